/*
 * Exhibition release screen with a yes/no radio choice and a button that opens
 * ReleaseAddCustomActivity; going back returns to MainActivity.
 */
package com.renravex.ehome.ui.release;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseMvpActivity;

/**
 * 发布展会
 */
public class ReleaseCustomActivity extends BaseMvpActivity<ReleaseCustomPresenter, ReleaseCustomModel> implements ReleaseCustomContract.View {

    private RadioGroup radioGroup_gender;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_release_custom;
    }

    @Override
    protected void initViewAndEvents() {

    }

    /**
     * Passes fragment 3 to MainActivity, then finishes this screen, so pressing back does not
     * return to it.
     */
    public void btnPrevious(View view) {
        Intent intent = new Intent(ReleaseCustomActivity.this, MainActivity.class);
        intent.putExtra("fragment", 3);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }

    /**
     * Shows the checked button's text as a Toast and prints which of the two known radio ids was
     * chosen; any other id falls through to default.
     */
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        String checkedTxt = ((RadioButton) group.findViewById(checkedId)).getText().toString();
        Toast.makeText(this, checkedTxt, Toast.LENGTH_LONG).show();
        switch (checkedId) {
            case R.id.radioButton_yes:
                System.out.println("===是===");
                break;
            case R.id.radioButton_no:
                System.out.println("===否===");
                break;
            default:
                break;
        }
        System.out.println("===onCheckedChanged(RadioGroup group=" + group + ", int checkedId=" + checkedId + ")==");

    }
    public void addCustomOnClick(View view) {
        Intent intent = new Intent(ReleaseCustomActivity.this, ReleaseAddCustomActivity.class);
        startActivity(intent);
    }
}
