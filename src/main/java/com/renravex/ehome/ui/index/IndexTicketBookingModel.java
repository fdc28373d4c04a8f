/*
 * Implements BaseModel with an empty body, adding no state or behavior.
 */
package com.renravex.ehome.ui.index;

import com.renravex.ehome.base.BaseModel;

public class IndexTicketBookingModel implements BaseModel {
}
