/*
 * Shows the text of one list entry, bean.data.list.get(position), in three TextViews and keeps
 * them current as observable parts of that chain change. Setters and change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under
 * the lock, walks bean, data, list and entry, and moves listeners onto the current data and entry.
 * It writes only the views whose masks meet the taken bits. Listener slots 0, 1 and 2 hold
 * bean.data, the list entry and bean, matching the local field count of 3 passed to the
 * superclass.
 */
package com.renravex.ehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.R;

public class ItemMyorderList1BindingImpl extends ItemMyorderList1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to slots 4 to 8 of the bindings
        // array; slots 0 to 3 are the views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.tv_money, 7);
        sViewsWithIds.put(R.id.btn_myorder, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * mapBindings fills a 9-entry array, one slot per view in the layout, which the private
     * constructor unpacks by index.
     */
    public ItemMyorderList1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyorderList1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes tvTime and slot 3 tvUserName, the two fields that receive text here;
        // tvTitle and the other id-only views get no expressions.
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
        // Each tag read during lookup is reset to null, and setRootTag then attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTime.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings fill all three TextViews even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so other pending bits are dropped; that is harmless because
        // 0x100 is in every mask in executeBindings, so this one bit forces every read and write.
        synchronized(this) {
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
        // Lets callers that know only variable ids set values: id 48 goes to setPosition, id 8 to
        // setBean, and any other id returns false so the caller knows it was not taken. A value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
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
        // Position is a plain Integer with no listener slot, so only bit 0x8 is set; 0x8 is in all
        // three masks, so a new position refreshes every text.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.renravex.ehome.mvvm.binding.LoadAllListBean Bean) {
        // Moves slot 2's listener from the previous bean to this one, so changes on the old bean
        // stop marking this binding dirty.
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
        // localFieldId is the slot given to updateRegistration; returning true tells
        // ViewDataBinding that a rebind is needed, while false for an unknown slot or field leaves
        // the views alone.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanData((com.renravex.ehome.mvvm.binding.LoadAllListBean.DataBean) object, fieldId);
            case 1 :
                return onChangeBeanDataListGetPosition((com.renravex.ehome.mvvm.binding.LoadAllListBean.DataBean.ListBean) object, fieldId);
            case 2 :
                return onChangeBean((com.renravex.ehome.mvvm.binding.LoadAllListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanData(com.renravex.ehome.mvvm.binding.LoadAllListBean.DataBean BeanData, int fieldId) {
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
    private boolean onChangeBeanDataListGetPosition(com.renravex.ehome.mvvm.binding.LoadAllListBean.DataBean.ListBean BeanDataListGetPosition, int fieldId) {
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
    private boolean onChangeBean(com.renravex.ehome.mvvm.binding.LoadAllListBean Bean, int fieldId) {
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
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.String userNameGetBeanDataListGetPositionString = null;
        com.renravex.ehome.mvvm.binding.LoadAllListBean bean = mBean;
        java.lang.String taskRemarkBeanDataListGetPositionString = null;
        java.lang.String createTimeBeanDataListGetPositionString = null;
        com.renravex.ehome.mvvm.binding.LoadAllListBean.DataBean beanData = null;
        int positionUnboxed = 0;
        com.renravex.ehome.mvvm.binding.LoadAllListBean.DataBean.ListBean beanDataListGetPosition = null;
        java.util.List<com.renravex.ehome.mvvm.binding.LoadAllListBean.DataBean.ListBean> beanDataList = null;

        // 0x1ff covers every defined bit, so the chain is walked whenever anything is dirty; a
        // null bean, data or list leaves the entry null and all three texts are set to null.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // read position.intValue()
                positionUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(position);

                if (bean != null) {
                    // read bean.data
                    beanData = bean.getData();
                }
                // Registering even when beanData is null releases the listener on the previous
                // data object.
                updateRegistration(0, beanData);

                if (beanData != null) {
                    // read bean.data.list
                    beanDataList = beanData.getList();
                }

                // A null position unboxes to 0, so index 0 is read; a position outside 0 to
                // size-1, including any position on an empty list, makes List.get throw
                // IndexOutOfBoundsException.
                if (beanDataList != null) {
                    // read bean.data.list.get(position.intValue())
                    beanDataListGetPosition = beanDataList.get(positionUnboxed);
                }
                updateRegistration(1, beanDataListGetPosition);

            // Example: if only 0x40 is set, 0x40 & 0x19f is 0 and 0x40 & 0x13f is 0, but 0x40 &
            // 0x15f is 0x40, so only createTime is read and only tvTime is written.
            if ((dirtyFlags & 0x19fL) != 0) {
                if (beanDataListGetPosition != null) {
                    // read bean.data.list.get(position.intValue()).userName
                    userNameGetBeanDataListGetPositionString = beanDataListGetPosition.getUserName();
                }
            }
            if ((dirtyFlags & 0x13fL) != 0) {
                if (beanDataListGetPosition != null) {
                    // read bean.data.list.get(position.intValue()).taskRemark
                    taskRemarkBeanDataListGetPositionString = beanDataListGetPosition.getTaskRemark();
                }
            }
            if ((dirtyFlags & 0x15fL) != 0) {
                if (beanDataListGetPosition != null) {
                    // read bean.data.list.get(position.intValue()).createTime
                    createTimeBeanDataListGetPositionString = beanDataListGetPosition.getCreateTime();
                }
            }
        }

        // The writes reuse the read masks, so a view is touched only when its value was recomputed
        // in this pass; mboundView1 receives the entry's taskRemark.
        if ((dirtyFlags & 0x13fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, taskRemarkBeanDataListGetPositionString);
        }
        if ((dirtyFlags & 0x15fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, createTimeBeanDataListGetPositionString);
        }
        if ((dirtyFlags & 0x19fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userNameGetBeanDataListGetPositionString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: bean.data
        0x2L: bean.data.list.get(position.intValue())
        0x4L: bean
        0x8L: position
        0x10L: bean.data.list
        0x20L, 0x40L, 0x80L: fields of bean.data.list.get(position.intValue())
        0x100L: invalidate all
    flag mapping end*/
}
