/*
 * Shows the trade layout with no setup of its own. Its back button returns to MainActivity.
 */
package com.renravex.ehome.ui.my;

import android.content.Intent;
import android.view.View;

import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseMvpActivity;

public class TradeActivity extends BaseMvpActivity<TradePresenter, TradeModel> implements TradeContract.View {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_trade;
    }

    @Override
    protected void initViewAndEvents() {

    }

    public void btnPrevious(View v) {
        Intent intent = new Intent(this, MainActivity.class);
        // Passes extra "fragment" with value 5 and starts MainActivity. It then applies a fade-in
        // / slide-out-right transition and finishes this screen, so the screen leaves the back
        // stack.
        intent.putExtra("fragment", 5);
        this.startActivity(intent);
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        this.finish();
    }
}
