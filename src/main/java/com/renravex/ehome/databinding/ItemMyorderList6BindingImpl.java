/*
 * Fills one order row from an item in a ToBeEndBillBean's data list, chosen by position. The
 * setters and the change callbacks from observed objects only set bits in mDirtyFlags and request
 * a rebind. executeBindings then reads and clears those bits and uses masks to decide which of the
 * three texts to re-read and set. The chain from bean to list item is re-registered on each pass,
 * so the listeners follow whichever objects are currently shown.
 */
package com.renravex.ehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.R;

import java.util.List;

public class ItemMyorderList6BindingImpl extends ItemMyorderList6Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no expression are placed in slots 4 to 8 of the bindings array.
        // Slots 0 to 3 are taken by the root and the three bound text views.
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.tv_money, 7);
        sViewsWithIds.put(R.id.btn_myorder, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemMyorderList6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyorderList6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views frees the tags. setRootTag
        // then links the root view back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTime.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 (0x100) belongs to no field. It is part of all four masks in
                // executeBindings, so setting only this bit forces a full refresh.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings copies the flags and resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 48 and 8 are the only ones this row accepts. Any other id returns false.
        if (48 == variableId) {
            setPosition((Integer) variable);
        }
        else if (8 == variableId) {
            setBean((com.renravex.ehome.mvvm.binding.ToBeEndBillBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Position is a plain value that no listener watches, so the row moves to another index
        // only through this setter. Bit 0x8 is covered by every text mask.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.renravex.ehome.mvvm.binding.ToBeEndBillBean Bean) {
        updateRegistration(2, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBeanData((com.renravex.ehome.mvvm.binding.ToBeEndBillBean.DataBean) object, fieldId);
            case 1 :
                return onChangeBeanDataListGetPosition((com.renravex.ehome.mvvm.binding.ToBeEndBillBean.DataBean.ListBean) object, fieldId);
            case 2 :
                return onChangeBean((com.renravex.ehome.mvvm.binding.ToBeEndBillBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanData(com.renravex.ehome.mvvm.binding.ToBeEndBillBean.DataBean BeanData, int fieldId) {
        // Field id 0 means the whole data object changed and marks bean.data (0x1). Id 33 marks
        // the bit that the flag mapping lists as bean.data.list (0x10).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanDataListGetPosition(com.renravex.ehome.mvvm.binding.ToBeEndBillBean.DataBean.ListBean BeanDataListGetPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(com.renravex.ehome.mvvm.binding.ToBeEndBillBean Bean, int fieldId) {
        // A whole-bean change (field 0) marks the bean just as setBean does. Field 16 marks
        // bean.data (0x1), so the next pass reads and re-registers the new data object.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.renravex.ehome.mvvm.binding.ToBeEndBillBean bean = mBean;
        java.lang.String beanDataListGetTaskRemark = null;
        java.lang.String beanDataListGetUserName = null;
        com.renravex.ehome.mvvm.binding.ToBeEndBillBean.DataBean beanData = null;
        int beanDataListSize = 0;
        List<com.renravex.ehome.mvvm.binding.ToBeEndBillBean.DataBean.ListBean> beanDataList = null;
        java.lang.String beanDataListGetCreateTime = null;
        com.renravex.ehome.mvvm.binding.ToBeEndBillBean.DataBean.ListBean beanDataListGet = null;

        // 0x1ff covers all nine bits, so any dirty bit re-walks the chain. A null bean, data or
        // list leaves the later values null, and the affected texts are then set to null.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // read position
                beanDataListSize = androidx.databinding.ViewDataBinding.safeUnbox(position);
            // read bean.data
            beanData = (bean != null) ? bean.getData() : null;
            // read bean.data.list
            beanDataList = (beanData != null) ? beanData.getList() : null;

            updateRegistration(0, beanData);

                // A non-null list must hold an item at position, or List.get throws. For example,
                // an empty list with the default position 0 throws.
                if (beanDataList != null) {
                    // read bean.data.list.get(position)
                    beanDataListGet = beanDataList.get(beanDataListSize);
                }

            // The item is registered on slot 1 even when it is null. This removes the listener
            // from an item shown earlier.
            updateRegistration(1, beanDataListGet);

                if (beanDataListGet != null) {
                    // Worked example: a userName change sets 0x80. 0x80 & 0x13f and 0x80 & 0x15f
                    // are both zero, while 0x80 & 0x19f is 0x80, so only getUserName runs.
                    if ((dirtyFlags & 0x13fL) != 0) {
                        // read bean.data.list.get(position).taskRemark
                        beanDataListGetTaskRemark = beanDataListGet.getTaskRemark();
                    }
                    if ((dirtyFlags & 0x15fL) != 0) {
                        // read bean.data.list.get(position).createTime
                        beanDataListGetCreateTime = beanDataListGet.getCreateTime();
                    }
                    if ((dirtyFlags & 0x19fL) != 0) {
                        // read bean.data.list.get(position).userName
                        beanDataListGetUserName = beanDataListGet.getUserName();
                    }
                }
        }
        if ((dirtyFlags & 0x13fL) != 0) {

            // setText is called only under the same mask that guarded the read, so the value
            // passed matches the freshly read field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanDataListGetTaskRemark);
        }
        if ((dirtyFlags & 0x15fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanDataListGetCreateTime);
        }
        if ((dirtyFlags & 0x19fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, beanDataListGetUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean.data
        flag 1 (0x2L): bean.data.list.get(position)
        flag 2 (0x4L): bean
        flag 3 (0x8L): position
        flag 4 (0x10L): bean.data.list
        flag 5 (0x20L): bean.data.list.get(position).taskRemark
        flag 6 (0x40L): bean.data.list.get(position).createTime
        flag 7 (0x80L): bean.data.list.get(position).userName
        flag 8 (0x100L): null
    flag mapping end*/
}
