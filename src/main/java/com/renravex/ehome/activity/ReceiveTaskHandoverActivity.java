/*
 * Shows the succession time and the user's real name, or opens LoginActivity and finishes when the
 * saved token is empty. The time comes from a Calendar created with the activity, so it shows when
 * this screen was opened. The back button returns to MainActivity with the fragment extra 2.
 */
package com.renravex.ehome.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseActivity;
import com.renravex.ehome.bean.UserInfoBean;
import com.renravex.ehome.ui.login.LoginActivity;
import com.renravex.ehome.util.JsonUtil;
import com.renravex.ehome.util.SpUtils;

import java.util.Calendar;
import java.util.Locale;

public class ReceiveTaskHandoverActivity extends BaseActivity {
    private TextView tvSuccessionTime;
    private TextView tvUserName;
    Calendar calendar = Calendar.getInstance(Locale.CHINA);
    @Override
    protected int GetLayout() {
        return R.layout.activity_receivetask_handover;
    }

    @Override
    protected void findView() {
        tvSuccessionTime=findViewById(R.id.tv_successionTime);
        tvUserName=findViewById(R.id.tv_userName);
    }

    @Override
    protected void initData() {
        if(!"".equals(SpUtils.getString(this, "token"))) {
            UserInfoBean userInfoBean = JsonUtil.parseJson(SpUtils.getString(this, "userInfo"), UserInfoBean.class);
            // A null realName leaves the label with its layout text.
            if(userInfoBean.realName !=null){
                tvUserName.setText(userInfoBean.realName);
            }
            int years = calendar.get(Calendar.YEAR);
            // Calendar months are 0-based, hence the +1. Values are not padded, so 14:07:02 shows
            // as 14:7:2.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            int second = calendar.get(Calendar.SECOND);
            tvSuccessionTime.setText(years + "年" + month + "月" + day + "日" + hour + ":" + minute + ":" + second);

        }else{
            startActivity(new Intent(this, LoginActivity.class));
            overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
            finish();
        }
    }

    @Override
    protected void setListener() {

    }
    /**
     * Starts MainActivity with the fragment extra 2 and finishes, so this screen is not left
     * underneath it.
     */
    public void btnPrevious(View view) {
        Intent intent = new Intent(ReceiveTaskHandoverActivity.this, MainActivity.class);
        intent.putExtra("fragment", 2);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }
}
