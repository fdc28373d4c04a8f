/*
 * A hub screen with two rows. The real-name row opens AddCodeActivity when the incoming "card"
 * extra is exactly "true", and RealNameAuthenticationActivity otherwise. The skill row opens
 * SkillActivity and passes "card" on unchanged. Both rows finish this screen, so getting back to
 * it means starting it again. Back, whether from the toolbar image or the system key, never pops
 * the stack: it starts MainActivity with "fragment" 5.
 */
package com.renravex.ehome.ui.my.identity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.activity.AddCodeActivity;
import com.renravex.ehome.activity.RealNameAuthenticationActivity;
import com.renravex.ehome.base.BaseActivity;
import com.renravex.ehome.ui.my.identity.skill.SkillActivity;

/**
 * 身份认证: leads to the real-name check and the skill list, which both come back here. The skill list
 * and its exam carry the "card" extra on and back.
 */
public class AuthenticationActivity extends BaseActivity {
    private ImageView imageBack;
    private LinearLayout llRealName, llSkill;

    @Override
    protected int GetLayout() {
        return R.layout.activity_identity_hub;
    }

    @Override
    protected void findView() {
        imageBack = findViewById(R.id.imageBack);
        llRealName = findViewById(R.id.ll_real_name);
        llSkill = findViewById(R.id.ll_skill);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        llRealName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From the certificates hub ("card"), the real-name form is AddCodeActivity, which returns there.
                startActivity(new Intent(AuthenticationActivity.this, "true".equals(getIntent().getStringExtra("card"))
                        ? AddCodeActivity.class : RealNameAuthenticationActivity.class));
                // Once finished, the hub is gone, so the form's way back has to start
                // AuthenticationActivity again.
                finish();
            }
        });
        llSkill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra is forwarded even when it is null, so SkillActivity can hand the same
                // value back through btnPrevious and on to its exam.
                startActivity(new Intent(AuthenticationActivity.this, SkillActivity.class).putExtra("card", getIntent().getStringExtra("card")));
                finish();
            }
        });
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going through onBackPressed gives the image and the system back key the same
                // redirect to MainActivity.
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The back stack is never popped: a fresh MainActivity is started with "fragment" 5, and
        // then this screen finishes.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("fragment", 5);
        startActivity(intent);
        // This sits between startActivity and finish, so the fade-in/slide-out pair applies to
        // this one switch of screens.
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }
}
