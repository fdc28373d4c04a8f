/*
 * Shows one exhibition's details and links on to ticket booking and exhibitor application.
 * onCreate reads expoIdStr from the launching intent and asks the presenter to load the details,
 * passing mMultipleStateView. getExhibitionDetailCallBack then fills the text views, stores
 * isRawSpace and loads the first image. The booking and application handlers forward expoIdStr,
 * and the application handler also forwards isRawSpaceStr, so that value depends on the callback
 * having run first.
 */
package com.renravex.ehome.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseMvpActivity;
import com.renravex.ehome.bean.ExhibitionDetailListBean;
import com.renravex.ehome.mvp.MLImageView;

public class IndexNewsActivity extends BaseMvpActivity<IndexNewsPresenter, IndexNewsModel>
        implements IndexNewsContract.View {

    /**
     * Set from the intent in onCreate and passed unchanged to the presenter and to both later
     * screens; null when the intent lacks that extra.
     */
    private String expoIdStr;
    private String isRawSpaceStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_news);


        Intent intent = getIntent();
        expoIdStr = intent.getStringExtra("expoIdStr");


        mMvpPresenter.getExhibitionDetail(expoIdStr, mMultipleStateView);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_index_news;
    }

    @Override
    protected void initViewAndEvents() {
        // Issues the same detail request as onCreate, using the current expoIdStr.
        mMvpPresenter.getExhibitionDetail(expoIdStr, mMultipleStateView);
    }


    /**
     * Opens MainActivity with fragment=1 and finishes this screen so it does not stay on the back
     * stack.
     */
    public void btnPrevious(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("fragment", 1);
        startActivity(intent);
        //新页面淡入，当前页面向右滑出
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }

    public void ticketBookingOnClick(View view) {
        Intent extra = new Intent(this, IndexTicketBookingActivity.class);
        extra.putExtra("expoIdStr", expoIdStr);
        startActivity(extra);
    }

    public void applyExhibitorsOnClick(View view) {
        Intent extra = new Intent(this, IndexApplyExhibitorsActivity.class);
        extra.putExtra("expoIdStr", expoIdStr);
        extra.putExtra("isRawSpaceStr", isRawSpaceStr);
        startActivity(extra);
    }

    @Override
    public void getExhibitionDetailCallBack(ExhibitionDetailListBean data) {
        Log.e("city", data.city);
        Log.e("TAG", "getExhibitionDetailCallBack - 成功");

        // Views are looked up again on every callback, so a repeated load overwrites the same
        // fields.
        TextView exhibitionNameId = (TextView) findViewById(R.id.exhibitionNameId);
        exhibitionNameId.setText(data.exhibitionName);
        TextView startTimeId = (TextView) findViewById(R.id.startTimeId);
        startTimeId.setText(data.startTime);
        TextView endTimeId = (TextView) findViewById(R.id.endTimeId);
        endTimeId.setText(data.endTime);
        TextView detailedAddressId = (TextView) findViewById(R.id.detailedAddressId);
        detailedAddressId.setText(data.detailedAddress);


        TextView districtId = (TextView) findViewById(R.id.districtId);
        districtId.setText(data.district);
        TextView cityId = (TextView) findViewById(R.id.cityId);
        cityId.setText(data.city);
        TextView provinceId = (TextView) findViewById(R.id.provinceId);
        provinceId.setText(data.province);
        TextView introductionId = (TextView) findViewById(R.id.introductionId);
        introductionId.setText(data.introduction);

        // Kept only to pass on to the application screen; until this runs, applyExhibitorsOnClick
        // sends null.
        isRawSpaceStr = data.isRawSpace;

        String imgString[] = data.imgs;

        // Only the first URL is shown; when imgs is null or empty, the image view keeps its layout
        // content.
        if (imgString != null && imgString.length > 0) {
            Log.e("imgString", String.valueOf(imgString[0]));
            MLImageView exhibitionImage = (MLImageView) findViewById(R.id.exhibitionImage);
            exhibitionImage.setImageURL(imgString[0]);
        }
    }

}
