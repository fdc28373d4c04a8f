/*
 * Shows unsettled payment records in a RefreshListView2 that UnsettlementpaymentVm fills. It
 * receives the list view and an inflater. The first load is requested in InitData, and the list's
 * load-more and pull-to-refresh callbacks are forwarded to the view model's LoadMoreData and
 * UpdateData.
 */
package com.renravex.ehome.mvvm.view;

import android.content.Intent;
import android.view.View;

import com.renravex.ehome.R;
import com.renravex.ehome.activity.MyWalletActivity;
import com.renravex.ehome.mvvm.base.BaseMVVMActivity;
import com.renravex.ehome.mvvm.vm.UnsettlementpaymentVm;
import com.renravex.ehome.refresh.RefreshListView2;

public class UnsettledPaymentActivity extends BaseMVVMActivity{
    private UnsettlementpaymentVm unsettlementpaymentVm;
    private RefreshListView2 listView;
    @Override
    protected void setVM() {
        unsettlementpaymentVm = new UnsettlementpaymentVm(this,this,listView,getLayoutInflater());
    }

    @Override
    protected void FindView() {
        listView = findViewById(R.id.list_view);
    }

    @Override
    protected void InitData() {
        unsettlementpaymentVm.getData();
    }

    @Override
    protected void InitNew() {

    }

    @Override
    protected void SetListener() {
        listView.setOnLoadMoreListener(()-> unsettlementpaymentVm.LoadMoreData());
        listView.setOnRefreshListener(()-> unsettlementpaymentVm.UpdateData());
    }

    @Override
    protected int SetLayout() {
        return R.layout.activity_unsettled_payment;
    }

    public void btnPrevious(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back opens MyWalletActivity with a fade-in and slide-out transition and finishes this
        // screen, rather than returning to the previous one.
        startActivity(new Intent(this,MyWalletActivity.class));
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }
}
