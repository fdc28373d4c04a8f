/*
 * Model for the new-friend screen; it declares no data or requests.
 */
package com.renravex.ehome.ui.addressbook;

public class NewFriendModel implements NewFriendContract.Model {
    public NewFriendModel() {
    }
}
