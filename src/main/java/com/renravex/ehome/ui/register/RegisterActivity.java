/*
 * Registration screen where the user enters a phone number, requests an SMS code, and submits
 * phone, code and password. Button handlers read the EditTexts and call the presenter, which
 * answers through the four callbacks below with either a dialog or a countdown. The countdown
 * shares the time field and mHandler: each tick lowers time and sends a message. That message
 * disables the code button and shows the seconds left, and the last message re-enables it. A text
 * watcher on the phone field enables the code button only while that field has text.
 */
package com.renravex.ehome.ui.register;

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
 * 注册页面
 */

public class RegisterActivity extends BaseMvpActivity<RegisterPresenter, RegisterModel> implements RegisterContract.View{

    private static final int timeValue = 60;
    Button btnGetValidateCode;
    EditText txtPhone;
    /**
     * Seconds left in the code-request countdown; it starts at 60, drops by one per tick, and is
     * reset to 60 by message 5 once it reaches zero.
     */
    private int time = 60;

    /**
     * Keeps the code button in step with the phone field; it reads txtPhone directly rather than
     * the Editable passed in.
     */
    private TextWatcher txtPhoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.e("","");
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Looks the button up only if the field is still null when the first edit arrives.
            if (btnGetValidateCode == null) {
                btnGetValidateCode = (Button)findViewById(R.id.btnGetValidateCode);
            }
            // Any non-empty text, even a single space, enables the button with the normal
            // background; clearing the field disables it and switches to the lost-focus
            // background.
            if(txtPhone.getText().toString().length() > 0){
                btnGetValidateCode.setEnabled(true);
                btnGetValidateCode.setBackgroundResource(R.drawable.shape_button_normal);
            }else{
                btnGetValidateCode.setEnabled(false);
                btnGetValidateCode.setBackgroundResource(R.drawable.shape_button_lost_foucs);
            }
        }
    };

    @Override
    protected void initViewAndEvents() {
        // Caches both views; the watcher and the handler use these fields and only look the button
        // up again if it is still null.
        btnGetValidateCode = (Button) findViewById(R.id.btnGetValidateCode);
        txtPhone = (EditText) findViewById(R.id.txtPhone);
    }
    /**
     * Called by the presenter after a successful register request; confirming the dialog starts
     * LoginActivity without finishing this screen, and dismissing it does nothing.
     */
    @Override
    public void registerCallBack(String data) {
        DialogUIUtils.showMdAlert(RegisterActivity.this, "提示", "创建账号成功。", new DialogUIListener() {
            @Override
            public void onPositive() {
                Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                startActivity(intent);
            }

            @Override
            public void onNegative() {

            }
        }).show();
    }

    /**
     * Shows the server's business error message for a failed registration in a plain dialog with
     * no buttons.
     */
    @Override
    public void registerBusinessErrorCallBack(ErrorBean error) {
        new android.app.AlertDialog.Builder(this)
                .setTitle("提示")//标题
                .setMessage(error.getMsg())//内容
                .create().show();
    }

    /**
     * A successful code request starts the countdown; the button is not disabled until the first
     * tick delivers message 4.
     */
    @Override
    public void getVerificationCodeCallBack(String data) {
        sendSMSCountDown();
    }

    /**
     * A failed code request only shows the error; no countdown starts, so the button keeps
     * whatever state the watcher gave it.
     */
    @Override
    public void getVerificationCodeErrorCallBack(ErrorBean error) {
        new android.app.AlertDialog.Builder(this)
                .setTitle("提示")//标题
                .setMessage(error.getMsg())//内容
                .create().show();
    }

    /**
     * The watcher is attached after super.onCreate, so txtPhone must already be assigned by then,
     * or this line throws NullPointerException.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtPhone.addTextChangedListener(txtPhoneWatcher);
    }

    /**
     * Runs on the thread that constructed the activity and applies countdown messages to the code
     * button. Message 4 disables it and shows the seconds left; 5 re-enables it, restores its
     * label and resets time; 0 finishes with RESULT_OK.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg){
            switch (msg.what){
                case 0:
                    setResult(RESULT_OK);
                    finish();
                    break;
                case 4:
                    if (btnGetValidateCode == null) {
                        btnGetValidateCode = (Button)findViewById(R.id.btnGetValidateCode);
                    }
                    btnGetValidateCode.setEnabled(false);
                    // With time at 59 after the first tick, the label reads "59秒后重新获取".
                    btnGetValidateCode.setText(time + "秒后重新获取");
                    btnGetValidateCode.setBackgroundResource(R.drawable.shape_button_lost_foucs);
                    break;
                case 5:
                    if (btnGetValidateCode == null) {
                        btnGetValidateCode = (Button)findViewById(R.id.btnGetValidateCode);
                    }
                    btnGetValidateCode.setEnabled(true);
                    btnGetValidateCode.setText("获取验证码");
                    btnGetValidateCode.setBackgroundResource(R.drawable.shape_button_normal);
                    // Resetting here lets the next successful code request count down from 60
                    // again.
                    time = 60;
                    break;
            }
        }
    };

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_register;
    }

    /**
     * Hides the keyboard, then reads phone, code and password; only the phone is checked for
     * emptiness, and the invite code is always sent as an empty string.
     */
    public void btnRegister(View view) {
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(),0);
        EditText phoneEdit = (EditText)findViewById(R.id.txtPhone);
        EditText validateCodeEdit = (EditText)findViewById(R.id.txtVerificationCode);
        EditText passwordEdit = (EditText)findViewById(R.id.password);
        String phone = phoneEdit.getText().toString();
        String validateCode = validateCodeEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        Log.e("TAG", "手机号：" + phone);
        if (phone.length() > 0) {
            Log.e("TAG", "获取");
            // The screen's mMultipleStateView goes to the presenter, which shows its loading state
            // until a response arrives.
            mMvpPresenter.register(phone, validateCode, password, "",mMultipleStateView);
        }else{
            new AlertDialog.Builder(this)
                    .setTitle("提示")//标题
                    .setMessage("请输入手机号！")//内容
                    .create().show();
        }
        Log.e("TAG", "获取结束");
    }

    /**
     * Requests an SMS code for a non-empty phone number, passing the fixed type "1"; the presenter
     * reports back through getVerificationCodeCallBack or getVerificationCodeErrorCallBack.
     */
    public void btnGetValidate(View view) {
        EditText phoneEdit = (EditText)findViewById(R.id.txtPhone);
        String phone = phoneEdit.getText().toString();
        Log.e("TAG", "手机号：" + phone);
        if (phone.length() > 0) {
            mMvpPresenter.getVerificationCode(phone, "1", mMultipleStateView);
        }else{
            new AlertDialog.Builder(this)
                    .setTitle("提示")//标题
                    .setMessage("请输入手机号！")//内容
                    .create().show();
        }
    }

    /**
     * Returns to LoginActivity with a fade-in and slide-right transition, then finishes this
     * screen.
     */
    public void onBackHome(View view) {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }
    /**
     * Drives the countdown: the first tick runs on a new thread, and each later tick is posted to
     * mHandler 1000 ms after the previous one. Starting from time 60, ticks send message 4 for the
     * values 59 down to 1. The 60th tick brings time to 0 and sends message 5, which ends the
     * chain because nothing is posted again.
     */
    private void sendSMSCountDown() {
        final Runnable runable = new Runnable(){
            @Override
            public void run() {
                time--;
                if(time <= 0){
                    mHandler.sendEmptyMessage(5);
                }else{
                    mHandler.sendEmptyMessage(4);
                    mHandler.postDelayed(this, 1000);
                }
            }
        };
        new Thread(runable).start();
    }
}
