package com.renravex.ehome.skills;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.renravex.ehome.AppTest;
import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.util.DataManager;
import com.renravex.ehome.util.Sp;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** Shared steps of the certificate, skill and training tests: the My tab of a new account, clicks, photos. */
abstract class MyTab extends AppTest {

    /** Forgets the tab a click stored for the process, as a fresh start would, so other tests open on their own tab. */
    @After
    public void forgetTab() {
        DataManager.getInstance().clearMap();
    }

    /** A new account, signed in, on MainActivity's My tab. */
    static MainActivity myTab(String phone) throws Exception {
        register(phone, "pw" + phone.substring(7));
        MainActivity main = main(phone);
        main.findViewById(R.id.my_tab).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main;
    }

    /** MainActivity after signing in; its permission prompt is left unanswered, out of the started screens. */
    static MainActivity main(String phone) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn(phone, "pw" + phone.substring(7))).setup().get();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        return main;
    }

    static String token() {
        return new Sp(RuntimeEnvironment.getApplication()).getString("token");
    }

    /** Clicks the view, checks which screen it starts and builds that screen from the intent. */
    static <T extends Activity> T open(Activity from, View view, Class<T> screen) throws Exception {
        view.performClick();
        Intent next = started(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static <T extends Activity> T open(Activity from, int id, Class<T> screen) throws Exception {
        return open(from, from.findViewById(id), screen);
    }

    /** Taps a picture slot, picks 拍照 in the screen's chooser, and "the camera" writes text where the screen asked. */
    static void takePhoto(Activity screen, View slot, String text) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // FileProvider keeps the roots it read first for the process; each test has new app folders.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        slot.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.photograph).performClick();
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        List<String> path = ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPathSegments();
        assertEquals("pictures", path.get(0));
        Files.write(new File(screen.getExternalFilesDir(null), String.join("/", path.subList(1, path.size()))).toPath(),
                text.getBytes(StandardCharsets.UTF_8));
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /** The MyDialog message on screen, or "" with none. */
    static String message() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : find(d.getWindow().getDecorView(), null).getText().toString();
    }

    /** Presses a button of the MyDialog on screen. */
    static void press(String button) {
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button).performClick();
    }

    private static TextView find(View v, String button) {
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            boolean message = !(v instanceof Button) && v.isShown() && t.length() > 0;
            if (button == null ? message : button.contentEquals(t.getText())) return t;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), button);
                if (t != null) return t;
            }
        }
        return null;
    }
}
