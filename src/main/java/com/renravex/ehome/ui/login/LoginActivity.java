/*
 * Signs a user in. btnLogin reads the two text fields, stores the entered values and hands them to
 * the presenter, which later calls back one of the three LoginContract.View methods with the
 * outcome. On success, loginCallBack writes the token, the user info JSON and the user id under
 * the same keys through both SpUtils and Sp, then opens MainActivity. Each kind of error becomes a
 * plain alert. The register and find-password buttons only open their own screens.
 */
package com.renravex.ehome.ui.login;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.activity.RegisterSelectActivity;
import com.renravex.ehome.base.BaseMvpActivity;
import com.renravex.ehome.bean.ErrorBean;
import com.renravex.ehome.bean.LoginUserInfoBean;
import com.renravex.ehome.ui.findpassword.FindPasswordActivity;
import com.renravex.ehome.util.DataManager;
import com.renravex.ehome.util.JsonUtil;
import com.renravex.ehome.util.MyDialog;
import com.renravex.ehome.util.Sp;
import com.renravex.ehome.util.SpUtils;

public class LoginActivity extends BaseMvpActivity<LoginPresenter, LoginModel> implements LoginContract.View {

    /**
     * Set by btnLogin from the password field on each login attempt.
     */
    String password;
    /**
     * Created by ShowToast on first use and reused for later messages.
     */
    private MyDialog myDialog;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViewAndEvents() {
        /***
         * 显示Intent传递的消息
         */
        Intent intent = this.getIntent();
        // The extra key is spelled "massage", and callers must use that exact key.
        // TextUtils.isEmpty treats both a missing extra and an empty string as nothing to show.
        String massage = intent.getStringExtra("massage");
        if (!TextUtils.isEmpty(massage)) {
            ShowToast(intent.getStringExtra("massage"));
        }
    }

    // 返回键直接回到桌面并退出应用程序
    @Override
    public void onBackPressed() {
        // Starts the home screen first, then finishes this activity and ends the process, so back
        // never returns to an earlier screen of the app.
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        startActivity(homeIntent);
        finish();
        System.exit(0);
    }


    // 登录
    public void btnLogin(View v) {
        Log.e("TAG", "登录");
        EditText etUsername = (EditText) findViewById(R.id.username);
        EditText etPassword = (EditText) findViewById(R.id.password);
        String username = etUsername.getText().toString();
        password = etPassword.getText().toString();
        // Lengths are checked without trimming, so input made only of spaces counts as filled.
        if (username.length() > 0 && password.length() > 0) {
            // The values are saved before the request is sent, so they remain even when the login
            // fails.
            SpUtils.putString(this, "username", username);
            SpUtils.putString(this, "password", password);
            // The username is stored in the DataManager singleton's map under the key "phone", not
            // "username".
            DataManager data = DataManager.getInstance();
            data.addInfoMap("phone", username);
            data.addInfoMap("password", password);
            // mMultipleStateView comes from the base activity and is passed on so the presenter
            // can switch it back to content after a success.
            mMvpPresenter.login(username, password, mMultipleStateView);
        } else {
            new AlertDialog.Builder(this).setTitle("提示").setMessage("请输入账号密码").create().show();
        }
    }

    // 注册
    public void btnRegister(View v) {
        Intent intent = new Intent(this, RegisterSelectActivity.class);
        startActivity(intent);
    }

    // 找回密码
    public void btnFindPwd(View v){
        Intent intent = new Intent(this, FindPasswordActivity.class);
        startActivity(intent);
    }

    @Override
    public void loginCallBack(LoginUserInfoBean login_bean) {
        // Only the nested userInfo object is serialized. The field reads below assume userInfo is
        // non-null.
        String userInfo = JsonUtil.toJson(login_bean.userInfo);
        Sp sp = new Sp(this);

        // These three values are written to both SpUtils and Sp, so code reading either store
        // finds them.
        SpUtils.putString(this, "token", login_bean.Authorization);
        SpUtils.putString(this, "userInfo", userInfo);
        SpUtils.putString(this, "userId", login_bean.userInfo.id);

        sp.putString("token", login_bean.Authorization);
        sp.putString("userInfo", userInfo);
        sp.putString("userId", login_bean.userInfo.id);

        //从userInfo数据中拿取手机号存到SharedPreferences中
        sp.putString("phone", login_bean.userInfo.phone);
        //从userInfo数据中拿取realName存到SharedPreferences中
        sp.putString("userName", login_bean.userInfo.realName);

        // unitId, like phone and userName, is written through Sp only.
        sp.putString("unitId", login_bean.userInfo.unitId);

        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void loginBusinessErrorCallBack(ErrorBean errorBean) {
        // The server message is padded with a blank line above and below inside the dialog.
        new AlertDialog.Builder(this).setTitle("提示").setMessage("\n" + errorBean.getMsg() + "\n").create().show();
    }

    @Override
    public void loginErrorCallBack(Throwable throwable) {
        new AlertDialog.Builder(this).setTitle("提示").setMessage(throwable.getMessage()
        ).create().show();
    }

    /**
     * 显示提示的对话框。只是提示
     */
    private void ShowToast(String massage) {
        if (myDialog == null) {
            myDialog = new MyDialog();
        }
        // The same dialog object is initialized again with each new message.
        myDialog.initDialog(this, massage);
        myDialog.buttonClickEvent(new MyDialog.DialogButtonClick() {
            @Override
            public void cilckComfirmButton(View view) {

            }

            @Override
            public void cilckCancleButton(View view) {

            }
        });
    }
}
