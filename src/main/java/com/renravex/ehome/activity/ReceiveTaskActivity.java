/*
 * Shows a task screen for a logged-in user. initData reads the saved token; when it is empty, it
 * opens LoginActivity and finishes. Otherwise the real name from the stored userInfo JSON and the
 * current time fill the labels, and tapping the date label opens a date picker that writes the
 * chosen date back into it. The back button returns to MainActivity with the fragment extra 2.
 */
package com.renravex.ehome.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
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

public class ReceiveTaskActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvHandoverTime;
    private TextView tvUserName;
    private TextView tvDate;
    /**
     * Read once when the activity object is created, so the handover time and the picker's
     * starting date both reflect that moment.
     */
    Calendar calendar = Calendar.getInstance(Locale.CHINA);

    @Override
    protected int GetLayout() {
        return R.layout.activity_receivetask;
    }

    @Override
    protected void findView() {
        tvDate = findViewById(R.id.tv_date);
        tvHandoverTime = findViewById(R.id.tv_handoverTime);
        tvUserName = findViewById(R.id.tv_userName);
    }

    @Override
    protected void initData() {
        // Only an empty token string counts as logged out here.
        if (!"".equals(SpUtils.getString(this, "token"))) {
            UserInfoBean userInfoBean = JsonUtil.parseJson(SpUtils.getString(this, "userInfo"), UserInfoBean.class);
            if (userInfoBean.realName != null) {
                tvUserName.setText(userInfoBean.realName);
            }
            int years = calendar.get(Calendar.YEAR);
            // Calendar months start at 0, hence the +1. Fields are not zero padded, so 09:05:03 is
            // shown as 9:5:3.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            int second = calendar.get(Calendar.SECOND);
            tvDate.setText("请选择时间");
            // The date label gets its click listener only in the logged-in branch; setListener
            // adds nothing.
            tvDate.setOnClickListener(this);
            tvHandoverTime.setText(years + "年" + month + "月" + day + "日" + hour + ":" + minute + ":" + second);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
            finish();
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_date:
                showDatePickerDialog(this, AlertDialog.THEME_DEVICE_DEFAULT_DARK, tvDate, calendar);
                break;
        }
    }

    /**
     * The picker opens on the calendar's year, month and day. Its month is 0-based, so the
     * listener adds 1 before writing the date into tv, and the Calendar itself is left unchanged.
     */
    public static void showDatePickerDialog(Activity activity, int themeResId, final TextView tv, Calendar calendar) {
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // 将选中的日期显示到TextView上
                tv.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
            }
        }
                // 后面三个参数为对话框初始显示的年月日，取自Calendar对象
                , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();

    }

    public void btnPrevious(View view) {
        Intent intent = new Intent(ReceiveTaskActivity.this, MainActivity.class);
        // Starts MainActivity with the fragment extra set to 2 and finishes this screen, so back
        // does not return here.
        intent.putExtra("fragment", 2);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }
}
