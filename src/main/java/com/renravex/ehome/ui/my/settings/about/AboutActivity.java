/*
 * Shows the about screen from settings. Two text links each open RegistrationProtocolActivity with
 * a different agreement address passed under the "url" extra, and btnPrevious returns to
 * AccountActivity. The MVP presenter and model pair add no behaviour here.
 */
package com.renravex.ehome.ui.my.settings.about;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renravex.ehome.R;
import com.renravex.ehome.activity.RegistrationProtocolActivity;
import com.renravex.ehome.base.BaseMvpActivity;
import com.renravex.ehome.ui.my.settings.AccountActivity;

public class AboutActivity extends BaseMvpActivity<AboutPresenter, AboutModel> implements AboutContract.View{

    @Override
    protected void initViewAndEvents() {
        // Each id must exist in activity_setting_about, the layout returned by
        // getContentViewLayoutID.
        TextView tv_protocal=findViewById(R.id.about_protocal);
        tv_protocal.setOnClickListener(new tvAboutProtocalClick());
        TextView tv_privacy=findViewById(R.id.about_privacy);
        tv_privacy.setOnClickListener(new tvAboutPrivacyClick());
    }

    /*返回*/
    public void btnPrevious(View view) {
        // Starts AccountActivity afresh and finishes this one; overridePendingTransition comes
        // right after startActivity so the fade-in and slide-out apply to this switch.
        Intent intent=new Intent(AboutActivity.this,AccountActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_setting_about;
    }


    private class tvAboutPrivacyClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Intent it = new Intent(AboutActivity.this, RegistrationProtocolActivity.class);
            // The address travels under the "url" key; the protocol handler below uses the same
            // key with a different address.
            it.putExtra("url", "http://www.provider.example:5882/app/agreement/registerAgreement");
            startActivity(it);
        }
    }


    private class tvAboutProtocalClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Intent it = new Intent(AboutActivity.this, RegistrationProtocolActivity.class);
            it.putExtra("url", "http://www.provider.example:5882/app/agreement/dispatchAgreement");
            startActivity(it);
        }
    }

}
