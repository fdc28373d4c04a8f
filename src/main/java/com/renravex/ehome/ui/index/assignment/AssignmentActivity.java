/*
 * Shows the assignment screen and, through btnPrevious, goes back to the main screen with the
 * fragment extra set to 1, then closes itself.
 */
package com.renravex.ehome.ui.index.assignment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseMvpActivity;

public class AssignmentActivity extends BaseMvpActivity<AssignmentPresenter, AssignmentModel>
        implements AssignmentContract.View.OnClickListener, View.OnClickListener {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_assignment;
    }

    @Override
    protected void initViewAndEvents() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignment);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Has the public void (View) shape that a layout onClick attribute needs; finish() drops this
     * screen so back from the main screen skips it.
     */
    public void btnPrevious(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("fragment", 1);
        this.startActivity(intent);
        // Called right after startActivity so these animations replace the default transition.
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }
}
