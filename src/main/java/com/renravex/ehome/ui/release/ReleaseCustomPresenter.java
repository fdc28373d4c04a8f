package com.renravex.ehome.ui.release;

import com.renravex.ehome.base.BasePresenter;

/**
 * 发布展会
 */
public class ReleaseCustomPresenter extends BasePresenter {
}
