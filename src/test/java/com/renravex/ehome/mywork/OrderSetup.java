package com.renravex.ehome.mywork;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.renravex.ehome.AppTest;
import com.renravex.ehome.R;
import com.renravex.ehome.activity.IndexDetActivity;
import com.renravex.ehome.ui.my.myOrder.MyOrderActivity;
import com.renravex.ehome.util.Sp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** One work order taken through its life by setup calls as a publisher and a worker would make them. */
abstract class OrderSetup extends AppTest {
    static final String PW = "secret9";

    /** Registers the account and returns a fresh sign-in token for setup calls. */
    static String account(String phone) throws Exception {
        register(phone, PW);
        return token(phone, PW);
    }

    /** Publishes an order (unpaid) and returns its id. */
    static int publish(String pub) throws Exception {
        // The total is 80, which PayOrderTest depends on: a 200 top-up leaves 120.
        JsonObject a = post("publishOrder", pub, "taskId", "2", "totalOrderMoney", "80", "payType", "0", "totalOrderPerson", "1",
                "totalDay", "1", "startTime", "2024-07-01", "endTime", "2024-07-02", "city", "杭州", "detailAddress", "文一路1号", "taskRemark", "换插座");
        // Kept so orderAt can send the payment notice, which goes by order number rather than id.
        lastOrderNo = a.getAsJsonObject("data").get("orderNo").getAsString();
        int id = 0;
        // The publish answer has no id, so the highest id among the publisher's orders is taken as
        // the new one. If the list is empty the result is 0.
        for (com.google.gson.JsonElement o : post("queryAllPublisher", pub, "pageSize", "100").getAsJsonObject("data").getAsJsonArray("list")) {
            id = Math.max(id, o.getAsJsonObject().get("id").getAsInt());
        }
        return id;
    }

    static String lastOrderNo;

    /** Takes an order to a status: 0 paid, 1 grabbed, 3 started, 4 reported, 9 confirmed. */
    static int orderAt(int status, String pub, String worker) throws Exception {
        int id = publish(pub);
        String o = String.valueOf(id);
        // Stands in for the payment provider's callback, so no token is sent.
        if (status >= 0) ok(post("api/alipay/notify", null, "wxOrder", lastOrderNo));
        if (status >= 1) ok(post("grabWorkOrder_2", worker, "workOrderId", o));
        if (status >= 3) ok(post("startWorkOrder", worker, "workOrderId", o));
        if (status >= 4) ok(post("StatementWorkOrder", worker, "workOrderId", o, "remark", "已更换插座"));
        if (status >= 9) ok(post("confirmCompletionWorkOrder", pub, "workOrderId", o));
        return id;
    }

    static void ok(JsonObject answer) {
        // On failure the message carries the whole answer.
        assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
    }

    /** The order as the server holds it, read with the token the app signed in with. */
    static JsonObject order(int id) throws Exception {
        // appToken() is the app's own sign-in, so an app sign-in must have happened first. The
        // order is the first entry of mapList.
        return post("WorkOrderDetail", appToken(), "workOrderId", String.valueOf(id)).getAsJsonObject("data")
                .getAsJsonArray("mapList").get(0).getAsJsonObject().getAsJsonObject("workOrder");
    }

    /** Signs in through the app in the given role (the worker/publisher switch). */
    static void signInAs(String phone, boolean worker) throws Exception {
        signIn(phone, PW);
        // true selects the worker role, false the publisher role. It is written after signing in.
        new Sp(RuntimeEnvironment.getApplication()).putBoolean("IsSwitchOpen", worker);
    }

    /** The list of the given tab (1..7) once it shows rows. */
    static ListView tab(MyOrderActivity screen, int n) throws Exception {
        screen.findViewById(new int[]{R.id.tab_order1, R.id.tab_order2, R.id.tab_order3, R.id.tab_order4,
                R.id.tab_order5, R.id.tab_order6, R.id.tab_order7}[n - 1]).performClick();
        return list(screen, "MyOrderFragment" + n);
    }

    /** The list of the screen's fragment of that class once its adapter is set. */
    static ListView list(androidx.fragment.app.FragmentActivity screen, String fragment) throws Exception {
        // A one-slot array lets the lambda hand the view out. If several fragments match, the last
        // one wins.
        ListView[] list = new ListView[1];
        waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f.getClass().getSimpleName().equals(fragment) && f.getView() != null) list[0] = f.getView().findViewById(R.id.listView);
            }
            return list[0] != null && list[0].getAdapter() != null;
        });
        return list[0];
    }

    /** Opens the order's detail from the tab's only row, as a tap does, and waits for its button. */
    static IndexDetActivity detail(int tab, int id) throws Exception {
        // The "fragment" extra opens the screen on the same tab that is then tapped, so both must
        // name the tab.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("fragment", String.valueOf(tab));
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class, i).setup().get();
        ListView list = tab(screen, tab);
        list.getAdapter().getView(0, null, list).findViewById(R.id.ll).performClick();
        Intent det = started(screen);
        assertEquals(IndexDetActivity.class.getName(), det.getComponent().getClassName());
        IndexDetActivity d = Robolectric.buildActivity(IndexDetActivity.class, det).setup().get();
        // An empty status label means the details have not arrived yet.
        waitFor(() -> ((TextView) d.findViewById(R.id.tv_status)).getText().length() > 0);
        // Fails if the tab's first row is not the order the test set up.
        assertEquals(String.valueOf(id), ((TextView) d.findViewById(R.id.tv_num)).getText().toString());
        return d;
    }

    static Button send(IndexDetActivity d) {
        return d.findViewById(R.id.btn_send);
    }

    /** Waits for a dialog with this message. */
    static void waitForDialog(String text) throws InterruptedException {
        waitFor(() -> text.equals(dialogMessage()));
    }
}
