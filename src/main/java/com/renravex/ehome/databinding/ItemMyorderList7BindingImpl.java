/*
 * Shows the taskRemark, createTime and userName of bean.data.list.get(position) in three
 * TextViews. Setting the bean or the position marks a dirty bit and requests a rebind. The bean,
 * its data and the selected item are observed through registration slots 2, 0 and 1, and their
 * change handlers turn property ids into dirty bits. executeBindings snapshots and clears the
 * bits, walks the null-safe chain from bean to item, re-registers data and item, and updates only
 * the TextViews whose mask matches a set bit.
 */
package com.renravex.ehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.R;

import java.util.List;

public class ItemMyorderList7BindingImpl extends ItemMyorderList7Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the five unbound views have id entries, in slots 4 to 8; slots 1 to 3 hold the
        // TextViews whose text is bound, which mapBindings fills without an id entry.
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

    public ItemMyorderList7BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyorderList7BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: slot 0 is bean.data, slot 1 the selected list item and
        // slot 2 the bean itself.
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
                // 0x100 is the invalidate-all bit. It is in every mask executeBindings checks, so
                // the next pass rereads the whole chain and sets all three texts.
                mDirtyFlags = 0x100L;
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
        // Dispatches property id 48 to setPosition and id 8 to setBean; any other id returns
        // false. A value of the wrong type fails the cast with ClassCastException.
        if (48 == variableId) {
            setPosition((Integer) variable);
        }
        else if (8 == variableId) {
            setBean((com.renravex.ehome.mvvm.binding.ToBeEndEvaluatedBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Position is only stored, not observed; bit 0x8 makes the next pass read the list at the new
     * index.
     */
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * updateRegistration moves observation slot 2 to the new bean, so later changes on it arrive
     * through onChangeBean.
     */
    @Override
    public void setBean(@Nullable com.renravex.ehome.mvvm.binding.ToBeEndEvaluatedBean Bean) {
        updateRegistration(2, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Routes a change to the handler for the registration slot it came from; an unknown slot
     * returns false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBeanData((com.renravex.ehome.mvvm.binding.ToBeEndEvaluatedBean.DataBean) object, fieldId);
            case 1 :
                return onChangeBeanDataListGetPosition((com.renravex.ehome.mvvm.binding.ToBeEndEvaluatedBean.DataBean.ListBean) object, fieldId);
            case 2 :
                return onChangeBean((com.renravex.ehome.mvvm.binding.ToBeEndEvaluatedBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole data object dirty (0x1), and id 33 sets the bean.data.list bit
     * 0x10. Returning true asks the base class to rebind.
     */
    private boolean onChangeBeanData(com.renravex.ehome.mvvm.binding.ToBeEndEvaluatedBean.DataBean BeanData, int fieldId) {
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
    /**
     * Each property of the selected item sets its own bit: 65 sets taskRemark 0x20, 14 sets
     * createTime 0x40 and 74 sets userName 0x80. Id 0 marks the whole item (0x2).
     */
    private boolean onChangeBeanDataListGetPosition(com.renravex.ehome.mvvm.binding.ToBeEndEvaluatedBean.DataBean.ListBean BeanDataListGetPosition, int fieldId) {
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
    /**
     * A change of id 16 on the bean marks bean.data (0x1), the value executeBindings reads from
     * it.
     */
    private boolean onChangeBean(com.renravex.ehome.mvvm.binding.ToBeEndEvaluatedBean Bean, int fieldId) {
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
        // Copies and zeroes the bits under the lock, then works on the copy outside it, so a
        // change arriving mid-pass sets fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.renravex.ehome.mvvm.binding.ToBeEndEvaluatedBean bean = mBean;
        java.lang.String beanDataListGetTaskRemark = null;
        java.lang.String beanDataListGetUserName = null;
        com.renravex.ehome.mvvm.binding.ToBeEndEvaluatedBean.DataBean beanData = null;
        int beanDataListSize = 0;
        List<com.renravex.ehome.mvvm.binding.ToBeEndEvaluatedBean.DataBean.ListBean> beanDataList = null;
        java.lang.String beanDataListGetCreateTime = null;
        com.renravex.ehome.mvvm.binding.ToBeEndEvaluatedBean.DataBean.ListBean beanDataListGet = null;

        // Any of the nine bits forces the chain to be reread; each step yields null when the one
        // before it is null.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // read position
                beanDataListSize = androidx.databinding.ViewDataBinding.safeUnbox(position);
            // read bean.data
            beanData = (bean != null) ? bean.getData() : null;
            // read bean.data.list
            beanDataList = (beanData != null) ? beanData.getList() : null;

            // Points observation slot 0 at the current data object, or drops it when data is null,
            // so a replaced data object stops notifying.
            updateRegistration(0, beanData);

                // beanDataListSize holds the unboxed position, 0 when position is null. It must be
                // a valid index whenever the list exists, since List.get throws otherwise.
                if (beanDataList != null) {
                    // read bean.data.list.get(position)
                    beanDataListGet = beanDataList.get(beanDataListSize);
                }

            updateRegistration(1, beanDataListGet);

                if (beanDataListGet != null) {
                    // Each mask is 0x100 plus the upstream bits 0x1f plus that text's own bit. For
                    // example, a taskRemark change sets only 0x20: 0x20 & 0x13f is nonzero but
                    // 0x20 & 0x15f and 0x20 & 0x19f are zero, so only mboundView1 is read and set.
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
