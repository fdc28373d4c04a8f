/*
 * Declares an empty ViewModel; InformationFragment has a field of this type.
 */
package com.renravex.ehome.fragments;

import androidx.lifecycle.ViewModel;

public class InformationViewModel extends ViewModel {
}
