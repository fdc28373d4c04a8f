/*
 * Lets a signed-in user change the login password. Clicking the button hides the keyboard, reads
 * the saved token and user info from SpUtils, and checks the three fields in turn. Once all checks
 * pass, it hands the token, user id, new password and old password to the presenter. The presenter
 * reports back through updatePassword, which returns to AccountActivity, or through
 * updatePasswordFailed, which toasts the error message.
 */
package com.renravex.ehome.ui.my.settings.password;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseMvpActivity;
import com.renravex.ehome.bean.ErrorBean;
import com.renravex.ehome.bean.UserInfoBean;
import com.renravex.ehome.ui.login.LoginActivity;
import com.renravex.ehome.ui.my.settings.AccountActivity;
import com.renravex.ehome.util.JsonUtil;
import com.renravex.ehome.util.SpUtils;

public class EditLoginPasswordActivity extends BaseMvpActivity<EditLoginPasswordPresenter, EditLoginPasswordModel> implements EditLoginPasswordContract.View{
    /**
     * Old password, new password and its confirmation; bound once in initViewAndEvents and read on
     * each click.
     */
    private TextInputEditText tiOldPwd,tiNewPwd,tiEnsureNewPwd;
    @Override
    protected void initViewAndEvents() {
        tiOldPwd =findViewById(R.id.ti_old_pwd);
        tiNewPwd =findViewById(R.id.ti_new_pwd);
        tiEnsureNewPwd=findViewById(R.id.ti_ensure_new_pwd);

        Button btnEditPwd=findViewById(R.id.btn_editpwd);
        btnEditPwd.setOnClickListener(new btnEditPwdClick());
    }


    /*返回*/
    public void btnPrevious(View view) {
        Intent intent=new Intent(EditLoginPasswordActivity.this, AccountActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }

    /**
     * View callback from the contract; leaves the same way as btnPrevious, opening AccountActivity
     * and finishing this screen.
     */
    @Override
    public void updatePassword() {
        //修改密码成功
        Intent intent=new Intent(EditLoginPasswordActivity.this, AccountActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }

    @Override
    public void updatePasswordFailed(ErrorBean errorBean) {
        //修改密码失败
        Toast.makeText(EditLoginPasswordActivity.this,errorBean.getMsg(),Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_act_login_pwd;
    }

    /**
     * 点击修改密码
     */
    private class btnEditPwdClick implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            /*点击按钮，隐藏键盘*/
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(),0);
            String token=SpUtils.getString(EditLoginPasswordActivity.this,"token");
            // An empty saved token is treated as signed out: LoginActivity opens, this screen
            // stays underneath, and nothing is sent.
            if("".equals(token)){
                //token为空，说明未登录，自动跳转第登录页
                Intent intent=new Intent(EditLoginPasswordActivity.this, LoginActivity.class);
                startActivity(intent);

            }else {
                String userInfo=SpUtils.getString(EditLoginPasswordActivity.this,"userInfo");
                // userInfo is stored as JSON; only its id is used, as the operator argument of the
                // request.
                UserInfoBean userInfoBean= JsonUtil.parseJson(userInfo,UserInfoBean.class);
                String oldPwd=tiOldPwd.getText().toString();
                String newPwd=tiNewPwd.getText().toString();
                String ensureNewPwd=tiEnsureNewPwd.getText().toString();
                // Checks run in the order old, new, confirm, then match. The first failure toasts,
                // moves focus to that field, puts the cursor at its end and returns, so at most
                // one message shows per click. Example: new "abc" and confirm "abd" pass the
                // emptiness checks and stop at the match check, which focuses the confirm field.
                if (oldPwd.length()<=0){
                    Toast.makeText(getApplication(),"请输入原始密码", Toast.LENGTH_SHORT).show();
                    tiOldPwd.requestFocus();
                    tiOldPwd.setSelection(oldPwd.length());
                    return;
                }
                if(newPwd.length()<=0){
                    Toast.makeText(getApplication(),"请输入新的登录密码", Toast.LENGTH_SHORT).show();
                    tiNewPwd.requestFocus();
                    tiNewPwd.setSelection(newPwd.length());
                    return;
                }
                if(ensureNewPwd.length()<=0){
                    Toast.makeText(getApplication(),"请输入确认新的登录密码", Toast.LENGTH_SHORT).show();
                    tiEnsureNewPwd.requestFocus();
                    tiEnsureNewPwd.setSelection(ensureNewPwd.length());
                    return;
                }
                if(!newPwd.equals(ensureNewPwd)){
                    Toast.makeText(getApplication(),"确认密码与新密码不一致", Toast.LENGTH_SHORT).show();
                    tiEnsureNewPwd.requestFocus();
                    tiEnsureNewPwd.setSelection(ensureNewPwd.length());
                    return;
                }
                // Argument order is token, operator, new, old, matching the contract; swapping the
                // last two would send the passwords reversed.
                mMvpPresenter.updatePassword(token,userInfoBean.id,newPwd,oldPwd,mMultipleStateView);

            }
        }
    }
}
