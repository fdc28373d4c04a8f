package com.renravex.ehome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renravex.ehome.server.StubServer;
import com.renravex.ehome.ui.login.LoginActivity;
import com.renravex.ehome.util.DataManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
    private static final OkHttpClient HTTP = new OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS).build();

    @BeforeClass
    public static void startServer() throws Exception {
        if (System.getProperty("ehome.server") == null) {
            PrintStream out = System.out;
            System.setOut(new PrintStream(new java.io.OutputStream() {
                @Override public void write(int b) {
                    out.write(b);
                    synchronized (LOG) { LOG.write(b); }
                }
            }, true));
            StubServer.start(Integer.getInteger("http.proxyPort", 5882));
            System.setProperty("ehome.server", "in-process");
        }
    }

    /** The tabs keep the last one in DataManager, which a new start of the app has empty. */
    @After
    public void forgetTheTab() {
        DataManager.getInstance().clearMap();
    }

    /** Lets the main looper run what the network threads hand it until done holds, for 20 s at most. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    /** The last code the server's log shows for the receiver (a phone or an e-mail address). */
    protected static String codeFor(String receiver) {
        String log;
        synchronized (LOG) { log = LOG.toString(); }
        Matcher m = Pattern.compile("code for " + Pattern.quote(receiver) + " \\(type \\w+\\): (\\d+)").matcher(log);
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    /** Posts a form to the server stand-in, as a setup step, and returns its JSON answer. */
    protected static JsonObject post(String path, String token, String... pairs) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < pairs.length; i += 2) form.add(pairs[i], pairs[i + 1]);
        Request.Builder request = new Request.Builder().url(API + path).post(form.build());
        if (token != null) request.header("Authorization", token);
        try (okhttp3.Response response = HTTP.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Makes a personal account with an SMS code from the log, as a setup step. */
    protected static void register(String phone, String password) throws Exception {
        post("sendSms", null, "phoneNumber", phone, "sendType", "1");
        JsonObject answer = post("registerMember", null, "phone", phone, "validateCode", codeFor(phone),
                "password", password, "againPassword", password, "realName", "用户" + phone.substring(7));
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
        login.btnLogin(null);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    /** Waits for the activity to start another one and returns that intent. */
    protected static Intent started(Activity activity) throws InterruptedException {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
