/*
 * Declares an empty ViewModel holding no state and no methods.
 */
package com.renravex.ehome.fragments;

import androidx.lifecycle.ViewModel;

public class IndexViewModel extends ViewModel {

}
