/*
 * Concrete binding for fragment_sell_electricity02. It collects the root LinearLayout and four
 * id-tagged views in one tree walk, then passes them to the abstract parent. It also routes the
 * bean variable: setVariable hands id 8 to setBean, and onFieldChange sends changes from local
 * slot 0 to onChangeBean. The shared state is a two-bit dirty word updated under the instance
 * lock. Bit 0x1 marks the bean and bit 0x2 marks a full invalidation, and executeBindings clears
 * both.
 */
package com.renravex.ehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.R;

public class FragmentSellElectricity02BindingImpl extends FragmentSellElectricity02Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the four ids take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title01, 1);
        sViewsWithIds.put(R.id.title02, 2);
        sViewsWithIds.put(R.id.title03, 3);
        sViewsWithIds.put(R.id.bar_chart, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSellElectricity02BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, one root plus four ids, match the highest index 4 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSellElectricity02BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives the bean one observed slot, numbered 0, which is the
        // case handled in onFieldChange. Slot order differs from parameter order: the bar chart
        // comes first but is read from bindings[4].
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.BarChart) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag, separate from the bean's 0x1. Any nonzero
                // word keeps hasPendingBindings true.
                mDirtyFlags = 0x2L;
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
        // Ids other than 8 leave the bean untouched and return false.
        boolean variableSet = true;
        // 8 is the variable id of bean
        if (8 == variableId) {
            setBean((com.renravex.ehome.mvvm.binding.SellFragment2YearBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.renravex.ehome.mvvm.binding.SellFragment2YearBean Bean) {
        // Writes the parent's protected field, which getBean reads back.
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 exists, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.renravex.ehome.mvvm.binding.SellFragment2YearBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.renravex.ehome.mvvm.binding.SellFragment2YearBean Bean, int fieldId) {
        // Example: starting from 0x2 after invalidateAll, a change reported with fieldId 0 ORs in
        // 0x1, giving 0x3, and returns true. Any other fieldId changes nothing and returns false.
        switch (fieldId) {
            // 0 stands for all properties
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Both flags are dropped together.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
