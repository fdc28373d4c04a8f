/*
 * Extends MyContract.Presenter with no members of its own.
 */
package com.renravex.ehome.ui.my;

public class MyPresenter extends MyContract.Presenter {
}
