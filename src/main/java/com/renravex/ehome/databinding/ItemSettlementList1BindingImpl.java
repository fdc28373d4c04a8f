/*
 * Fills a settlement row's description and amount from the list entry chosen by the position
 * variable. Setters and change callbacks from the bean, its data object and the chosen entry each
 * set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and clears the bits
 * under the lock, walks bean to data to list to entry, re-registers on what it found, and rewrites
 * only the text views whose masks match.
 */
package com.renravex.ehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.R;

public class ItemSettlementList1BindingImpl extends ItemSettlementList1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with ids are listed; slots 1 and 2, the description and amount views, are
        // found by their binding tags instead.
        sViewsWithIds.put(R.id.ll_item, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSettlementList1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSettlementList1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 the data object, 1 the selected entry, 2 the bean.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is set by nothing else, and every mask below includes it, so a full
                // invalidate refreshes both text views.
                mDirtyFlags = 0x80L;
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
        // Ids 48 and 8 are the same ones the setters pass to notifyPropertyChanged; any other id
        // is refused with false.
        if (48 == variableId) {
            setPosition((Integer) variable);
        }
        else if (8 == variableId) {
            setBean((com.renravex.ehome.bean.SettlementOverBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x8 falls inside both text masks, so a new position refreshes both views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.renravex.ehome.bean.SettlementOverBean Bean) {
        // Moves the listener in slot 2 to the new bean before storing it, so later changes on it
        // come back through onChangeBean.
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
                return onChangeBeanData((com.renravex.ehome.bean.SettlementOverBean.DataBean) object, fieldId);
            case 1 :
                return onChangeBeanDataListGetPosition((com.renravex.ehome.bean.SettlementOverBean.DataBean.ListBean) object, fieldId);
            case 2 :
                return onChangeBean((com.renravex.ehome.bean.SettlementOverBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanData(com.renravex.ehome.bean.SettlementOverBean.DataBean BeanData, int fieldId) {
        // Id 0 sets this object's own bit 0x1; id 33 sets 0x10, which both masks include.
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
    private boolean onChangeBeanDataListGetPosition(com.renravex.ehome.bean.SettlementOverBean.DataBean.ListBean BeanDataListGetPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(com.renravex.ehome.bean.SettlementOverBean Bean, int fieldId) {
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
        // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits and
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer beanDataListPosition = mPosition;
        java.lang.String javaLangStringValueOfBeanDataListGetTotalOrderMoney = null;
        java.lang.String beanDataListGetTaskName = null;
        com.renravex.ehome.bean.SettlementOverBean.DataBean.ListBean beanDataListGetPosition = null;
        java.util.List<com.renravex.ehome.bean.SettlementOverBean.DataBean.ListBean> beanDataList = null;
        com.renravex.ehome.bean.SettlementOverBean.DataBean beanData = null;
        com.renravex.ehome.bean.SettlementOverBean bean = mBean;

        // Every flag lies within 0xff, so this block runs on any pending change.
        if ((dirtyFlags & 0xffL) != 0) {
                // A null position unboxes to 0, so the first list entry is read.
                int safePosition = safeUnbox(beanDataListPosition);

                if (bean != null) {
                    // read Bean.data
                    beanData = bean.getData();
                }
                // Registration follows the data object found on this pass, so a newly assigned
                // data object is watched from now on.
                updateRegistration(0, beanData);

                if (beanData != null) {
                    // read Bean.data.list
                    beanDataList = beanData.getList();
                }

                if (beanDataList != null) {
                    // read Bean.data.list.get(Position)
                    beanDataListGetPosition = beanDataList.get(safePosition);
                }
                // Likewise the watched entry moves with the position, so after a position change
                // the old entry's field changes no longer reach this row.
                updateRegistration(1, beanDataListGetPosition);

                if ((dirtyFlags & 0xdfL) != 0) {
                    // read String.valueOf(Bean.data.list.get(Position).getTotalOrderMoney())
                    javaLangStringValueOfBeanDataListGetTotalOrderMoney = java.lang.String.valueOf(beanDataListGetPosition != null ? beanDataListGetPosition.getTotalOrderMoney() : 0.0);
                }

                if ((dirtyFlags & 0xbfL) != 0) {
                    if (beanDataListGetPosition != null) {
                        // read Bean.data.list.get(Position).taskName
                        beanDataListGetTaskName = beanDataListGetPosition.getTaskName();
                    }
                }
        }
        // Mask 0xbf (all bits but 0x40) governs the description; a missing entry or task name
        // passes null to setText.
        if ((dirtyFlags & 0xbfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, beanDataListGetTaskName);
        }
        if ((dirtyFlags & 0xdfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, javaLangStringValueOfBeanDataListGetTotalOrderMoney);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
