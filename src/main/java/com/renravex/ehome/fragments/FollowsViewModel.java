/*
 * Declares an empty ViewModel that FollowsFragment obtains for itself.
 */
package com.renravex.ehome.fragments;

import androidx.lifecycle.ViewModel;

public class FollowsViewModel extends ViewModel {
}
