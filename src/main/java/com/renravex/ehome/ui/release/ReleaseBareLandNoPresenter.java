/*
 * Presenter type for the bare-land screen; it adds nothing to BasePresenter.
 */
package com.renravex.ehome.ui.release;

import com.renravex.ehome.base.BasePresenter;

public class ReleaseBareLandNoPresenter extends BasePresenter {

}
