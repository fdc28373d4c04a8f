/*
 * Second static custody detail screen: it only supplies its layout, and the back handler is its
 * only behaviour.
 */
package com.renravex.ehome.activity;

import android.content.Intent;
import android.view.View;

import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseActivity;

public class CustodyDetails02Activity extends BaseActivity {

    @Override
    protected int GetLayout() {
        return R.layout.activity_custody_details02;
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
     * Takes a View so it can serve as a layout onClick handler; it starts a fresh
     * CustodyListActivity and finishes this screen, so the two replace each other.
     */
    public void btnPrevious(View view) {
        startActivity(new Intent(CustodyDetails02Activity.this, CustodyListActivity.class));
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }
}
