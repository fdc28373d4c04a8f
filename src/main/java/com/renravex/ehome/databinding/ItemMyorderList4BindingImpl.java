/*
 * Fills one order-list row from the list item at a given position inside a ToBeStartWorkBean,
 * showing its task remark, creation time and user name. Setters and observer callbacks never touch
 * views directly: they mark bits in mDirtyFlags under the instance lock and ask for a rebind.
 * executeBindings takes those bits, re-resolves bean, data, list and list.get(position),
 * re-attaches listeners to the data object and the item it found, and writes only the text views
 * whose masks match. Until a pass runs, hasPendingBindings reports the outstanding bits.
 */
package com.renravex.ehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.R;

public class ItemMyorderList4BindingImpl extends ItemMyorderList4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 8 are found through these ids. Slots 0 to 3, which are the root, task remark,
        // time and user name views, are located by tag.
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

    public ItemMyorderList4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array holds 9 entries, indices 0 to 8, one per view in the row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyorderList4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: slot 0 for bean.data, slot 1 for the chosen list item, slot
        // 2 for the bean. Slots 2 and 3 of the array become tvTime and tvUserName.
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
        // Called once every view field is set, so the first pass fills every view. It also
        // overwrites the all-ones start value of mDirtyFlags with bit 8.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 appears in all three view masks, so setting it on its own rewrites every
                // text view on the next pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. No included layouts exist to query.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 and 8 match the ids that setPosition and setBean report through
        // notifyPropertyChanged. Unrecognised ids return false.
        if (48 == variableId) {
            setPosition((Integer) variable);
        }
        else if (8 == variableId) {
            setBean((com.renravex.ehome.mvvm.binding.ToBeStartWorkBean) variable);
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
    public void setBean(@Nullable com.renravex.ehome.mvvm.binding.ToBeStartWorkBean Bean) {
        // Slot 2 is pointed at the new bean before it is stored. The bean's later property changes
        // then reach onFieldChange as localFieldId 2.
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
        // Routes by registration slot. Returning true makes the base class schedule a rebind;
        // unmatched slots fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanData((com.renravex.ehome.mvvm.binding.ToBeStartWorkBean.DataBean) object, fieldId);
            case 1 :
                return onChangeBeanDataListGetPosition((com.renravex.ehome.mvvm.binding.ToBeStartWorkBean.DataBean.ListBean) object, fieldId);
            case 2 :
                return onChangeBean((com.renravex.ehome.mvvm.binding.ToBeStartWorkBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanData(com.renravex.ehome.mvvm.binding.ToBeStartWorkBean.DataBean BeanData, int fieldId) {
        // Id 0 signals that every property changed, so the data node is marked. Id 33 marks bit 4
        // alone, the list.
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
    private boolean onChangeBeanDataListGetPosition(com.renravex.ehome.mvvm.binding.ToBeStartWorkBean.DataBean.ListBean BeanDataListGetPosition, int fieldId) {
        // Ids 65, 14 and 74 set private bits 5, 6 and 7, which reach only the task remark,
        // creation time and user name views respectively.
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
    private boolean onChangeBean(com.renravex.ehome.mvvm.binding.ToBeStartWorkBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 16) {
            // Bean property 16 dirties bit 0, so data is fetched again and its listener moved on
            // the next pass.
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
            // Copy-and-clear under the lock: bits set by a change during the pass stay in
            // mDirtyFlags for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.String beanDataListGetPositionCreateTime = null;
        com.renravex.ehome.mvvm.binding.ToBeStartWorkBean bean = mBean;
        java.lang.String beanDataListGetPositionUserName = null;
        com.renravex.ehome.mvvm.binding.ToBeStartWorkBean.DataBean beanData = null;
        java.lang.String beanDataListGetPositionTaskRemark = null;
        com.renravex.ehome.mvvm.binding.ToBeStartWorkBean.DataBean.ListBean beanDataListGetPosition = null;

        // 0x1ff spans bits 0 to 8, so any change at all re-walks the chain from bean to list item.
        if ((dirtyFlags & 0x1ffL) != 0) {

            int positionJavaLangObjectNull = 0;

            // safeUnbox turns a null position into 0, so index 0 is then read.
            positionJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(position);
                if (bean != null) {
                    // read bean.data
                    beanData = bean.getData();
                }
                // Also called with null, keeping slot 0 on the current data object. With bean
                // null, the data, the item and the three strings all end up null.
                updateRegistration(0, beanData);


                if (beanData != null) {
                    // read bean.data.list
                    java.util.List<com.renravex.ehome.mvvm.binding.ToBeStartWorkBean.DataBean.ListBean> beanDataList = beanData.getList();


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


                // Masks per view: 0x19f is user name (bit 7), 0x13f is task remark (bit 5), 0x15f
                // is creation time (bit 6), each plus the shared bits 0 to 4 and 8. Example: a
                // createTime change gives 0x40; only 0x40 & 0x15f is nonzero, so tvTime alone is
                // read and updated.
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
        // Same masks as the reads above, so each view is written only in a pass that re-read its
        // string, null included.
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
