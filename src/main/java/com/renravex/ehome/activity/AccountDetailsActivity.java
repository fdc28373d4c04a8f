/*
 * Shows the account-details screen as a list with pull-to-refresh and load-more, handing all
 * loading to an AccountDetailsVm built around that list. setVM passes the list view found in
 * FindView to the view model and fetches the first page at once. SetListener sends refresh
 * gestures to UpdateData and load-more gestures to LoadMoreData. Back and the on-screen back
 * button both open the wallet screen and close this one.
 */
package com.renravex.ehome.activity;

import android.content.Intent;
import android.view.View;

import com.renravex.ehome.R;
import com.renravex.ehome.mvvm.base.BaseMVVMActivity;
import com.renravex.ehome.mvvm.vm.AccountDetailsVm;
import com.renravex.ehome.refresh.RefreshListView;

//账户明细
public class AccountDetailsActivity extends BaseMVVMActivity {

    private AccountDetailsVm accountDetailsVm;
    private RefreshListView refreshListView;

    @Override
    protected int SetLayout() {
        return R.layout.activity_my_account_details;
    }

    @Override
    protected void FindView() {
        refreshListView = (RefreshListView) findViewById(R.id.activity_my_account_details_lv);
    }

    @Override
    protected void setVM() {
        // refreshListView must already be set by FindView, because the view model keeps it to show
        // results and getData fills it straight away.
        accountDetailsVm = new AccountDetailsVm(this, this, refreshListView, getLayoutInflater());
        accountDetailsVm.getData();
    }

    @Override
    protected void InitData() {

    }

    @Override
    protected void InitNew() {

    }

    @Override
    protected void SetListener() {
        refreshListView.setOnLoadMoreListener(new RefreshListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                accountDetailsVm.LoadMoreData();
            }
        });

        refreshListView.setOnRefreshListener(new RefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                accountDetailsVm.UpdateData();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back starts the wallet screen explicitly and finishes this one, instead of returning to
        // whatever screen opened it.
        startActivity(new Intent(this, MyWalletActivity.class));
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }

    public void btnPrevious(View view) {
        onBackPressed();
    }
}
