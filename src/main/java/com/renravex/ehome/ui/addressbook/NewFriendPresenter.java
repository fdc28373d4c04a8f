/*
 * Presenter for the new-friend screen, with no actions of its own.
 */
package com.renravex.ehome.ui.addressbook;

public class NewFriendPresenter extends NewFriendContract.Presenter {

    public NewFriendPresenter() {

    }

}
