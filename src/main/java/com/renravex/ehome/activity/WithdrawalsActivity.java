/*
 * Withdrawal screen: loads the user's balance and phone, checks which payout accounts are bound,
 * and submits a withdrawal confirmed by an SMS code. initData creates the NetControl helper first,
 * then fires three independent requests whose callbacks fill userInfoGetBean, the two account
 * labels and isAlipay. The account labels also serve as bound-state flags: text still containing
 * 绑定 means unbound, which both the payout row listener and the code button test. The code button
 * runs a 60-second Timer countdown guarded by smsSending, and submit sends the amount, code,
 * selected account and a type of 0 for Alipay or 1 for WeChat. Messages are shown through one
 * reused MyDialog.
 */
package com.renravex.ehome.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseActivity;
import com.renravex.ehome.bean.UserInfoGetBean;
import com.renravex.ehome.bean.UserIsBindBean;
import com.renravex.ehome.bean.UserIsBindWxBean;
import com.renravex.ehome.bean.UserWithdrawBean;
import com.renravex.ehome.mvvm.binding.SendSmsBean;
import com.renravex.ehome.net.NetControl;
import com.renravex.ehome.util.MyDialog;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Timer;
import java.util.TimerTask;

public class WithdrawalsActivity extends BaseActivity {

    private TextView mTvTel;
    private EditText mEtAmountMoney;
    private TextView mTvAvailableAmount;
    private TextView mTvWithdrawAll;
    private Button mVerificationCodeButton;
    private EditText mEtVerificationCode;
    private Button mSubmitButton;


    @Override
    protected int GetLayout() {
        return R.layout.activity_withdrawals;
    }

