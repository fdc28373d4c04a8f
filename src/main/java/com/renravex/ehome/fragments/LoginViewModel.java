/*
 * Declares an empty ViewModel that LoginFragment obtains for itself.
 */
package com.renravex.ehome.fragments;

import androidx.lifecycle.ViewModel;

public class LoginViewModel extends ViewModel {
}
