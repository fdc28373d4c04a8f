/*
 * Declares an androidx ViewModel subclass with no fields or methods.
 */
package com.renravex.ehome.fragments;

import androidx.lifecycle.ViewModel;

public class ReleaseViewModel extends ViewModel {
}
