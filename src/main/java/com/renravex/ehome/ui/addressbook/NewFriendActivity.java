/*
 * Screen with a back row that, when tapped, reopens MainActivity with a "fragment" extra of 4 and
 * closes itself; the presenter and model behind it carry no logic.
 */
package com.renravex.ehome.ui.addressbook;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseMvpActivity;

public class NewFriendActivity extends BaseMvpActivity<NewFriendPresenter, NewFriendModel> implements NewFriendContract.View {

    @Override
    protected void initViewAndEvents() {
        // The cast requires R.id.back in activity_ab_new_friend to be a LinearLayout; any other
        // view type throws ClassCastException here.
        LinearLayout llBack = (LinearLayout) this.findViewById(R.id.back);
        llBack.setOnClickListener(new llLogoutClick());
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ab_new_friend;
    }

    private class llLogoutClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(NewFriendActivity.this, MainActivity.class);
            intent.putExtra("fragment",4);
            startActivity(intent);
            // Called straight after startActivity so the fade-in and slide-out-right animation
            // applies to this switch.
            overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
            finish();
        }
    }

}
