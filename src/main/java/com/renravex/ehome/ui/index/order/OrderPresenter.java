/*
 * Extends the abstract OrderContract.Presenter, which declares nothing to implement.
 */
package com.renravex.ehome.ui.index.order;

public class OrderPresenter extends OrderContract.Presenter {
}
