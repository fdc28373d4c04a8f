/*
 * Extends OrderContract.Presenter without adding or overriding any member.
 */
package com.renravex.ehome.ui.index;

public class OrderPresenter extends OrderContract.Presenter {
}
