/*
 * Implements MyContract.Model with no members of its own.
 */
package com.renravex.ehome.ui.my;

public class MyModel implements MyContract.Model {
}
