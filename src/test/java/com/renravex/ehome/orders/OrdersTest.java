package com.renravex.ehome.orders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renravex.ehome.AppTest;

import org.robolectric.shadows.ShadowDialog;

/** Setup and dialog reading shared by the order tests. */
abstract class OrdersTest extends AppTest {
    static final String PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    /** Signs in straight at the server and returns the token. */
    static String token(String phone, String password) throws Exception {
        return post("login", null, "phone", phone, "password", password)
                .getAsJsonObject("data").get("Authorization").getAsString();
    }

    /** Puts money on the account: a top-up that the payment notice marks paid. */
    static void topUp(String token, String amount) throws Exception {
        String no = post("api/alipay/alipay", token, "amount", amount).getAsJsonObject("data").get("orderNo").getAsString();
        post("api/alipay/notify", null, "wxOrder", no);
    }

    /** A new account publishes an order with the remark given and pays it from its balance; returns the order id. */
    static int openOrder(String phone, String remark) throws Exception {
        register(phone, "pw" + phone);
        String token = token(phone, "pw" + phone);
        topUp(token, "500");
        String no = post("publishOrder", token, "totalOrderPerson", "2", "totalDay", "3", "totalOrderMoney", "150",
                "taskId", "2", "city", "安徽合肥蜀山区", "detailAddress", "长江西路1号", "taskRemark", remark,
                "startTime", "2030-1-1", "endTime", "2030-1-4", "latitude", "31.8205", "longitude", "117.2272",
                "payType", "1").getAsJsonObject("data").get("orderNo").getAsString();
        post("api/alipay/userMoneyPay", token, "outTradeNo", no, "money", "150");
        return post("queryMyWorkOrder", token).getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("id").getAsInt();
    }

    /** The work order as the server holds it. */
    static JsonObject order(String token, int id) throws Exception {
        return post("WorkOrderDetail", token, "workOrderId", String.valueOf(id)).getAsJsonObject("data")
                .getAsJsonArray("mapList").get(0).getAsJsonObject().getAsJsonObject("workOrder");
    }

    /** Waits for the next intent started, passing over permission requests. */
    static Intent screen(Activity a) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            while ((next[0] = shadowOf(a).getNextStartedActivity()) != null) if (!PERMISSIONS.equals(next[0].getAction())) return true;
            return false;
        });
        return next[0];
    }

    /** The texts of the latest dialog while it shows, else "". */
    static String shown() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView());
    }

    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    /** Clicks the button of the latest dialog that reads label. */
    static void press(String label) {
        View b = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
        if (b == null) throw new AssertionError("no " + label + " in " + shown());
        b.performClick();
    }

    static View find(View v, String label) {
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
