/*
 * Shows the release tab from release_fragment and sends its next button to one of two activities,
 * chosen by num. A value of 0 opens ReleaseNextActivity, 1 opens ReleaseCustomActivity, and any
 * other value does nothing. num starts at 0, and nothing in this file changes it.
 */
package com.renravex.ehome.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseMvpFragment;
import com.renravex.ehome.ui.release.ReleaseContract;
import com.renravex.ehome.ui.release.ReleaseCustomActivity;
import com.renravex.ehome.ui.release.ReleaseModel;
import com.renravex.ehome.ui.release.ReleaseNextActivity;
import com.renravex.ehome.ui.release.ReleasePresenter;

public class ReleaseFragment extends BaseMvpFragment<ReleasePresenter, ReleaseModel> implements ReleaseContract.View{

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The button is found in the activity's hierarchy, so the inflated release_fragment must
        // contain next_button, or this lookup returns null.
        Button nextButton = getActivity().findViewById(R.id.next_button);
        nextButton.setOnClickListener(new nextButtonClick());
    }

    @Override
    protected View initViewAndEvents(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.release_fragment, container, false);
    }
    /**
     * A package-private selector read on every click, so a change takes effect on the next press.
     */
    int num = 0;
    private class nextButtonClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if(num == 0){
                Intent intent = new Intent(getActivity(), ReleaseNextActivity.class);
                startActivity(intent);
            }else if(num == 1){
                Intent intent = new Intent(getActivity(), ReleaseCustomActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * Left empty; the next button is served by nextButtonClick instead.
     */
    @Override
    public void onClick(View v) {

    }
}
