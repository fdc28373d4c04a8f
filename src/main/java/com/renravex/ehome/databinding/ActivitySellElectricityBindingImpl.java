/*
 * Builds the sell screen binding over a LinearLayout root. It maps seven identified views through
 * one mapBindings pass and accepts one variable, a SellAccountBean, through setVariable. The dirty
 * flags use two bits: bit 0x1 for changes reported for the bean, and bit 0x2 for a full rebind.
 * onFieldChange routes observed-field reports to onChangeBean. executeBindings only clears the
 * flags; no view is written from the bean.
 */
package com.renravex.ehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.R;

public class ActivitySellElectricityBindingImpl extends ActivitySellElectricityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot order differs from field order. For example, tv_number is slot 1 and tv_money is
        // slot 2, but the parent takes tvMoney before tvNumber, so bindings[2] is passed ahead of
        // bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_number, 1);
        sViewsWithIds.put(R.id.tv_money, 2);
        sViewsWithIds.put(R.id.tab_01, 3);
        sViewsWithIds.put(R.id.tab_02, 4);
        sViewsWithIds.put(R.id.tab_03, 5);
        sViewsWithIds.put(R.id.tab_04, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySellElectricityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: slot 0 for the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySellElectricityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the count is 1, which reserves one observed-field slot; onFieldChange numbers it 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is used because bit 0x1 belongs to bean changes. For example, after
                // invalidateAll the flags are 0x2; a bean change then ORs in 0x1 to give 0x3, and
                // executeBindings resets them to 0.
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
        boolean variableSet = true;
        // Only the id 8 is accepted. Any other id returns false, and a value of the wrong type
        // under id 8 throws ClassCastException at the cast.
        if (8 == variableId) {
            setBean((com.renravex.ehome.mvvm.binding.SellAccountBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.renravex.ehome.mvvm.binding.SellAccountBean Bean) {
        // Only stores the reference. This method sets no dirty bit and requests no rebind.
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only case; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.renravex.ehome.mvvm.binding.SellAccountBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.renravex.ehome.mvvm.binding.SellAccountBean Bean, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Any other field id leaves the flags
        // unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // An OR keeps a pending full-rebind bit; for example, 0x2 becomes 0x3 rather
                    // than 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits at once; the bean is not read during this pass.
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
