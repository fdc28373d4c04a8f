/*
 * Empty presenter required by AboutActivity's generic parameters; it adds no logic.
 */
package com.renravex.ehome.ui.my.settings.about;

public class AboutPresenter extends AboutContract.Presenter {
}
