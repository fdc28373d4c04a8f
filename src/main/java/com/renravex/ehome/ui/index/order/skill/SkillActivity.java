/*
 * Skill screen built from the skill_activity layout; it starts no task query, leaves the result
 * callback empty, and only offers a way back to the order screen.
 */
package com.renravex.ehome.ui.index.order.skill;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseMvpActivity;
import com.renravex.ehome.bean.TaskPageBean;
import com.renravex.ehome.ui.index.order.OrderActivity;

public class SkillActivity extends BaseMvpActivity<SkillPresenter, SkillModel> implements
        SkillContract.View {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.skill_activity;
    }

    @Override
    protected void initViewAndEvents() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Opens the order screen with a fade-in while this one slides out right, then finishes so back
     * does not return here.
     */
    public void btnPrevious(View view) {
        startActivity(new Intent(SkillActivity.this, OrderActivity.class));
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();

    }

    /**
     * No query is started by this activity, so this callback has nothing to render.
     */
    @Override
    public void queryTaskSuccess(TaskPageBean taskPageBean) {

    }
}
