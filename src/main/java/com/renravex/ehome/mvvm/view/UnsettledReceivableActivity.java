/*
 * Shows unsettled receivable records in a RefreshListView1 that UnsettlementReceivableVm fills
 * from the list view and inflater it is given. InitData asks for the first page. Scrolling to the
 * end calls LoadMoreData, and pulling down calls UpdateData on the same view model.
 */
package com.renravex.ehome.mvvm.view;

import android.content.Intent;
import android.view.View;

import com.renravex.ehome.R;
import com.renravex.ehome.activity.MyWalletActivity;
import com.renravex.ehome.mvvm.base.BaseMVVMActivity;
import com.renravex.ehome.mvvm.vm.UnsettlementReceivableVm;
import com.renravex.ehome.refresh.RefreshListView1;

public class UnsettledReceivableActivity extends BaseMVVMActivity{
    private UnsettlementReceivableVm unsettlementReceivableVm;
    private RefreshListView1 listView;
    @Override
    protected void setVM() {
        unsettlementReceivableVm = new UnsettlementReceivableVm(this,this,listView,getLayoutInflater());
    }

    @Override
    protected void FindView() {
        listView = findViewById(R.id.list_view);
    }

    @Override
    protected void InitData() {
       unsettlementReceivableVm.getData();
    }

    @Override
    protected void InitNew() {

    }

    @Override
    protected void SetListener() {
        listView.setOnLoadMoreListener(()-> unsettlementReceivableVm.LoadMoreData());
        listView.setOnRefreshListener(()-> unsettlementReceivableVm.UpdateData());
    }

    @Override
    protected int SetLayout() {
        return R.layout.activity_unsettled_receivable;
    }

    public void btnPrevious(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back always goes to MyWalletActivity with a fade-in and slide-out transition, then
        // finishes this activity so it is not left on the stack.
        startActivity(new Intent(this,MyWalletActivity.class));
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }
}
