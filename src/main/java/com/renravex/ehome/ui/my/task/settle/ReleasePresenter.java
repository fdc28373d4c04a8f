/*
 * Concrete presenter for the release screen, with no behaviour beyond its base.
 */
package com.renravex.ehome.ui.my.task.settle;

public class ReleasePresenter extends ReleaseContract.Presenter {
}
