/*
 * Shows the signed-in user's account screen and handles logout, version checks and avatar changes.
 * On start it reads the stored token: an empty token opens login; otherwise the presenter fetches
 * the profile, which comes back through getUserInfoCallBack to fill the text fields and avatar.
 * Tapping the avatar opens a dialog to take or pick a photo. A permission request may defer that
 * action to onRequestPermissionsResult, and the result arrives in onActivityResult under request
 * code 1 (camera) or 2 (gallery). The camera path shares the timestamp field times between
 * takePhoto and readpic, saved across recreation. Both paths end in UpdateHeadImage, which uploads
 * the image and shows the new avatar.
 */
package com.renravex.ehome.ui.my.settings;

import android.Manifest;
import android.app.Activity;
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;
import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseMvpActivity;
import com.renravex.ehome.bean.AppVersionBean;
import com.renravex.ehome.bean.HeadImageResultBean;
import com.renravex.ehome.bean.UserInfoBean;
import com.renravex.ehome.bean.UserNoTokenBean;
import com.renravex.ehome.net.NetControl;
import com.renravex.ehome.ui.findpassword.FindPasswordActivity;
import com.renravex.ehome.ui.login.LoginActivity;
import com.renravex.ehome.ui.my.settings.about.AboutActivity;
import com.renravex.ehome.ui.my.settings.password.EditLoginPasswordActivity;
import com.renravex.ehome.util.DataManager;
import com.renravex.ehome.util.JsonUtil;
import com.renravex.ehome.util.SpUtils;
import com.renravex.ehome.util.UpdateManagerUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zhengsr.ariesuilib.wieght.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 我的账户管理界面
 */
