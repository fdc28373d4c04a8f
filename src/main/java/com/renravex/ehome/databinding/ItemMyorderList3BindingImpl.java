/*
 * Binds one order-list row to a single item of a bean's data list, picked by position, and writes
 * the item's task remark, creation time and user name into three text views. setBean, setPosition
 * and the observer callbacks routed through onFieldChange only set bits in mDirtyFlags and request
 * a rebind. executeBindings later snapshots and clears those bits, walks bean to data to list to
 * list.get(position), and updates only the views whose masks overlap the snapshot. Each pass
 * re-registers listeners so that changes keep arriving from whichever data object and list item
 * are current. Every read and write of the flags happens under the instance lock.
 */
package com.renravex.ehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.R;

public class ItemMyorderList3BindingImpl extends ItemMyorderList3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to binding-array slots 4 to 8. Slots 0 to 3 hold the root, task
        // remark, time and user name views, which mapBindings finds by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.tv_money, 7);
        sViewsWithIds.put(R.id.btn_myorder, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvTaskRemark;

    public ItemMyorderList3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: one slot per view, indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyorderList3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields and matches registration slots 0
        // (bean.data), 1 (the list item) and 2 (bean) in onFieldChange. Slots 2 and 3 become
        // tvTime and tvUserName.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTaskRemark = (android.widget.TextView) bindings[1];
        this.tvTaskRemark.setTag(null);
        this.tvTime.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass refreshes all views. It
        // also replaces the all-ones start value of mDirtyFlags with bit 8 alone.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 8 is in every mask in executeBindings, so it alone
                // forces all three text views to refresh.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 48 and 8 are the same ids that setPosition and setBean pass to
        // notifyPropertyChanged. Any other id returns false, so a caller can tell the variable is
        // not part of this layout.
        if (48 == variableId) {
            setPosition((Integer) variable);
        }
        else if (8 == variableId) {
            setBean((com.renravex.ehome.mvvm.binding.WaitingListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setBean(@Nullable com.renravex.ehome.mvvm.binding.WaitingListBean Bean) {
        // Moves registration slot 2 onto the new bean before storing it. Property changes on this
        // bean then arrive as localFieldId 2.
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
        // Dispatches by registration slot. Returning true tells the base class that something
        // became dirty and a rebind is needed; unknown slots or fields return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanData((com.renravex.ehome.mvvm.binding.WaitingListBean.DataBean) object, fieldId);
            case 1 :
                return onChangeBeanDataListGetPosition((com.renravex.ehome.mvvm.binding.WaitingListBean.DataBean.ListBean) object, fieldId);
            case 2 :
                return onChangeBean((com.renravex.ehome.mvvm.binding.WaitingListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanData(com.renravex.ehome.mvvm.binding.WaitingListBean.DataBean BeanData, int fieldId) {
        // Field id 0 means all properties changed, so the whole data node is marked. Id 33 marks
        // only bit 4, the list.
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
    private boolean onChangeBeanDataListGetPosition(com.renravex.ehome.mvvm.binding.WaitingListBean.DataBean.ListBean BeanDataListGetPosition, int fieldId) {
        // Besides a whole-item change, ids 65, 14 and 74 set bits 5, 6 and 7. Each of these feeds
        // only the task remark, creation time or user name view in turn.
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
    private boolean onChangeBean(com.renravex.ehome.mvvm.binding.WaitingListBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 16) {
            // Property 16 of the bean marks bit 0, so the data node is re-read and re-registered
            // on the next pass.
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
            // The snapshot is taken and cleared under the lock. A change that arrives mid-pass
            // then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.String beanDataListGetPositionCreateTime = null;
        com.renravex.ehome.mvvm.binding.WaitingListBean bean = mBean;
        java.lang.String beanDataListGetPositionUserName = null;
        com.renravex.ehome.mvvm.binding.WaitingListBean.DataBean beanData = null;
        java.lang.String beanDataListGetPositionTaskRemark = null;
        com.renravex.ehome.mvvm.binding.WaitingListBean.DataBean.ListBean beanDataListGetPosition = null;

        // Mask 0x1ff covers bits 0 to 8, so any dirty bit re-reads the whole chain from bean down
        // to the list item.
        if ((dirtyFlags & 0x1ffL) != 0) {

            int positionJavaLangObjectNull = 0;

            // A null position unboxes to 0, so the row then shows the first list item.
            positionJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(position);
                if (bean != null) {
                    // read bean.data
                    beanData = bean.getData();
                }
                // Registered even when null, which keeps slot 0 in step with the current data
                // object. With bean null, the data, the list item and all three strings stay null.
                updateRegistration(0, beanData);


                if (beanData != null) {
                    // read bean.data.list
                    java.util.List<com.renravex.ehome.mvvm.binding.WaitingListBean.DataBean.ListBean> beanDataList = beanData.getList();


                    boolean beanDataListJavaLangObjectNull = false;
                    // read bean.data.list != null
                    beanDataListJavaLangObjectNull = (beanDataList) != (null);
                    if (beanDataListJavaLangObjectNull) {
                        if (beanDataList != null) {
                            // read bean.data.list.get(position)
                            beanDataListGetPosition = beanDataList.get(positionJavaLangObjectNull);
                        }
                    }
                }
                updateRegistration(1, beanDataListGetPosition);


                // Each view's mask is the shared bits 0 to 4 and 8 plus one private bit: 0x80 for
                // user name here, 0x20 for task remark (0x13f), 0x40 for creation time (0x15f).
                // Example: only a task remark change leaves flags at 0x20. Both 0x20 & 0x19f and
                // 0x20 & 0x15f are 0, while 0x20 & 0x13f is 0x20, so only tvTaskRemark is read and
                // set.
                if ((dirtyFlags & 0x19fL) != 0) {

                        if (beanDataListGetPosition != null) {
                            // read bean.data.list.get(position).userName
                            beanDataListGetPositionUserName = beanDataListGetPosition.getUserName();
                        }
                }
                if ((dirtyFlags & 0x13fL) != 0) {

                        if (beanDataListGetPosition != null) {
                            // read bean.data.list.get(position).taskRemark
                            beanDataListGetPositionTaskRemark = beanDataListGetPosition.getTaskRemark();
                        }
                }
                if ((dirtyFlags & 0x15fL) != 0) {

                        if (beanDataListGetPosition != null) {
                            // read bean.data.list.get(position).createTime
                            beanDataListGetPositionCreateTime = beanDataListGetPosition.getCreateTime();
                        }
                }
        }
        // These reuse the read masks, so a view is written only when its string was freshly read
        // in this pass. A null string is passed through as is.
        if ((dirtyFlags & 0x13fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskRemark, beanDataListGetPositionTaskRemark);
        }
        if ((dirtyFlags & 0x15fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanDataListGetPositionCreateTime);
        }
        if ((dirtyFlags & 0x19fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, beanDataListGetPositionUserName);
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
