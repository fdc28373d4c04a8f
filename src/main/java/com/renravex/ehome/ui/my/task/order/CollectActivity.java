/*
 * Back-navigable screen showing the activity_my_collect layout: btnPrevious reopens MainActivity
 * with a "fragment" extra of 5 and finishes this activity.
 */
package com.renravex.ehome.ui.my.task.order;

import android.content.Intent;
import android.view.View;

import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseMvpActivity;

public class CollectActivity extends BaseMvpActivity<CollectPresenter, CollectModel> implements CollectContract.View {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_collect;
    }

    /**
     * The transition override comes after startActivity, so MainActivity fades in while this
     * screen slides out to the right.
     */
    public void btnPrevious(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("fragment", 5);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }

    @Override
    protected void initViewAndEvents() {

    }

}
