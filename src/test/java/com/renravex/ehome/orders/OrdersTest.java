package com.renravex.ehome.orders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.renravex.ehome.AppTest;

/** Setup shared by the order tests. */
abstract class OrdersTest extends AppTest {
    /**
     * The action of the intent Android starts when an activity requests permissions.
     */
    static final String PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    /** A new account publishes an order with the remark given and pays it from its balance; returns the order id. */
    static int openOrder(String phone, String remark) throws Exception {
        register(phone, "pw" + phone);
        String token = token(phone, "pw" + phone);
        // Tops up 500 so the 150 order below can be paid from the balance.
        topUp(token, "500");
        String no = post("publishOrder", token, "totalOrderPerson", "2", "totalDay", "3", "totalOrderMoney", "150",
                "taskId", "2", "city", "安徽合肥蜀山区", "detailAddress", "长江西路1号", "taskRemark", remark,
                "startTime", "2030-1-1", "endTime", "2030-1-4", "latitude", "31.8205", "longitude", "117.2272",
                "payType", "1").getAsJsonObject("data").get("orderNo").getAsString();
        post("api/alipay/userMoneyPay", token, "outTradeNo", no, "money", "150");
        // A fresh account has only this order, so the first list entry is it.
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
}
