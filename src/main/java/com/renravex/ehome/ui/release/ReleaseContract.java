/*
 * Click contract for the exhibition release screen.
 */
package com.renravex.ehome.ui.release;

/**
 * 发布展会
 */
public interface ReleaseContract {
    interface View {
        interface OnClickListener {
        }

        void onClick(android.view.View v);
    }
}
