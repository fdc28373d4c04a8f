/*
 * Lets the user replace the front and back photos of one certification entry and upload both. The
 * entry is picked by index from a JSON CertificationBean passed in the launching Intent, and its
 * current image URLs are shown. Tapping a photo opens a dialog to shoot with the camera or pick
 * from the gallery, asking for permissions first when needed. The tapped view and side are kept in
 * the imageView and type fields until onActivityResult stores the file in fileList, front at index
 * 0 and back at index 1. Submit passes the entry id and both files to UpCertificationImageVm only
 * when fileList holds two files.
 */
package com.renravex.ehome.mvvm.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.renravex.ehome.R;
import com.renravex.ehome.bean.CertificationBean;
import com.renravex.ehome.mvvm.base.BaseMVVMActivity;
import com.renravex.ehome.mvvm.vm.UpCertificationImageVm;
import com.renravex.ehome.ui.index.order.certification.CertificationActivity;
import com.renravex.ehome.util.JsonUtil;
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

public class CertificationDetActivity extends BaseMVVMActivity {
    private UpCertificationImageVm upCertificationImageVm;
    private CertificationBean certificationBean;
    private ImageView PhotoPositive;
    private ImageView PhotoReverse;
    private Button submitButton;
    /**
     * Index into the bean's list, read from the "I" extra; it selects both the images shown and
     * the id sent on submit.
     */
    private int position;
    /**
     * Files to upload, front at index 0 and back at index 1; a non-zero size allows the back to be
     * chosen, and a size of exactly 2 allows submit.
     */
    private List<File> fileList;

    @Override
    protected void setVM() {
        upCertificationImageVm = new UpCertificationImageVm(this, this);
    }

    @Override
    protected void FindView() {
        PhotoPositive = findViewById(R.id.gaoyaPhotoPositive);
        PhotoReverse = findViewById(R.id.gaoyaPhotoReverse);
        submitButton = findViewById(R.id.submit_button);
    }

    @Override
    protected void InitData() {
        Intent intent = getIntent();
        position = intent.getIntExtra("I", 0);
        // Precondition: the Data extra must parse to a bean whose list has an entry at position,
        // because get(position) is used here and on submit.
        certificationBean = JsonUtil.parseJson(intent.getStringExtra("Data"), CertificationBean.class);
        // Server images are loaded only when the code is 200; a null URL leaves that view as the
        // layout defines it.
        if (certificationBean.getCode() == 200) {
            if (certificationBean.getData().getList().get(position).getPicFront() != null) {
                Glide.with(this).load(certificationBean.getData().getList().get(position).getPicFront()).into(PhotoPositive);
            }
            if (certificationBean.getData().getList().get(position).getPicBack() != null) {
                Glide.with(this).load(certificationBean.getData().getList().get(position).getPicBack()).into(PhotoReverse);
            }
        }
        // Starts empty on every launch, so the server's existing images never count toward the two
        // files that submit needs.
        fileList = new ArrayList<>();
    }

    @Override
    protected void InitNew() {

    }

    @Override
    protected void SetListener() {
        // Each tap records which view and which side the next camera or gallery result belongs to,
        // because onActivityResult reads these fields and not the request.
        PhotoPositive.setOnClickListener(view -> {
            imageView = PhotoPositive;
            type = true;
            initSelectDialog();
        });
        PhotoReverse.setOnClickListener(view -> {
            // The back can be chosen only after a front file exists, which keeps the back at index
            // 1 in fileList.
            if (fileList.size() != 0) {
                imageView = PhotoReverse;
                type = false;
                initSelectDialog();
            } else {
                ShowToast("请先上传正面照片", Toast.LENGTH_SHORT);
            }

        });
        submitButton.setOnClickListener(view -> {
            // With fewer than two files the tap does nothing.
            if (fileList.size() == 2) {
                upCertificationImageVm.upData(certificationBean.getData().getList().get(position).getId(), fileList);
            }

        });
    }

    private MyDialog myDialog;

