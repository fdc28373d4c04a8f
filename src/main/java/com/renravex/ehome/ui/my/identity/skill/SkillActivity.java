/*
 * Shows the signed-in user's skill certificates by name, fetched through the MVP presenter, and
 * opens ExamActivity for a tapped row. With no stored token it starts LoginActivity and requests
 * nothing. The "card" extra received from AuthenticationActivity travels on to ExamActivity and
 * back to AuthenticationActivity through btnPrevious, so the hub keeps its choice of real-name
 * form after the round trip. Both of those exits finish this screen.
 */
package com.renravex.ehome.ui.my.identity.skill;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseMvpActivity;
import com.renravex.ehome.bean.UserInfoBean;
import com.renravex.ehome.bean.UserSkillBean;
import com.renravex.ehome.bean.UserSkillPageBean;
import com.renravex.ehome.ui.login.LoginActivity;
import com.renravex.ehome.ui.my.identity.AuthenticationActivity;
import com.renravex.ehome.ui.my.identity.skill.exam.ExamActivity;
import com.renravex.ehome.util.JsonUtil;
import com.renravex.ehome.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 技能认证: the user's skill certificates; a row opens its exam.
 */
public class SkillActivity extends BaseMvpActivity<SkillPresenter, SkillModel> implements SkillContract.View {

    private ListView lvSkill;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_identity_skill_list;
    }

    @Override
    protected void initViewAndEvents() {
        lvSkill = findViewById(R.id.lv_skill);
        String token = SpUtils.getString(this, "token");
        // The stored token is dereferenced here, so a null would throw; an empty token counts as
        // signed out.
        if (token.length() > 0) {
            UserInfoBean userInfoBean = JsonUtil.parseJson(SpUtils.getString(this, "userInfo"), UserInfoBean.class);
            // The stored "userInfo" JSON must parse and have an id whenever a token exists, or
            // this line throws.
            mMvpPresenter.querySkillCertificate(token, userInfoBean.id.toString(), "1", "100", mMultipleStateView);
        } else {
            // Login is started without finish(), so this screen stays beneath it with an empty
            // list.
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void querySkillCertificateSuccess(UserSkillPageBean result) {
        // The list is final so the click listener can index it by position; names is filled in the
        // same order, so row n of the adapter is list item n.
        final List<UserSkillBean> list = result.list;
        List<String> names = new ArrayList<>();
        for (UserSkillBean item : list) {
            names.add(item.skillCertificate.skillName);
        }
        lvSkill.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        lvSkill.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UserSkillBean item = list.get(position);
                Intent intent = new Intent(SkillActivity.this, ExamActivity.class);
                // Ids and status go out as strings: a skillId of 7 arrives in ExamActivity as "7".
                intent.putExtra("skill_id", String.valueOf(item.skillId));
                intent.putExtra("info_status", String.valueOf(item.isAuthe));
                intent.putExtra("info_name", item.skillCertificate.skillName);
                intent.putExtra("card", getIntent().getStringExtra("card"));
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * The public signature with a View parameter suits an XML onClick; the tests call it with
     * null. The hub has to be started again because it finished itself.
     */
    public void btnPrevious(View view) {
        startActivity(new Intent(this, AuthenticationActivity.class).putExtra("card", getIntent().getStringExtra("card")));
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }
}
