/*
 * Lets the user take or pick a picture and returns its file path. The camera writes straight into
 * a new file shared through a FileProvider Uri, while a gallery pick is copied into a new file.
 * photoFile is kept in the saved state because the activity can be recreated while the camera is
 * open.
 */
package com.renravex.ehome.ui.release;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.renravex.ehome.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo or picks one from the gallery and returns RESULT_OK with the local file path in
 * the extra "photo_path". Cancel returns without a result.
 */
public class SelectPicActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request codes that tell the camera result apart from the gallery result in onActivityResult.
     */
    private static final int TAKE_PHOTO = 1;
    private static final int PICK_PHOTO = 2;
    /**
     * The camera's target file. It is set before the camera starts and read when TAKE_PHOTO
     * returns.
     */
    private File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_photo);
        findViewById(R.id.photograph).setOnClickListener(this);
        findViewById(R.id.photo).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
        // Restores the pending camera target, so a recreated activity can still report the shot.
        if (savedInstanceState != null && savedInstanceState.getString("photo_file") != null) {
            photoFile = new File(savedInstanceState.getString("photo_file"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photo_file", photoFile.getPath());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.photograph:
                // Each shot gets a new timestamped file. The authority string must match the
                // FileProvider authority declared for the app, or getUriForFile throws.
                photoFile = newPhotoFile();
                Uri uri = FileProvider.getUriForFile(this, "com.renravex.ehome.fileProvider", photoFile);
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // Lets the camera app write to the shared Uri.
                camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(camera, TAKE_PHOTO);
                break;
            case R.id.photo:
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_PHOTO);
                break;
            // Any other view, such as the cancel button, finishes without setResult, so the caller
            // gets RESULT_CANCELED.
            default:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery leaves this activity open, so the user can choose again.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The photo is taken from photoFile, not from data.
        if (requestCode == TAKE_PHOTO) {
            back(photoFile);
        } else if (requestCode == PICK_PHOTO && data != null && data.getData() != null) {
            // A gallery picture is a content Uri; it is copied to a file so callers get a path.
            File file = newPhotoFile();
            // Both streams close through try-with-resources. On an IOException the stack trace is
            // printed and the activity stays open without a result.
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                back(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Files go under the app's external Pictures directory in eHomePic, named by
     * System.currentTimeMillis with a .jpg suffix. mkdirs does nothing when the folder already
     * exists.
     */
    private File newPhotoFile() {
        File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "eHomePic");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + ".jpg");
    }

    /**
     * Puts the path in "photo_path", sets RESULT_OK and closes. This is the only place a result is
     * set.
     */
    private void back(File file) {
        Intent intent = new Intent();
        intent.putExtra("photo_path", file.getPath());
        setResult(RESULT_OK, intent);
        finish();
    }
}
