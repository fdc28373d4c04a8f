/*
 * Shows one message from a MassageBean in activity_massage_det. The item at position in
 * bean.data.list supplies the title, content and creation time for three text views. Setting the
 * bean or position, or a change event from the bean, its data object or the selected item, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the flags
 * and walks from bean to data to item, re-registering the observed objects at each step. It
 * rewrites only the text views whose bits were set. Observer slots: 0 for bean.data, 1 for the
 * selected item, 2 for the bean.
 */
package com.renravex.ehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renravex.ehome.R;
import com.renravex.ehome.mvvm.binding.MassageBean;

public class ActivityMassageDetBindingImpl extends ActivityMassageDetBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only toolbar and image_back carry ids; slots 1 to 3 hold tvTitle, tvContent and the time
        // text view, and slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.image_back, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityMassageDetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, three text views and two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMassageDetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observer slots used with updateRegistration below.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit; every mask tested in executeBindings includes it,
                // so all three texts are rewritten.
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

    // variable and field ids are those of the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 and 8 match the ids passed to notifyPropertyChanged in setPosition and setBean; any
        // other id returns false and changes nothing.
        if (48 == variableId) {
            setPosition((Integer) variable);
        }
        else if (8 == variableId) {
            setBean((MassageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x8 marks the position as changed; every text mask includes it, since a new position
            // selects a new list item.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setBean(@Nullable MassageBean Bean) {
        // Moves observer slot 2 to the new bean, dropping the old bean's listener, before the
        // field is replaced.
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
        // The local field id is the slot given to updateRegistration; returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanData((com.renravex.ehome.mvvm.binding.MassageBean.DataBean) object, fieldId);
            case 1 :
                return onChangeBeanDataListGetPosition((com.renravex.ehome.mvvm.binding.MassageBean.DataBean.ListBean) object, fieldId);
            case 2 :
                return onChangeBean((com.renravex.ehome.mvvm.binding.MassageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanData(com.renravex.ehome.mvvm.binding.MassageBean.DataBean BeanData, int fieldId) {
        // Field id 0 means any property may have changed and sets 0x1, the same bit as a new data
        // object; id 33 sets 0x10, which all three text masks include.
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
    private boolean onChangeBeanDataListGetPosition(com.renravex.ehome.mvvm.binding.MassageBean.DataBean.ListBean BeanDataListGetPosition, int fieldId) {
        // Selected-item bits: 0x2 for a full change, 0x20 for id 66, 0x40 for id 13 and 0x80 for
        // id 14; each of the last three reaches only one text view through the masks below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(com.renravex.ehome.mvvm.binding.MassageBean Bean, int fieldId) {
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
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
            // requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.renravex.ehome.mvvm.binding.MassageBean.DataBean.ListBean> beanDataList = null;
        com.renravex.ehome.mvvm.binding.MassageBean bean = mBean;
        java.lang.Integer position = mPosition;
        java.lang.String beanDataListGetCreateTime = null;
        java.lang.String beanDataListGetContent = null;
        java.lang.String beanDataListGetTitle = null;
        com.renravex.ehome.mvvm.binding.MassageBean.DataBean beanData = null;
        com.renravex.ehome.mvvm.binding.MassageBean.DataBean.ListBean beanDataListGetPosition = null;

        // 0x1ff covers all nine bits, so any pending change re-reads the chain from bean down to
        // the selected item.
        if ((dirtyFlags & 0x1ffL) != 0) {

                if (bean != null) {
                    // read bean.data
                    beanData = bean.getData();
                }
                // Runs even when beanData is null, which drops the listener on any previous data
                // object.
                updateRegistration(0, beanData);

                if (beanData != null) {
                    // read bean.data.list
                    beanDataList = beanData.getList();
                }

                if (beanDataList != null) {
                    // read bean.data.list.get(position)
                    beanDataListGetPosition = beanDataList.get(androidx.databinding.ViewDataBinding.safeUnbox(position));
                }
                updateRegistration(1, beanDataListGetPosition);

                // Example: a change of id 66 on the item sets only 0x20; 0x20 & 0x19f and 0x20 &
                // 0x15f are 0, so only the title is read and written.
                if ((dirtyFlags & 0x19fL) != 0) {

                        if (beanDataListGetPosition != null) {
                            // read bean.data.list.get(position).getCreateTime()
                            beanDataListGetCreateTime = beanDataListGetPosition.getCreateTime();
                        }
                }
                if ((dirtyFlags & 0x13fL) != 0) {

                        if (beanDataListGetPosition != null) {
                            // read bean.data.list.get(position).getTitle()
                            beanDataListGetTitle = beanDataListGetPosition.getTitle();
                        }
                }
                if ((dirtyFlags & 0x15fL) != 0) {

                        if (beanDataListGetPosition != null) {
                            // read bean.data.list.get(position).getContent()
                            beanDataListGetContent = beanDataListGetPosition.getContent();
                        }
                }
        }
        // Each text view is written only when its mask matches; a null bean, list or item leaves
        // the value null.
        if ((dirtyFlags & 0x19fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanDataListGetCreateTime);
        }
        if ((dirtyFlags & 0x15fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanDataListGetContent);
        }
        if ((dirtyFlags & 0x13fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanDataListGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
