/*
 * Runs a skill certification exam: at start it reads the saved token and user info and asks the
 * presenter for questions, and personTest joins the three returned lists into one ordered list and
 * shows the current question. createPage rebuilds the answer area for one question, and check then
 * restores any answer already kept in userChoose. previousSubject, nextSubject and btnSubmit each
 * first store the answer on screen into userChoose, keyed by question id, before they move or
 * score. On submit, a score at or above the pass score is sent through the presenter, and
 * personSkillPass then opens the result screen; a lower score opens the result screen directly
 * with result "0".
 */
package com.renravex.ehome.ui.my.identity.skill.exam;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;
import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseMvpActivity;
import com.renravex.ehome.bean.EmptyBean;
import com.renravex.ehome.bean.ErrorBean;
import com.renravex.ehome.bean.PersonTestBean;
import com.renravex.ehome.bean.PersonTestDataBean;
import com.renravex.ehome.bean.UserInfoBean;
import com.renravex.ehome.ui.login.LoginActivity;
import com.renravex.ehome.ui.my.identity.AuthenticationActivity;
import com.renravex.ehome.ui.my.identity.skill.examres.ExamResActivity;
import com.renravex.ehome.util.JsonUtil;
import com.renravex.ehome.util.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamActivity extends BaseMvpActivity<ExamPresenter, ExamModel> implements ExamContract.View {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_auth_exam;
    }

    /**
     * Both button bars are hidden when loading questions fails, so neither navigation nor submit
     * is left on screen.
     */
    private LinearLayout llBtnPreNext,llBtnSubmit;

    private Button btnPrevious, btnNext;
    private TextView tvAuthExamTitle;
    private LinearLayout llAuthExamContent;
    private RadioGroup radioGroup;
    private RadioButton radioButton;
    private CheckBox checkBox;
    /**
     * Id of the multiple choice question on screen, used as its userChoose key because its
     * checkboxes are not held in a group.
     */
    private String multiCheckBoxId;
    private String skillId = "";
    /**
     * All questions in display order: single list, then multi list, then judge list; the question
     * shown is at currentExamIndex - 1.
     */
    private List<PersonTestBean> personTestBeanList = new ArrayList<>();
    /**
     * These counts and examCount start at 1 but are overwritten by personTest before any
     * navigation uses them.
     */
    private Integer signalListCount = 1;
    private Integer multiListCount = 1;
    private Integer judgeListCount = 1;
    private Integer examCount = 1;// 题数
    /**
     * Default of 80 is replaced by result.pass_score when the questions arrive.
     */
    private Integer passScore = 80;  //合格分数
    /**
     * Sum of item.count over questions answered correctly, built only in the submit confirmation.
     */
    private Integer score = 0;  //实际考试分数
    /**
     * One-based; 1 is the first question and examCount the last.
     */
    private Integer currentExamIndex = 1; //当前试题下标
    /**
     * "0" and "2" are drawn as a RadioGroup, "1" as separate checkboxes; the save and restore code
     * branches on this value.
     */
    private String currentExamType = "0"; //当前试题类型
    /**
     * Key is the question id as a string; value is one option letter such as "B", or for type "1"
     * the checked letters joined by "/", such as "A/C".
     */
    private Map<String, String > userChoose = new HashMap<>(); //用户选择记录
    private List<CheckBox> checkBoxList = new ArrayList<>(); //多选框集合

    @Override
    protected void initViewAndEvents() {
        Intent intent = getIntent();
        // skill_id is sent with both the question request and the pass report.
        skillId = intent.getStringExtra("skill_id");
        btnPrevious = findViewById(R.id.btn_previous);
        btnNext = findViewById(R.id.btn_next);
        tvAuthExamTitle = findViewById(R.id.tv_auth_exam_title);
        llAuthExamContent = findViewById(R.id.ll_auth_exam_content);
        llBtnSubmit = findViewById(R.id.ll_btn_submit);
        llBtnPreNext = findViewById(R.id.ll_btn_pre_next);
        // Called after the views are bound because the presenter callbacks write to them.
        initPage();
    }

    /**
     * 加载页面数据
     */
    private void initPage() {
        String token = SpUtils.getString(this, "token");
        // With no saved token the login screen is started and this screen stays open underneath
        // without questions.
        if (token.length() > 0) {
            //上下文参数解析
            UserInfoBean userInfoBean = JsonUtil.parseJson(SpUtils.getString(ExamActivity.this, "userInfo"), UserInfoBean.class);
            //响应事件(model)
            mMvpPresenter.personTest(token, userInfoBean.id.toString(), skillId, mMultipleStateView);
        } else {
            Intent intent = new Intent(ExamActivity.this, LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Leaves the exam for AuthenticationActivity, passing along the "card" extra this screen was
     * started with, and finishes this screen; it is unrelated to previousSubject.
     */
    public void btnPrevious(View view) {
        Intent intent = new Intent(this, AuthenticationActivity.class);
        intent.putExtra("card", getIntent().getStringExtra("card"));
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }

    private class llAuthenticationClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
        }
    }

    /*获取试题*/
    @Override
    public void personTest(PersonTestDataBean result) {
        // Cleared so a repeated result does not append the same questions a second time.
        personTestBeanList.clear();
        System.out.println("exam_activity");
        passScore = result.pass_score;
        signalListCount = result.signalList.size();
        multiListCount = result.multiList.size();
        judgeListCount = result.judgeList.size();
        // For example 10 single, 5 multi and 5 judge questions give examCount 20.
        examCount = signalListCount + multiListCount + judgeListCount;
        btnPrevious.setEnabled(true);
        btnNext.setEnabled(true);
        // Both buttons are enabled first and then disabled at the ends; with only one question
        // both end up disabled.
        if (currentExamIndex == 1) {
            btnPrevious.setEnabled(false);
        }
        if (currentExamIndex == examCount) {
            btnNext.setEnabled(false);
        }
        for (PersonTestBean item : result.signalList) {
            System.out.println(item.optionA);
            personTestBeanList.add(item);
        }
        for (PersonTestBean item : result.multiList) {
            System.out.println(item.optionA);
            personTestBeanList.add(item);
        }
        for (PersonTestBean item : result.judgeList) {
            System.out.println(item.optionA);
            personTestBeanList.add(item);
        }
        // currentExamIndex keeps its value here, so the first result shows question 1.
        if (currentExamIndex >= 1) {
            createPage(personTestBeanList.get(currentExamIndex - 1));
        }
    }

    /*获取试题失败*/
    @Override
    public void personTestFailed(ErrorBean errorBean) {
        // The error message replaces the question title and is also shown as a toast.
        llBtnSubmit.setVisibility(View.GONE);
        llBtnPreNext.setVisibility(View.GONE);
        tvAuthExamTitle.setText(errorBean.getMsg());
        Toast.makeText(this, errorBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    /*认证技能合格*/
    @Override
    public void personSkillPass(EmptyBean result) {
        // info_status, info_name and card come from the intent that started this screen and are
        // handed on to the result screen with result "1".
        String info_status = getIntent().getStringExtra("info_status");
        String info_name = getIntent().getStringExtra("info_name");
        Intent intent = new Intent(this, ExamResActivity.class);
        intent.putExtra("score", score.toString());
        intent.putExtra("skill_id", skillId);
        intent.putExtra("info_status", info_status);
        intent.putExtra("info_name", info_name);
        intent.putExtra("result", "1");
        intent.putExtra("card", getIntent().getStringExtra("card"));
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }

    /*创建页面元素*/
    private void createPage(PersonTestBean item) {
        // Set before anything else, so check and the next save step read the widget type of this
        // question.
        currentExamType = item.queType;
        // The title is prefixed with the one-based index, e.g. "3、" plus the question text.
        tvAuthExamTitle.setText(currentExamIndex + "、" + item.queContent);
        // The previous question's widgets are dropped, so only the current question's buttons or
        // boxes exist.
        llAuthExamContent.removeAllViews();
        if (item.queType.equals("0")) {
            radioGroup = new RadioGroup(this);
            radioGroup.setOrientation(LinearLayout.VERTICAL);
            // The group id is the question id parsed to an int, so String.valueOf(getId()) gives
            // back the same userChoose key, e.g. "42" becomes 42 and then "42" again.
            radioGroup.setId(Integer.valueOf(item.id));
            // Null options are skipped, so a question with only A and B gets two buttons; each
            // button's tag is its letter, which is what gets saved.
            if (item.optionA != null) {
                radioButton = new RadioButton(this);
                radioButton.setText("A " + item.optionA);
                radioButton.setTag("A");
                radioGroup.addView(radioButton);
            }
            if (item.optionB != null) {
                radioButton = new RadioButton(this);
                radioButton.setText("B " + item.optionB);
                radioButton.setTag("B");
                radioGroup.addView(radioButton);
            }
            if (item.optionC != null) {
                radioButton = new RadioButton(this);
                radioButton.setText("C " + item.optionC);
                radioButton.setTag("C");
                radioGroup.addView(radioButton);
            }
            if (item.optionD != null) {
                radioButton = new RadioButton(this);
                radioButton.setText("D " + item.optionD);
                radioButton.setTag("D");
                radioGroup.addView(radioButton);
            }
            if (item.optionE != null) {
                radioButton = new RadioButton(this);
                radioButton.setText("E " + item.optionE);
                radioButton.setTag("E");
                radioGroup.addView(radioButton);
            }
            llAuthExamContent.addView(radioGroup);
        } else if (item.queType.equals("1")) {
            // Cleared so the save and restore loops read only this question's boxes.
            checkBoxList.clear();
            multiCheckBoxId = item.id;
            if (item.optionA != null) {
                checkBox = new CheckBox(this);
                checkBox.setText("A " + item.optionA);
                // Every box of this question carries the question id; the letter tag is what tells
                // them apart.
                checkBox.setId(Integer.parseInt(item.id));
                checkBox.setTag("A");
                checkBoxList.add(checkBox);
                llAuthExamContent.addView(checkBox);
            }
            if (item.optionB != null) {
                checkBox = new CheckBox(this);
                checkBox.setText("B " + item.optionB);
                checkBox.setId(Integer.parseInt(item.id));
                checkBox.setTag("B");
                checkBoxList.add(checkBox);
                llAuthExamContent.addView(checkBox);
            }
            if (item.optionC != null) {
                checkBox = new CheckBox(this);
                checkBox.setText("C " + item.optionC);
                checkBox.setId(Integer.parseInt(item.id));
                checkBox.setTag("C");
                checkBoxList.add(checkBox);
                llAuthExamContent.addView(checkBox);
            }
            if (item.optionD != null) {
                checkBox = new CheckBox(this);
                checkBox.setText("D " + item.optionD);
                checkBox.setId(Integer.parseInt(item.id));
                checkBox.setTag("D");
                checkBoxList.add(checkBox);
                llAuthExamContent.addView(checkBox);
            }
            if (item.optionE != null) {
                checkBox = new CheckBox(this);
                checkBox.setText("E " + item.optionE);
                checkBox.setId(Integer.parseInt(item.id));
                checkBox.setTag("E");
                checkBoxList.add(checkBox);
                llAuthExamContent.addView(checkBox);
            }
        } else if (item.queType.equals("2")) {
            // Built the same way as type "0", with the question id as group id and letter tags on
            // the buttons.
            radioGroup = new RadioGroup(this);
            radioGroup.setId(Integer.valueOf(item.id));
            radioGroup.setOrientation(LinearLayout.VERTICAL);
            if (item.optionA != null) {
                radioButton = new RadioButton(this);
                radioButton.setText("A " + item.optionA);
                radioButton.setTag("A");
                radioGroup.addView(radioButton);
            }
            if (item.optionB != null) {
                radioButton = new RadioButton(this);
                radioButton.setText("B " + item.optionB);
                radioButton.setTag("B");
                radioGroup.addView(radioButton);
            }
            if (item.optionC != null) {
                radioButton = new RadioButton(this);
                radioButton.setText("C " + item.optionC);
                radioButton.setTag("C");
                radioGroup.addView(radioButton);
            }
            if (item.optionD != null) {
                radioButton = new RadioButton(this);
                radioButton.setText("D " + item.optionD);
                radioButton.setTag("D");
                radioGroup.addView(radioButton);
            }
            if (item.optionE != null) {
                radioButton = new RadioButton(this);
                radioButton.setText("E " + item.optionE);
                radioButton.setTag("E");
                radioGroup.addView(radioButton);
            }
            llAuthExamContent.addView(radioGroup);
        }
        // Runs after the widgets are built because it checks them by tag.
        check();
    }

    /*选择之前的内容*/
    private void check() {
        // For radio questions the saved letter for this group's id picks the button with the
        // matching tag.
        if (currentExamType.equals("0") || currentExamType.equals("2")) {
            if (radioGroup != null) {
                String radioGroupId = String.valueOf(radioGroup.getId());
                for (String key : userChoose.keySet()) {
                    if (key.equals(radioGroupId)) {
                        RadioButton radioButton = (RadioButton) radioGroup.findViewWithTag(userChoose.get(key));
                        radioButton.setChecked(true);
                    }
                }
            }
        } else {
            // For multiple choice the saved value, e.g. "A/C", is split into A and C and each box
            // whose tag matches is checked.
            for (String key : userChoose.keySet()) {
                if (key.equals(multiCheckBoxId)) {
                    String multiValue = userChoose.get(key);
                    String[] values = multiValue.split("/");
                    for (CheckBox checkBox : checkBoxList) {
                        for (String value : values) {
                            if (value.equals(checkBox.getTag())) {
                                checkBox.setChecked(true);
                            }
                        }
                    }
                }
            }
        }
    }

    /*上一题*/
    public void previousSubject(View view) {
        // The answer on screen is stored before the page is rebuilt; if no button is checked, rb
        // is null and any earlier stored answer stays.
        if (currentExamType.equals("0") || currentExamType.equals("2")) {
            RadioButton rb = findViewById(radioGroup.getCheckedRadioButtonId());
            if (rb != null) {
                userChoose.put(String.valueOf(radioGroup.getId()), rb.getTag().toString());
            }
        } else {
            // Checked letters are joined in box order, A to E, giving e.g. "A/C/", and the
            // trailing "/" is cut to "A/C"; with nothing checked no entry is written.
            String multiValue = "";
            for (CheckBox checkBox : checkBoxList) {
                if (checkBox.isChecked()) {
                    multiValue += checkBox.getTag().toString() + "/";
                }
            }
            if (multiValue.length() > 0) {
                multiValue = multiValue.substring(0, multiValue.length() - 1);
                userChoose.put(multiCheckBoxId, multiValue);
            }
        }
        // Moving back always leaves a later question, so Next is enabled again.
        btnNext.setEnabled(true);
        // On the first question nothing moves, though the answer is still stored above.
        if (currentExamIndex > 1) {
            currentExamIndex -= 1;
            if (currentExamIndex == 1) {
                btnPrevious.setEnabled(false);
            }
            createPage(personTestBeanList.get(currentExamIndex - 1));
        }
    }

    /*下一题*/
    public void nextSubject(View view) {
        // Same save step as previousSubject, so an answer survives moving forward and coming back.
        if (currentExamType.equals("0") || currentExamType.equals("2")) {
            RadioButton rb = findViewById(radioGroup.getCheckedRadioButtonId());
            if (rb != null) {
                userChoose.put(String.valueOf(radioGroup.getId()), rb.getTag().toString());
            }
        } else {
            String multiValue = "";
            for (CheckBox checkBox : checkBoxList) {
                if (checkBox.isChecked()) {
                    multiValue += checkBox.getTag().toString() + "/";
                }
            }
            if (multiValue.length() > 0) {
                multiValue = multiValue.substring(0, multiValue.length() - 1);
                userChoose.put(multiCheckBoxId, multiValue);
            }
        }
        // Moving forward always leaves an earlier question, so Previous is enabled again.
        btnPrevious.setEnabled(true);
        // On the last question nothing moves; the answer is still stored and submitting is done
        // through btnSubmit.
        if (currentExamIndex < examCount) {
            currentExamIndex += 1;
            if (currentExamIndex == examCount) {
                btnNext.setEnabled(false);
            }
            createPage(personTestBeanList.get(currentExamIndex - 1));
        }
    }

    /*交卷*/
    public void btnSubmit(View view) {
        // All work happens in onPositive, so cancelling the dialog changes nothing.
        DialogUIUtils.showMdAlert(this, "提示", "确定交卷？", new DialogUIListener() {
            @Override
            public void onPositive() {
                // The answer on screen has not been stored yet, since storing only happens when
                // leaving a question, so it is saved here before scoring.
                if (currentExamType.equals("0") || currentExamType.equals("2")) {
                    RadioButton rb = findViewById(radioGroup.getCheckedRadioButtonId());
                    if (rb != null) {
                        userChoose.put(String.valueOf(radioGroup.getId()), rb.getTag().toString());
                    }
                } else {
                    String multiValue = "";
                    for (CheckBox checkBox : checkBoxList) {
                        if (checkBox.isChecked()) {
                            multiValue += checkBox.getTag().toString() + "/";
                        }
                    }
                    if (multiValue.length() > 0) {
                        multiValue = multiValue.substring(0, multiValue.length() - 1);
                        userChoose.put(multiCheckBoxId, multiValue);
                    }
                }
                System.out.println("**************:");
                // Each stored answer is matched to the question with the same id and compared by
                // exact string equality with item.answer; because letters are joined in A to E
                // order, "A/C" matches an answer of "A/C". For example, two correct questions with
                // count 5 and 10 add 15.
                for (String key : userChoose.keySet()) {
                    System.out.println("key:" + key + ";value:" + userChoose.get(key).toString());
                    for (PersonTestBean item : personTestBeanList) {
                        if (key.equals(item.id) && userChoose.get(key).equals(item.answer)) {
                            System.out.println(item.queContent);
                            score += Integer.valueOf(item.count);
                        }
                    }
                }
                // A score equal to passScore counts as a pass, e.g. 80 with passScore 80.
                if (score >= passScore) {
                    String token = SpUtils.getString(ExamActivity.this, "token");
                    // With no saved token the login screen opens and the passing score is not
                    // sent.
                    if (token.length() > 0) {
                        //上下文参数解析
                        UserInfoBean userInfoBean = JsonUtil.parseJson(SpUtils.getString(ExamActivity.this, "userInfo"), UserInfoBean.class);
                        //响应事件(model)
                        mMvpPresenter.personSkillPass(token, userInfoBean.id.toString(), skillId, score.toString(), mMultipleStateView);
                    } else {
                        Intent intent = new Intent(ExamActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                } else {
                    // A failing score is not sent to the server; the result screen is opened
                    // directly with result "0" and the same extras as the pass path.
                    String info_status = getIntent().getStringExtra("info_status");
                    String info_name = getIntent().getStringExtra("info_name");
                    Intent intent = new Intent(ExamActivity.this, ExamResActivity.class);
                    intent.putExtra("score", score.toString());
                    intent.putExtra("skill_id", skillId);
                    intent.putExtra("info_status", info_status);
                    intent.putExtra("info_name", info_name);
                    intent.putExtra("result", "0");
                    intent.putExtra("card", getIntent().getStringExtra("card"));
                    startActivity(intent);
                    finish();
                }
            }

            // Nothing to do when the user declines; the dialog just closes.
            @Override
            public void onNegative() {

            }
        }).show();
    }
}
