/*
 * Shows the follows layout, then gets a FollowsViewModel once the host activity is created.
 */
package com.renravex.ehome.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.renravex.ehome.R;

public class FollowsFragment extends Fragment {

    private FollowsViewModel mViewModel;

    public static FollowsFragment newInstance() {
        return new FollowsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; the container only supplies layout params.
        return inflater.inflate(R.layout.follows_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProviders.of(this) scopes the model to this fragment, so the same instance
        // comes back after a configuration change.
        mViewModel = ViewModelProviders.of(this).get(FollowsViewModel.class);
    }

}
