package com.renravex.ehome.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.renravex.ehome.AppTest;
import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.activity.MyWalletActivity;
import com.renravex.ehome.util.Sp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;

/** Setup steps and screen readings shared by the wallet tests. */
abstract class Wallets extends AppTest {

    /** Makes an account (password "pw" + phone) and returns its token. */
    static String account(String phone) throws Exception {
        register(phone, "pw" + phone);
        signIn(phone, "pw" + phone);
        return token();
    }

    static String token() {
        return new Sp(RuntimeEnvironment.getApplication()).getString("token");
    }

    /** Tops the balance up, paid as the payment service would confirm it. */
    static void topUp(String token, String amount) throws Exception {
        post("api/alipay/notify", null, "wxOrder", data(post("api/alipay/alipay", token, "amount", amount)).get("orderNo").getAsString());
    }

    /** Publishes an order paid from the balance and returns its id. */
    static String paidOrder(String token, String money) throws Exception {
        post("api/alipay/userMoneyPay", token, "outTradeNo",
                data(post("publishOrder", token, "taskId", "2", "totalOrderMoney", money, "payType", "1")).get("orderNo").getAsString());
        JsonObject list = data(post("queryAllPublisher", token, "current", "1", "pageSize", "1"));
        return list.getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
    }

    static JsonObject data(JsonObject answer) {
        return answer.getAsJsonObject("data");
    }

    static JsonObject user(String token) throws Exception {
        return data(post("getUserInfo", token)).getAsJsonObject("userInfo");
    }

    /** Signs in and shows the My tab of the main screen, once the first tab's calls have ended. */
    static MainActivity myTab(String phone) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn(phone, "pw" + phone)).setup().get();
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        do {
            waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (calls.runningCallsCount() + calls.queuedCallsCount() > 0);
        main.findViewById(R.id.my_tab).performClick();
        waitFor(() -> main.findViewById(R.id.ll_wallet) != null);
        return main;
    }

    static MyWalletActivity wallet(String phone) throws Exception {
        return open(myTab(phone), R.id.ll_wallet, MyWalletActivity.class);
    }

    /** Clicks a view, checks the screen it starts and builds that screen. */
    static <T extends Activity> T open(Activity from, int id, Class<T> next) throws Exception {
        from.findViewById(id).performClick();
        Intent intent = started(from);
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void setText(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The texts of the latest showing dialog, joined by "|". */
    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView());
    }

    /** Clicks the latest dialog's button that reads the given text. */
    static void clickDialog(String text) {
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean click(View v, String text) {
        if (v instanceof android.widget.Button && text.contentEquals(((TextView) v).getText())) return v.performClick();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (click(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Each row of a list, as the texts of its views joined by "|". */
    static List<String> rows(ListView list) {
        List<View> views = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            views.add(list.getAdapter().getView(i, null, list));
        }
        shadowOf(Looper.getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        for (View v : views) out.add(texts(v));
        return out;
    }

    private static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }
}
