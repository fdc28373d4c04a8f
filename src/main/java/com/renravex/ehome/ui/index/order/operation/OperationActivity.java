/*
 * Operation screen built from the operation_activity layout; it never starts a task query, and its
 * only action takes the user back to the order screen.
 */
package com.renravex.ehome.ui.index.order.operation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseMvpActivity;
import com.renravex.ehome.bean.TaskPageBean;
import com.renravex.ehome.ui.index.order.OrderActivity;

public class OperationActivity extends BaseMvpActivity<OperationPresenter, OperationModel> implements
        OperationContract.View {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.operation_activity;
    }

    @Override
    protected void initViewAndEvents() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * The View argument gives it the signature a layout onClick attribute needs; the order screen
     * fades in while this one slides out right, and finish keeps it off the back stack.
     */
    public void btnPrevious(View view) {
        startActivity(new Intent(OperationActivity.this, OrderActivity.class));
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();

    }

    /**
     * Nothing in this activity issues a query, so there is no result to show here.
     */
    @Override
    public void queryTaskSuccess(TaskPageBean taskPageBean) {

    }
}
