/*
 * Shows the layout from getContentViewLayoutID, and btnPrevious returns to MainActivity with a
 * fragment extra of 1 before this activity closes.
 */
package com.renravex.ehome.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseMvpActivity;

public class OrderActivity extends BaseMvpActivity<OrderPresenter, OrderModel> implements  OrderContract.View {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_index_order_add;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViewAndEvents() {

    }

    public void btnPrevious(View view) {
        Intent i = new Intent(this, MainActivity.class);
        i.putExtra("fragment", 1);
        startActivity(i);
        // Called after startActivity so the fade-in and slide-out-right animations replace the
        // default transition.
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        // Finishing removes this screen from the back stack, so Back does not return here.
        finish();
    }
}
