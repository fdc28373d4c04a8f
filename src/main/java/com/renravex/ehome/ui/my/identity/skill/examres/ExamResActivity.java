/*
 * Shows the outcome of a skill exam from intent extras and lets the user either go back to the
 * skill screen or retake the exam. initViewAndEvents binds the three views and fills them once
 * from the extras. The two public handlers take a View so they can serve as click handlers; each
 * forwards the card extra to the next screen and then finishes this one.
 */
package com.renravex.ehome.ui.my.identity.skill.examres;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseMvpActivity;
import com.renravex.ehome.ui.my.identity.skill.SkillActivity;
import com.renravex.ehome.ui.my.identity.skill.exam.ExamActivity;

public class ExamResActivity extends BaseMvpActivity<ExamResPresenter, ExamResModel> implements ExamResContract.View {
    private TextView tvResult;
    private TextView tvScore;
    private LinearLayout llButton;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_auth_exam_res;
    }

    @Override
    protected void initViewAndEvents() {
        tvResult=findViewById(R.id.tv_result);
        tvScore=findViewById(R.id.tv_score);
        llButton=findViewById(R.id.ll_button);
        initPage();

    }

    private void initPage(){
        String result=getIntent().getStringExtra("result");
        String score=getIntent().getStringExtra("score");
        tvScore.setText(score);
        // A result extra of exactly "1" counts as a pass and hides the button row; any other value
        // shows the failure text and the buttons.
        if(result.equals("1")){
            tvResult.setText("认证通过");
            llButton.setVisibility(View.GONE);
        }else{
            llButton.setVisibility(View.VISIBLE);
            tvResult.setText("认证失败");
        }
    }

    public void btnPrevious(View view) {
        Intent intent = new Intent(this, SkillActivity.class);
        intent.putExtra("card", getIntent().getStringExtra("card"));
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }

    public void btnStartExam(View view) {
        String infoStatus=getIntent().getStringExtra("info_status");
        String infoName=getIntent().getStringExtra("info_name");
        String skillId=getIntent().getStringExtra("skill_id");
        Intent intent = new Intent(this, ExamActivity.class);
        intent.putExtra("skill_id",skillId);
        intent.putExtra("info_status",infoStatus);
        // Names longer than 10 characters are cut to their first 10 plus "...", so a 12-character
        // name becomes 13 characters.
        intent.putExtra("info_name",infoName.length()>10?infoName.substring(0,10)+"...":infoName);
        intent.putExtra("card", getIntent().getStringExtra("card"));
        startActivity(intent);
        finish();
    }
}
