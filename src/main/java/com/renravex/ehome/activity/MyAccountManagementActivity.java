/*
 * Account management screen: tapping the account details text opens the management list and
 * finishes this screen. The back handler returns to MainActivity with 4 in the "fragment" extra.
 * The listener is attached in setListener, after findView has looked up the text view.
 */
package com.renravex.ehome.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseActivity;

public class MyAccountManagementActivity extends BaseActivity {

    private TextView tvAccountDetails;
    @Override
    protected int GetLayout() {
        return R.layout.activity_my_account_management;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void findView() {
        tvAccountDetails = (TextView) findViewById(R.id.tv_accountDetails);
    }

    @Override
    protected void setListener() {
        tvAccountDetails.setOnClickListener(listener);
    }

    /**
     * 点击监听
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.tv_accountDetails:
                    // Finishing here means ManagementListActivity's back handler must start this
                    // screen again.
                    startActivity(new Intent(MyAccountManagementActivity.this, ManagementListActivity.class));
                    finish();
            }
        }
    };

    public void btnPrevious(View view) {
        Intent intent = new Intent(MyAccountManagementActivity.this, MainActivity.class);
        // The maintenance and wallet back handlers send the same value 4, so all three return
        // MainActivity with one "fragment" value.
        intent.putExtra("fragment", 4);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }
}
