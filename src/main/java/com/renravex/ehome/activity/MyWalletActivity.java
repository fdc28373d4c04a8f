/*
 * Wallet screen. initData creates a NetControl and requests user info, and a response whose code
 * is 200 fills the balance, payable, receivable and frozen amounts. Five views share one click
 * listener that opens account details, withdrawal, recharge or one of the two unsettled screens,
 * finishing the wallet each time. The callback writes to views assigned in findView, so findView
 * must have run before a response arrives.
 */
package com.renravex.ehome.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseActivity;
import com.renravex.ehome.bean.UserInfoGetBean;
import com.renravex.ehome.mvvm.view.UnsettledPaymentActivity;
import com.renravex.ehome.mvvm.view.UnsettledReceivableActivity;
import com.renravex.ehome.net.NetControl;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class MyWalletActivity extends BaseActivity {
    private TextView tvAccountFrozen;
    private TextView mTvAccountDetails, mTvBalance;
    private Button mWithdrawalButton, mRechargeButton;
    private LinearLayout mLlUnsettledPayment;
    private TextView mTvPaymentMoney;
    private LinearLayout mLlUnsettledReceivable;
    private TextView mTvReceivableMoney;
    private NetControl getNetMeathed;

    @Override
    protected int GetLayout() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initData() {
        // Order matters: initGetMoney dereferences getNetMeathed, which initNew assigns.
        initNew();
        initGetMoney();
    }
    private void initNew(){
        // The activity is passed as both constructor arguments.
        getNetMeathed=new NetControl(this,this);
    }
    private void initGetMoney() {
        getNetMeathed.getUserInfo(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // backJson converts the body into a UserInfoGetBean. A null result or a code other
                // than 200 leaves all four fields as the layout set them, and no message is shown.
                UserInfoGetBean userInfoGetBean = getNetMeathed.backJson(response.body(), UserInfoGetBean.class);
                if (userInfoGetBean != null) {
                    if (userInfoGetBean.getCode() == 200) {
                        // On code 200, getData() and getUserInfo() are dereferenced without
                        // checks, so that response must carry both. Appending "" gives a String,
                        // so setText uses its CharSequence overload whatever type getMoney
                        // returns.
                        mTvBalance.setText(userInfoGetBean.getData().getUserInfo().getMoney() + "");
                        // The payable and receivable amounts get the 元 suffix, the balance has no
                        // unit, and the frozen amount gets a 冻结金额： prefix.
                        mTvPaymentMoney.setText(userInfoGetBean.getData().getUserInfo().getAmountPayable() + "元");

                        mTvReceivableMoney.setText(userInfoGetBean.getData().getUserInfo().getAmountReceivable() + "元");
                        tvAccountFrozen.setText("冻结金额："+userInfoGetBean.getData().getUserInfo().getFrozenMoney());
                    }
                }
            }
        });
    }

    @Override
    protected void findView() {
        tvAccountFrozen = findViewById(R.id.tv_account_frozen);
        mTvAccountDetails = (TextView) findViewById(R.id.tv_accountDetails);
        mTvBalance = (TextView) findViewById(R.id.tv_balance);
        mWithdrawalButton = (Button) findViewById(R.id.withdrawal_button);
        mRechargeButton = (Button) findViewById(R.id.recharge_button);
        mLlUnsettledPayment = (LinearLayout) findViewById(R.id.ll_unsettled_payment);
        mTvPaymentMoney = (TextView) findViewById(R.id.tv_payment_money);
        mLlUnsettledReceivable = (LinearLayout) findViewById(R.id.ll_unsettled_receivable);
        mTvReceivableMoney = (TextView) findViewById(R.id.tv_receivable_money);
    }

    @Override
    protected void setListener() {
        // One listener serves all five views and dispatches on the view id; findView must already
        // have assigned them.
        mTvAccountDetails.setOnClickListener(listener);
        mWithdrawalButton.setOnClickListener(listener);
        mRechargeButton.setOnClickListener(listener);
        mLlUnsettledPayment.setOnClickListener(listener);
        mLlUnsettledReceivable.setOnClickListener(listener);
    }

    /**
     * 点击监听
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_accountDetails:
                    // Each case starts its target and then finishes the wallet, so the wallet is
                    // not left below the target on the back stack.
                    startActivity(new Intent(MyWalletActivity.this, AccountDetailsActivity.class));
                    finish();
                    break;
                case R.id.withdrawal_button:
                    startActivity(new Intent(MyWalletActivity.this, WithdrawalsActivity.class));
                    finish();
                    break;
                case R.id.recharge_button:

                    startActivity(new Intent(MyWalletActivity.this, RechargeActivity.class));
                    finish();
                    break;
                case R.id.ll_unsettled_payment:
                    startActivity(new Intent(MyWalletActivity.this, UnsettledPaymentActivity.class));
                    finish();
                    break;
                case R.id.ll_unsettled_receivable:
                    startActivity(new Intent(MyWalletActivity.this, UnsettledReceivableActivity.class));
                    finish();
                    break;
            }
        }
    };

    public void btnPrevious(View view) {
        Intent intent = new Intent(MyWalletActivity.this, MainActivity.class);
        // The same 4 is sent by the maintenance and account management back handlers.
        intent.putExtra("fragment", 4);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }
}
