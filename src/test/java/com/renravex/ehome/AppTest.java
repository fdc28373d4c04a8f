package com.renravex.ehome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.renravex.ehome.server.StubServer;
import com.renravex.ehome.ui.login.LoginActivity;
import com.renravex.ehome.util.DataManager;
import com.renravex.ehome.util.Sp;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Runs a test in Robolectric against the server stand-in, started once per JVM on this machine, on the
 * port the run's http.proxyPort names. The server's log is kept, where the tests read SMS codes as a
 * person would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String API = "http://www.ehome-api.example:5882/lgehome/";
    /**
     * This collects everything printed to System.out once the server starts. codeFor searches it.
     */
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
    private static final OkHttpClient HTTP = new OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS).build();

    @BeforeClass
    public static void startServer() throws Exception {
        // System properties last for the whole JVM, so the server and the output redirect are set
        // up once across all test classes.
        if (System.getProperty("ehome.server") == null) {
            PrintStream out = System.out;
            System.setOut(new PrintStream(new java.io.OutputStream() {
                @Override public void write(int b) {
                    out.write(b);
                    // Network threads print too, so writes to LOG are synchronized.
                    synchronized (LOG) { LOG.write(b); }
                }
            }, true));
            // The port is 5882 when http.proxyPort is unset.
            StubServer.start(Integer.getInteger("http.proxyPort", 5882));
            System.setProperty("ehome.server", "in-process");
        }
    }

    /** Lets the screens' calls end, and forgets the tab that DataManager keeps, as a new start of the app would. */
    @After
    public void endTheRun() throws InterruptedException {
        // Calls are settled first, so a late answer cannot write into DataManager after it is
        // cleared.
        settle();
        DataManager.getInstance().clearMap();
    }

    /** Lets the main looper run what the network threads hand it until done holds, for 20 s at most. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // This runs the main-looper tasks the network threads posted, which Robolectric
            // otherwise leaves queued.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    /**
     * Ends a screen's SMS countdown at its last tick, where the screen cancels its own timer: a timer left
     * running posts to the main looper of the tests after this one, even while Robolectric sets the next one up.
     */
    protected static void endCountdown(Object counter, TextView button) throws Exception {
        // The counter keeps its remaining ticks in the field "text". Setting it to 1 makes the
        // next tick the last.
        Field count = counter.getClass().getDeclaredField("text");
        count.setAccessible(true);
        count.setInt(counter, 1);
        waitFor(() -> text(button).equals("获取验证码"));
    }

    /** The last code the server's log shows for the receiver (a phone or an e-mail address). */
    protected static String codeFor(String receiver) {
        String log;
        // The log is copied under the lock, because the server may be printing.
        synchronized (LOG) { log = LOG.toString(); }
        // Pattern.quote makes "+" and "." in an e-mail address match literally. A matching line
        // looks like "code for <receiver> (type 1): 4821".
        Matcher m = Pattern.compile("code for " + Pattern.quote(receiver) + " \\(type \\w+\\): (\\d+)").matcher(log);
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    /** Posts a form to the server stand-in, as a setup step, and returns its JSON answer. */
    protected static JsonObject post(String path, String token, String... pairs) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // pairs alternate name and value. An odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pairs.length; i += 2) form.add(pairs[i], pairs[i + 1]);
        Request.Builder request = new Request.Builder().url(API + path).post(form.build());
        if (token != null) request.header("Authorization", token);
        try (okhttp3.Response response = HTTP.newCall(request.build()).execute()) {
            // The answer must be a JSON object, or getAsJsonObject throws.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Makes a personal account with an SMS code from the log, as a setup step. */
    protected static void register(String phone, String password) throws Exception {
        post("sendSms", null, "phoneNumber", phone, "sendType", "1");
        JsonObject answer = post("registerMember", null, "phone", phone, "validateCode", codeFor(phone),
                "password", password, "againPassword", password, "realName", "用户" + phone.substring(7));
        // On failure, the assertion message is the server's whole answer.
        assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
    }

    /** Signs in through the launcher screen and returns the intent it starts (MainActivity). */
    protected static Intent signIn(String phone, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        while (shadowOf(login).getNextStartedActivity() != null) {
            // drops what earlier screens started, so the wait below sees only the sign-in's answer
        }
        ((EditText) login.findViewById(R.id.username)).setText(phone);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        // The click handler is called directly; it does not read its view argument.
        login.btnLogin(null);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    /** Waits for the activity to start another one and returns that intent. */
    protected static Intent started(Activity activity) throws InterruptedException {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Clicks the view, checks which screen it starts and builds that screen from the intent. */
    protected static <T extends Activity> T open(Activity from, View view, Class<T> screen) throws Exception {
        view.performClick();
        Intent next = started(from);
        // The started screen is checked by class name before it is built.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // setup() runs create, start and resume.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    protected static <T extends Activity> T open(Activity from, int id, Class<T> screen) throws Exception {
        return open(from, from.findViewById(id), screen);
    }

    /** Signs in through the launcher screen and builds the MainActivity it starts; its permission request is left unanswered. */
    protected static MainActivity mainScreen(String phone, String password) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn(phone, password)).setup().get();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops the permission request, so started(main) sees what the test's clicks start
        }
        return main;
    }

    /** The main screen of a signed-in account on its My tab, opened once the first tab's calls have ended. */
    protected static MainActivity myTab(String phone, String password) throws Exception {
        MainActivity main = mainScreen(phone, password);
        // Calls are settled before switching tabs, so the first tab's answers cannot land on the
        // My tab.
        settle();
        main.findViewById(R.id.my_tab).performClick();
        waitFor(() -> main.findViewById(R.id.ll_wallet) != null);
        return main;
    }

    /** Lets every OkGo call under way end and its answer reach the screen. */
    protected static void settle() throws InterruptedException {
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        // This loops because an answer handled on the looper may start another call.
        do {
            waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (calls.runningCallsCount() + calls.queuedCallsCount() > 0);
    }

    /** The token the app stored at its last sign-in. */
    protected static String appToken() {
        return new Sp(RuntimeEnvironment.getApplication()).getString("token");
    }

    /** Signs in by a setup call and returns the token (the account's earlier token stops working). */
    protected static String token(String phone, String password) throws Exception {
        // The token is read from data.Authorization of the login answer.
        return post("login", null, "phone", phone, "password", password).getAsJsonObject("data").get("Authorization").getAsString();
    }

    /** Makes an account (password "pw" + phone), signs it in through the launcher screen and returns the app's token. */
    protected static String newAccount(String phone) throws Exception {
        register(phone, "pw" + phone);
        signIn(phone, "pw" + phone);
        return appToken();
    }

    /** The user as the server keeps it. */
    protected static JsonObject userInfo(String token) throws Exception {
        return post("getMyInfoOnly", token).getAsJsonObject("data").getAsJsonObject("userInfo");
    }

    /** Puts money on the account: a top-up that the payment notice marks paid. */
    protected static void topUp(String token, String amount) throws Exception {
        // The top-up answer carries orderNo. The notice below is sent without a token and marks
        // that order paid.
        String no = post("api/alipay/alipay", token, "amount", amount).getAsJsonObject("data").get("orderNo").getAsString();
        post("api/alipay/notify", null, "wxOrder", no);
    }

    /** The texts of the latest dialog's visible views (title, message, buttons), joined by "|"; "" while none shows. */
    protected static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView());
    }

    /** The message of the latest dialog: an alert's message, else its first shown text that is no button; "" while none shows. */
    protected static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return "";
        // An alert's own message comes first. Dialogs built with setView, like MyDialog, have none
        // and fall back to their first text.
        CharSequence m = d instanceof AlertDialog ? shadowOf((AlertDialog) d).getMessage() : null;
        if (m != null && m.length() > 0) return m.toString();
        TextView t = firstText(d.getWindow().getDecorView());
        return t == null ? "" : t.getText().toString();
    }

    /** Clicks the latest dialog's button that reads the label. */
    protected static void clickDialog(String label) {
        // The label must match the button's text exactly.
        View b = button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
        if (b == null) throw new AssertionError("no " + label + " in " + dialogText());
        b.performClick();
        // Idling the looper lets what the click posted run before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(TextView v) {
        return v.getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text((TextView) a.findViewById(id));
    }

    protected static void setText(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The texts of the view's visible text views, joined by "|". */
    protected static String texts(View v) {
        StringBuilder out = new StringBuilder();
        // Each visible text view, including buttons, adds its text and a "|", for example
        // "Title|Message|取消|确定|".
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.append(((TextView) v).getText()).append('|');
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }

    /** Each row of a list, as its texts. */
    protected static List<String> rows(ListView list) {
        List<View> views = new ArrayList<>();
        // Each getView call builds a new row. The looper is idled afterwards so work the rows
        // posted has run before their texts are read.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) views.add(list.getAdapter().getView(i, null, list));
        shadowOf(Looper.getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        for (View v : views) out.add(texts(v));
        return out;
    }

    /** The body of a page or file the server serves. */
    protected static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // The body is decoded as UTF-8.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Mounts external storage with the public folders under its root, as on a device, and makes FileProvider
     * read its roots again: it keeps the first test's for the JVM, while each test has new folders.
     */
    protected static void mountExternalStorage() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The external storage root becomes the parent of the public Pictures folder, as on a
        // device.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        // FileProvider caches its roots in the private static sCache. Clearing it makes the next
        // lookup read this test's folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Taps a picture slot, picks 拍照 in the screen's chooser, and "the camera" writes text where the screen asked. */
    protected static void takePhoto(Activity screen, View slot, String text) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        mountExternalStorage();
        slot.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.photograph).performClick();
        // Choosing 拍照 must start the camera for a result.
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The first path segment names the provider root. The rest is the file's path under it.
        List<String> path = ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPathSegments();
        // The "pictures" root is the app's external files folder; any other root is taken as the
        // external storage root.
        File root = "pictures".equals(path.get(0)) ? screen.getExternalFilesDir(null) : Environment.getExternalStorageDirectory();
        // The file holds the given text, not image data.
        Files.write(new File(root, String.join("/", path.subList(1, path.size()))).toPath(), text.getBytes(StandardCharsets.UTF_8));
        // The camera's answer is RESULT_OK with an empty intent, since the picture is already at
        // the path the screen chose.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent());
    }

    /** Taps the view, picks 相册 in the screen's chooser and answers with a small picture from the app's files. */
    protected static void pickPicture(Activity screen, View opener) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The file name includes the opener's id, so pictures for different slots do not overwrite
        // each other.
        File picture = new File(screen.getFilesDir(), "pic" + opener.getId() + ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // This writes an 8x8 PNG, just big enough to decode.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        opener.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.photo).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    private static TextView firstText(View v) {
        // Buttons are skipped, as are empty texts and texts that are not shown. isShown also
        // checks every ancestor.
        if (v instanceof TextView && !(v instanceof Button) && v.isShown() && ((TextView) v).length() > 0) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = firstText(((ViewGroup) v).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }

    private static View button(View v, String label) {
        // contentEquals compares the label with any CharSequence the button holds.
        if (v instanceof Button && label.contentEquals(((Button) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View b = button(((ViewGroup) v).getChildAt(i), label);
            if (b != null) return b;
        }
        return null;
    }
}
