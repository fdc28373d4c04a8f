/*
 * Concrete binding that writes one list entry of a SettlementToDoOverBean into the row's tvDesc
 * and tvMoney text views. Setters and change listeners only set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings then takes and clears those bits and walks
 * bean, data, list and the entry at position, registering observers on the data object and the
 * entry along the way. Three observable slots are used: 0 for the data object, 1 for the selected
 * entry and 2 for the bean. Each text view is written only when a bit in its mask is set.
 */
package com.renravex.ehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.R;

public class ItemSettlementListBindingImpl extends ItemSettlementListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array; tvDesc and tvMoney (slots 1 and 2)
        // are not listed here, and the constructor clears their tags once they are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.btn_over, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSettlementListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, cover the root and the six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSettlementListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 matches the three observable slots handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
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
        // Sets the full-invalidation bit so that the first pass fills both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies inside both text masks, 0xbf and 0xdf, so the next pass rewrites
                // tvDesc and tvMoney.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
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
            setBean((com.renravex.ehome.bean.SettlementToDoOverBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // The position is stored but not observed; bit 0x8 is in both masks, so a new position
        // refreshes both texts.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.renravex.ehome.bean.SettlementToDoOverBean Bean) {
        // Moves observation of slot 2 from the previous bean to this one, so later changes on the
        // old bean no longer mark this row dirty.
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
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class the change needs a rebind, and false ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanData((com.renravex.ehome.bean.SettlementToDoOverBean.DataBean) object, fieldId);
            case 1 :
                return onChangeBeanDataListGetPosition((com.renravex.ehome.bean.SettlementToDoOverBean.DataBean.ListBean) object, fieldId);
            case 2 :
                return onChangeBean((com.renravex.ehome.bean.SettlementToDoOverBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanData(com.renravex.ehome.bean.SettlementToDoOverBean.DataBean BeanData, int fieldId) {
        // fieldId 0 is the library's whole-object change; both it and field 33 set a bit that both
        // masks contain.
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
    private boolean onChangeBeanDataListGetPosition(com.renravex.ehome.bean.SettlementToDoOverBean.DataBean.ListBean BeanDataListGetPosition, int fieldId) {
        // Field 64 sets 0x20, which only 0xbf contains, so it redraws tvDesc alone; field 69 sets
        // 0x40, which only 0xdf contains, so it redraws tvMoney alone.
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
    private boolean onChangeBean(com.renravex.ehome.bean.SettlementToDoOverBean Bean, int fieldId) {
        // Field 16 sets 0x1, the same bit as a change to the data object, so the whole chain is
        // read again.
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
        // Copies and clears the flags under the lock, so changes that arrive during binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer beanDataListPosition = mPosition;
        java.lang.String javaLangStringValueOfBeanDataListGetTotalOrderMoney = null;
        java.lang.String beanDataListGetTaskName = null;
        com.renravex.ehome.bean.SettlementToDoOverBean.DataBean.ListBean beanDataListGetPosition = null;
        java.util.List<com.renravex.ehome.bean.SettlementToDoOverBean.DataBean.ListBean> beanDataList = null;
        com.renravex.ehome.bean.SettlementToDoOverBean.DataBean beanData = null;
        com.renravex.ehome.bean.SettlementToDoOverBean bean = mBean;

        if ((dirtyFlags & 0xffL) != 0) {
                // A null position unboxes to 0, so such a row reads the first list entry.
                int safePosition = safeUnbox(beanDataListPosition);

                if (bean != null) {
                    // read Bean.data
                    beanData = bean.getData();
                }
                // Points slot 0 at the current data object; a null value drops the old
                // registration.
                updateRegistration(0, beanData);

                if (beanData != null) {
                    // read Bean.data.list
                    beanDataList = beanData.getList();
                }

                if (beanDataList != null) {
                    // read Bean.data.list.get(Position)
                    beanDataListGetPosition = beanDataList.get(safePosition);
                }
                // The entry is registered the same way, so only the entry this row shows can mark
                // it dirty.
                updateRegistration(1, beanDataListGetPosition);

                if ((dirtyFlags & 0xdfL) != 0) {
                    // read String.valueOf(Bean.data.list.get(Position).getTotalOrderMoney())
                    javaLangStringValueOfBeanDataListGetTotalOrderMoney = java.lang.String.valueOf(beanDataListGetPosition != null ? beanDataListGetPosition.getTotalOrderMoney() : 0.0);
                }

                if ((dirtyFlags & 0xbfL) != 0) {
                    // With no entry, beanDataListGetTaskName stays null and tvDesc receives null
                    // text.
                    if (beanDataListGetPosition != null) {
                        // read Bean.data.list.get(Position).taskName
                        beanDataListGetTaskName = beanDataListGetPosition.getTaskName();
                    }
                }
        }
        // Example: with only 0x20 dirty, 0x20 & 0xbf is nonzero and 0x20 & 0xdf is zero, so only
        // this call runs.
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
