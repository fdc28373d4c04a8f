/*
 * Presenter for the collect screen; it adds nothing to its base.
 */
package com.renravex.ehome.ui.my;

public class CollectPresenter extends CollectContract.Presenter {
}
