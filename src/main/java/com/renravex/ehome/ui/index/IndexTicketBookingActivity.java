/*
 * Collects a ticket booking form for one exhibition and posts it to a booking endpoint. The
 * exhibition id arrives in the launching intent's "expoIdStr" extra. onCreate stores that id and
 * wires the gender radio group, whose listener keeps sexStr current. personalSubmit reads the text
 * fields at submit time, checks the observer name and phone number, then builds a parameter map
 * and sends it on a worker thread, showing the outcome as a toast on the UI thread. btnPrevious
 * opens IndexNewsActivity with the same id.
 */
package com.renravex.ehome.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;
import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseMvpActivity;
import com.renravex.ehome.util.SpUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class IndexTicketBookingActivity extends BaseMvpActivity<IndexTicketBookingPresenter, IndexTicketBookingModel> implements IndexTicketBookingContract.View, RadioGroup.OnCheckedChangeListener {
    private EditText companyNameEditText;
    private EditText observerNameEditText;
    private EditText observerPositionEditText;
    private EditText telPhoneEditText;
    private EditText emailEditText;

    private String companyNameStr;
    private String observerNameStr;
    private String observerPositionStr;
    private String telPhoneStr;
    private String emailStr;
    private String expoIdStr;
    private String publicityMapStr;

    private RadioGroup radioGroup_gender;
    /**
     * Gender code sent as "sex": "0" for the male button, "1" for female; it starts at "1", so a
     * form submitted without touching the group sends the female code.
     */
    private String sexStr = "1";

    private static String strUrlPath = "http://192.168.0.111:6061/order/appointment";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_index_ticket_booking;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_ticket_booking);

        // Null if the extra is missing; the value is then sent as exhibitionId and forwarded by
        // btnPrevious as it is.
        expoIdStr = getIntent().getStringExtra("expoIdStr");

        radioGroup_gender = (RadioGroup) findViewById(R.id.radioGroup_gender);
        radioGroup_gender.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initViewAndEvents() {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton rb = (RadioButton) group.findViewById(checkedId);
        String sexBtn = rb.getText().toString();
        // Only the two known ids change sexStr; any other id keeps the previous value.
        switch (checkedId) {
            case R.id.male:
                sexStr = "0";
                break;
            case R.id.female:
                sexStr = "1";
                break;
        }
    }

    public void btnPrevious(View view) {
        Intent i = new Intent(this, IndexNewsActivity.class);
        // Passes the id on under the same key it was received with.
        i.putExtra("expoIdStr", expoIdStr);
        startActivity(i);
    }

    public void personalSubmit(View view) {
        // Fields are looked up and read on each submit, so the latest edits are used; every value
        // is trimmed.
        companyNameEditText = (EditText) findViewById(R.id.companyName);
        companyNameStr = companyNameEditText.getText().toString().trim();

        observerNameEditText = (EditText) findViewById(R.id.observerName);
        observerNameStr = observerNameEditText.getText().toString().trim();
        observerPositionEditText = (EditText) findViewById(R.id.observerPosition);
        observerPositionStr = observerPositionEditText.getText().toString().trim();
        telPhoneEditText = (EditText) findViewById(R.id.telPhone);
        telPhoneStr = telPhoneEditText.getText().toString().trim();
        Pattern p = Pattern.compile("(1[0-9][0-9]|15[0-9]|18[0-9])\\d{8}");
        // Pattern.matches needs the whole string to match: three digits starting with 1 plus eight
        // more, so 11 digits in total. "13812345678" passes, while "1381234567" (10 digits) or
        // "23812345678" fail.
        boolean isMatch = Pattern.matches("(1[0-9][0-9]|15[0-9]|18[0-9])\\d{8}", telPhoneStr);
        // The name is checked first, so an empty name reports that error even when the phone is
        // also invalid; company and position may be empty.
        if (observerNameStr.length() == 0) {
            // Both buttons only close the alert, leaving the form as it is.
            DialogUIUtils.showMdAlert(this, "提示", "请填写观展人姓名。", new DialogUIListener() {
                @Override
                public void onPositive() {
                }

                @Override
                public void onNegative() {
                }
            }).show();
        } else if (isMatch == false) {
            DialogUIUtils.showMdAlert(this, "提示", "请填写正确的手机号。", new DialogUIListener() {
                @Override
                public void onPositive() {
                }

                @Override
                public void onNegative() {
                }
            }).show();
        } else {
            Map<String, String> map = new HashMap<>();
            // Reads the stored user id from SpUtils under the "userId" key.
            map.put("userId", SpUtils.getString(this, "userId"));
            map.put("exhibitionId", expoIdStr);
            map.put("company", companyNameStr);
            map.put("exhibitor", observerNameStr);
            map.put("sex", sexStr);
            map.put("position", observerPositionStr);
            map.put("phone", telPhoneStr);
            map.put("exhibitionType", "0");
            map.put("remark", "");

            // The request runs off the main thread because Android rejects network calls there; a
            // null response is reported as failure, anything else as success.
            new Thread(() -> {
                String res = HttpUtils.submitPostData(strUrlPath, map, "utf-8");
                // Toasts must be shown from the UI thread, hence runOnUiThread.
                runOnUiThread(() -> openToast(res != null ? "提交完成" : "提交失败"));
            }).start();
            // Runs right after the thread starts, before the request has finished.
            System.out.println(map);
        }
    }

    private void openToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
