package com.renravex.ehome.ui.release;

/**
 * The same empty presenter as ui.my.ReleasePresenter.
 */
public class ReleasePresenter extends com.renravex.ehome.ui.my.ReleasePresenter {
}
