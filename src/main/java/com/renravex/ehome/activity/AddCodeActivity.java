/*
 * Collects a real name, an ID card number and a selfie, then submits them for real-name
 * verification through RealNameAuthenticationVm. Tapping the image opens a dialog to take a photo
 * or pick one from the gallery. Either route first asks for any missing permissions and continues
 * in onRequestPermissionsResult once they are granted. The result arrives in onActivityResult: a
 * camera shot is read back from a fixed file, and a gallery image is decoded and recompressed to a
 * new file. Each photo is added to fileList and previewed with Glide, and the submit button sends
 * only the latest one after the text fields pass validation.
 */
package com.renravex.ehome.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.renravex.ehome.R;
import com.renravex.ehome.mvvm.base.BaseMVVMActivity;
import com.renravex.ehome.mvvm.vm.RealNameAuthenticationVm;
import com.renravex.ehome.ui.index.order.OrderActivity;
import com.renravex.ehome.util.FormatCheckUtils;
import com.renravex.ehome.util.MyDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddCodeActivity extends BaseMVVMActivity {
    private RealNameAuthenticationVm realNameAuthenticationVm;
    //调用系统摄像头的请求码
    private static final int MY_ADD_CASE_CALL_PHONE = 6;
    /**
     * Permission request codes are 6 for camera plus storage and 7 for storage only. They are
     * separate from the activity request codes, which are 1 for camera and 2 for gallery.
     */
    private static final int MY_ADD_CASE_CALL_PHONE2 = 7;
    private AlertDialog dialog;
    private LayoutInflater inflater;
    private View layout;
    private TextView takePhotoTV;
    private TextView choosePhotoTV;
    private TextView cancelTV;
    private MyDialog myDialog;
    private LinearLayout llNameAuthentication;//实名认证布局
    private EditText tiRealName;//真实姓名输入框
    private EditText tiIdCard;//身份证号输入框
    private ImageView ivHeadPhoto;//自拍照展示
    private Button btnLogout;//提交
    /**
     * Every captured or picked photo is appended and nothing is ever removed, so a retake adds a
     * new entry. Because each camera shot reuses one path, the list can hold the same file several
     * times.
     */
    List<File> fileList = new ArrayList<>();
    private String cardId;
    private String name;


    @Override
    protected int SetLayout() {
        return R.layout.activity_add_code;
    }

    @Override
    protected void setVM() {
        realNameAuthenticationVm = new RealNameAuthenticationVm(this, this);
    }

    @Override
    protected void FindView() {
        llNameAuthentication = (LinearLayout) findViewById(R.id.ll_name_authentication);
        tiRealName = (EditText) findViewById(R.id.et_real_name);
        tiIdCard = (EditText) findViewById(R.id.et_id_code);
        ivHeadPhoto = (ImageView) findViewById(R.id.iv_selfie);
        btnLogout = (Button) findViewById(R.id.btn_upload);
    }

    @Override
    protected void InitData() {

    }

    @Override
    protected void InitNew() {
    }

    @Override
    protected void SetListener() {
        ivHeadPhoto.setOnClickListener(view -> initSelectDialog());
        btnLogout.setOnClickListener(view -> {

            // The checks run in order: name, ID present, ID format, then photo. The first one that
            // fails shows its message and stops the rest. name and cardId are stored as each check
            // passes.
            if (TextUtils.isEmpty(tiRealName.getText().toString())) {
                ShowToast("姓名不能为空", 0);
            } else {
                name = tiRealName.getText().toString();
                if (TextUtils.isEmpty(tiIdCard.getText().toString())) {
                    ShowToast("身份证号不能为空", 0);
                } else {
                    cardId = tiIdCard.getText().toString();

                    if (!FormatCheckUtils.isIdCardNum(tiIdCard.getText().toString())) {
                        ShowToast("身份证格式错误,请确认", 0);
                    } else {
                        if (fileList.size() == 0) {
                            ShowToast("请上传照片", 0);
                        } else {
                            // Only the newest photo is sent. For example, with three entries this
                            // sends index 2.
                            realNameAuthenticationVm.getData(name, cardId, fileList.get(fileList.size() - 1));
                        }
                    }
                }
            }
        });
    }

    /**
     * Despite its name this shows a reusable MyDialog, not a toast. The duration argument is
     * ignored, and both dialog buttons do nothing beyond what MyDialog does itself.
     */
    private void ShowToast(String str, int duration) {
        if (myDialog == null) {
            myDialog = new MyDialog();
        }
        myDialog.initDialog(this, str);
        myDialog.buttonClickEvent(new MyDialog.DialogButtonClick() {
            @Override
            public void cilckCancleButton(View view) {

            }

            @Override
            public void cilckComfirmButton(View view) {

            }
        });
    }

    /**
     * Builds a new dialog on every tap and reassigns the shared fields, so the click listeners
     * always dismiss the dialog that is currently showing.
     */
    private void initSelectDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        inflater = getLayoutInflater();
        layout = inflater.inflate(R.layout.dialog_select_photo, null);
        builder.setView(layout);
        dialog = builder.create();
        dialog.show();
        takePhotoTV = layout.findViewById(R.id.photograph);
        choosePhotoTV = layout.findViewById(R.id.photo);
        cancelTV = layout.findViewById(R.id.cancel);

        takePhotoTV.setOnClickListener(new takePhotoTVClick());
        choosePhotoTV.setOnClickListener(new choosePhotoTVClick());
        cancelTV.setOnClickListener(new cancelTVClick());

    }

    private class takePhotoTVClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Capture needs both camera and storage permission. If either is missing, both are
            // requested under code 6 and the capture resumes in onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(AddCodeActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(AddCodeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(AddCodeActivity.this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_ADD_CASE_CALL_PHONE);
            } else {
                try {
                    takePhoto();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The chooser is dismissed in both branches, including while the permission prompt is
            // still open.
            dialog.dismiss();
        }
    }

    private class choosePhotoTVClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // If storage permission is missing it is requested under code 7. The picker then opens
            // from onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(AddCodeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(AddCodeActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_ADD_CASE_CALL_PHONE2);
            } else {
                choosePhoto();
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

    /**
     * The camera writes the full image to the file given in EXTRA_OUTPUT instead of returning it
     * in the result intent. That is why onActivityResult for code 1 reads the image back from the
     * readpic path.
     */
    private void takePhoto() throws IOException {
        // 启动摄像头的Action
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        File filePic = createFileIfNeed("UserIcon.png");
        // On API 23 and lower a file URI is passed directly. On newer versions a content URI comes
        // from FileProvider, and its authority string must match the provider declared for the
        // app.
        Uri uri = Build.VERSION.SDK_INT <= 23 ? Uri.fromFile(filePic)
                : FileProvider.getUriForFile(this, "com.renravex.ehome.fileProvider", filePic);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // 设置摄像的输出质量
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        startActivityForResult(intent, 1);
    }

    /**
     * Creates the nbinpic directory and an empty file only when they are missing. An existing
     * UserIcon.png is reused, so each capture overwrites the previous one.
     */
    private File createFileIfNeed(String fileName) throws IOException {
        String targetDirPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/nbinpic";
        File targetDir = new File(targetDirPath);
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }
        File image = new File(targetDirPath, fileName);
        if (!image.exists()) {
            image.createNewFile();
        }
        return image;
    }

    /**
     * The gallery returns the chosen image's URI in the result intent under request code 2.
     */
    private void choosePhoto() {
        Intent choosePhotoIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(choosePhotoIntent, 2);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only grantResults[0] is checked. For code 6 that is the CAMERA entry, because CAMERA is
        // first in the requested array.
        if (requestCode == MY_ADD_CASE_CALL_PHONE) {
            // 权限被同意
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    takePhoto();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // Permission Denied
                Toast.makeText(this, "拒绝了你的请求", Toast.LENGTH_SHORT).show();
            }
        }

        if (requestCode == MY_ADD_CASE_CALL_PHONE2) {
            // Picking from the gallery needs no permission, so the picker opens whatever the answer.
            choosePhoto();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * This path must match the directory built in createFileIfNeed and the UserIcon.png name used
     * by takePhoto. Otherwise the camera result would not be found.
     */
    private String readpic() {
        return getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/nbinpic/UserIcon.png";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any camera result other than cancelled is accepted. If external storage is not mounted,
        // the method returns without adding or showing anything.
        if (requestCode == 1 && resultCode != RESULT_CANCELED) {
            // sd卡是否可用
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                return;
            }
            String picName = readpic();
            File picFile = new File(picName);
            fileList.add(picFile);
            Glide.with(this).load(picFile).into(ivHeadPhoto);
        } else if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            try {

                // getBitmapFromUri returns null on failure. compressImage then fails on the null
                // bitmap, and the catch below logs the error instead of adding a file.
                Bitmap bt = getBitmapFromUri(data.getData(), this);
                File pic = compressImage(bt);
                fileList.add(pic);
                Glide.with(this).load(pic).into(ivHeadPhoto);
            } catch (Exception e) {
                Log.e("error", e.getMessage());
            }
        }
    }

    /**
     * Any exception while decoding is swallowed and null is returned, so callers must handle a
     * null bitmap.
     */
    public static Bitmap getBitmapFromUri(Uri uri, Context mContext) {
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Starts at JPEG quality 100 and drops by 10 until the output is at most 2500 KB, using
     * integer division. For example, 3,000,000 bytes gives 2929 and triggers another pass at
     * quality 90. 2,560,000 bytes gives exactly 2500 and stops.
     */
    public static File compressImage(Bitmap bitImage) {

        int options = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        bitImage.compress(Bitmap.CompressFormat.JPEG, options, baos);
        while (baos.toByteArray().length / 1024 > 2500) {
            baos.reset();
            options -= 10;
            bitImage.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        // The file name is the current time to the second, so two compressions within the same
        // second write to the same file.
        SimpleDateFormat format = new SimpleDateFormat(
                "yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        String filename = format.format(date);
        // The file goes to the top-level external storage directory, not the app's own pictures
        // directory used by the camera path.
        File file = new File(Environment.getExternalStorageDirectory(),
                filename + ".png");
        try {
            FileOutputStream os = new FileOutputStream(file);
            try {
                os.write(baos.toByteArray());
                os.flush();
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
                // Write and open failures are rethrown as IllegalStateException.
                // onActivityResult's catch logs them.
                throw new IllegalStateException(e);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        // The input bitmap is recycled here, so the caller must not draw or reuse it afterwards.
        recycleBitmap(bitImage);
        return file;
    }

    /**
     * Null entries and bitmaps that are already recycled are skipped. A null varargs array returns
     * at once.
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


    private File getmCropImageFile(String protal) {
        File file;
        file = new File(protal);
        return file;
    }

    @Override
    public void onBackPressed() {
        // Back always opens the order screen and finishes this one.
        startActivity(new Intent(this, OrderActivity.class));
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }

    public void btnPrevious(View view) {
        onBackPressed();
    }
}
