/*
 * Static management detail screen: the hooks only name the layout, and the back handler is its
 * only behaviour.
 */
package com.renravex.ehome.activity;

import android.content.Intent;
import android.view.View;

import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseActivity;

public class ManagementDetailsActivity extends BaseActivity {

    @Override
    protected int GetLayout() {
        return R.layout.activity_management_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void findView() {

    }

    @Override
    protected void setListener() {

    }

    /**
     * Has the onClick handler signature; it starts a new ManagementListActivity and finishes this
     * screen, so list and details replace each other.
     */
    public void btnPrevious(View view) {
        startActivity(new Intent(ManagementDetailsActivity.this, ManagementListActivity.class));
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }
}
