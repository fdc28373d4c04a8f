/*
 * Implements OrderContract.Model, which declares no methods, so the class stays empty.
 */
package com.renravex.ehome.ui.index.order;

public class OrderModel implements OrderContract.Model {
}
