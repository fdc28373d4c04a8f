/*
 * Concrete binding for the unsettled receivable row that finds its five views through mapBindings
 * but never writes to them, because executeBindings only clears the dirty flags. setBean and
 * setPosition store values for the getters without setting dirty bits or requesting a rebind. The
 * dirty state lives in mDirtyFlags and is read and written under the object's lock.
 */
package com.renravex.ehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.R;

public class ItemUnsettledReceivableBindingImpl extends ItemUnsettledReceivableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the three text views and the receivable button; slot 0, the root, has
        // no entry here.
        sViewsWithIds.put(R.id.tv_order_number, 1);
        sViewsWithIds.put(R.id.tv_order_name, 2);
        sViewsWithIds.put(R.id.tv_order_money, 3);
        sViewsWithIds.put(R.id.receivable_button, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUnsettledReceivableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and its four children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUnsettledReceivableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any id other than the two listed returns false and changes nothing.
        boolean variableSet = true;
        // 48: position, 8: bean
        if (48 == variableId) {
            setPosition((Integer) variable);
        }
        else if (8 == variableId) {
            setBean((com.renravex.ehome.mvvm.binding.LoadAllListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Only stores the value; no dirty bit is set, so hasPendingBindings does not change.
        this.mPosition = Position;
    }
    @Override
    public void setBean(@Nullable com.renravex.ehome.mvvm.binding.LoadAllListBean Bean) {
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.renravex.ehome.mvvm.binding.LoadAllListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.renravex.ehome.mvvm.binding.LoadAllListBean Bean, int fieldId) {
        // fieldId 0 sets bit 0x1, which the next executeBindings clears like any other bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
