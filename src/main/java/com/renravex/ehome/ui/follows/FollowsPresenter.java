/*
 * Declares a public class in the follows package with no fields or methods.
 */
package com.renravex.ehome.ui.follows;

public class FollowsPresenter {
}
