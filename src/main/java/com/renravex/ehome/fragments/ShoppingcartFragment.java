/*
 * Shows the fragment_address_book layout and does nothing more. newInstance only calls the
 * no-argument constructor, and onActivityCreated only calls the superclass.
 */
package com.renravex.ehome.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.renravex.ehome.R;

public class ShoppingcartFragment extends Fragment {

    private ShoppingcartViewModel mViewModel;

    public static ShoppingcartFragment newInstance() {
        return new ShoppingcartFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false, so the view is returned for the fragment manager to attach.
        return inflater.inflate(R.layout.fragment_address_book, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

}