public class AccountActivity extends BaseMvpActivity<AccountPresenter, AccountModel> implements AccountContract.View {
    /**
     * Set to this in initViewAndEvents; createFileIfNeed, readpic and the upload callback all use
     * it, so they must not run before that method.
     */
    Context context;
    /**
     * Request code for the combined camera and storage permission request;
     * onRequestPermissionsResult uses it to resume the camera path.
     */
    private static final int MY_ADD_CASE_CALL_PHONE = 6;
    /**
     * Request code for the storage permission request made before opening the gallery.
     */
    private static final int MY_ADD_CASE_CALL_PHONE2 = 7;
    private TextView txtUserName, txtNickName, txtPhone, txtEmail, takePhotoTV, choosePhotoTV, cancelTV;
    private LayoutInflater inflater;
    private  View layout;
    private AlertDialog dialog;
    private CircleImageView headImg;
    private List<File> fileList;
    /**
     * Used for the avatar upload and for parsing the upload's JSON reply.
     */
    private NetControl getNetMeathed;
    /**
     * Fourteen-digit capture timestamp from takePhoto; readpic rebuilds the photo path from it, so
     * it stays null until a photo is taken or state is restored.
     */
    private  String times;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_account;
    }

    @Override
    protected void initViewAndEvents() {
        context = this;
        getNetMeathed = new NetControl(AccountActivity.this, AccountActivity.this);
        txtPhone = (TextView) findViewById(R.id.phone);
        txtUserName = (TextView) findViewById(R.id.user_name);
        txtEmail = (TextView) findViewById(R.id.email);
        txtNickName = (TextView) findViewById(R.id.nick_name);
        headImg = (CircleImageView) findViewById(R.id.headImg);

        LinearLayout llLoginPwd = (LinearLayout) findViewById(R.id.ll_login_pwd);
        llLoginPwd.setOnClickListener(new llLoginPwdClick());

        LinearLayout llUpgrade = (LinearLayout) findViewById(R.id.ll_upgrade);
        llUpgrade.setOnClickListener(new llUpgradeClick());

        LinearLayout llRepaire = (LinearLayout) findViewById(R.id.ll_repaire);
        llRepaire.setOnClickListener(new llRepaireClick());

        LinearLayout llAbout = (LinearLayout) findViewById(R.id.ll_about);
        llAbout.setOnClickListener(new llAboutClick());

        Button btnLogout = (Button) findViewById(R.id.btn_logout);
        btnLogout.setOnClickListener(new btnLogoutClick());

        // An empty stored token is treated as signed out; otherwise the stored userInfo JSON
        // supplies the user id for the profile request.
        String token = SpUtils.getString(AccountActivity.this, "token");
        if ("".equals(token)) {
            startActivity(new Intent(AccountActivity.this, LoginActivity.class));
        } else {
            String infoJson = SpUtils.getString(AccountActivity.this, "userInfo");
            UserInfoBean infoBean = JsonUtil.parseJson(infoJson, UserInfoBean.class);
            // The presenter answers through getUserInfoCallBack.
            mMvpPresenter.getUserInfo(token, infoBean.id, mMultipleStateView);
        }

        headImg.setOnClickListener(v -> {
            initSelectDialog();
        });
    }

    /**
     * 上一页
     *
     * @param view
     */
    public void btnPrevious(View view) {
        Intent intent = new Intent(AccountActivity.this, MainActivity.class);
        // Passes extra "fragment" = 5 to MainActivity, then finishes so Back does not return to
        // this screen.
        intent.putExtra("fragment", 5);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        AccountActivity.this.finish();
    }

    /**
     * 密码找回
     *
     * @param view
     */
    public void btnFindPwd(View view) {
        Intent intent = new Intent(AccountActivity.this, FindPasswordActivity.class);
        startActivity(intent);
    }

    /**
     * 注销登录
     */
    private class btnLogoutClick implements View.OnClickListener {
        public void onClick(View v) {
            // Removes these six session keys and clears DataManager's map, then navigates the same
            // way as btnPrevious; the "userInfo" entry is not among the removed keys.
            SpUtils.remove(AccountActivity.this, "token");
            SpUtils.remove(AccountActivity.this, "phone");
            SpUtils.remove(AccountActivity.this, "headImg");
            SpUtils.remove(AccountActivity.this, "nickName");
            SpUtils.remove(AccountActivity.this, "identity");
            SpUtils.remove(AccountActivity.this, "loginTime");
            DataManager.getInstance().clearMap();
            Intent intent = new Intent(AccountActivity.this, MainActivity.class);
            intent.putExtra("fragment", 5);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
            AccountActivity.this.finish();
        }
    }

    /**
     * 关于
     */
    private class llAboutClick implements View.OnClickListener {
        public void onClick(View v) {
            Intent intent = new Intent(AccountActivity.this, AboutActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 修复
     */
    private class llRepaireClick implements View.OnClickListener {
        public void onClick(View v) {
            DialogUIUtils.showMdAlert(AccountActivity.this, "提示", "上传本地日志文件", new DialogUIListener() {
                @Override
                public void onPositive() {

                }

                @Override
                public void onNegative() {

                }
            }).show();
        }
    }

    /**
     * 检查版本更新
     */
    private class llUpgradeClick implements View.OnClickListener {
        public void onClick(View v) {
            // The presenter answers through getAppVersionCallBack.
            mMvpPresenter.getAppVersion(mMultipleStateView);
        }
    }

    /**
     * 进入登录密码编辑页面
     */
    private class llLoginPwdClick implements View.OnClickListener {
        public void onClick(View v) {
            Intent intent = new Intent(AccountActivity.this, EditLoginPasswordActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void getUserInfoCallBack(UserNoTokenBean infoList) {
        // Any exception while filling the fields, such as a missing userInfo object, is logged and
        // shown as a toast instead of ending the screen.
        try {
            txtPhone.setText(infoList.userInfo.phone);
            txtUserName.setText(infoList.userInfo.userName);
            txtNickName.setText(infoList.userInfo.realName);
            txtEmail.setText(infoList.userInfo.email);
            Glide.with(this).load(infoList.userInfo.headPhoto).into(headImg);
        } catch (Exception e) {
            Log.e("account_activity", e.getMessage());
            Toast.makeText(this, "用户信息错误", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getAppVersionCallBack(AppVersionBean versionBean) {
        // The server's VersionCode string is parsed as an int and compared with the installed
        // code; for example, "12" against 11 starts UpdateManagerUtil, while 11 or lower shows the
        // no-update toast. A non-numeric string throws NumberFormatException.
        if (Integer.valueOf(versionBean.VersionCode) > getVersion()) {
            UpdateManagerUtil utils = new UpdateManagerUtil(this);
            utils.checkUpdateInfo();
        } else {
            DialogUIUtils.init(this);
            DialogUIUtils.showToastLong("没有更新!!!");
        }
    }

    // 获取当前的版本号
    public int getVersion() {
        // Stays 0 if the package lookup fails, so any positive server code then counts as newer.
        int versionCode = 0;
        try {
            versionCode = this.getPackageManager().getPackageInfo(
                    this.getApplication().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    private void UpdateHeadImage(File url) {
        // The reply is parsed into HeadImageResultBean; only code 200 loads the returned picUrl
        // into the avatar and shows a toast, and any other code changes nothing on screen.
        getNetMeathed.headPhotoUpload(url, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("测试头像上传", response.body());
                HeadImageResultBean resultBean = getNetMeathed.backJson(response.body(), HeadImageResultBean.class);
                if (resultBean.getCode() == 200) {
                    Glide.with(context).load(resultBean.getData().getPicUrl()).into(headImg);
                    Toast.makeText(context, "头像上传成功", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Each call inflates a new layout; the dialog field keeps the latest one, and all three click
     * handlers dismiss it.
     */
    private void initSelectDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(AccountActivity.this);
        inflater = getLayoutInflater();
        layout = inflater.inflate(R.layout.dialog_select_photo, null);
        builder.setView(layout);
        dialog = builder.create();
        dialog.show();
        takePhotoTV = (TextView) layout.findViewById(R.id.photograph);
        choosePhotoTV = (TextView) layout.findViewById(R.id.photo);
        cancelTV = (TextView) layout.findViewById(R.id.cancel);
        takePhotoTV.setOnClickListener(new takePhotoTVClick());
        choosePhotoTV.setOnClickListener(new choosePhotoTVClick());
        cancelTV.setOnClickListener(new cancelTVClick());
    }


    private class choosePhotoTVClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // 检查存储权限
            if (ContextCompat.checkSelfPermission(AccountActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // 没有获取权限，申请权限
                ActivityCompat.requestPermissions(AccountActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_ADD_CASE_CALL_PHONE2);
            } else {
                // 已有权限，直接打开相册
                choosePhoto();
            }
            // Runs whether permission was already granted or just requested, so the chooser closes
            // before the system prompt appears.
            dialog.dismiss();
        }
    }

    private class takePhotoTVClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Both CAMERA and WRITE_EXTERNAL_STORAGE must already be granted; if either is
            // missing, both are requested together under MY_ADD_CASE_CALL_PHONE.
            if (ContextCompat.checkSelfPermission(AccountActivity.this,
                    Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(AccountActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // 没有获取权限，申请权限
                ActivityCompat.requestPermissions(AccountActivity.this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_ADD_CASE_CALL_PHONE);
            } else {
                // 已有权限，直接调用相机
                try {
                    takePhoto();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            dialog.dismiss();
        }
    }

    private class cancelTVClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }

    private void takePhoto() throws IOException {
        Intent intent = new Intent();
        // 指定开启系统相机的Action
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // Seconds-resolution name, so two captures within the same second reuse one file.
        SimpleDateFormat nowDate = new SimpleDateFormat("yyyyMMddHHmmss");
        String now = nowDate.format(System.currentTimeMillis());
        // Kept so readpic can rebuild this same path when the camera returns, since the camera
        // intent's result carries no file location.
        times = now;
        String fileName = now + ".png";
        File file = createFileIfNeed(fileName);
        Uri uri;
        if (Build.VERSION.SDK_INT <= 23) {
            uri = Uri.fromFile(file);
        } else {
            // 通过FileProvider创建一个content类型的Uri
            uri = FileProvider.getUriForFile(AccountActivity.this, "com.renravex.ehome.fileProvider", file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // Request code 1 selects the camera branch in onActivityResult.
        startActivityForResult(intent, 1);
    }

    private File createFileIfNeed(String fileName) throws IOException {
        // App-specific Pictures/eHomePic folder; readpic builds the same path by hand, so both
        // must change together.
        String path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/eHomePic";
        File fileFolder = new File(path);
        if (!fileFolder.exists()) {//如果文件夹不存在
            fileFolder.mkdirs();//创建文件夹
        }
        File file = new File(path, fileName);
        if (!file.exists()) {//如果文件不存在
            // Creates an empty file ahead of time for the camera app to write into through
            // EXTRA_OUTPUT.
            file.createNewFile();//创建文件
        }
        return file;
    }

    private void choosePhoto() {
        // 打开相册选择图片
        Intent intent1 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 2 selects the gallery branch in onActivityResult.
        startActivityForResult(intent1, 2); // 打开相册
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 申请权限的结果
        switch (requestCode) {
            case MY_ADD_CASE_CALL_PHONE:
                // Only grantResults[0], the CAMERA result, is checked here; the storage result at
                // index 1 is not read.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 允许权限，有调用拍照的方法
                    try {
                        takePhoto();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // 拒绝权限，弹出提示框
                    Toast.makeText(this, "拒绝了你的请求", Toast.LENGTH_SHORT).show();
                }
                break;
            case MY_ADD_CASE_CALL_PHONE2:
                // A storage denial here shows no message and does not open the gallery.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 允许权限，打开相册
                    choosePhoto();
                }

                break;
            default:
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Must produce the same path as createFileIfNeed with takePhoto's file name; if times is null,
     * the name becomes "null.png".
     */
    private String readpic() {
        String paths = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/eHomePic/" + times + ".png";
        return paths;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The activity can be destroyed while the camera app is in front, so times is saved to
        // find the captured file afterwards.
        outState.putString("times", times);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        times = savedInstanceState.getString("times");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_CANCELED (0) counts as a capture, and nothing is uploaded
        // when external storage is not mounted.
        if (requestCode == 1 && resultCode != 0) {
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                return;
            }
            String takePath = readpic();
            File sbj = getmCropImageFile(takePath);
            UpdateHeadImage(sbj);
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            try {
                Bitmap bitmap = getBitmapFromUri(data.getData(), this);
                UpdateHeadImage(compressImage(bitmap));
            } catch (Exception e) {
                Log.e("error", e.getMessage());
            }
        }
    }

    public static Bitmap getBitmapFromUri(Uri uri, Context context) {

        try {
            // Returns null on any failure, so callers must handle a null bitmap.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    //压缩文件，返回一个压缩过的文件
    public static File compressImage(Bitmap bitmap) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // Starts at JPEG quality 100, then lowers it by 10 while the output exceeds 2500 KB. For
        // example, 3000 KB at 100 gives a retry at 90, and so on until the size is at most 2500 KB
        // (2,560,000 bytes divided by 1024 gives 2500 and stops the loop).
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        int options = 100;

        while (baos.toByteArray().length / 1024 > 2500) {

            baos.reset();

            options -= 10;

            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);

            int l = baos.toByteArray().length;

        }

        //获取系统当前时间

        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

        // The file is named from a fourteen-digit timestamp and placed at the external storage
        // root; it holds JPEG bytes even though its name ends in ".png".
        String data = dateFormat.format(new Date(System.currentTimeMillis()));

        //将byteArrayOutputStream生成新的文件

        File file = new File(Environment.getExternalStorageDirectory(), data + ".png");

        // Write errors are rethrown unchecked; the File is returned only after a successful write.
        try {

            // 指定路径
            FileOutputStream fileOutputStream = new FileOutputStream(file);

            try {

                fileOutputStream.write(baos.toByteArray());

                fileOutputStream.flush();

                fileOutputStream.close();

            } catch (IOException e) {

                throw new RuntimeException(e);

            }

        } catch (FileNotFoundException e) {

            throw new RuntimeException(e);

        }

        //回收Bitmap资源

        recycleBitmap(bitmap);

        // The bitmap has already been recycled at this point, so callers must not draw or reuse
        // it.
        return file;

    }


    /**
     * 释放Bitmap
     * Recycle the bitmap
     *
     * @param bitmaps the recycled bitmaps
     */

    public static void recycleBitmap(Bitmap... bitmaps) {

        // A null array is ignored, and null or already recycled entries are skipped, so calling
        // this twice on the same bitmap does nothing extra.
        if (bitmaps == null) {

            return;

        }

        for (Bitmap bm : bitmaps) {

            if (null != bm && !bm.isRecycled()) {

                bm.recycle();

            }

        }

    }
    /**
     * Only wraps the path in a File, with no check that the file exists or is non-empty before
     * upload.
     */
    private File getmCropImageFile(String takePath) {

        File mOldCropImageFile = new File(takePath);
        return mOldCropImageFile;
    }

}
