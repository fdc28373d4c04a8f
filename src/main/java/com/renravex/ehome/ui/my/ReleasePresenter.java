/*
 * Presenter for the release screen; it adds nothing to its base.
 */
package com.renravex.ehome.ui.my;

public class ReleasePresenter extends ReleaseContract.Presenter {
}
