/*
 * Shows one account entry, chosen by position from a bean's data list, as type, amount, time and
 * balance text, and keeps each text current as the objects change. Setters and onFieldChange only
 * set bits in mDirtyFlags and request a rebind. Later, executeBindings swaps the bits out under
 * the lock and walks from the bean to its data, list and entry. It moves listeners onto the
 * current data and entry, then writes only the text views whose mask overlaps the dirty bits.
 */
package com.renravex.ehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.mvvm.binding.AccountDetailsBean;

public class ItemMyAccountDetailsBindingImpl extends ItemMyAccountDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMyAccountDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, all for tagged views: 0 is the root LinearLayout and 1 to 4 are the text
        // views. No views are found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyAccountDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observable slots: 0 is the bean, 1 is the selected entry and 2 is bean.data.
        // onFieldChange uses the same numbering.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root is held in this class, because the base class exposes only the four text views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // All five views lose their binding marker tags.
        this.mboundView0.setTag(null);
        this.tvBalance.setTag(null);
        this.tvBillMoney.setTag(null);
        this.tvBillTime.setTag(null);
        this.tvBillType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-invalidation bit, and all four text masks include it, so every
                // view gets rewritten.
                mDirtyFlags = 0x200L;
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
        // Id 2 selects the bean and id 48 the position. Any other id returns false.
        if (2 == variableId) {
            setAccountDetailsBean((AccountDetailsBean) variable);
        }
        else if (48 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountDetailsBean(@Nullable AccountDetailsBean AccountDetailsBean) {
        // Registers slot 0 on the new bean before storing it, so onChangeAccountDetailsBean then
        // reacts to that bean's changes.
        updateRegistration(0, AccountDetailsBean);
        this.mAccountDetailsBean = AccountDetailsBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x8 is in all four text masks, so a new position rewrites every text view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot given to updateRegistration. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountDetailsBean((com.renravex.ehome.mvvm.binding.AccountDetailsBean) object, fieldId);
            case 1 :
                return onChangeAccountDetailsBeanDataListGetPosition((com.renravex.ehome.mvvm.binding.AccountDetailsBean.DataBean.ListBean) object, fieldId);
            case 2 :
                return onChangeAccountDetailsBeanData((com.renravex.ehome.mvvm.binding.AccountDetailsBean.DataBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountDetailsBean(com.renravex.ehome.mvvm.binding.AccountDetailsBean AccountDetailsBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountDetailsBeanDataListGetPosition(com.renravex.ehome.mvvm.binding.AccountDetailsBean.DataBean.ListBean AccountDetailsBeanDataListGetPosition, int fieldId) {
        // Entry bits are: 0 for the whole entry (0x2), 71 for typeName (0x10), 36 for money
        // (0x20), 5 for addTime (0x40) and 37 for moneyAfter (0x80). Each of the four field bits
        // feeds exactly one text mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountDetailsBeanData(com.renravex.ehome.mvvm.binding.AccountDetailsBean.DataBean AccountDetailsBeanData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. Bits set during the pass
            // trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountDetailsBeanDataListGetMoneyAfter = null;
        java.lang.String accountDetailsBeanDataListGetAddTime = null;
        com.renravex.ehome.mvvm.binding.AccountDetailsBean accountDetailsBean = mAccountDetailsBean;
        com.renravex.ehome.mvvm.binding.AccountDetailsBean.DataBean accountDetailsBeanData = null;
        java.lang.String accountDetailsBeanDataListGetTypeName = null;
        java.lang.Integer position = mPosition;
        com.renravex.ehome.mvvm.binding.AccountDetailsBean.DataBean.ListBean accountDetailsBeanDataListGet = null;
        int accountDetailsBeanDataListGetPosition = 0;
        java.lang.String accountDetailsBeanDataListGetMoney = null;
        java.util.List<com.renravex.ehome.mvvm.binding.AccountDetailsBean.DataBean.ListBean> accountDetailsBeanDataList = null;

        // 0x3ff covers all ten bits, so any dirty bit re-walks the chain from the bean to the
        // entry.
        if ((dirtyFlags & 0x3ffL) != 0) {

                if (accountDetailsBean != null) {
                    // read accountDetailsBean.data
                    accountDetailsBeanData = accountDetailsBean.getData();
                }
                // Registering slot 2 with a data object that may be null moves the listener from
                // the previous pass, or drops it.
                updateRegistration(2, accountDetailsBeanData);

                // read androidx.databinding.ViewDataBinding.safeUnbox(position)
                accountDetailsBeanDataListGetPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);

                if (accountDetailsBeanData != null) {
                    // read accountDetailsBean.data.list
                    accountDetailsBeanDataList = accountDetailsBeanData.getList();
                }

                // The bounds check makes an out-of-range position behave like a missing list. For
                // example, a list of size 3 with position 5, or with position -1, leaves the entry
                // null, and all four texts are cleared.
                if (accountDetailsBeanDataList != null && accountDetailsBeanDataListGetPosition >= 0
                        && accountDetailsBeanDataListGetPosition < accountDetailsBeanDataList.size()) {
                    // read accountDetailsBean.data.list.get(androidx.databinding.ViewDataBinding.safeUnbox(position))
                    accountDetailsBeanDataListGet = accountDetailsBeanDataList.get(accountDetailsBeanDataListGetPosition);
                }
                // The entry listener follows the newly selected entry, or is dropped when there is
                // none.
                updateRegistration(1, accountDetailsBeanDataListGet);

                // 0x31f is bits 0 to 3, 8 and 9 plus typeName's 0x10. A change to money, addTime
                // or moneyAfter alone skips this read.
                if ((dirtyFlags & 0x31fL) != 0 && accountDetailsBeanDataListGet != null) {
                    // read accountDetailsBean.data.list.get(androidx.databinding.ViewDataBinding.safeUnbox(position)).typeName
                    accountDetailsBeanDataListGetTypeName = accountDetailsBeanDataListGet.getTypeName();
                }
                // 0x38f adds only moneyAfter's bit 0x80 to the shared bits.
                if ((dirtyFlags & 0x38fL) != 0 && accountDetailsBeanDataListGet != null) {
                    // read accountDetailsBean.data.list.get(androidx.databinding.ViewDataBinding.safeUnbox(position)).moneyAfter
                    accountDetailsBeanDataListGetMoneyAfter = accountDetailsBeanDataListGet.getMoneyAfter();
                }
                // 0x34f adds only addTime's bit 0x40.
                if ((dirtyFlags & 0x34fL) != 0 && accountDetailsBeanDataListGet != null) {
                    // read accountDetailsBean.data.list.get(androidx.databinding.ViewDataBinding.safeUnbox(position)).addTime
                    accountDetailsBeanDataListGetAddTime = accountDetailsBeanDataListGet.getAddTime();
                }
                // 0x32f adds only money's bit 0x20.
                if ((dirtyFlags & 0x32fL) != 0 && accountDetailsBeanDataListGet != null) {
                    // read accountDetailsBean.data.list.get(androidx.databinding.ViewDataBinding.safeUnbox(position)).money
                    accountDetailsBeanDataListGetMoney = accountDetailsBeanDataListGet.getMoney();
                }
        }
        // The writes below reuse the read masks, so a view is set exactly when its value was
        // recomputed. With a null entry the value stays null and the view is emptied.
        if ((dirtyFlags & 0x38fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, accountDetailsBeanDataListGetMoneyAfter);
        }
        if ((dirtyFlags & 0x32fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillMoney, accountDetailsBeanDataListGetMoney);
        }
        // For example, dirtyFlags 0x40 overlaps only 0x34f, so tvBillTime is the only view
        // written.
        if ((dirtyFlags & 0x34fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillTime, accountDetailsBeanDataListGetAddTime);
        }
        if ((dirtyFlags & 0x31fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillType, accountDetailsBeanDataListGetTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountDetailsBean
        flag 1 (0x2L): accountDetailsBean.data.list.get(position)
        flag 2 (0x4L): accountDetailsBean.data
        flag 3 (0x8L): position
        flag 4 (0x10L): accountDetailsBean.data.list.get(position).typeName
        flag 5 (0x20L): accountDetailsBean.data.list.get(position).money
        flag 6 (0x40L): accountDetailsBean.data.list.get(position).addTime
        flag 7 (0x80L): accountDetailsBean.data.list.get(position).moneyAfter
        flag 8 (0x100L): accountDetailsBean.data.list
        flag 9 (0x200L): null
    flag mapping end*/
}
