/*
 * Concrete presenter for the collect screen, with no behaviour beyond its base.
 */
package com.renravex.ehome.ui.my.task.order;

public class CollectPresenter extends CollectContract.Presenter {
}