    /**
     * Shows the message in one MyDialog instance that is created on first use and reused
     * afterwards; both button callbacks are empty.
     */
    private void ShowToast(String s, int length) {
        if (myDialog == null) {
            myDialog = new MyDialog();
        }
        myDialog.initDialog(this, s);
        myDialog.buttonClickEvent(new MyDialog.DialogButtonClick() {
            @Override
            public void cilckComfirmButton(View view) {
            }

            @Override
            public void cilckCancleButton(View view) {
            }
        });
    }

    @Override
    protected int SetLayout() {
        return R.layout.activity_certification_det;
    }

    private LayoutInflater inflater;
    private View layout;
    private AlertDialog dialog;
    private TextView takePhotoTV;
    private TextView choosePhotoTV;
    private TextView cancelTV;

    /**
     * Inflates dialog_select_photo into a new dialog on every call and stores it in dialog, which
     * each option's listener dismisses after acting.
     */
    private void initSelectDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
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

    /**
     * True for the front photo and false for the back; it also picks the file name used by
     * takePhoto and readpic.
     */
    private boolean type = true;

    private class takePhotoTVClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The permission request is made when either permission is missing. Only when both
            // are granted does takePhoto run directly.
            if (ContextCompat.checkSelfPermission(CertificationDetActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(CertificationDetActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(CertificationDetActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_ADD_CASE_CALL_PHONE);
            } else {
                try {
                    takePhoto();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            dialog.dismiss();

        }
    }

    private class choosePhotoTVClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (ContextCompat.checkSelfPermission(CertificationDetActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                //申请WRITE_EXTERNAL_STORAGE权限
                ActivityCompat.requestPermissions(CertificationDetActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_ADD_CASE_CALL_PHONE2);//自定义的code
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

    private void takePhoto() throws IOException {
        //takes photo and saves it to file
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        //create a destination file and select file URI
        // The back gets its own file, or the camera's back shot would overwrite the front in fileList.
        File file = createFileIfNeed(type ? "UserIcon.png" : "UserIconBack.png");
        Uri uri = Build.VERSION.SDK_INT <= 23 ? Uri.fromFile(file) :
                FileProvider.getUriForFile(this, "com.renravex.ehome.fileProvider", file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // Request code 1 is matched in onActivityResult, which reads the image back from the same
        // file.
        startActivityForResult(intent, 1);//system camera program
    }

    /**
     * Returns nbinpic/fileName under the app's external Pictures directory, creating the folder
     * and an empty file when missing; an existing file is returned as is, so each side always uses
     * the same path.
     */
    private File createFileIfNeed(String fileName) throws IOException {
        String path = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/nbinpic";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        File docImg = new File(path, fileName);
        if (!docImg.exists()) {
            docImg.createNewFile();
        }
        return docImg;
    }

    private void choosePhoto() {
        //pick photo from phone album
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 2 is handled in onActivityResult by decoding the picked image and
        // re-encoding it to a new file.
        startActivityForResult(intent, 2);//system photo album program
    }

    /**
     * Request codes for the camera-plus-storage request and for the storage-only request, matched
     * in onRequestPermissionsResult.
     */
    private static final int MY_ADD_CASE_CALL_PHONE = 6;//自定义的返回值
    private static final int MY_ADD_CASE_CALL_PHONE2 = 7;//自定义的返回值

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == MY_ADD_CASE_CALL_PHONE) {
            // Only the first result is checked. An empty grantResults array, which can happen when
            // the request is cancelled, counts as refused.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//允许了权限申请
                try {
                    takePhoto();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {//拒绝了申请
                Toast.makeText(this, "拒绝了你的请求", Toast.LENGTH_SHORT).show();
            }
        }
        // A refused storage-only request shows no message.
        if (requestCode == MY_ADD_CASE_CALL_PHONE2) {//判断返回码是否请求码是自己定义的请求码
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choosePhoto();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Must build the same path as takePhoto's createFileIfNeed call, since the camera result is
     * read back from here according to type.
     */
    private String readpic() {
        return getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/nbinpic/" + (type ? "UserIcon.png" : "UserIconBack.png");
    }

    ImageView imageView;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than cancel counts as a shot; the image comes from the EXTRA_OUTPUT
        // file, and data is not read.
        if (requestCode == 1 && resultCode != Activity.RESULT_CANCELED) {
            // Returns without touching fileList or the view when external storage is not mounted.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                return;
            }
            String filepath = readpic();
            File imageFile = new File(filepath);
            // If the size is 0 while type is false, nothing is added, although the image is still
            // shown below. Replacing the back when the size is already 2 overwrites index 1.
            if (fileList.size() == 0 && type) {
                fileList.add(imageFile);
            } else if (fileList.size() == 2 && !type) {
                fileList.set(1, imageFile);
            } else if (fileList.size() != 0 && !type) {
                // Size 1 with the back: the file is appended and becomes index 1.
                fileList.add(imageFile);
            } else if (fileList.size() != 0 && type) {
                // Picking the front again when the size is 1 or 2 replaces index 0, so a back
                // already at index 1 is kept.
                fileList.set(0, imageFile);
            }
            Glide.with(this).load(imageFile).into(imageView);
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            //system photo album program
            try {
                // getBitmapFromUri returns null when decoding fails; compressImage then throws on
                // the null, and the catch below logs it, leaving fileList and the view unchanged.
                Bitmap bitmap = getBitmapFromUri(data.getData(), this);
                // The picked image is written to a new file named by the current time instead of
                // being uploaded from its own URI.
                File imageFile = compressImage(bitmap);
                if (fileList.size() == 0 && type) {
                    fileList.add(imageFile);
                } else if (fileList.size() == 2 && !type) {
                    fileList.set(1, imageFile);
                } else if (fileList.size() != 0 && !type) {
                    fileList.add(imageFile);
                } else if (fileList.size() != 0 && type) {
                    fileList.set(0, imageFile);
                }
                Glide.with(this).load(imageFile).into(imageView);
            } catch (Exception e) {
                Log.e("error", e.getMessage());
            }
        }
    }

    /**
     * Wraps MediaStore's getBitmap and returns null instead of throwing when the URI cannot be
     * read.
     */
    public static Bitmap getBitmapFromUri(Uri uri, Context c) {
        try {
            return MediaStore.Images.Media.getBitmap(c.getContentResolver(), uri);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * compress image
     */
    public static File compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//quality:（0-100）
        int options = 100;
        // JPEG quality starts at 100 and drops by 10 per pass while the output is over 2500 KB by
        // integer division, that is at least 2501 × 1024 = 2,561,024 bytes. Example: 3,000,000
        // bytes at quality 100 that fall to 2,400,000 at 90 stop the loop at 90.
        while (baos.toByteArray().length / 1024 > 2500) {// while bigger than 2500 KB, lower the quality
            baos.reset();
            options -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");// 格式化时间
        Date now = new Date(System.currentTimeMillis());
        String str = formatter.format(now);
        // The file goes in the external storage root and is named by the current time to the
        // second.
        File file = new File(Environment.getExternalStorageDirectory(), str + ".png");
        try {
            FileOutputStream stream = new FileOutputStream(file);
            try {
                stream.write(baos.toByteArray());
                stream.flush();
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
                // Write failures become an IllegalStateException, which onActivityResult's catch
                // logs for gallery picks.
                throw new IllegalStateException(e);
            }
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            throw new IllegalStateException(e1);
        }
        // The input bitmap is recycled here, so callers must not draw or reuse it after this
        // returns.
        recycleBitmap(image);
        return file;
    }

    /**
     * recycle bitmap
     */
    public static void recycleBitmap(Bitmap... bitmaps) {
        // A null array is ignored, and entries that are null or already recycled are skipped.
        if (bitmaps == null) {
            return;
        }
        for (Bitmap bm : bitmaps) {
            if (null != bm && !bm.isRecycled()) {
                bm.recycle();
            }
        }
    }

    private File getmCropImageFile(String filepath) {
        return new File(filepath);
    }


    /**
     * Public and taking a View, it only routes to onBackPressed.
     */
    public void btnPrevious(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back always starts CertificationActivity and finishes this screen instead of popping
        // back to whatever launched it.
        startActivity(new Intent(this, CertificationActivity.class));
        overridePendingTransition(R.anim.fade_in, android.R.anim.slide_out_right);
        finish();
    }
}
