/*
 * Model for the trade screen; it adds nothing to BaseModel.
 */
package com.renravex.ehome.ui.my;

public class TradeModel implements TradeContract.Model {
}
