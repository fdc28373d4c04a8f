/*
 * Inflates the assignment layout through BaseMvpFragment and defines two click listeners, each of
 * which opens one activity: receiving a task, or a task handover. The listeners are inner classes
 * so they can use the fragment's host activity as the Intent context and call the fragment's
 * startActivity.
 */
package com.renravex.ehome.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.renravex.ehome.R;
import com.renravex.ehome.activity.ReceiveTaskActivity;
import com.renravex.ehome.activity.ReceiveTaskHandoverActivity;
import com.renravex.ehome.base.BaseMvpFragment;

public  class FssignmentFragment extends BaseMvpFragment {
    @Override
    protected View initViewAndEvents(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_fssignment, container, false);
        return view;
    }

    private class BtnReceiveTaskClick implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            // Inside the listener, plain this is the listener, so FssignmentFragment.this is
            // needed to reach the fragment; getActivity() returns null if the fragment is not
            // attached.
            Intent it = new Intent(FssignmentFragment.this.getActivity(), ReceiveTaskActivity.class);
            startActivity(it);
        }
    }

    private class BtnReceiveTaskHandoverClick implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            Intent it = new Intent(FssignmentFragment.this.getActivity(), ReceiveTaskHandoverActivity.class);
            startActivity(it);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
