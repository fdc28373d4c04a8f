/*
 * Presenter for the trade screen; it adds nothing to its base.
 */
package com.renravex.ehome.ui.my;

public class TradePresenter extends TradeContract.Presenter {
}
