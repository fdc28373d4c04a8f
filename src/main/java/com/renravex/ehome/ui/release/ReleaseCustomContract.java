/*
 * Empty view contract implemented by ReleaseCustomActivity.
 */
package com.renravex.ehome.ui.release;

/**
 * 发布展会
 */
public interface ReleaseCustomContract {
    interface View {
    }
}
