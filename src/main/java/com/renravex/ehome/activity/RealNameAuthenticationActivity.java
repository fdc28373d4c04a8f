/*
 * Collects a real name, an ID card number and one photo, then passes them to
 * RealNameAuthenticationVm for upload. Tapping the photo opens a dialog with camera, gallery and
 * cancel. Camera and gallery first check runtime permissions, then either start the system
 * activity at once or wait for onRequestPermissionsResult to start it. onActivityResult turns the
 * result into a File, appends it to fileList and previews it with Glide. The upload button checks
 * the text fields and the card format, then sends only the newest file in fileList.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.renravex.ehome.R;
import com.renravex.ehome.mvvm.base.BaseMVVMActivity;
import com.renravex.ehome.mvvm.vm.RealNameAuthenticationVm;
import com.renravex.ehome.ui.my.identity.AuthenticationActivity;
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

public class RealNameAuthenticationActivity extends BaseMVVMActivity {

    private LinearLayout llNameAuthentication;

    private EditText tiRealName;//真实姓名
    private EditText tiIdCard;//身份证号
    private ImageView ivHeadPhoto;//头像
    private Button btnLogout; // 上传

    /**
     * Request codes 6 and 7 tell onRequestPermissionsResult whether a granted result should launch
     * the camera or the gallery.
     */
    private static final int MY_ADD_CASE_CALL_PHONE = 6;//拍照权限请求码
    private static final int MY_ADD_CASE_CALL_PHONE2 = 7;//相册权限请求码
    private LayoutInflater inflater;
    private AlertDialog dialog;
    private View layout;
    private TextView takePhotoTV;
    private TextView choosePhotoTV;
    private TextView cancelTV;
    /**
     * Created lazily by ShowToast and reused for every later message.
     */
    private MyDialog myDialog;
    private String name;
    private String cardId;
    private RealNameAuthenticationVm realNameAuthenticationVm;

    @Override
    protected void setVM() {
        realNameAuthenticationVm = new RealNameAuthenticationVm(this, this);
    }


    @Override
    protected int SetLayout() {
        return R.layout.activity_my_auth_name;
    }

    @Override
    protected void FindView() {
        llNameAuthentication = findViewById(R.id.ll_name_authentication);

        tiRealName = findViewById(R.id.ti_real_name);
        tiIdCard = findViewById(R.id.ti_id_card);
        ivHeadPhoto = findViewById(R.id.iv_head_photo);
        btnLogout = findViewById(R.id.btn_upload);
    }

    @Override
    protected void InitNew() {

    }

    @Override
    protected void InitData() {
    }


    /**
     * Grows with each photo taken or picked and is not cleared in this class. Only the last
     * element is uploaded, so an empty list means no photo has been added yet.
     */
    List<File> fileList = new ArrayList<>();

    @Override
    protected void SetListener() {
        ivHeadPhoto.setOnClickListener(v -> {
            initSelectDialog();
        });


        btnLogout.setOnClickListener(v -> {

            // Checks run in order and stop at the first failure: empty name, empty ID number, bad
            // ID format, then no photo. Each tap therefore shows at most one message.
            if (TextUtils.isEmpty(tiRealName.getText().toString())) {
                ShowToast("姓名不能为空", Toast.LENGTH_SHORT);
                return;
            }
            name = tiRealName.getText().toString();
            if (TextUtils.isEmpty(tiIdCard.getText().toString())) {
                ShowToast("身份证号不能为空", Toast.LENGTH_SHORT);
                return;
            }


            cardId = tiIdCard.getText().toString();

            if (!FormatCheckUtils.isIdCardNum(tiIdCard.getText().toString())) {
                ShowToast("身份证格式错误,请确认", Toast.LENGTH_SHORT);

            } else if (fileList.size() == 0) {
                ShowToast("请上传照片", Toast.LENGTH_SHORT);
            } else {

                // With three photos added, fileList.get(2), the third one, is sent together with
                // the name and ID number read above.
                realNameAuthenticationVm.getData(name, cardId, fileList.get(fileList.size() - 1));

            }

        });


    }

    /**
     * 弹框
     *
     * @param message  消息内容
     * @param duration
     */
    private void ShowToast(String message, int duration) {
        // The message is shown through MyDialog, and duration is not read. Both button callbacks
        // are empty, so the dialog only informs.
        if (myDialog == null) {//实例化对象
            myDialog = new MyDialog();
        }
        myDialog.initDialog(this, message);
        myDialog.buttonClickEvent(new MyDialog.DialogButtonClick() {
            @Override
            public void cilckCancleButton(View view) {

            }

            @Override
            public void cilckComfirmButton(View view) {

            }
        });
    }


    /*
     *选择弹框
     *
     * */
    private void initSelectDialog() {
        //创建dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // A new dialog and layout are inflated on every tap, and the fields then point at the
        // latest ones, which the click classes below dismiss.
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

    //取消
    private class cancelTVClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            dialog.dismiss();
        }
    }

    //相册
    private class choosePhotoTVClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // The gallery path checks only external storage write access. When it is missing, the
            // picker starts later from onRequestPermissionsResult under code 7.
            int permisson3 = ContextCompat.checkSelfPermission(RealNameAuthenticationActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (permisson3 != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(RealNameAuthenticationActivity.this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, MY_ADD_CASE_CALL_PHONE2);//自定义的code
            } else {
                choosePhoto();
            }
            // The chooser is dismissed in both branches, including while the permission prompt is
            // still open.
            dialog.dismiss();
        }

    }

    //拍照
    private class takePhotoTVClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            int permisson1 = ContextCompat.checkSelfPermission(RealNameAuthenticationActivity.this, Manifest.permission.CAMERA);
            int permisson2 = ContextCompat.checkSelfPermission(RealNameAuthenticationActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            // A request is made when either permission is missing; the camera starts straight away
            // only when both are granted.
            if (permisson1 != PackageManager.PERMISSION_GRANTED || permisson2 != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(RealNameAuthenticationActivity.this, new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, MY_ADD_CASE_CALL_PHONE);//自定义的code
            } else {
                try {
                    // An IOException from creating the target file is only printed, and in that
                    // case no camera opens.
                    takePhoto();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            dialog.dismiss();
        }
    }


    /**
     * 启动手机相机拍摄照片作为头像
     */
    private void takePhoto() throws IOException {
        // 调用系统相机
        Intent intent1 = new Intent();
        intent1.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes its picture into this file, and onActivityResult reads it back through
        // readpic. The name never changes, so each capture overwrites the previous one.
        File file = createFileIfNeed("UserIcon.png");//创建一个临时文件用来加载系统相机拍摄的图片
        Uri uri;
        // VERSION.SDK_INT大于23时需要使用FileProvider.getUriForFile()，
        // androidmanifest里面也需要配置provider的path
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            uri = Uri.fromFile(file);
        } else {
            // The authority string must match the provider declared in the manifest, or
            // getUriForFile throws IllegalArgumentException.
            uri = FileProvider.getUriForFile(this, "com.renravex.ehome.fileProvider", file);
        }
        intent1.putExtra(MediaStore.EXTRA_OUTPUT, uri); // 指定uri地址
        intent1.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1); // 设置视频质量，范围是0-1
        // Request code 1 selects the camera branch of onActivityResult.
        startActivityForResult(intent1, 1);
    }

    private File createFileIfNeed(String name) throws IOException {
        String fileName = "nbinpic";
        // The result is the nbinpic folder under the app's external Pictures directory; mkdirs
        // also creates any missing parent folders.
        String fileImageOutString = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + fileName;
        File fileImageOutput = new File(fileImageOutString);
        if (!fileImageOutput.exists()) {
            fileImageOutput.mkdirs();// 创建文件夹
        }
        // 生成图片文件
        File outputImage = new File(fileImageOutString, name);
        // An existing file is returned unchanged, so the camera simply overwrites it.
        if (!outputImage.exists()) {
            outputImage.createNewFile();// 创建文件
        }
        return outputImage;
    }

    /**
     * 使用系统图库的方法
     */
    private void choosePhoto() {
        Intent intent2 = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 2 selects the gallery branch of onActivityResult.
        startActivityForResult(intent2, 2);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == MY_ADD_CASE_CALL_PHONE) {
            // For code 6 only the first entry, CAMERA, is checked, because it comes first in the
            // requested array.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    takePhoto();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {// Permission Denied
                Toast.makeText(this, "拒绝了你的请求", Toast.LENGTH_SHORT).show();
            }

        }
        if (requestCode == MY_ADD_CASE_CALL_PHONE2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choosePhoto();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 返回拍照图片的存储路径
     *
     * @return
     */
    private String readpic() {
        String picpath = "";
        // This must stay the same folder and name that createFileIfNeed("UserIcon.png") builds,
        // because the camera result is read from this path and not from the intent.
        picpath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/nbinpic/" + "UserIcon.png";
        return picpath;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than cancel counts as a finished capture. The picture is taken from the
        // fixed file rather than from data, which may be null when EXTRA_OUTPUT is set.
        if (requestCode == 1 && resultCode != RESULT_CANCELED) { // 拍照完成回调

            String state = Environment.getExternalStorageState();
            if (!state.equals(Environment.MEDIA_MOUNTED)) { // 外部存储不可用时直接返回
                return;
            }
            String picpath = readpic(); //获得头像图片的存放位置
            final File f = new File(picpath); //建立新的图片文件，存放头像图片
            // The same path is appended again on every capture, so fileList can hold repeats of
            // it; the upload still uses the newest entry.
            fileList.add(f);
            Glide.with(this).load(f).into(ivHeadPhoto);


        } else if (requestCode == 2 && resultCode == RESULT_OK && data != null) { //选择图片库完成回调
            try {

                //图片路径
                Bitmap bitmap = getBitmapFromUri(data.getData(), this);


               File f = compressImage(bitmap);
                // compressImage returns null when writing fails; then nothing is added or shown.
                if (f == null) return;
                fileList.add(f);

                Glide.with(this).load(f).into(ivHeadPhoto);
            } catch (Exception e) {
                Log.e("error", e.getMessage());
            }
        }
    }

    /**
     * Loads the full image behind a content Uri through the content resolver. Any exception is
     * printed and turned into null.
     */
    public static Bitmap getBitmapFromUri(Uri uri, Context activity) {
        try {
            Bitmap bitmap = MediaStore.Images.Media
                    .getBitmap(activity.getContentResolver(), uri);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static File compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // Quality starts at 100 and drops by 10 while the encoded size is over 2500 KB. For
        // example, 3200 KB at 100 and then 2300 KB at 90 stops after one retry, at quality 90.
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        while (baos.toByteArray().length / 1024 > 2500) {//图片大于2.5M
            baos.reset();
            options -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            int len = baos.toByteArray().length;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyyMMddHHmmss");
        String filename = dateFormat.format(new Date(System.currentTimeMillis()));
        // The output goes to the external storage root and is named after the current second as
        // yyyyMMddHHmmss, so two calls within the same second write the same file.
        File file = new File(Environment.getExternalStorageDirectory(), filename + ".png");
        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(file);
            try {
                outStream.write(baos.toByteArray());
                outStream.flush();
                outStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                file = null;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            file = null;
        }
        // The bitmap passed in is recycled here, so callers must not draw it afterwards.
        recycleBitmap(image);
        return file;
    }

    /**
     * 安全回收bitmap
     */
    public static void recycleBitmap(Bitmap... bitmaps) {
        // A null array, null entries and already recycled bitmaps are skipped, so calling this
        // twice on the same bitmap is harmless.
        if (bitmaps == null) {
            return;
        }
        for (Bitmap bm : bitmaps) {
            if (null != bm && !bm.isRecycled()) {
                bm.recycle();
            }
        }
    }


    private File getmCropImageFile(String fileName) {
        return new File(fileName);
    }


    @Override
    public void onBackPressed() {
        // Back always opens AuthenticationActivity with the fragment extra 5 and finishes this
        // screen, instead of popping the back stack.
        Intent intent = new Intent(RealNameAuthenticationActivity.this, AuthenticationActivity.class);
        intent.putExtra("fragment", 5);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }

    /**
     * Takes the same route as the system back key.
     */
    public void btnPrevious(View view) {
        onBackPressed();
    }

}
