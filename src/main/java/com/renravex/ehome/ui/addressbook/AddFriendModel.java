/*
 * Model for the add-friend screen; it declares no data or requests.
 */
package com.renravex.ehome.ui.addressbook;

public class AddFriendModel implements AddFriendContract.Model {
    public AddFriendModel() {
    }
}
