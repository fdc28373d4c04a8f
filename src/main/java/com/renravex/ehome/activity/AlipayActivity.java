/*
 * Binds an Alipay account, given as a phone number or an email address, together with the account
 * holder's real name. Both buttons go through initCodeGetIsReady. It checks that the two account
 * fields are each a phone or email and are equal, then sets isPhone from the confirmation field.
 * The get-code path sends an SMS or email code and starts a 60-second countdown on the button,
 * driven by the shared counter text. The submit path checks the name and code, verifies the code
 * with the server through the SMS or email check, and calls bindingAccount only when that check
 * returns 200. A successful binding shows a dialog whose buttons return to the withdrawals screen.
 */
package com.renravex.ehome.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseActivity;
import com.renravex.ehome.bean.AlipayBindingBean;
import com.renravex.ehome.bean.CheckCodeBean;
import com.renravex.ehome.mvvm.binding.SendSmsBean;
import com.renravex.ehome.net.NetControl;
import com.renravex.ehome.util.FormatCheckUtils;
import com.renravex.ehome.util.MyDialog;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Timer;
import java.util.TimerTask;

//绑定支付宝
public class AlipayActivity extends BaseActivity {
    private EditText etAlipayAccount; //支付宝账号
    private EditText etAgainAlipayAccount;  //支付宝账号
    private EditText etAlipayName;  //支付宝名称
    private EditText etVerificationCode;  //验证码
    private Button submitButton;
    private Button verificationCodeButton;  //获取验证码按钮
    private Timer timer;    //定时器
    /**
     * Created in initData and used for every request and JSON parse on this screen.
     */
    private NetControl getNetMeathed;   //网络请求基础类
    /**
     * Reset each time validation passes. It selects SMS or email both when sending a code and when
     * checking it, so submit must follow a validation of the same account.
     */
    private boolean isPhone;
    private MyDialog myDialog;

    @Override
    protected void findView() {
        etAlipayAccount = (EditText) findViewById(R.id.et_alipay_account);
        etAgainAlipayAccount = (EditText) findViewById(R.id.et_again_alipay_account);
        etAlipayName = (EditText) findViewById(R.id.et_alipay_name);
        etVerificationCode = (EditText) findViewById(R.id.et_verification_code);
        verificationCodeButton = (Button) findViewById(R.id.verification_code_button);
        submitButton = (Button) findViewById(R.id.submit_button);
    }

    @Override
    protected int GetLayout() {
        return R.layout.activity_binding_alipay;
    }

    @Override
    protected void initData() {
        initNew();
    }

    private void initNew() {
        getNetMeathed = new NetControl(this, this);
    }

