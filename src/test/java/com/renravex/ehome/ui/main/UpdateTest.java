/*
 * Checks update handling in two ways. When the server's latest version equals the app's, neither
 * the startup check nor the account screen's upgrade entry offers an update, and the latter shows
 * a "no update" toast. The install screen, given a URL, first asks for storage permission. Once
 * granted, it downloads the file to download/ehome.apk on external storage and starts the system
 * installer on it through the app's file provider.
 */
package com.renravex.ehome.ui.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.renravex.ehome.AppTest;
import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.mvvm.view.ApkInstallActivity;
import com.renravex.ehome.ui.my.settings.AccountActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class UpdateTest extends AppTest {

    /** The server's latest version is the one the app is (1.0.1), so neither check offers an update. */
    @Test
    public void noNewerVersionOffersNoUpdate() throws Exception {
        // The version is read without a token; the test relies on it matching the app's own
        // version.
        assertEquals("1.0.1", post("getVersion", null).getAsJsonObject("data")
                .getAsJsonObject("appVersion").get("versionCode").getAsString());
        register("13100000051", "pw0051");
        MainActivity main = myTab("13100000051", "pw0051");
        StringBuilder shown = new StringBuilder();
        // Collects the text of every dialog shown so far, so an update prompt anywhere would be
        // caught.
        for (Dialog d : ShadowDialog.getShownDialogs()) shown.append(texts(d.getWindow().getDecorView()));
        assertFalse(shown.toString().contains("检测到最新版本"));
        assertFalse(main.isFinishing());

        AccountActivity account = open(main, R.id.ll_information, AccountActivity.class);
        account.findViewById(R.id.ll_upgrade).performClick();
        waitFor(() -> "没有更新!!!".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The screen the update dialog's 确定 starts with the server's url, here of a file the server serves. */
    @Test
    public void theInstallScreenDownloadsThePackageAndOpensTheInstaller() throws Exception {
        register("13100000052", "pw0052");
        // The same bytes are compared with the downloaded file at the end.
        byte[] apk = "PK\3\4 a new version".getBytes();
        RequestBody file = RequestBody.create(MediaType.get("application/vnd.android.package-archive"), apk);
        // The package is uploaded through the avatar upload endpoint as the form part "HeadImage",
        // so the server hosts it and returns its address as picUrl.
        Request upload = new Request.Builder().url(API + "headPhotoUpload").header("Authorization", token("13100000052", "pw0052"))
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("HeadImage", "ehome.apk", file).build()).build();
        String url;
        // try-with-resources closes the response once the body has been read.
        try (okhttp3.Response r = new OkHttpClient().newCall(upload).execute()) {
            url = com.google.gson.JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("data").get("picUrl").getAsString();
        }

        Intent start = new Intent(RuntimeEnvironment.getApplication(), ApkInstallActivity.class).putExtra("url", url);
        ApkInstallActivity install = Robolectric.buildActivity(ApkInstallActivity.class, start).setup().get();
        // Storage permission has not been granted yet, so the screen asks before downloading.
        assertEquals("未获取到权限，无法自动更新，是否授权", dialogMessage());
        // External storage is mounted before granting, so the download has somewhere to be
        // written.
        mountExternalStorage();
        clickDialog("去授权");
        PermissionsRequest asked = shadowOf(install).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), List.of(asked.requestedPermissions));
        // Drains the activities started so far, so that started(install) below returns the
        // installer intent.
        while (shadowOf(install).getNextStartedActivity() != null) {
            // the permission request, answered below
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The permission callback is invoked by hand with the request's own code and two grants,
        // matching the two permissions asked for.
        install.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("正在下载安装包，请稍后...", dialogMessage());

        Intent installer = started(install);
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The file is exposed through the app's file provider under external/download rather than
        // as a file path.
        assertEquals("content://com.renravex.ehome.fileProvider/external/download/ehome.apk", installer.getDataString());
        assertArrayEquals(apk, Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "download/ehome.apk").toPath()));
        // Download progress is logged under this tag.
        assertFalse(ShadowLog.getLogsForTag("测试下载进度").isEmpty());
        // The progress dialog has been closed, leaving no dialog text.
        assertEquals("", dialogText());
    }
}