    @Override
    protected void findView() {
        tvBindingAlipay = findViewById(R.id.tv_binding_alipay);
        tvbindingWx = findViewById(R.id.tv_binding_wxpay);
        mLlAlipay = findViewById(R.id.ll_Alipay);
        mLlWeChat = findViewById(R.id.ll_WeChat);
        mTvWithdrawAll = findViewById(R.id.tv_withdraw_all);
        mEtAmountMoney = findViewById(R.id.et_amount_money);
        mTvAvailableAmount = findViewById(R.id.tv_available_amount);
        mTvTel = findViewById(R.id.tv_tel);
        mVerificationCodeButton = findViewById(R.id.verification_code_button);
        mEtVerificationCode = findViewById(R.id.et_verification_code);
        mSubmitButton = findViewById(R.id.submit_button);

    }
    /**
     * Latest user info reply; stays null until getUserInfo succeeds, and the SMS and submit paths
     * both return early without a 200 reply here because the phone number comes from it.
     */
    private UserInfoGetBean userInfoGetBean;
    @Override
    protected void initData() {
        // initNew must come first, because the two later calls and every listener use
        // getNetMeathed.
        initNew();
        initDataGet();
        initUserIsBinding();
    }
    /**
     * Selected payout method, true for Alipay and false for WeChat; it starts false and decides
     * strCard and WithdrawType in initSubmit.
     */
    private boolean isAlipay;
    private void initUserIsBinding() {
        //绑定的支付宝
        getNetMeathed.userIsBind(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("测试是否绑定支付宝", response.body());
                UserIsBindBean userIsBindBean = getNetMeathed.backJson(response.body(), UserIsBindBean.class);
                // A bound Alipay account replaces the label text and becomes the selection; a
                // missing account leaves the label unchanged, so it keeps reading as unbound.
                if (userIsBindBean != null && userIsBindBean.getCode() == 200
                        && userIsBindBean.getData().getAlipay() != null) {
                    tvBindingAlipay.setText(userIsBindBean.getData().getAlipay());
                    isAlipay=true;
                    mLlAlipay.setBackgroundResource(R.drawable.radius_linearlayout_blue);
                    mLlWeChat.setBackgroundResource(R.drawable.radius_linearlayout);
                }
            }
        });
                //微信
                getNetMeathed.queryUserIsBindWechat(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("测试是否绑定微信", response.body());
                        UserIsBindWxBean userIsBindWxBean = getNetMeathed.backJson(response.body(), UserIsBindWxBean.class);
                        if (userIsBindWxBean != null && userIsBindWxBean.getCode() == 200&&
                                userIsBindWxBean.getData().getWechatpay()!=null) {
                            tvbindingWx.setText(userIsBindWxBean.getData().getWechatpay());

                            // WeChat is highlighted only when Alipay is not already selected; if
                            // the Alipay reply lands later it takes over, so Alipay is preselected
                            // whenever both are bound.
                            if (!isAlipay){
                                mLlAlipay.setBackgroundResource(R.drawable.radius_linearlayout);
                                mLlWeChat.setBackgroundResource(R.drawable.radius_linearlayout_blue);

                            }
                        }
                    }
                });
    }

    private void initDataGet() {
        getNetMeathed.getUserInfo(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                userInfoGetBean = getNetMeathed.backJson(response.body(), UserInfoGetBean.class);
                if (userInfoGetBean != null) {
                    if (userInfoGetBean.getCode() == 200) {

                        // Shows canCash as text; the withdraw-all link copies this text verbatim
                        // into the amount field.
                        mTvAvailableAmount.setText(userInfoGetBean.getData().getUserInfo().getCanCash()+"");
                        String phone = userInfoGetBean.getData().getUserInfo().getPhone();
                        // An 11-character phone is masked to its first three and last four
                        // characters, e.g. 12345678901 becomes 123****8901; any other length is
                        // shown as is.
                        if (phone.length() == 11) {
                            String phoneText = phone.substring(0, 3) + "****" + phone.substring(7, 11);
                            mTvTel.setText(phoneText);
                        }else {
                            mTvTel.setText(phone);
                        }
                    }
                }
            }
        });
    }
    private NetControl getNetMeathed;
    private void initNew() {
        getNetMeathed = new NetControl(this, this);
    }

    @Override
    protected void setListener() {
        // Both payout rows share one listener that tells them apart by view id.
        mLlAlipay.setOnClickListener(listener);
        mLlWeChat.setOnClickListener(listener);

        mTvWithdrawAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the displayed balance, so before user info loads it copies whatever the
                // label currently shows.
                mEtAmountMoney.setText(mTvAvailableAmount.getText().toString());
            }
        });

        mVerificationCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refuses to send a code while neither label has been replaced by a bound account.
                if (tvBindingAlipay.getText().toString().contains("绑定")
                        && tvbindingWx.getText().toString().contains("绑定")){
                    ShowToast("\n" + "请先绑定提现账号"+"\n");
                    return;
                }
                // text is 60 only when no countdown runs; for example 42 shows 42后获取.
                if (text != 60) {
                    ShowToast("\n" + text + "后获取"+"\n");
                    return;
                }else {
                    // smsSending blocks a second request while one is in flight, and the phone
                    // number must be known; both cases return without any message.
                    if (smsSending || userInfoGetBean == null || userInfoGetBean.getCode() != 200) {
                        return;
                    }
                    // Set before the request and cleared in onFinish, so a failed send does not
                    // leave the button blocked.
                    smsSending = true;
                    // The code goes to the phone from the user info reply, not to a typed number,
                    // with 4 as the type argument.
                    getNetMeathed.sendSmsType(userInfoGetBean.getData().getUserInfo().getPhone(), 4, new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            SendSmsBean sendSmsBean = getNetMeathed.backJson(response.body(), SendSmsBean.class);
                            if (sendSmsBean.getCode() == 200) {
                                // Delay 0, period 1000 ms: the first tick sets 59 at once and the
                                // 60th, about 59 seconds later, reaches 0.
                                timer = new Timer();

                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        // Ticks come from the timer thread, so the counter and
                                        // button text change on the UI thread.
                                        runOnUiThread(()->{
                                            text = text - 1;
                                            // At zero the timer is cancelled and text reset to 60,
                                            // which lets the code button's check pass again.
                                            if (text == 0) {
                                                timer.cancel();
                                                text = 60;
                                                mVerificationCodeButton.setText("获取验证码");
                                            } else {
                                                mVerificationCodeButton.setText(text + "后获取");
                                            }

                                        });
                                    }
                                }, 0, 1000);
                            } else {
                                // Non-200 replies show the raw response body in the dialog.
                                ShowToast(response.body());
                            }
                        }

                        @Override
                        public void onFinish() {
                            smsSending = false;
                        }
                    });
                }


            }
        });


        mSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSubmit();

            }
        });
    }

    /**
     * Checks run in order: amount, code, then user info; only the first two tell the user what is
     * missing, and the amount is sent as typed, with no numeric parsing here.
     */
    private void initSubmit() {
        if (TextUtils.isEmpty(mEtAmountMoney.getText().toString())){
            ShowToast("\n"+"请输入提现金额"+"\n");
            return;
        }
        if (TextUtils.isEmpty(mEtVerificationCode.getText().toString())){
            ShowToast("\n"+"请输入验证码"+"\n");
            return;
        }
        // The account sent is the text of the selected label, exactly as displayed.
        String strCard;
        int WithdrawType;
        if (isAlipay){
            strCard=tvBindingAlipay.getText().toString();
            WithdrawType=0;
        }else {
            strCard=tvbindingWx.getText().toString();
            WithdrawType=1;

        }
        // Without a 200 user info reply there is no phone to send, so submit does nothing.
        if (userInfoGetBean == null || userInfoGetBean.getCode() != 200) {
            return;
        }
        // Arguments: phone, account, code, amount, then type 0 for Alipay or 1 for WeChat.
        getNetMeathed.userWithdraw(userInfoGetBean.getData().getUserInfo().getPhone(),
                strCard,mEtVerificationCode.getText().toString(),mEtAmountMoney.getText().toString()
        ,WithdrawType , new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("测试提现返回", response.body());
                        UserWithdrawBean userWithdrawBean = getNetMeathed.backJson(response.body(), UserWithdrawBean.class);
                        if (userWithdrawBean != null) {
                            // On success the balance and phone are reloaded through initDataGet
                            // and both inputs cleared, so the next withdrawal needs a new amount
                            // and code; any running countdown keeps going.
                            if (userWithdrawBean.getCode() == 200) {
                                ShowToast("\n"+"提现成功"+"\n");
                                initDataGet();
                                mEtAmountMoney.setText("");
                                mEtVerificationCode.setText("");

                            }else {
                                // Any other code shows the server's message and keeps the inputs.
                                ShowToast("\n"+userWithdrawBean.getMsg()+"\n");
                            }
                        }
                    }
                });
    }

    /**
     * One dialog helper shared by both message methods, created on first use.
     */
    private MyDialog myDialog;

    /**
     * Shows the text in a MyDialog with empty button handlers, so neither button triggers anything
     * on this screen.
     */
    private void ShowToast(String str) {
        if (myDialog == null) {
            myDialog = new MyDialog();

        }
        myDialog.initDialog(this, str);
        myDialog.buttonClickEvent(new MyDialog.DialogButtonClick() {
            @Override
            public void cilckCancleButton(View view) {

            }

            @Override
            public void cilckComfirmButton(View view) {

            }
        });
    }
    /**
     * Same dialog, but either button opens AccountDetailsActivity and closes this screen.
     */
    private void ShowToast1(String str) {
        if (myDialog == null) {
            myDialog = new MyDialog();

        }
        myDialog.initDialog(this, str);
        myDialog.buttonClickEvent(new MyDialog.DialogButtonClick() {
            @Override
            public void cilckComfirmButton(View view) {
                startActivity(new Intent(WithdrawalsActivity.this,AccountDetailsActivity.class));
                finish();
            }

            @Override
            public void cilckCancleButton(View view) {
                startActivity(new Intent(WithdrawalsActivity.this,AccountDetailsActivity.class));
                finish();
            }
        });
    }
    private LinearLayout mLlAlipay;
    private LinearLayout mLlWeChat;

    View.OnClickListener listener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Tapping an unbound row (label still containing 绑定) opens its binding screen and
            // finishes this one; tapping a bound row selects it and moves the blue background to
            // it.
            switch (v.getId()){
                case R.id.ll_Alipay:
                    if (tvBindingAlipay.getText().toString().contains("绑定")) {
                        startActivity(new Intent(WithdrawalsActivity.this,AlipayActivity.class));
                        finish();
                        return;
                    }
                    isAlipay=true;
                    mLlAlipay.setBackgroundResource(R.drawable.radius_linearlayout_blue);
                    mLlWeChat.setBackgroundResource(R.drawable.radius_linearlayout);
                    break;
                case R.id.ll_WeChat:
                    if (tvbindingWx.getText().toString().contains("绑定")) {
                        startActivity(new Intent(WithdrawalsActivity.this,WeChatActivity.class));
                        finish();
                        return;
                    }
                    isAlipay=false;
                    mLlWeChat.setBackgroundResource(R.drawable.radius_linearlayout_blue);
                    mLlAlipay.setBackgroundResource(R.drawable.radius_linearlayout);
                    break;
            }
        }
    };
    /**
     * Account labels filled from the binding queries; their text is both the bound-state flag and
     * the account sent on submit.
     */
    private TextView tvBindingAlipay,tvbindingWx;

    /**
     * 返回按钮
     * @param view
     */
    public void btnPrevious(View view) {
        // Opens MyWalletActivity explicitly rather than popping the back stack, then closes this
        // screen with the fade and slide-out transition.
        startActivity(new Intent(this, MyWalletActivity.class));
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }


    /**
     * Cooldown seconds, idle at 60; the countdown lowers it to 0 and resets it.
     */
    int text = 60;
    private Timer timer;
    /**
     * True while an SMS request is in flight.
     */
    private boolean smsSending;
}
