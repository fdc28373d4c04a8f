/*
 * Screen for binding a WeChat payout account: the user enters the account twice and a name, asks
 * for an SMS code, then submits. Both click handlers read the layout fields and call the
 * NetControl helper, so findView and initData must have run before any click. The code button
 * sends the SMS through NetControl and, on a 200 reply, starts a one-second Timer countdown kept
 * in text and timer, which also gates further requests. The submit button validates every field,
 * posts the binding and leaves the screen when the reply code is 200.
 */
package com.renravex.ehome.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseActivity;
import com.renravex.ehome.bean.AlipayBindingBean;
import com.renravex.ehome.mvvm.binding.SendSmsBean;
import com.renravex.ehome.net.NetControl;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Timer;
import java.util.TimerTask;

public class WeChatActivity extends BaseActivity {

    private EditText etWechatAccount;
    private EditText etAgainWechatAccount;
    private EditText etWechatName;
    private EditText etVerificationCode;
    private Button verificationCodeButton;
    private Button btnSubmitButton;
    /**
     * Network helper created in initData; every request and JSON parse on this screen goes through
     * it, so it must exist before either button is tapped.
     */
    private NetControl getNetMeathed;

    @Override
    protected int GetLayout() {
        return R.layout.activity_binding_wechat;
    }

    @Override
    protected void findView() {
        etWechatAccount = findViewById(R.id.et_wechat_account);
        etAgainWechatAccount = findViewById(R.id.et_again_wechat_account);
        etWechatName = findViewById(R.id.et_wechat_name);
        etVerificationCode = findViewById(R.id.et_verification_code);
        verificationCodeButton = findViewById(R.id.verification_code_button);
        btnSubmitButton = findViewById(R.id.btn_submit_button);
    }

    @Override
    protected void initData() {
        getNetMeathed=new NetControl(this,this);
    }

    @Override
    protected void setListener() {
        verificationCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same three account checks as the submit button: both fields non-empty and equal
                // as exact strings, so a difference in spaces or letter case fails the match.
                if (TextUtils.isEmpty(etWechatAccount.getText().toString())){
                    showToast("请输入微信账号");
                    return;
                }
                if (TextUtils.isEmpty(etAgainWechatAccount.getText().toString())){
                    showToast("请输入确认微信账号");
                    return;
                }
                if (!etWechatAccount.getText().toString().equals(etAgainWechatAccount.getText().toString())){
                    showToast("两次输入的微信号不一致，请检查");
                    return;
                }
                // text equals 60 only while no countdown runs; otherwise the remaining seconds are
                // shown, for example 45 gives 请45s后重新获取.
                if (text != 60) {
                    showToast("请" + text + "s后重新获取");
                    return;
                }else {
                    InitCodeGetAndChangeButtonText();
                }

            }

        });
        btnSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etWechatAccount.getText().toString())){
                    showToast("请输入微信账号");
                    return;
                }
                if (TextUtils.isEmpty(etAgainWechatAccount.getText().toString())){
                    showToast("请输入确认微信账号");
                    return;
                }
                if (!etWechatAccount.getText().toString().equals(etAgainWechatAccount.getText().toString())){
                    showToast("两次输入的微信号不一致，请检查");
                    return;
                }
                if (TextUtils.isEmpty(etWechatName.getText().toString())){
                    showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(etVerificationCode.getText().toString())){
                    showToast("请输入验证码");
                    return;
                }
                // Arguments are the code, then the account and its confirmation, in the order
                // wechatpayBinding takes them.
                getNetMeathed.wechatpayBinding(etVerificationCode.getText().toString(),
                        etWechatAccount.getText().toString(),
                        etAgainWechatAccount.getText().toString(), new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                Log.e("测试微信绑定的返回", response.body());
                                AlipayBindingBean alipayBindingBean = getNetMeathed.backJson(response.body(), AlipayBindingBean.class);
                                // Code 200 counts as bound: the server message is shown and the
                                // screen closes through onBackPressed; any other code only shows
                                // the message and keeps the inputs for another try.
                                if (alipayBindingBean.getCode() == 200) {
                                        showToast(alipayBindingBean.getMsg());
                                        onBackPressed();
                                } else {
                                    showToast(alipayBindingBean.getMsg());
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                // Failures get only the callback's default handling; nothing is
                                // shown to the user from here.
                                super.onError(response);
                            }
                        });
            }
        });


    }

    /**
     * Seconds left in the SMS cooldown; 60 is the idle value the code button checks, and the timer
     * lowers it to 0 and then resets it.
     */
    int text = 60;
    private Timer timer;

    /**
     * Requests an SMS to the entered account with 4 as the type argument and starts the countdown
     * only on a 200 reply; a non-200 reply shows the raw response body instead of a parsed
     * message.
     */
    private void InitCodeGetAndChangeButtonText() {
        getNetMeathed.sendSmsType(etWechatAccount.getText().toString(), 4, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                SendSmsBean sendSmsBean = getNetMeathed.backJson(response.body(), SendSmsBean.class);
                if (sendSmsBean.getCode() == 200) {
                    // A new Timer is created per successful send; any earlier one is cancelled
                    // first so only one countdown runs.
                    if (timer != null) {
                        timer.cancel();
                    }
                    text = 60;
                    timer = new Timer();

                    // Delay 0 and period 1000 ms: the first tick runs at once, so the button reads
                    // 59后获取 immediately, and the 60th tick, about 59 seconds later, brings text to
                    // 0.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // TimerTask runs on the timer's background thread, so the counter and
                            // the button label are changed on the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    text = text - 1;
                                    // At zero the timer stops, text returns to 60 so the code
                                    // button accepts clicks again, and the original label is
                                    // restored.
                                    if (text == 0) {
                                        timer.cancel();
                                        text = 60;
                                        verificationCodeButton.setText("获取验证码");
                                    } else {
                                        verificationCodeButton.setText(text + "后获取");
                                    }

                                }
                            });
                        }
                    }, 0, 1000);
                } else {
                    showToast(response.body());
                }
            }
        });
    }


    private void showToast(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * 返回按钮
     * @param view
     */
    public void btnPrevious(View view) {
        // Goes back first, then sets the fade and slide-out transition and calls finish.
        onBackPressed();
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }


    @Override
    public void onBackPressed() {
        // Only defers to the default behaviour; the successful binding path also leaves the screen
        // through here.
        super.onBackPressed();
    }
}
