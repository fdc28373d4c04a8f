/*
 * Implements OrderContract.Model and adds no members of its own.
 */
package com.renravex.ehome.ui.index;

public class OrderModel implements OrderContract.Model {
}
