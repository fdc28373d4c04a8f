/*
 * Finds eight id-mapped views under a LinearLayout root, five EditTexts, two RadioButtons and a
 * RadioGroup, and hands them, cast, to the parent's fields. The public constructor has mapBindings
 * fill a nine-slot array. The private constructor casts and passes the slots, tags the root with
 * this binding and marks it dirty. executeBindings later only clears that mark.
 */
package com.renravex.ehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.R;

public class FragmentTrainKnowledgeassessmentBindingImpl extends FragmentTrainKnowledgeassessmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots: rg_questionsWay 1, rb_random 2, rb_directional 3, then the EditTexts from
        // et_singleChoice to et_essayQuestion in slots 4 to 8; slot 0 is the root.
        sViewsWithIds.put(R.id.rg_questionsWay, 1);
        sViewsWithIds.put(R.id.rb_random, 2);
        sViewsWithIds.put(R.id.rb_directional, 3);
        sViewsWithIds.put(R.id.et_singleChoice, 4);
        sViewsWithIds.put(R.id.et_multipleChoice, 5);
        sViewsWithIds.put(R.id.et_judge, 6);
        sViewsWithIds.put(R.id.et_completion, 7);
        sViewsWithIds.put(R.id.et_essayQuestion, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTrainKnowledgeassessmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTrainKnowledgeassessmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters are in name order, so the slots arrive as 7, 8, 6, 5, 4, 3, 2, 1:
        // et_completion first and rg_questionsWay last.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit; the requestRebind after it schedules executeBindings, which
                // zeroes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change requests a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
