/*
 * Declares a public interface in the follows package with no members.
 */
package com.renravex.ehome.ui.follows;

public interface FollowsContract {
}
