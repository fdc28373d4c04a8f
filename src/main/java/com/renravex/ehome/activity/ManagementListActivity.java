/*
 * Account management list with one button that opens the management details screen; the back
 * handler returns to the account management screen. Each forward or back move finishes the current
 * activity, so these screens replace one another instead of stacking.
 */
package com.renravex.ehome.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseActivity;

public class ManagementListActivity extends BaseActivity {

    private Button BtnManagementDetails;
    @Override
    protected int GetLayout() {
        return R.layout.activity_management_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void findView() {
        BtnManagementDetails = (Button) findViewById(R.id.btn_managementDetails);
    }

    @Override
    protected void setListener() {
        // findView must already have assigned the button, or this call dereferences null.
        BtnManagementDetails.setOnClickListener(listener);
    }

    /**
     * 点击监听
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.btn_managementDetails:
                    // The list finishes after starting the details, so the details screen's back
                    // handler has to create it again.
                    startActivity(new Intent(ManagementListActivity.this, ManagementDetailsActivity.class));
                    finish();
            }
        }
    };

    public void btnPrevious(View view) {
        startActivity(new Intent(ManagementListActivity.this, MyAccountManagementActivity.class));
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }
}
