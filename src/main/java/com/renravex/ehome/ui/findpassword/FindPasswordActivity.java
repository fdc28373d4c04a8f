/*
 * Password-reset screen where the user enters a phone number, requests a verification code, then
 * submits phone, code and new password. A text watcher enables the get-code button only while the
 * phone field is non-empty. The button handlers pass input to the presenter, which answers through
 * the four callback methods. A successful code request starts a countdown that disables and
 * relabels the button once a second through mHandler, both sharing the time field. A successful
 * reset shows a dialog leading to LoginActivity, and errors from either request appear as plain
 * alert dialogs.
 */
package com.renravex.ehome.ui.findpassword;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;
import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseMvpActivity;
import com.renravex.ehome.bean.ErrorBean;
import com.renravex.ehome.ui.login.LoginActivity;

/**
 * 功能描述：忘记密码界面
 */
public class FindPasswordActivity extends BaseMvpActivity<FindPasswordPresenter, FindPasswordModel> implements FindPasswordContract.View {
    /**
     * Countdown length in seconds; time is reset to this value when a countdown ends.
     */
    private static final int timeValue = 60;// 倒计时时间

    EditText txtPhone;// 手机号

    Button btnGetValidateCode;// 获取验证码按钮

    /**
     * Seconds left in the current countdown, decremented by the runnable in sendSMSCountDown and
     * read by mHandler when relabelling the button.
     */
    private int time = timeValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        btnGetValidateCode = (Button) findViewById(R.id.btn_get_validate_code);
        txtPhone = (EditText) findViewById(R.id.txt_phone);
        // Attached only after both fields are assigned, since afterTextChanged reads txtPhone and
        // the button.
        txtPhone.addTextChangedListener(txtPhoneWatcher);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_find_password_one;
    }

    @Override
    protected void initViewAndEvents() {

    }

    // 找回密码接口回调
    @Override
    public void findPwdCallBack(String result) {
        // The positive button opens LoginActivity without finishing this screen; the negative
        // button does nothing.
        DialogUIUtils.showMdAlert(FindPasswordActivity.this, "提示", "重置密码成功。", new DialogUIListener() {
            @Override
            public void onPositive() {
                Intent intent = new Intent(FindPasswordActivity.this, LoginActivity.class);
                startActivity(intent);
            }

            @Override
            public void onNegative() {

            }
        }).show();
    }

    // 找回密码接口报错
    @Override
    public void findPwdBusinessErrorCallBack(ErrorBean errorBean) {
        // Shows only a title and the server's message from the error bean.
        new AlertDialog.Builder(this).setTitle("提示")
                .setMessage(errorBean.getMsg())
                .create().show();
    }

    // 获取验证码接口回调
    @Override
    public void getVerificationCodeCallBack(String result) {
        // The countdown starts only after the server accepts the code request, so a failed request
        // leaves the button enabled.
        sendSMSCountDown();// 倒计时
    }

    // 获取验证码接口错误
    @Override
    public void getVerificationCodeErrorCallBack(ErrorBean errorBean) {
        new AlertDialog.Builder(this).setTitle("提示")
                .setMessage(errorBean.getMsg())
                .create().show();
    }

    private TextWatcher txtPhoneWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.e("", "");
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // 有手机号时才允许获取验证码
            if (btnGetValidateCode == null) {
                // Looks the button up again if the field is still unset.
                btnGetValidateCode = (Button) findViewById(R.id.btn_get_validate_code);
            }
            // Checks txtPhone rather than s; for example, deleting the last digit gives length 0,
            // so the button is disabled and greyed.
            if (txtPhone.getText().toString().length() > 0) {
                btnGetValidateCode.setEnabled(true);
                btnGetValidateCode.setBackgroundResource(R.drawable.shape_button_normal);
            }else {
                btnGetValidateCode.setEnabled(false);
                btnGetValidateCode.setBackgroundResource(R.drawable.shape_button_lost_foucs);
            }
        }
    };

    // 找回密码
    public void btnFindPwd(View view) {

        // Hides the soft keyboard using the window token of the clicked view before anything is
        // sent.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        EditText edtPhone = (EditText) findViewById(R.id.txt_phone);
        EditText edtValidate = (EditText) findViewById(R.id.txt_validate_code);
        EditText password = (EditText) findViewById(R.id.password);
        String phone = edtPhone.getText().toString();
        String code = edtValidate.getText().toString();
        String pwd = password.getText().toString();
        Log.e("TAG", "手机号：" + phone);
        // Only the phone is checked; the code and password are sent as typed, even when empty.
        if (phone.length() > 0) {
            Log.e("TAG", "获取");
            // The presenter answers through findPwdCallBack or findPwdBusinessErrorCallBack.
            mMvpPresenter.findPwd(phone, code, pwd, mMultipleStateView);
        } else {
            new AlertDialog.Builder(this).setTitle("提示")
                    .setMessage("请输入手机号！")
                    .create().show();
        }
        Log.e("TAG", "获取结束");
    }

    // 获取验证码
    public void btnGetValidate(View view) {
        // Reads the phone fresh from the layout instead of using txtPhone.
        EditText edtPhone = (EditText) findViewById(R.id.txt_phone);
        String phone = edtPhone.getText().toString();
        Log.e("TAG", "手机号：" + phone);
        if (phone.length() > 0) {
            // The type "2" is sent unchanged with the phone; success reaches
            // getVerificationCodeCallBack and so starts the countdown.
            mMvpPresenter.getVerificationCode(phone, "2", mMultipleStateView);
        } else {
            new AlertDialog.Builder(this).setTitle("提示")
                    .setMessage("请输入手机号！")
                    .create().show();
        }
    }

    // 返回登录界面
    public void onBackHome(View view) {
        // Returns to LoginActivity with the fade-in and slide-out-right animation and finishes
        // this screen.
        Intent intent = new Intent(this,LoginActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }

    // 获取验证码成功后按钮一直倒计时
    private void sendSMSCountDown() {
        // The first run happens on the new thread, and each later run is reposted through mHandler
        // every 1000 ms. Trace: time 60 becomes 59 and message 4 shows "59秒后重新获取". After 59 such
        // ticks, the 60th run takes time to 0 and sends message 5, which restores the button.
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                time--;
                if (time <= 0) {
                    mHandler.sendEmptyMessage(5);
                } else {
                    mHandler.sendEmptyMessage(4);
                    mHandler.postDelayed(this, 1000);
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * Created as a field while the activity is built on the main thread, so the no-argument
     * constructor binds it to the main looper and the view updates in handleMessage run there.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0: {
                    // Message 0 closes the screen and reports RESULT_OK to the caller.
                    setResult(RESULT_OK);
                    finish();
                    break;
                }
                case 4: {
                    if (btnGetValidateCode == null) {
                        btnGetValidateCode = (Button) findViewById(R.id.btn_get_validate_code);
                    }
                    // While counting, the button stays disabled and greyed so another code cannot
                    // be requested.
                    btnGetValidateCode.setEnabled(false);
                    btnGetValidateCode.setText(time + "秒后重新获取");
                    btnGetValidateCode.setBackgroundResource(R.drawable.shape_button_lost_foucs);
                    break;
                }
                case 5: {
                    if (btnGetValidateCode == null) {
                        btnGetValidateCode = (Button) findViewById(R.id.btn_get_validate_code);
                    }
                    btnGetValidateCode.setEnabled(true);
                    btnGetValidateCode.setText("获取验证码");
                    btnGetValidateCode.setBackgroundResource(R.drawable.shape_button_normal);
                    // Resetting time lets the next successful code request count down from 60
                    // again.
                    time = timeValue;
                }
            }
        }
    };

}
