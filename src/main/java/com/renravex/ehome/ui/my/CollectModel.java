/*
 * Model for the collect screen; it adds nothing to BaseModel.
 */
package com.renravex.ehome.ui.my;

public class CollectModel implements CollectContract.Model {
}
