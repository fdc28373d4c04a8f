/*
 * Assignment view contract; onClick spells out android.view.View because the nested View hides it.
 */
package com.renravex.ehome.ui.index.assignment;

public interface AssignmentContract {
    interface View {
        interface OnClickListener {

        }
        void onClick(android.view.View v);
    }
}
