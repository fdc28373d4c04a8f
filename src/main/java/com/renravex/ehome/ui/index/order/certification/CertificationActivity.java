/*
 * Shows nine certification categories, fetches their statuses from the server and paints each
 * row's status label. A tap on a row opens a detail screen with the row's index and the whole
 * parsed response as JSON, then closes this screen. Each per-category toggle method expands or
 * collapses a photo panel and binds its front and back image views to a dialog that offers camera
 * or gallery. The view that was tapped is kept in the shared imageView field, and onActivityResult
 * loads the resulting file into it and appends the file to fileList. Missing permissions trigger a
 * request, and onRequestPermissionsResult resumes the capture or pick once the first result is
 * granted.
 */
package com.renravex.ehome.ui.index.order.certification;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseMvpActivity;
import com.renravex.ehome.bean.CertificationBean;
import com.renravex.ehome.bean.TaskPageBean;
import com.renravex.ehome.mvvm.view.CertificationDetActivity;
import com.renravex.ehome.net.NetControl;
import com.renravex.ehome.ui.index.order.OrderActivity;
import com.renravex.ehome.util.JsonUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the contract's View role only through the empty queryTaskSuccess callback; all the
 * screen's data comes from NetControl calls made directly here.
 */
public class CertificationActivity extends BaseMvpActivity<CertificationPresenter, CertificationModel>
        implements CertificationContract.View, View.OnClickListener {

    /**
     * Built in initNew before any request, and used both to send the status query and to parse its
     * JSON body with backJson.
     */
    private NetControl getNetMeathed;//网络请求

    /**
     * Request code for the camera plus storage permission prompt, matched in
     * onRequestPermissionsResult to resume takePhoto.
     */
    private static final int MY_ADD_CASE_CALL_PHONE = 6;
    /**
     * Request code for the storage-only prompt, matched in onRequestPermissionsResult to resume
     * choosePhoto.
     */
    private static final int MY_ADD_CASE_CALL_PHONE2 = 7;

    //参数
    ImageView imageView;

    /**
     * Row containers, one per category; onClick maps each to an index from 0 to 8 in this declared
     * order.
     */
    private LinearLayout mGaoyaId, mDiyaId, mGaoyadiangongId, mDianliId, mDuandianId, mFangbaoId, mDiyadianliId, mDianqiId, mWeihuId;
    /**
     * Status labels; initNetGet lists them in this order so that server item i paints label i.
     */
    private TextView mGaoyaText, mDiyaText, mGaoyadiangongText, mDianliText, mDuandianText, mFangbaoText, mDiyadianliText, mDianqiText, mWeihuText;
    /**
     * Arrow views swapped by the toggle methods: Down shows while a panel is collapsed and Up
     * while it is expanded.
     */
    private ImageView mGaoyaDown, mDiyaDown, mGaoyadiangongDown, mDianliDown, mDuandianDown, mFangbaoDown, mDiyadianliDown, mDianqiDown, mWeihuDown;
    private ImageView mGaoyaUp, mDiyaUp, mGaoyadiangongUp, mDianliUp, mDuandianUp, mFangbaoUp, mDiyadianliUp, mDianqiUp, mWeihuUp;
    /**
     * Photo panels, each holding a front and a back image view, shown or hidden by the toggle
     * methods and GoneImageView.
     */
    private LinearLayout mGaoyaPhoto, mDiyaPhoto, mGaoyadiangongPhoto, mDianliPhoto, mDuandianPhoto, mFangbaoPhoto, mDiyadianliPhoto, mDianqiPhoto, mWeihuPhoto;
    private ImageView mGaoyaPhotoPositive, mDiyaPhotoPositive, mGaoyadiangongPhotoPositive, mDianliPhotoPositive, mDuandianPhotoPositive, mFangbaoPhotoPositive, mDiyadianliPhotoPositive, mDianqiPhotoPositive, mWeihuPhotoPositive;
    private ImageView mGaoyaPhotoReverse, mDiyaPhotoReverse, mGaoyadiangongPhotoReverse, mDianliPhotoReverse, mDuandianPhotoReverse, mFangbaoPhotoReverse, mDiyadianliPhotoReverse, mDianqiPhotoReverse, mWeihuPhotoReverse;

    /**
     * Toggle state per category: 0 means collapsed and 1 means expanded. The starting value 3
     * matches neither branch, so a toggle call made while a counter is 3 changes no visibility and
     * only rebinds the photo listeners.
     */
    private int gaoyaNum = 3, diyaNum = 3, gaoyadiangongNum = 3, dianliNum = 3, duandianNum = 3, fangbaoNum = 3, diyadianliNum = 3, dianqiNum = 3, weihuNum = 3;
    /**
     * Only ever appended to, once per capture or gallery pick that produces a file.
     */
    List<File> fileList = new ArrayList<>();//图片文件

    /**
     * Stays null until the status query succeeds with a parsed body; initIntent serialises
     * whatever is held at tap time.
     */
    private CertificationBean certificationBean;

    @Override
    protected int getContentViewLayoutID() {
        // Layout supplied to the base activity for this screen.
        return R.layout.operation_input_activity;
    }

    /**
     * Left empty; setup is done in onCreate after the base class has run.
     */
    @Override
    protected void initViewAndEvents() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first, because initView's findViewById calls need the content view to be in
        // place by the time this returns.
        super.onCreate(savedInstanceState);
        initNew();
        // initView has to come before initNetGet, which copies the label fields into a list;
        // swapped, that list would hold nulls.
        initView();
        initNetGet();
    }

    private void initNew() {

        // The activity is passed for both constructor arguments.
        getNetMeathed = new NetControl(CertificationActivity.this, CertificationActivity.this);

    }

    private void initNetGet() {

        // Order here equals the index order in onClick, so server item 3 paints mDianliText and
        // item 4 paints mDuandianText, even though initView looks those two up in the opposite
        // order.
        List<TextView> textViewList = new ArrayList<>();
        textViewList.add(mGaoyaText);
        textViewList.add(mDiyaText);
        textViewList.add(mGaoyadiangongText);
        textViewList.add(mDianliText);
        textViewList.add(mDuandianText);
        textViewList.add(mFangbaoText);
        textViewList.add(mDiyadianliText);
        textViewList.add(mDianqiText);
        textViewList.add(mWeihuText);


        //证书状态  0已认证  2审核中
        int[] StatusGroup = {gaoyaNum, diyaNum, gaoyadiangongNum, dianliNum, duandianNum, fangbaoNum, diyadianliNum, dianqiNum, weihuNum};
        // The call is asynchronous, so the labels keep their layout text until the callback runs;
        // the arguments 1 and 10 are passed through unchanged.
        getNetMeathed.queryOperationCertification(1, 10, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("测试证书返回", response.body());
                // The parsed bean is kept in the field so that a later row tap can forward it to
                // the detail screen.
                certificationBean = getNetMeathed.backJson(response.body(), CertificationBean.class);

                // Any code other than 200 leaves every label as laid out.
                if (certificationBean.getCode() == 200) {
                    // The server list index doubles as the label index, so the response order must
                    // follow the same category order as textViewList.
                    for (int i = 0; i < certificationBean.getData().getList().size(); i++) {

                        if (certificationBean.getData().getList().get(i).getIsAuthentication() == 0) {
                            textViewList.get(i).setText("已认证");
                            textViewList.get(i).setTextColor(getResources().getColor(R.color.color_7));
                            StatusGroup[i] = 3;
                        } else if (certificationBean.getData().getList().get(i).getIsAuthentication() == 2) {
                            textViewList.get(i).setText("审核中");
                            textViewList.get(i).setTextColor(getResources().getColor(R.color.color_4));
                        }

                    }
                }
            }
        });


    }

    private void initView() {

        // Each row container routes its clicks to this activity's onClick, which maps the row to
        // an index.
        mGaoyaId = findViewById(R.id.gaoyaId);
        mGaoyaId.setOnClickListener(this);
        mDiyaId = findViewById(R.id.diyaId);
        mDiyaId.setOnClickListener(this);
        mGaoyadiangongId = findViewById(R.id.gaoyadiangongId);
        mGaoyadiangongId.setOnClickListener(this);
        mDianliId = findViewById(R.id.dianliId);
        mDianliId.setOnClickListener(this);
        mDuandianId = findViewById(R.id.duandianId);
        mDuandianId.setOnClickListener(this);
        mFangbaoId = findViewById(R.id.fangbaoId);
        mFangbaoId.setOnClickListener(this);
        mDiyadianliId = findViewById(R.id.diyadianliId);
        mDiyadianliId.setOnClickListener(this);
        mDianqiId = findViewById(R.id.dianqiId);
        mDianqiId.setOnClickListener(this);
        mWeihuId = findViewById(R.id.weihuId);
        mWeihuId.setOnClickListener(this);

        // These views get no listeners here; the photo image views are bound later, inside the
        // toggle methods.
        mGaoyaText = findViewById(R.id.gaoyaText);
        mGaoyaDown = findViewById(R.id.gaoyaDown);
        mGaoyaUp = findViewById(R.id.gaoyaUp);
        mGaoyaPhoto = findViewById(R.id.gaoyaPhoto);
        mGaoyaPhotoPositive = findViewById(R.id.gaoyaPhotoPositive);
        mGaoyaPhotoReverse = findViewById(R.id.gaoyaPhotoReverse);
        mDiyaText = findViewById(R.id.diyaText);
        mDiyaDown = findViewById(R.id.diyaDown);
        mDiyaUp = findViewById(R.id.diyaUp);
        mDiyaPhoto = findViewById(R.id.diyaPhoto);
        mDiyaPhotoPositive = findViewById(R.id.diyaPhotoPositive);
        mDiyaPhotoReverse = findViewById(R.id.diyaPhotoReverse);
        mGaoyadiangongText = findViewById(R.id.gaoyadiangongText);
        mGaoyadiangongDown = findViewById(R.id.gaoyadiangongDown);
        mGaoyadiangongUp = findViewById(R.id.gaoyadiangongUp);
        mGaoyadiangongPhoto = findViewById(R.id.gaoyadiangongPhoto);
        mGaoyadiangongPhotoPositive = findViewById(R.id.gaoyadiangongPhotoPositive);
        mGaoyadiangongPhotoReverse = findViewById(R.id.gaoyadiangongPhotoReverse);
        mDuandianText = findViewById(R.id.duandianText);
        mDuandianDown = findViewById(R.id.duandianDown);
        mDuandianUp = findViewById(R.id.duandianUp);
        mDuandianPhoto = findViewById(R.id.duandianPhoto);
        mDuandianPhotoPositive = findViewById(R.id.duandianPhotoPositive);
        mDuandianPhotoReverse = findViewById(R.id.duandianPhotoReverse);
        mDianliText = findViewById(R.id.dianliText);
        mDianliDown = findViewById(R.id.dianliDown);
        mDianliUp = findViewById(R.id.dianliUp);
        mDianliPhoto = findViewById(R.id.dianliPhoto);
        mDianliPhotoPositive = findViewById(R.id.dianliPhotoPositive);
        mDianliPhotoReverse = findViewById(R.id.dianliPhotoReverse);
        mFangbaoText = findViewById(R.id.fangbaoText);
        mFangbaoDown = findViewById(R.id.fangbaoDown);
        mFangbaoUp = findViewById(R.id.fangbaoUp);
        mFangbaoPhoto = findViewById(R.id.fangbaoPhoto);
        mFangbaoPhotoPositive = findViewById(R.id.fangbaoPhotoPositive);
        mFangbaoPhotoReverse = findViewById(R.id.fangbaoPhotoReverse);
        mDiyadianliText = findViewById(R.id.diyadianliText);
        mDiyadianliDown = findViewById(R.id.diyadianliDown);
        mDiyadianliUp = findViewById(R.id.diyadianliUp);
        mDiyadianliPhoto = findViewById(R.id.diyadianliPhoto);
        mDiyadianliPhotoPositive = findViewById(R.id.diyadianliPhotoPositive);
        mDiyadianliPhotoReverse = findViewById(R.id.diyadianliPhotoReverse);
        mDianqiText = findViewById(R.id.dianqiText);
        mDianqiDown = findViewById(R.id.dianqiDown);
        mDianqiUp = findViewById(R.id.dianqiUp);
        mDianqiPhoto = findViewById(R.id.dianqiPhoto);
        mDianqiPhotoPositive = findViewById(R.id.dianqiPhotoPositive);
        mDianqiPhotoReverse = findViewById(R.id.dianqiPhotoReverse);
        mWeihuText = findViewById(R.id.weihuText);
        mWeihuDown = findViewById(R.id.weihuDown);
        mWeihuUp = findViewById(R.id.weihuUp);
        mWeihuPhoto = findViewById(R.id.weihuPhoto);
        mWeihuPhotoPositive = findViewById(R.id.weihuPhotoPositive);
        mWeihuPhotoReverse = findViewById(R.id.weihuPhotoReverse);
    }

    @Override
    public void onClick(View view) {

        // Maps the tapped row to its category index; for example, a tap on fangbaoId becomes
        // initIntent(5), which is also the index of mFangbaoText in initNetGet.
        switch (view.getId()) {
            case R.id.gaoyaId:
                initIntent(0);
                break;
            case R.id.diyaId:
                initIntent(1);
                break;
            case R.id.gaoyadiangongId:
                initIntent(2);
                break;
            case R.id.dianliId:
                initIntent(3);
                break;
            case R.id.duandianId:
                initIntent(4);
                break;
            case R.id.fangbaoId:
                initIntent(5);
                break;
            case R.id.diyadianliId:
                initIntent(6);
                break;
            case R.id.dianqiId:
                initIntent(7);
                break;
            case R.id.weihuId:
                initIntent(8);
                break;
            // Any other view id that reaches this listener closes the screen.
            default:
                finish();
                break;
        }

    }

    private void initIntent(int i) {

        // The detail screen receives the row index under "I" and the full response as JSON under
        // "Data".
        Intent intent = new Intent(CertificationActivity.this, CertificationDetActivity.class);
        //操作类别，对应点击的条目下标
        intent.putExtra("I", i);
        //证书详情
        intent.putExtra("Data", JsonUtil.toJson(certificationBean));
        startActivity(intent);
        // Finishing right after the start removes this screen, so it is not left beneath the
        // detail screen.
        finish();

    }

    //-----------------------【点击事件】-----------------------
    public void gaoyaOnClick() {
        // Flips 0 to 1 to show the panel and the Up arrow, or 1 to 0 to hide them. A counter at 3
        // falls through both branches and nothing is shown.
        if (gaoyaNum == 0) {
            gaoyaNum = 1;
            mGaoyaPhoto.setVisibility(View.VISIBLE);
            mGaoyaDown.setVisibility(View.GONE);
            mGaoyaUp.setVisibility(View.VISIBLE);
        } else if (gaoyaNum == 1) {
            gaoyaNum = 0;
            mGaoyaPhoto.setVisibility(View.GONE);
            mGaoyaDown.setVisibility(View.VISIBLE);
            mGaoyaUp.setVisibility(View.GONE);
        }
        // The listeners are rebound on every call, each time replacing the previous ones, so the
        // tapped view is stored before the dialog opens.
        mGaoyaPhotoPositive.setOnClickListener(v -> {
            //传入imageView做参数
            imageView = mGaoyaPhotoPositive;
            initSelectDialog();
        });
        mGaoyaPhotoReverse.setOnClickListener(v -> {
            //传入imageView做参数
            imageView = mGaoyaPhotoReverse;
            initSelectDialog();
        });
    }

    /**
     * Same toggle pattern as gaoyaOnClick, applied to the diya views and diyaNum.
     */
    public void diyaOnClick() {
        if (diyaNum == 0) {
            diyaNum = 1;
            mDiyaPhoto.setVisibility(View.VISIBLE);
            mDiyaDown.setVisibility(View.GONE);
            mDiyaUp.setVisibility(View.VISIBLE);
        } else if (diyaNum == 1) {
            diyaNum = 0;
            mDiyaPhoto.setVisibility(View.GONE);
            mDiyaDown.setVisibility(View.VISIBLE);
            mDiyaUp.setVisibility(View.GONE);
        }
        // Storing the target view here matters because onActivityResult loads into whichever view
        // was stored last.
        mDiyaPhotoPositive.setOnClickListener(v -> {
            imageView = mDiyaPhotoPositive;
            initSelectDialog();
        });
        mDiyaPhotoReverse.setOnClickListener(v -> {
            imageView = mDiyaPhotoReverse;
            initSelectDialog();
        });
    }

    /**
     * Same toggle pattern as gaoyaOnClick, applied to the gaoyadiangong views and
     * gaoyadiangongNum.
     */
    public void gaoyadiangongOnClick() {
        if (gaoyadiangongNum == 0) {
            gaoyadiangongNum = 1;
            mGaoyadiangongPhoto.setVisibility(View.VISIBLE);
            mGaoyadiangongDown.setVisibility(View.GONE);
            mGaoyadiangongUp.setVisibility(View.VISIBLE);
        } else if (gaoyadiangongNum == 1) {
            gaoyadiangongNum = 0;
            mGaoyadiangongPhoto.setVisibility(View.GONE);
            mGaoyadiangongDown.setVisibility(View.VISIBLE);
            mGaoyadiangongUp.setVisibility(View.GONE);
        }
        mGaoyadiangongPhotoPositive.setOnClickListener(v -> {
            imageView = mGaoyadiangongPhotoPositive;
            initSelectDialog();
        });
        mGaoyadiangongPhotoReverse.setOnClickListener(v -> {
            imageView = mGaoyadiangongPhotoReverse;
            initSelectDialog();
        });
    }

    /**
     * Same toggle pattern as gaoyaOnClick, applied to the dianli views and dianliNum.
     */
    public void dianliOnClick() {
        if (dianliNum == 0) {
            dianliNum = 1;
            mDianliPhoto.setVisibility(View.VISIBLE);
            mDianliDown.setVisibility(View.GONE);
            mDianliUp.setVisibility(View.VISIBLE);
        } else if (dianliNum == 1) {
            dianliNum = 0;
            mDianliPhoto.setVisibility(View.GONE);
            mDianliDown.setVisibility(View.VISIBLE);
            mDianliUp.setVisibility(View.GONE);
        }
        mDianliPhotoPositive.setOnClickListener(v -> {
            imageView = mDianliPhotoPositive;
            initSelectDialog();
        });
        mDianliPhotoReverse.setOnClickListener(v -> {
            imageView = mDianliPhotoReverse;
            initSelectDialog();
        });
    }

    /**
     * Same toggle pattern as gaoyaOnClick, applied to the duandian views and duandianNum.
     */
    public void duandianOnClick() {
        if (duandianNum == 0) {
            duandianNum = 1;
            mDuandianPhoto.setVisibility(View.VISIBLE);
            mDuandianDown.setVisibility(View.GONE);
            mDuandianUp.setVisibility(View.VISIBLE);
        } else if (duandianNum == 1) {
            duandianNum = 0;
            mDuandianPhoto.setVisibility(View.GONE);
            mDuandianDown.setVisibility(View.VISIBLE);
            mDuandianUp.setVisibility(View.GONE);
        }
        mDuandianPhotoPositive.setOnClickListener(v -> {
            imageView = mDuandianPhotoPositive;
            initSelectDialog();
        });
        mDuandianPhotoReverse.setOnClickListener(v -> {
            imageView = mDuandianPhotoReverse;
            initSelectDialog();
        });
    }

    /**
     * Same toggle pattern as gaoyaOnClick, applied to the fangbao views and fangbaoNum.
     */
    public void fangbaoOnClick() {
        if (fangbaoNum == 0) {
            fangbaoNum = 1;
            mFangbaoPhoto.setVisibility(View.VISIBLE);
            mFangbaoDown.setVisibility(View.GONE);
            mFangbaoUp.setVisibility(View.VISIBLE);
        } else if (fangbaoNum == 1) {
            fangbaoNum = 0;
            mFangbaoPhoto.setVisibility(View.GONE);
            mFangbaoDown.setVisibility(View.VISIBLE);
            mFangbaoUp.setVisibility(View.GONE);
        }
        mFangbaoPhotoPositive.setOnClickListener(v -> {
            imageView = mFangbaoPhotoPositive;
            initSelectDialog();
        });
        mFangbaoPhotoReverse.setOnClickListener(v -> {
            imageView = mFangbaoPhotoReverse;
            initSelectDialog();
        });
    }

    /**
     * Same toggle pattern as gaoyaOnClick, applied to the diyadianli views and diyadianliNum.
     */
    public void diyadianliOnClick() {
        if (diyadianliNum == 0) {
            diyadianliNum = 1;
            mDiyadianliPhoto.setVisibility(View.VISIBLE);
            mDiyadianliDown.setVisibility(View.GONE);
            mDiyadianliUp.setVisibility(View.VISIBLE);
        } else if (diyadianliNum == 1) {
            diyadianliNum = 0;
            mDiyadianliPhoto.setVisibility(View.GONE);
            mDiyadianliDown.setVisibility(View.VISIBLE);
            mDiyadianliUp.setVisibility(View.GONE);
        }
        mDiyadianliPhotoPositive.setOnClickListener(v -> {
            imageView = mDiyadianliPhotoPositive;
            initSelectDialog();
        });
        mDiyadianliPhotoReverse.setOnClickListener(v -> {
            imageView = mDiyadianliPhotoReverse;
            initSelectDialog();
        });
    }

    /**
     * Same toggle pattern as gaoyaOnClick, applied to the dianqi views and dianqiNum.
     */
    public void dianqiOnClick() {
        if (dianqiNum == 0) {
            dianqiNum = 1;
            mDianqiPhoto.setVisibility(View.VISIBLE);
            mDianqiDown.setVisibility(View.GONE);
            mDianqiUp.setVisibility(View.VISIBLE);
        } else if (dianqiNum == 1) {
            dianqiNum = 0;
            mDianqiPhoto.setVisibility(View.GONE);
            mDianqiDown.setVisibility(View.VISIBLE);
            mDianqiUp.setVisibility(View.GONE);
        }
        mDianqiPhotoPositive.setOnClickListener(v -> {
            imageView = mDianqiPhotoPositive;
            initSelectDialog();
        });
        mDianqiPhotoReverse.setOnClickListener(v -> {
            imageView = mDianqiPhotoReverse;
            initSelectDialog();
        });
    }

    /**
     * Same toggle pattern as gaoyaOnClick, applied to the weihu views and weihuNum.
     */
    public void weihuOnClick() {
        if (weihuNum == 0) {
            weihuNum = 1;
            mWeihuPhoto.setVisibility(View.VISIBLE);
            mWeihuDown.setVisibility(View.GONE);
            mWeihuUp.setVisibility(View.VISIBLE);
        } else if (weihuNum == 1) {
            weihuNum = 0;
            mWeihuPhoto.setVisibility(View.GONE);
            mWeihuDown.setVisibility(View.VISIBLE);
            mWeihuUp.setVisibility(View.GONE);
        }
        mWeihuPhotoPositive.setOnClickListener(v -> {
            imageView = mWeihuPhotoPositive;
            initSelectDialog();
        });
        mWeihuPhotoReverse.setOnClickListener(v -> {
            imageView = mWeihuPhotoReverse;
            initSelectDialog();
        });
    }


    //状态恢复原样
    private void GoneImageView() {
        // Hides all nine panels but leaves the Down and Up arrows as they are.
        mDianliPhoto.setVisibility(View.GONE);
        mDianqiPhoto.setVisibility(View.GONE);
        mGaoyaPhoto.setVisibility(View.GONE);
        mWeihuPhoto.setVisibility(View.GONE);
        mDiyaPhoto.setVisibility(View.GONE);
        mDuandianPhoto.setVisibility(View.GONE);
        mFangbaoPhoto.setVisibility(View.GONE);
        mDiyadianliPhoto.setVisibility(View.GONE);
        mGaoyadiangongPhoto.setVisibility(View.GONE);
        // Resetting the counters to 3 puts every toggle back into the state where it shows and
        // hides nothing.
        gaoyaNum = 3;
        diyaNum = 3;
        gaoyadiangongNum = 3;
        dianliNum = 3;
        duandianNum = 3;
        fangbaoNum = 3;
        diyadianliNum = 3;
        dianqiNum = 3;
        weihuNum = 3;
    }


    //选择获取图片的dialog
    private LayoutInflater inflater;
    /**
     * Reassigned by each initSelectDialog call, so the three option handlers always dismiss the
     * most recently built dialog.
     */
    private AlertDialog dialog;
    private View layout;
    private TextView takePhotoTV;
    private TextView choosePhotoTV;
    private TextView cancelTV;

    /**
     * Inflates and shows a fresh dialog on every call; the target view must already be in
     * imageView, because the option handlers do not receive it.
     */
    private void initSelectDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        inflater = getLayoutInflater();
        layout = inflater.inflate(R.layout.dialog_select_photo,
                null);
        builder.setView(layout);
        dialog = builder.create();
        dialog.show();
        /** inflate.FindViewByID获得XML里面的控件*/
        takePhotoTV = layout.findViewById(R.id.photograph);
        choosePhotoTV = layout.findViewById(R.id.photo);
        cancelTV = layout.findViewById(R.id.cancel);
        // Each option gets its own handler class: camera, gallery and cancel.
        takePhotoTV.setOnClickListener(new takePhotoTVClick());
        choosePhotoTV.setOnClickListener(new choosePhotoTVClick());
        cancelTV.setOnClickListener(new cancelTVClick());
    }

    //拍照
    private class takePhotoTVClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // A permission request is made when CAMERA or WRITE_EXTERNAL_STORAGE is missing. Only
            // when both are granted is takePhoto called directly.
            if (ContextCompat.checkSelfPermission(CertificationActivity.this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(CertificationActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {

                // Both permissions are requested even when one of them is already granted; the
                // outcome comes back under request code 6.
                ActivityCompat
                        .requestPermissions(CertificationActivity.this,
                                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_ADD_CASE_CALL_PHONE);

            } else {
                try {
                    takePhoto();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The dialog is dismissed on both paths, including while the permission prompt is
            // still showing.
            dialog.dismiss();
        }
    }

    //拍照
    private void takePhoto() throws IOException {
        // Asks an external camera app for a full-size image written to the supplied URI, so the
        // result intent is not read for image data.
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);

        // Every capture targets the same fixed file name, which readpic later rebuilds to find the
        // image.
        File file = createFileIfNeed("UserIcon.png");

        Uri imgUri;
        // Up to API 23 a plain file URI is passed. Newer releases need a content URI from
        // FileProvider, and the authority given here must match the one declared for the provider.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            imgUri = Uri.fromFile(file);
        } else {
            imgUri = FileProvider.getUriForFile(this, "com.renravex.ehome.fileProvider", file);
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
        // Passed under the video quality key, where 1 asks for high quality.
        intent.putExtra("android.intent.extra.videoQuality", 1);
        // Request code 1 selects the camera branch in onActivityResult.
        startActivityForResult(intent, 1);
    }

    //在图片目录下创建文件（不存在时）
    private File createFileIfNeed(String fileName) throws IOException {
        // Uses the app-specific pictures directory plus a subfolder; readpic builds the same path
        // and must stay in step with it.
        String fileDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/nbinpic";
        File newDir = new File(fileDir);
        if (!newDir.exists()) {
            newDir.mkdirs();
        }
        File file = new File(fileDir, fileName);
        // An existing file is reused as it is and overwritten by the camera app.
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    //获取相册图片
    private class choosePhotoTVClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The gallery path checks only the storage permission.
            if (ContextCompat.checkSelfPermission(CertificationActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat
                        .requestPermissions(CertificationActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_ADD_CASE_CALL_PHONE2);

            } else {
                choosePhoto();
            }
            dialog.dismiss();
        }
    }

    private void choosePhoto() {
        // Opens a picker over external images; request code 2 selects the gallery branch in
        // onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 2);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (requestCode == MY_ADD_CASE_CALL_PHONE) {
            // Only the first result, the camera grant in the order requested, decides whether
            // takePhoto runs.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    takePhoto();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // The denial message is shown for the camera request only.
                Toast.makeText(this, "拒绝了你的请求", Toast.LENGTH_SHORT).show();
            }

        }
        if (requestCode == MY_ADD_CASE_CALL_PHONE2) {
            // A denied storage request under code 7 ends silently with no message.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choosePhoto();
            }
        }
        // Passed on to the base class after both codes have been handled.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //获取对应的文件和图片
    private String readpic() {
        // Rebuilds the path written by takePhoto through createFileIfNeed; both places have to
        // change together.
        String filename = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/nbinpic/UserIcon.png";
        return filename;
    }

    //加载图片的地方
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than cancel counts as a capture, because the image was already written
        // to the file given as output.
        if (requestCode == 1 && resultCode != RESULT_CANCELED) {

            // Without mounted external storage the capture is dropped and nothing is loaded or
            // recorded.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                String filename = readpic();
                File file = new File(filename);

                fileList.add(file);
                // Loads into whichever view the last photo tap stored in imageView.
                Glide.with(this).load(file).into(imageView);
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            try {
                Bitmap bitmap = getBitmapFromUri(data.getData(), this);
                File file = compressImage(bitmap);
                // compressImage returns null when the write fails; the image view is then left
                // unchanged.
                if (file == null) {
                    return;
                }

                fileList.add(file);
                Glide.with(this).load(file).into(imageView);
            } catch (Exception e) {
                // Any failure in decoding, compressing or writing ends up here, and the image view
                // stays as it was.
                Log.e("error", e.getMessage());
            }
        }
    }

    //显示从相册中选择图片
    public static Bitmap getBitmapFromUri(Uri uri, Context mContext) {
        // Returns null when the resolver cannot load the URI; the exception is printed rather than
        // thrown.
        Bitmap bm = null;
        try {
            bm = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bm;
    }

    //压缩图片
    public static File compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encodes once at full quality to measure the size before any reduction.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;

        // Re-encodes while the size is above 2500 KB, lowering quality by 10 each pass. For
        // example, 4000 KB at 100, then 3000 at 90, then 2200 at 80 stops the loop. Integer
        // division means anything under 2501 KB counts as fitting.
        while (baos.toByteArray().length / 1024 > 2500) {
            baos.reset();
            // The decrement happens before the call, so the first pass already runs at quality 90.
            image.compress(Bitmap.CompressFormat.JPEG, options -= 10, baos);
            int len = baos.toByteArray().length;
        }

        // Names are precise to the second, so two images saved in the same second share a name and
        // the later one replaces the earlier.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

        String date = sDateFormat.format(new Date(System.currentTimeMillis()));

        // Written to the shared external storage root, not to the app's pictures directory used by
        // the camera path.
        File newFile = new File(Environment.getExternalStorageDirectory(), date+".png");
        // Set to true only after write, flush and close all succeed; otherwise the method returns
        // null.
        boolean written = false;
        try {
            FileOutputStream fos = new FileOutputStream(newFile);
            try {
                fos.write(baos.toByteArray());
                fos.flush();
                fos.close();
                written = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // The input bitmap is recycled on every path, so the caller must not touch it after this
        // call.
        recycleBitmap(image);
        return written ? newFile : null;
    }

    /**
     * Accepts a null array and skips null or already recycled entries, so repeated calls are
     * harmless.
     */
    public static void recycleBitmap(Bitmap... bitmaps) {
        if (bitmaps == null) {
            return;
        }
        for (Bitmap bm : bitmaps) {
            if (null != bm && !bm.isRecycled()) {
                bm.recycle();
            }
        }
    }

    //获取图片文件
    private File getmCropImageFile(String mPhotoPath) {
        File file = new File(mPhotoPath);
        return file;
    }

    private void findView() {
    }

    public void btnPrevious(View view) {
        // Delegates so that the button and the system back key share the same navigation.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {

        // Goes back by starting the order screen explicitly rather than popping the back stack,
        // because this screen may have been opened with its caller already finished.
        Intent intent = new Intent(CertificationActivity.this, OrderActivity.class);
        startActivity(intent);
        // The transition override has to follow startActivity for these animations to replace the
        // default ones.
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();

    }

    private class cancelTVClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Closes the current dialog without starting a capture or pick; imageView keeps its
            // last value.
            dialog.dismiss();

        }
    }

    /**
     * Required by the contract; this screen does nothing with task page results.
     */
    @Override
    public void queryTaskSuccess(TaskPageBean bean) {

    }
}
