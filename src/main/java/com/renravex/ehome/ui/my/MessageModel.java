/*
 * Model for the message screen; it adds nothing to BaseModel.
 */
package com.renravex.ehome.ui.my;

public class MessageModel implements MessageContract.Model {
}
