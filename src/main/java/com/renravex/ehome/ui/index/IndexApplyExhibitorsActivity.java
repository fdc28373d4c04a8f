/*
 * A form screen for applying as an expo exhibitor. onCreate reads the expo id and a space-type
 * flag from the launching Intent and shows or hides the booth-count, bare-land-area and booth-type
 * choice sections to match. onCheckedChanged records the chosen gender and switches between the
 * two booth sections. enterpriseSubmit then checks the fields in a fixed order and shows a dialog
 * for the first problem it finds. If nothing fails, it posts a parameter map on a background
 * thread and reports the outcome in a toast. Both later methods rely on the views and
 * isRawSpaceStr that onCreate sets up first.
 */
package com.renravex.ehome.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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

/**
 * Acts as the MVP view for the apply-exhibitors contract and as the single checked-change listener
 * for both radio groups.
 */
public class IndexApplyExhibitorsActivity
        extends BaseMvpActivity<IndexApplyExhibitorsPresenter, IndexApplyExhibitorsModel>
        implements IndexApplyExhibitorsContract.View , RadioGroup.OnCheckedChangeListener {

    private RadioGroup radioGroup_gender;
    private RadioGroup radioGroup_bareLand;
    private EditText companyNameEditText;
    private EditText observerNameEditText;
    private EditText observerPositionEditText;
    private EditText telPhoneEditText;
    private EditText officialWebsiteEditText;
    private EditText standardNumEditText;
    private EditText bareLandAreaEditText;
    private EditText expoIntroduceEditText;
    /**
     * Passed on unchanged as exhibitionId when submitting, and handed back when going to the
     * previous screen.
     */
    private String expoIdStr;
    /**
     * Space-type flag from the Intent. With "0" only the booth count is shown; with "1" the
     * booth-type choice is also shown. It is sent as placeType.
     */
    private String isRawSpaceStr;
    private LinearLayout ll_visibleRadio;
    private LinearLayout ll_standardNum;
    private LinearLayout ll_bareLandArea;

    /**
     * Starts at "1", the value the female branch sets, so submitting without touching the gender
     * group sends "1".
     */
    private String sexStr = "1";
    private String companyNameStr;
    private String observerNameStr;
    private String observerPositionStr;
    private String telPhoneStr;
    private String officialWebsiteStr;
    private String standardNumStr;
    private String bareLandAreaStr;
    private String expoIntroduceStr;

    /**
     * Endpoint that enterpriseSubmit posts the form to.
     */
    private static String strUrlPath = "http://192.168.0.111:6061/order/appointment";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_index_apply_exhibitors;
    }

    @Override
    protected void initViewAndEvents() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_apply_exhibitors);


        ll_visibleRadio  = (LinearLayout) findViewById(R.id.visibleRadio);
        ll_standardNum   = (LinearLayout) findViewById(R.id.standardNum);
        ll_bareLandArea  = (LinearLayout) findViewById(R.id.bareLandArea);

        Intent intent = getIntent();
        expoIdStr = intent.getStringExtra("expoIdStr");
        isRawSpaceStr = intent.getStringExtra("isRawSpaceStr");
        radioGroup_bareLand = (RadioGroup) findViewById(R.id.radioGroup_bareLand);
        radioGroup_bareLand.setOnCheckedChangeListener(this);
        radioGroup_gender   = (RadioGroup) findViewById(R.id.radioGroup_gender);
        radioGroup_gender.setOnCheckedChangeListener(this);

        Log.e("123", isRawSpaceStr);
        // A flag other than "0" or "1", or a missing one, leaves every section as the layout
        // declares it.
        if("0".equals(isRawSpaceStr)) {
            Log.e("0000", "111111");

            ll_visibleRadio.setVisibility(View.GONE);
            ll_standardNum.setVisibility(View.VISIBLE);
            ll_bareLandArea.setVisibility(View.GONE);

        } else if ("1".equals(isRawSpaceStr)) {
            Log.e("0000", "22222");

            // With "1" the booth-count section starts visible; picking the bare-land radio later
            // swaps it for the area section.
            ll_visibleRadio.setVisibility(View.VISIBLE);
            ll_standardNum.setVisibility(View.VISIBLE);
            ll_bareLandArea.setVisibility(View.GONE);

        }

    }



    /**
     * 性别或展位类型选择变化时更新对应的状态
     *
     * @param group 发生变化的RadioGroup
     * @param checkedId  被选中的RadioButton的id
     */
    @Override
    public  void onCheckedChanged(RadioGroup group,int checkedId){
        RadioButton button = (RadioButton)group.findViewById(checkedId);



        ll_standardNum = (LinearLayout) findViewById(R.id.standardNum);
        ll_bareLandArea   = (LinearLayout) findViewById(R.id.bareLandArea);
        String result=button.getText().toString();

        // Both groups share this listener, so the checked id alone decides the branch. The gender
        // ids only change sexStr; the booth-type ids only toggle the two sections.
        switch (checkedId){
            case  R.id.female:
                sexStr = "1";
            break;

            case  R.id.male:
                sexStr = "0";
            break;

            case R.id.standardRadio:
                ll_standardNum.setVisibility(View.VISIBLE);
                ll_bareLandArea.setVisibility(View.GONE);
            break;

            case R.id.bareLandRadio:
                // Hiding the booth-count section here is what lets the later bare-land validation
                // apply, because that check reads this visibility.
                ll_standardNum.setVisibility(View.GONE);
                ll_bareLandArea.setVisibility(View.VISIBLE);
            break;

            default:
        }
    }

    /**
     * Opens the news screen for the same expo by passing expoIdStr back in the Intent.
     */
    public void btnPrevious(View view){
        Intent extra = new Intent(this , IndexNewsActivity.class);
        extra.putExtra("expoIdStr",expoIdStr);
        startActivity(extra);
    }

    /**
     * Field checks run in order: company, observer, position and website must be non-empty; then
     * the booth count when the flag is "0"; then the bare-land area when the flag is "1" and that
     * section is visible; then the phone format. Only the first failure produces a dialog.
     */
    public void enterpriseSubmit(View view) {
        //获取id号
        companyNameEditText = (EditText)findViewById(R.id.companyName);
        companyNameStr = companyNameEditText.getText().toString().trim();

        observerNameEditText = (EditText)findViewById(R.id.observerName);
        observerNameStr = observerNameEditText.getText().toString().trim();

        observerPositionEditText = (EditText)findViewById(R.id.observerPosition);
        observerPositionStr = observerPositionEditText.getText().toString().trim();

        telPhoneEditText  = (EditText)findViewById(R.id.telPhone);
        telPhoneStr = telPhoneEditText.getText().toString().trim();

       officialWebsiteEditText = (EditText)findViewById(R.id.officialWebsite);
        officialWebsiteStr = officialWebsiteEditText.getText().toString().trim();

        standardNumEditText = (EditText)findViewById(R.id.standardNumText);
        standardNumStr = standardNumEditText.getText().toString().trim();

        bareLandAreaEditText = (EditText)findViewById(R.id.bareLandAreaText);
        bareLandAreaStr = bareLandAreaEditText.getText().toString().trim();

        expoIntroduceEditText = (EditText)findViewById(R.id.expoIntroduce);
        expoIntroduceStr = expoIntroduceEditText.getText().toString().trim();

        //判断输入的手机号是否正确
        Pattern p = Pattern.compile("(1[0-9][0-9]|15[0-9]|18[0-9])\\d{8}");
        if (!Pattern.matches("(1[0-9][0-9]|15[0-9]|18[0-9])\\d{8}", telPhoneStr)) {
         }

        //企业信息不完善
        if ((companyNameStr.length() == 0) || (observerNameStr.length() == 0) || (observerPositionStr.length() == 0) || (officialWebsiteStr.length() == 0)) {
            // Both dialog callbacks are empty, so the dialog only informs the user; nothing is
            // submitted on this path.
            DialogUIUtils.showMdAlert(this, "提示", "请完善信息。", new DialogUIListener() {
                @Override
                public void onPositive() {
                }

                @Override
                public void onNegative() {
                }
            }).show();
        } else if (("0".equals(isRawSpaceStr) && standardNumStr.length() == 0)) {
            DialogUIUtils.showMdAlert(this, "提示", "请填写标准位置数量。", new DialogUIListener() {
                @Override
                public void onPositive() {
                }

                @Override
                public void onNegative() {
                }
            }).show();
        } else if (("1".equals(isRawSpaceStr) && ll_bareLandArea.getVisibility() == View.VISIBLE && bareLandAreaStr.length() == 0)) {
            // This branch is reached only when the user has chosen the bare-land radio, since that
            // choice is what makes the area section visible.
            DialogUIUtils.showMdAlert(this, "提示", "请填写光地面积。", new DialogUIListener() {
                @Override
                public void onPositive() {
                }

                @Override
                public void onNegative() {
                }
            }).show();
        } else if (!Pattern.matches("(1[0-9][0-9]|15[0-9]|18[0-9])\\d{8}", telPhoneStr)) {

            // The pattern requires exactly 11 digits starting with 1. For example, "13812345678"
            // matches as "138" followed by eight digits, while "2381234567" or a 10-digit number
            // fails.
            DialogUIUtils.showMdAlert(this, "提示", "请填写正确的手机号。", new DialogUIListener() {
                @Override
                public void onPositive() {
                }

                @Override
                public void onNegative() {
                }
            }).show();
        } else {

                    //提交数据
                    Map<String, String> params = new HashMap<String, String>();
                    // The user id comes from the values SpUtils keeps for this context under
                    // "userId".
                    params.put("userId", SpUtils.getString(this, "userId"));
                    params.put("exhibitionId", expoIdStr);
                    // Always sent as "1" on this screen, whatever the space type.
                    params.put("exhibitionType", "1");
                    params.put("placeType", isRawSpaceStr);
                    params.put("company", companyNameStr);
                    params.put("exhibitor", observerNameStr);
                    params.put("sex", sexStr);
                    params.put("position", observerPositionStr);
                    params.put("phone", telPhoneStr);
                    params.put("officialWebsite", officialWebsiteStr);
                    // Both standardNum and rawArea are always put in the map; the one for the
                    // hidden section goes as whatever text its field holds, often empty.
                    params.put("standardNum", standardNumStr);
                    params.put("rawArea", bareLandAreaStr);
                    params.put("remark", expoIntroduceStr);

                    // The post runs off the main thread. The toast is sent back through
                    // runOnUiThread because it must be shown on the UI thread. A null response
                    // counts as failure.
                    new Thread(() -> {
                        String res = HttpUtils.submitPostData(strUrlPath, params ,"utf-8");
                        runOnUiThread(() -> openToast(res != null ? "提交完成" : "提交失败"));
                    }).start();

                    // Prints the map right after starting the thread, so the line can appear
                    // before the request finishes.
                    System.out.println(params);

        }
    }

    /**
     * Long-duration toast used to report the submission result.
     */
    private void openToast(String content){
        Toast.makeText(this,content,Toast.LENGTH_LONG).show();
    }

}
