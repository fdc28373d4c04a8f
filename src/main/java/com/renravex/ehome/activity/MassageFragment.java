/*
 * Fragment that only gives BaseFragment the activity_message layout; its find, listener and data
 * hooks are empty, so it shows the layout as inflated.
 */
package com.renravex.ehome.activity;

import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseFragment;

public class MassageFragment extends BaseFragment {

    @Override
    public void findView() {

    }
    @Override
    public void setListener() {

    }

    @Override
    public void initData() {



    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_message;
    }

}
