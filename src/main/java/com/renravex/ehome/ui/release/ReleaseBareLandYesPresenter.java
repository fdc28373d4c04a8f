package com.renravex.ehome.ui.release;

import com.renravex.ehome.base.BasePresenter;

/**
 * 发布展会的 标准展位规则
 */
public class ReleaseBareLandYesPresenter extends BasePresenter {

}
