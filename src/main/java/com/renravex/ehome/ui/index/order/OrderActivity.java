/*
 * Shows the add-order form and sends taps on its add-code, operation, skill and upload views to
 * four other screens, finishing itself after each launch. onCreate first calls initView, which
 * makes this activity the click listener of those four views, then looks up the count labels and
 * skill-list rows. onClick picks a handler by view id, and each handler starts one target
 * activity. btnPrevious returns to the main screen with the fragment extra set to 1, as the
 * assignment screen does.
 */
package com.renravex.ehome.ui.index.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseMvpActivity;
import com.renravex.ehome.bean.EmptyBean;
import com.renravex.ehome.bean.ErrorBean;
import com.renravex.ehome.ui.index.order.certification.CertificationActivity;
import com.renravex.ehome.ui.index.order.operation.OperationActivity;
import com.renravex.ehome.ui.index.order.skill.SkillActivity;
import com.renravex.ehome.ui.my.identity.AuthenticationActivity;

public class OrderActivity extends BaseMvpActivity<OrderPresenter, OrderModel> implements OrderContract.View, View.OnClickListener {

    private ImageView mAddCode;
    private LinearLayout mOperationId, mUploadOperation, mSkillId;
    private TextView mOperationNum, mSkillNum;
    private LinearLayout mSkillList01, mSkillList02, mSkillList03;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_index_order_add;
    }

    @Override
    protected void initViewAndEvents() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        mAddCode = (ImageView) findViewById(R.id.addCode);
        mOperationId = (LinearLayout) findViewById(R.id.operationId);
        mOperationNum = (TextView) findViewById(R.id.operationNum);
        mUploadOperation = (LinearLayout) findViewById(R.id.uploadOperation);
        mSkillId = (LinearLayout) findViewById(R.id.skillId);
        mSkillNum = (TextView) findViewById(R.id.skillNum);
        mSkillList01 = (LinearLayout) findViewById(R.id.skillList01);
        mSkillList02 = (LinearLayout) findViewById(R.id.skillList02);
        mSkillList03 = (LinearLayout) findViewById(R.id.skillList03);
    }

    /**
     * findViewById returns null for an id missing from the layout, so each id here must exist or
     * setOnClickListener throws NullPointerException.
     */
    private void initView() {
        mAddCode = (ImageView) findViewById(R.id.addCode);
        mAddCode.setOnClickListener(this);

        mOperationId = (LinearLayout) findViewById(R.id.operationId);
        mOperationId.setOnClickListener(this);

        mSkillId = (LinearLayout) findViewById(R.id.skillId);
        mSkillId.setOnClickListener(this);

        mUploadOperation = (LinearLayout) findViewById(R.id.uploadOperation);
        mUploadOperation.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The four views registered in initView each reach their own case; a click from a view
        // with any other id falls to default and closes this screen.
        switch (view.getId()) {
            case R.id.addCode:
                addCodeOnClick();
                break;
            case R.id.operationId:
                operationOnClick();
                break;
            case R.id.skillId:
                skillOnClick();
                break;
            case R.id.uploadOperation:
                uploadOperationOnClick();
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * The card extra is the string "true", not a boolean, so the receiver must read it with
     * getStringExtra.
     */
    public void addCodeOnClick() {
        Intent intent = new Intent(OrderActivity.this, AuthenticationActivity.class);
        intent.putExtra("card", "true");
        this.startActivity(intent);
        finish();
    }

    /**
     * startActivity comes before finish so the new screen opens while this one closes; back from
     * the target then does not return to this form.
     */
    public void operationOnClick() {
        startActivity(new Intent(OrderActivity.this, OperationActivity.class));
        finish();
    }

    public void skillOnClick() {
        startActivity(new Intent(OrderActivity.this, SkillActivity.class));
        finish();
    }

    public void uploadOperationOnClick() {
        startActivity(new Intent(OrderActivity.this, CertificationActivity.class));
        finish();
    }

    /**
     * Same route back as AssignmentActivity: the main screen gets fragment 1, and this form closes
     * after the transition is set.
     */
    public void btnPrevious(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("fragment", 1);
        this.startActivity(intent);
        // Must follow startActivity to override that launch's default animation.
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }

    @Override
    public void publishOrderSuccess(EmptyBean bean) {

    }

    @Override
    public void publishOrderFailed(ErrorBean bean) {

    }
}
