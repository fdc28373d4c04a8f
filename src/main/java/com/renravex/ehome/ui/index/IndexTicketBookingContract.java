/*
 * Groups a nested View interface, which declares no methods and extends nothing.
 */
package com.renravex.ehome.ui.index;

public interface IndexTicketBookingContract {
    interface View  {

    }
}
