/*
 * Click contract for the standard booth release screen.
 */
package com.renravex.ehome.ui.release;

/**
 * 发布展会的 标准展位规则
 */
public interface ReleaseBareLandYesContract {
    interface View {
        interface OnClickListener {
        }

        void onClick(android.view.View v);
    }
}
