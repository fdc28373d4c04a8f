/*
 * Fills a row's title and content text from one item of a bean's data list, chosen by position,
 * and keeps that text current as those objects change. Setters and field-change callbacks only set
 * bits in mDirtyFlags and request a rebind. Later, executeBindings takes and clears those bits
 * under the lock and walks from the bean to its data, list and item. It re-registers listeners on
 * the data and the item so that their changes come back through onFieldChange. Each text view is
 * written only when a bit it depends on is set.
 */
package com.renravex.ehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renravex.ehome.R;
import com.renravex.ehome.mvvm.binding.MassageBean;

public class ItemMassageBindingImpl extends ItemMassageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expressions are placed after the tagged ones. Slots 0 to 2
        // hold the root and the two text views, and slots 3 and 4 hold these two views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageType, 3);
        sViewsWithIds.put(R.id.Cb_select, 4);
    }

    public ItemMassageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the three tagged views plus the two id-only views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMassageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are tracked: 0 is bean.data, 1 is the list item at position and 2
        // is the bean itself. onFieldChange dispatches on these same numbers.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only views that carry binding markers have their tags cleared. imageType and CbSelect
        // are found by id and are not touched here.
        this.RL.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the bit for a full invalidation. Both text masks in executeBindings
                // include it, so both views get rewritten.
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
        // Id 48 selects the position and id 8 the bean. Any other id returns false.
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

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position is a plain Integer with nothing to observe, so only its dirty bit 0x8 is
            // set and no listener is registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable MassageBean Bean) {
        // Moves the slot 2 listener to the new bean before the field is stored, so the bean's
        // property changes reach onChangeBean.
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
        // localFieldId is the slot number given to updateRegistration. Returning true tells the
        // base class that a rebind is needed.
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
        // fieldId 0 means the whole data object changed. fieldId 33 is its list, recorded as bit
        // 0x10.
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
        // Item changes map as follows: 0 is the whole item (0x2), 66 is its title (0x20) and 13 is
        // its content (0x40).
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
            // A change to the bean's data property (id 16) sets bit 0x1, the same bit as a
            // whole-data change, because the data object must be read again.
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
            // The flags are copied and zeroed under the lock. Changes that arrive during the pass
            // set fresh bits and cause another pass, so they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDataListGetContent = null;
        com.renravex.ehome.mvvm.binding.MassageBean bean = mBean;
        java.lang.String beanDataListGetTitle = null;
        java.lang.Integer position = mPosition;
        com.renravex.ehome.mvvm.binding.MassageBean.DataBean beanData = null;
        com.renravex.ehome.mvvm.binding.MassageBean.DataBean.ListBean beanDataListGet = null;
        java.util.List<com.renravex.ehome.mvvm.binding.MassageBean.DataBean.ListBean> beanDataList = null;
        int beanDataListGetPosition = 0;

        // The mask covers all eight bits, so any dirty bit re-walks the chain from the bean to the
        // list item. A null position unboxes to 0, which selects the first item.
        if ((dirtyFlags & 0xffL) != 0) {

                // read safeUnbox(position)
                beanDataListGetPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);

                if (bean != null) {
                    // read bean.data
                    beanData = bean.getData();
                }
                // Registering a null data object still drops the listener on the previous one, so
                // a replaced data object no longer triggers rebinds.
                updateRegistration(0, beanData);

                if (beanData != null) {
                    // read beanData.list
                    beanDataList = beanData.getList();
                }

                if (beanDataList != null) {
                    // read beanData.list.get(safeUnbox(position))
                    beanDataListGet = beanDataList.get(beanDataListGetPosition);
                }
                // The item listener follows whichever item the current position selects, and is
                // dropped when there is none.
                updateRegistration(1, beanDataListGet);

                // 0xbf is every bit except content (0x40), so a change to content alone skips
                // reading the title.
                if ((dirtyFlags & 0xbfL) != 0) {
                    if (beanDataListGet != null) {
                        // read beanData.list.get(safeUnbox(position)).title
                        beanDataListGetTitle = beanDataListGet.getTitle();
                    }
                }
                // 0xdf leaves out only the title bit 0x20. For example, dirtyFlags 0x20 passes
                // 0xbf, but 0x20 & 0xdf is 0, so only the title is read.
                if ((dirtyFlags & 0xdfL) != 0) {
                    if (beanDataListGet != null) {
                        // read beanData.list.get(safeUnbox(position)).content
                        beanDataListGetContent = beanDataListGet.getContent();
                    }
                }
        }
        // These masks match the read guards, so each view is written exactly when its value was
        // recomputed. If any link in the chain was null, the text stays null and the view is
        // emptied.
        if ((dirtyFlags & 0xdfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanDataListGetContent);
        }
        if ((dirtyFlags & 0xbfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanDataListGetTitle);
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
        flag 5 (0x20L): bean.data.list.get(position).title
        flag 6 (0x40L): bean.data.list.get(position).content
        flag 7 (0x80L): null
    flag mapping end*/
}
