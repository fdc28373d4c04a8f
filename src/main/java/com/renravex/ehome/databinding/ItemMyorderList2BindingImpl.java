package com.renravex.ehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.R;

public class ItemMyorderList2BindingImpl extends ItemMyorderList2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views are assigned slots 4 to 8 of the bindings array; the views with binding
        // expressions occupy slots 0 to 3.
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
     * mapBindings collects the layout's views into a 9-slot array that the private constructor
     * then unpacks by index.
     */
    public ItemMyorderList2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyorderList2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvTime comes from slot 2 and tvUserName from slot 3, the two superclass views that get
        // text here; tvTitle, tvStatus, tvMoney, ll and btnMyorder get no expressions.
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
        // The tags used during lookup are reset to null, and setRootTag then attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTime.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Marking all dirty makes the first executeBindings write all three TextViews even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x100 overwrites any pending bits, which loses nothing because 0x100 lies in every mask
        // and forces a full pass.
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
        // Routes id 48 to setPosition and id 8 to setBean; any other id returns false, and a value
        // of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (48 == variableId) {
            setPosition((Integer) variable);
        }
        else if (8 == variableId) {
            setBean((com.renravex.ehome.mvvm.binding.ToDoPayListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // No listener is registered because an Integer cannot report changes; bit 0x8 is in all
        // three masks, so every text is refreshed.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.renravex.ehome.mvvm.binding.ToDoPayListBean Bean) {
        // Re-registers slot 2 on the new bean so that change events from the previous bean no
        // longer reach this binding.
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
        // localFieldId is the slot given to updateRegistration; a true result asks ViewDataBinding
        // for a rebind, while unknown slots or fields return false and leave the views unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanData((com.renravex.ehome.mvvm.binding.ToDoPayListBean.DataBean) object, fieldId);
            case 1 :
                return onChangeBeanDataListGetPosition((com.renravex.ehome.mvvm.binding.ToDoPayListBean.DataBean.ListBean) object, fieldId);
            case 2 :
                return onChangeBean((com.renravex.ehome.mvvm.binding.ToDoPayListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanData(com.renravex.ehome.mvvm.binding.ToDoPayListBean.DataBean BeanData, int fieldId) {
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
    private boolean onChangeBeanDataListGetPosition(com.renravex.ehome.mvvm.binding.ToDoPayListBean.DataBean.ListBean BeanDataListGetPosition, int fieldId) {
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
    private boolean onChangeBean(com.renravex.ehome.mvvm.binding.ToDoPayListBean Bean, int fieldId) {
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
            // Swapping the flags to zero under the lock lets a change arriving mid-pass set new
            // bits and trigger another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.String userNameGetBeanDataListGetPositionString = null;
        com.renravex.ehome.mvvm.binding.ToDoPayListBean bean = mBean;
        java.lang.String taskRemarkBeanDataListGetPositionString = null;
        java.lang.String createTimeBeanDataListGetPositionString = null;
        com.renravex.ehome.mvvm.binding.ToDoPayListBean.DataBean beanData = null;
        int positionUnboxed = 0;
        com.renravex.ehome.mvvm.binding.ToDoPayListBean.DataBean.ListBean beanDataListGetPosition = null;
        java.util.List<com.renravex.ehome.mvvm.binding.ToDoPayListBean.DataBean.ListBean> beanDataList = null;

        // 0x1ff includes every defined bit, so the whole chain is read on any change; a null bean,
        // data or list leaves the entry null and the three texts become null.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // read position.intValue()
                positionUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(position);

                if (bean != null) {
                    // read bean.data
                    beanData = bean.getData();
                }
                // Registering a null beanData still releases the listener held on the previous
                // data object.
                updateRegistration(0, beanData);

                if (beanData != null) {
                    // read bean.data.list
                    beanDataList = beanData.getList();
                }

                // safeUnbox turns a null position into 0; any index outside 0 to size-1, including
                // on an empty list, makes List.get throw IndexOutOfBoundsException.
                if (beanDataList != null) {
                    // read bean.data.list.get(position.intValue())
                    beanDataListGetPosition = beanDataList.get(positionUnboxed);
                }
                updateRegistration(1, beanDataListGetPosition);

            // Example: with only 0x80 set, 0x80 & 0x19f is 0x80 while 0x80 & 0x13f and 0x80 &
            // 0x15f are 0, so only userName is read and only tvUserName is written.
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

        // Each write uses the same mask as its read, so a view is updated only when its value was
        // recomputed; mboundView1 receives taskRemark.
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
