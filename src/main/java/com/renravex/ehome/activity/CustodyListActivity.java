/*
 * Custody list with one details button: stateNum chooses which of three detail screens the button
 * opens, and the back handler returns to the maintenance screen. setListener needs findView to
 * have run first, because it attaches the listener to the button that findView looked up.
 */
package com.renravex.ehome.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseActivity;

public class CustodyListActivity extends BaseActivity {

    private Button BtnCustodyDetails;
    /**
     * Chooses the detail screen: 0, 1 and 2 open Details01, 02 and 03, and any other value makes
     * the button do nothing. Nothing in this class assigns it again, so it stays 1 and the button
     * opens CustodyDetails02Activity.
     */
    private int stateNum = 1;
    @Override
    protected int GetLayout() {
        return R.layout.activity_custody_list;
    }

    @Override
    protected void initData() {}

    @Override
    protected void findView() {
        BtnCustodyDetails = (Button) findViewById(R.id.btn_custodyDetails);
    }

    @Override
    protected void setListener() {
        BtnCustodyDetails.setOnClickListener(listener);
    }

    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.btn_custodyDetails:
                    // Each branch finishes the list, so the detail screen's back handler has to
                    // create a new list.
                    if (stateNum ==0 ){
                        startActivity(new Intent(CustodyListActivity.this, CustodyDetails01Activity.class));
                        finish();
                    }else if(stateNum == 1){
                        startActivity(new Intent(CustodyListActivity.this, CustodyDetails02Activity.class));
                        finish();
                    }else if (stateNum ==2){
                        startActivity(new Intent(CustodyListActivity.this, CustodyDetails03Activity.class));
                        finish();
                    }
            }
        }
    };

    /**
     * Starts MyMaintenanceActivity without a "fragment" extra, so that screen opens on page 0.
     */
    public void btnPrevious(View view) {
        startActivity(new Intent(CustodyListActivity.this, MyMaintenanceActivity.class));
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }

}
