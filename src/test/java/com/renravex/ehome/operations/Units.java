package com.renravex.ehome.operations;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.renravex.ehome.AppTest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

/** Setup steps: a company account with its own unit, and sub accounts of that unit. */
abstract class Units extends AppTest {

    /** Registers a company account and returns its unit id. */
    static String company(String phone, String name) throws Exception {
        post("sendSms", null, "phoneNumber", phone, "sendType", "1");
        post("registerCompany", null, "phone", phone, "validateCode", codeFor(phone), "password", "pw" + phone,
                "againPassword", "pw" + phone, "unitsName", name, "type", "1", "elecType", "1");
        return userInfo(phone).get("unitId").getAsString();
    }

    /** Registers a sub account of the unit. */
    static void member(String unitId, String phone) throws Exception {
        post("sendSms", null, "phoneNumber", phone, "sendType", "1");
        post("registerChildElectricityCompany", null, "phone", phone, "validateCode", codeFor(phone),
                "password", "pw" + phone, "againPassword", "pw" + phone, "unitId", unitId, "realName", "员工" + phone.substring(9));
    }

    /** Signs the account in by a setup call and returns its token. */
    static String token(String phone) throws Exception {
        return post("login", null, "phone", phone, "password", "pw" + phone).getAsJsonObject("data")
                .get("Authorization").getAsString();
    }

    static JsonObject userInfo(String phone) throws Exception {
        return post("login", null, "phone", phone, "password", "pw" + phone).getAsJsonObject("data")
                .getAsJsonObject("userInfo");
    }

    /**
     * Takes a photo for the slot as the user does: the slot's chooser, "拍照", then the camera writes the
     * file the screen named and answers OK.
     */
    static void photo(Activity host, View slot) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        sCache().clear();
        slot.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.renravex.ehome.R.id.photograph).performClick();
        Intent camera = shadowOf(host).getNextStartedActivityForResult().intent;
        String name = ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment();
        for (File dir : new File[]{host.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)}) {
            File shot = new File(dir, "nbinpic/" + name);
            if (shot.exists()) Files.write(shot.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        shadowOf(host).receiveResult(camera, Activity.RESULT_OK, new Intent());
    }

    /**
     * FileProvider keeps its roots for the JVM, while each Robolectric test has its own storage dirs (and
     * puts the storage root beside the public Pictures dir, not above it as a device does).
     */
    private static Map<?, ?> sCache() throws Exception {
        Field f = FileProvider.class.getDeclaredField("sCache");
        f.setAccessible(true);
        return (Map<?, ?>) f.get(null);
    }

    /** The page of that type the screen's pagers made, once made. */
    static <T extends Fragment> T page(FragmentActivity screen, Class<T> type) throws Exception {
        Object[] found = new Object[1];
        waitFor(() -> (found[0] = find(screen.getSupportFragmentManager(), type)) != null);
        return type.cast(found[0]);
    }

    private static Fragment find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            Fragment in = type.isInstance(f) ? f : find(f.getChildFragmentManager(), type);
            if (in != null) return in;
        }
        return null;
    }

    /** The texts the latest dialog shows, joined. */
    static String shown() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView(), new StringBuilder()).toString();
    }

    /** Clicks the latest dialog's button with that label. */
    static void press(String label) {
        View b = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
        b.performClick();
    }

    private static StringBuilder texts(View v, StringBuilder out) {
        if (v instanceof TextView && !(v instanceof Button)) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static View find(View v, String label) {
        if (v instanceof Button && label.contentEquals(((Button) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), label);
                if (f != null) return f;
            }
        }
        return null;
    }
}
