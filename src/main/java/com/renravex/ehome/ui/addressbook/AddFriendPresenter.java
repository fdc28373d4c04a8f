/*
 * Presenter for the add-friend screen, with no actions of its own.
 */
package com.renravex.ehome.ui.addressbook;

public class AddFriendPresenter extends AddFriendContract.Presenter {

    public AddFriendPresenter() {

    }

}
