/*
 * Collects the exhibition form and an optional publicity image, then opens the next step with
 * every field as a string extra. btnNext reads the fields through the parallel KEYS and IDS
 * arrays. The image path comes back from SelectPicActivity in onActivityResult and waits in
 * publicityMapStr until btnNext runs.
 */
package com.renravex.ehome.ui.release;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseMvpActivity;

/**
 * 发布展会, step 1: the exhibition's details, handed to ReleaseBareLandYes/NoActivity as extras.
 */
public class ReleaseNextActivity extends BaseMvpActivity<ReleasePresenter, ReleaseModel> {

    /**
     * Request code for SelectPicActivity. onActivityResult acts only on results that carry it with
     * RESULT_OK.
     */
    public static final int TO_SELECT_PHOTO = 3;

    /**
     * KEYS[i] is the extra name for the EditText IDS[i]. Both arrays must keep the same order and
     * length, or a field lands under the wrong key or the loop overruns IDS.
     */
    private static final String[] KEYS = {"expoNameStr", "expoIntroduceStr", "shengStr", "shiStr", "quStr", "detailAddressStr",
            "startTimeStr", "endTimeStr", "sponsorStr", "contractorStr", "contactsStr", "contactNumberStr",
            "personalPriceNum", "personalPriceStr", "bareLandNum"};
    private static final int[] IDS = {R.id.et_expo_name, R.id.et_expo_introduce, R.id.et_sheng, R.id.et_shi, R.id.et_qu, R.id.et_detail_address,
            R.id.et_start_time, R.id.et_end_time, R.id.et_sponsor, R.id.et_contractor, R.id.et_contacts, R.id.et_contact_number,
            R.id.et_personal_price_num, R.id.et_personal_price, R.id.et_bare_land_num};

    private ImageView ivPublicityMap;
    /**
     * Null until a picture is picked, and btnNext sends it as it stands.
     */
    private String publicityMapStr;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_release_next_form;
    }

    @Override
    protected void initViewAndEvents() {
        ivPublicityMap = findViewById(R.id.iv_publicity_map);
        ivPublicityMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(ReleaseNextActivity.this, SelectPicActivity.class), TO_SELECT_PHOTO);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == TO_SELECT_PHOTO && resultCode == RESULT_OK) {
            publicityMapStr = data.getStringExtra("photo_path");
            // Glide loads the local file path into the preview image.
            Glide.with(this).load(publicityMapStr).into(ivPublicityMap);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 下一步: with bare land (bareLandNum other than empty or "0") to ReleaseBareLandYesActivity,
     * else to ReleaseBareLandNoActivity.
     */
    public void btnNext(View view) {
        Intent intent = new Intent();
        for (int i = 0; i < KEYS.length; i++) {
            intent.putExtra(KEYS[i], ((EditText) findViewById(IDS[i])).getText().toString());
        }
        intent.putExtra("publicityMapStr", publicityMapStr);
        // Read back from the intent, so it is the text just taken from et_bare_land_num.
        String bareLandNum = intent.getStringExtra("bareLandNum");
        // "" or "0" leads to the No screen and "5" to the Yes screen. "00" counts as bare land,
        // because only the exact text "0" is excluded.
        boolean bareLand = bareLandNum.length() > 0 && !bareLandNum.equals("0");
        intent.setClass(this, bareLand ? ReleaseBareLandYesActivity.class : ReleaseBareLandNoActivity.class);
        startActivity(intent);
    }

    public void btnPrevious(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        // MainActivity receives the int extra "fragment" set to 3, then this step finishes with a
        // fade-in and slide-out-right transition.
        intent.putExtra("fragment", 3);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }
}