    @Override
    protected void setListener() {
        verificationCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false takes the send-code branch of the shared validation, and true on the
                // submit button takes the binding branch.
                initCodeGetIsReady(false);
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //绑定申请
                initCodeGetIsReady(true);
            }
        });
    }

    // 是否能绑定支付宝账号校验
    private void initBindingIsReady() {
        // 姓名校验
        if (TextUtils.isEmpty(etAlipayName.getText().toString())) {
            ShowToast("\n请输入真实姓名\n");
        } else if (TextUtils.isEmpty(etVerificationCode.getText().toString())) {
            ShowToast("\n请输入验证码\n");
        } else {
            // 正确校验验证码
            if (isPhone) {
                // For a phone account, the code is checked against the first account field. Only a
                // response code of 200 goes on to bindingAccount; any other code shows the
                // server's message.
                getNetMeathed.checkSendSms(etAlipayAccount.getText().toString(), etVerificationCode.getText().toString(), new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CheckCodeBean getCode = getNetMeathed.backJson(response.body(), CheckCodeBean.class);
                        if (getCode.getCode() == 200) {
                            bindingAccount();
                        } else {
                            ShowToast("\n" + getCode.getMsg() + "\n");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
            } else {
                // Same flow as the phone branch, but using the email code check.
                getNetMeathed.checkSendEmailCode(etAlipayAccount.getText().toString(), etVerificationCode.getText().toString(), new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CheckCodeBean getCode = getNetMeathed.backJson(response.body(), CheckCodeBean.class);
                        if (getCode.getCode() == 200) {
                            bindingAccount();
                        } else {
                            ShowToast("\n" + getCode.getMsg() + "\n");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
            }
        }
    }

    // 申请绑定
    private void bindingAccount() {
        // Sends the account, the code, the confirmation account and the name. A null parse result
        // produces no dialog at all, and a code other than 200 shows the server's msg.
        getNetMeathed.alipayBinding(etAlipayAccount.getText().toString(), etVerificationCode.getText().toString(),
                etAgainAlipayAccount.getText().toString(), etAlipayName.getText().toString(), new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("测试绑定支付宝的返回值", response.body());
                        AlipayBindingBean bindingAlipay = getNetMeathed.backJson(response.body(), AlipayBindingBean.class);
                        if (bindingAlipay != null) {
                            if (bindingAlipay.getCode() == 200) {
                                // This uses ShowToast1, not ShowToast, so either dialog button
                                // leaves the screen after success.
                                ShowToast1("\n绑定成功\n");
                            } else {
                                ShowToast(bindingAlipay.getMsg());
                            }
                        }
                    }
                });
    }

    // 检测是否正确发送短信邮箱请求
    private void initCodeGetIsReady(boolean isSubmit) {
        if (TextUtils.isEmpty(etAlipayAccount.getText().toString())) {
            ShowToast("\n请输入支付宝账号\n");
        } else if (TextUtils.isEmpty(etAgainAlipayAccount.getText().toString())) {
            ShowToast("\n请输入确认支付宝账号\n");
        } else if (!FormatCheckUtils.isPhoneLegal(etAlipayAccount.getText().toString()) && !FormatCheckUtils.isEmail(etAlipayAccount.getText().toString())) {
            ShowToast("\n请输入正确支付宝账号\n");
        } else if (!FormatCheckUtils.isPhoneLegal(etAgainAlipayAccount.getText().toString()) && !FormatCheckUtils.isEmail(etAgainAlipayAccount.getText().toString())) {
            ShowToast("\n请再次输入正确支付宝账号\n");
        } else if (!etAlipayAccount.getText().toString().equals(etAgainAlipayAccount.getText().toString())) {
            ShowToast("\n两次账号输入不一致\n请检查\n");
        } else {
            // Both format checks run. A value matching both formats ends with isPhone false,
            // because the email check runs second.
            if (FormatCheckUtils.isPhoneLegal(etAgainAlipayAccount.getText().toString())) isPhone = true;
            if (FormatCheckUtils.isEmail(etAgainAlipayAccount.getText().toString())) isPhone = false;
            if (isSubmit) {
                initBindingIsReady();
            } else {
                // text is 60 only when no countdown is running: at start and after the reset at
                // zero. Otherwise the remaining seconds are shown; for example, 15 ticks into a
                // countdown text is 45.
                if (text == 60) {
                    InitCodeGetAndChangeButtonText();
                } else {
                    ShowToast(text + "s后可再次获取");
                }
            }
        }
    }

    private void InitCodeGetAndChangeButtonText() {
        if (isPhone) {
            // The SMS goes to the confirmation field while the email path uses the first field.
            // After validation the two are equal.
            getNetMeathed.sendSmsType(etAgainAlipayAccount.getText().toString(), 4, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    SendSmsBean sendSms = getNetMeathed.backJson(response.body(), SendSmsBean.class);
                    if (sendSms.getCode() == 200) {
                        // Any earlier countdown is cancelled first so only one runs.
                        if (timer != null) {
                            timer.cancel();
                        }
                        text = 60;
                        timer = new Timer();
                        // Delay 0 with period 1000 makes the first tick immediate, so the button
                        // shows 59 at once. Each tick is posted to the UI thread, where the
                        // counter changes and the views are updated. At zero the timer stops and
                        // text returns to 60, which allows a new request.
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                AlipayActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        text--;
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
                        // A failed send shows the raw response body rather than a parsed message.
                        ShowToast(response.body());
                    }
                }
            });
        } else {
            getNetMeathed.sendEmail(etAlipayAccount.getText().toString(), new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    SendSmsBean sendSms = getNetMeathed.backJson(response.body(), SendSmsBean.class);
                    if (sendSms.getCode() == 200) {
                        // Any earlier countdown is cancelled first so only one runs.
                        if (timer != null) {
                            timer.cancel();
                        }
                        text = 60;
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                AlipayActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        text--;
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
                        ShowToast(response.body());
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                }
            });
        }
    }

    /**
     * Reuses one MyDialog for all messages. Both buttons leave the screen as it is.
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
     * Used only after a successful binding. Both buttons call onBackPressed, which opens the
     * withdrawals screen.
     */
    private void ShowToast1(String str) {
        if (myDialog == null) {
            myDialog = new MyDialog();
        }
        myDialog.initDialog(this, str);
        myDialog.buttonClickEvent(new MyDialog.DialogButtonClick() {
            @Override
            public void cilckComfirmButton(View view) {
                onBackPressed();
            }

            @Override
            public void cilckCancleButton(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Shared between the resend check and both countdowns. 60 means idle, and any lower value
     * means a countdown is running.
     */
    int text = 60;  //定时器变量

    @Override
    public void onBackPressed() {
        // Back always opens the withdrawals screen and finishes this one.
        startActivity(new Intent(this, WithdrawalsActivity.class));
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }

    public void btnPrevious(View view) {
        onBackPressed();
    }
}
