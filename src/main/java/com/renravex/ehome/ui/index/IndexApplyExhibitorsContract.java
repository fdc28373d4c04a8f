/*
 * Declares a view contract with one radio-group checked-change callback.
 */
package com.renravex.ehome.ui.index;

import android.widget.RadioGroup;

public interface  IndexApplyExhibitorsContract {

    interface View {
        void onCheckedChanged(RadioGroup group, int checkedId);
    }
}
