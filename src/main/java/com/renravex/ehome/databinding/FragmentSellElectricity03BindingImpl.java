/*
 * Concrete binding for fragment_sell_electricity03. In one tree walk it finds the root
 * LinearLayout and nine id-tagged views and gives them to the abstract parent. The bean arrives
 * through setVariable with id 8. A change notice from local slot 0 with fieldId 0 sets bit 0x1 in
 * the dirty word, while invalidateAll sets bit 0x2. The word is read and written under the
 * instance lock, and executeBindings clears it, which ends what hasPendingBindings reports.
 */
package com.renravex.ehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.R;

public class FragmentSellElectricity03BindingImpl extends FragmentSellElectricity03Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine ids take slots 1 to 9, because slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title01, 1);
        sViewsWithIds.put(R.id.title02, 2);
        sViewsWithIds.put(R.id.title03, 3);
        sViewsWithIds.put(R.id.tv_month, 4);
        sViewsWithIds.put(R.id.tv_number, 5);
        sViewsWithIds.put(R.id.tv_Money, 6);
        sViewsWithIds.put(R.id.listView, 7);
        sViewsWithIds.put(R.id.tv_AllNumber, 8);
        sViewsWithIds.put(R.id.tv_AllMoney, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSellElectricity03BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, one root plus nine ids, cover the highest index 9 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSellElectricity03BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observed slot 0 for the bean. Arguments follow the
        // parent's parameter order, so for example tvAllMoney is read from bindings[9] and tvMonth
        // from bindings[4].
        super(bindingComponent, root, 1
            , (android.widget.ListView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. The bean's own bit is 0x1.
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
        // Returns false for any id other than 8, leaving the bean as it was.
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
        // Stores the reference in the parent's field, which getBean returns.
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.renravex.ehome.mvvm.binding.SellFragment2YearBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.renravex.ehome.mvvm.binding.SellFragment2YearBean Bean, int fieldId) {
        // Example: after invalidateAll the word is 0x2. A fieldId of 0 ORs in 0x1 to give 0x3 and
        // returns true. Other field ids return false with the flags unchanged.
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
            // Clears the bean and invalidate-all bits at once.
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
