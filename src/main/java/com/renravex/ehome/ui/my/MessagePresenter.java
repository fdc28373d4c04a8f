/*
 * Presenter for the message screen; it adds nothing to its base.
 */
package com.renravex.ehome.ui.my;

public class MessagePresenter extends MessageContract.Presenter {
}
