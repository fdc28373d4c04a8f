package com.renravex.ehome.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.renravex.ehome.AppTest;
import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.activity.RegistrationProtocolActivity;
import com.renravex.ehome.util.DataManager;
import com.renravex.ehome.util.Sp;

import org.junit.After;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** A test through the screens: what the latest dialog shows, its buttons, waiting for OkGo calls, the My tab. */
public abstract class Screens extends AppTest {

    /** The tabs keep the last one in DataManager; a new start of the app has it empty. */
    @After
    public void forgetTheTab() {
        DataManager.getInstance().clearMap();
    }

    /** The texts of the latest dialog's views (title, message, custom views), joined by "|". */
    public static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : textOf(d);
    }

    /** The texts of every dialog shown so far. */
    public static String shownDialogsText() {
        StringBuilder out = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) out.append(textOf(d));
        return out.toString();
    }

    private static String textOf(Dialog d) {
        StringBuilder out = new StringBuilder();
        collect(d.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** Clicks the latest dialog's button that reads the given text. */
    public static void clickDialog(String text) {
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets every OkGo call under way end and its answer reach the screen. */
    public static void settle() throws InterruptedException {
        Dispatcher d = OkGo.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (d.runningCallsCount() + d.queuedCallsCount() == 0) break;
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in as a new account and opens the My tab of the main screen it leads to. */
    protected static MainActivity myTab(String phone, String password) throws Exception {
        register(phone, password);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn(phone, password)).setup().get();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the start's permission request, left unanswered
        }
        main.findViewById(R.id.my_tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The signed-in user as the server keeps it. */
    protected static JsonObject myInfo() throws Exception {
        Sp sp = new Sp(RuntimeEnvironment.getApplication());
        return post("getMyInfoOnly", sp.getString("token"), "id", sp.getString("userId"))
                .getAsJsonObject("data").getAsJsonObject("userInfo");
    }

    /** Opens the screen's picture dialog with the given view, takes 相册, and answers with a small picture file. */
    protected static void pickPicture(Activity a, int opener) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.findViewById(opener).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.photo).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File f = new File(a.getFilesDir(), "pic" + opener + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    /** Opens the agreement screen the intent names and fetches the page its web view loads. */
    protected static String agreementPage(Intent intent) throws Exception {
        assertEquals(RegistrationProtocolActivity.class.getName(), intent.getComponent().getClassName());
        RegistrationProtocolActivity page = Robolectric.buildActivity(RegistrationProtocolActivity.class, intent).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return r.body().string();
        }
    }

    private static void collect(View v, StringBuilder out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static boolean click(View v, String text) {
        if (v instanceof Button && text.contentEquals(((Button) v).getText())) return v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (click(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
