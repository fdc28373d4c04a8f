/*
 * Tests the order hall on the home tab: a publisher opens and pays an order, then a worker finds
 * its row by remark, opens the detail screen and grabs it. The helpers share the static home
 * screen, so detail() must follow the hallRow() call for the same worker, because it reads the
 * intent home started. Results are checked both on screen and through the server's view of the
 * order.
 */
package com.renravex.ehome.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.renravex.ehome.MainActivity;
import com.google.gson.JsonObject;
import com.renravex.ehome.R;
import com.renravex.ehome.activity.IndexDetActivity;
import com.renravex.ehome.activity.ToDoTaskActivity;
import com.renravex.ehome.util.Sp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class HomeTabTest extends OrdersTest {
    /**
     * Set by each hallRow() call and read by the next detail(); a second hallRow() call replaces
     * it.
     */
    private static MainActivity home;

    /** Signs the worker in, opens the home tab, sets the receiver switch and returns the row of the order. */
    private static View hallRow(String worker, String remark, boolean receiver) throws Exception {
        register(worker, "pw" + worker);
        home = mainScreen(worker, "pw" + worker);
        home.findViewById(R.id.home_tab).performClick();
        // Runs the tab switch's pending main-looper work before the switch and the list are
        // touched.
        shadowOf(Looper.getMainLooper()).idle();
        ((Switch) home.findViewById(R.id.sw_receiver)).setChecked(receiver);
        ListView list = home.findViewById(R.id.lv_index_orders);
        waitFor(() -> list.getAdapter() != null);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Rows are built fresh from the adapter and matched by remark text, so other open
            // orders in the list do not matter.
            if (remark.contentEquals(((TextView) row.findViewById(R.id.orderNotesText)).getText())) return row;
        }
        throw new AssertionError("no open order " + remark);
    }

    /** Taps the row and builds the detail screen it starts, once the server's detail has arrived. */
    private static IndexDetActivity detail(View row) throws Exception {
        row.findViewById(R.id.ll_item).performClick();
        Intent intent = screen(home);
        IndexDetActivity det = Robolectric.buildActivity(IndexDetActivity.class, intent).setup().get();
        // The status text stays empty until the detail response arrives.
        waitFor(() -> ((TextView) det.findViewById(R.id.tv_status)).length() > 0);
        return det;
    }

    @Test
    public void theHomeTabListsOpenOrdersWithTheirDistance() throws Exception {
        openOrder("13200000001", "B1 附近的工单");
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.8305);
        here.setLongitude(117.2272);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The device is placed 0.01 degrees of latitude north of the order's 31.8205, at the same
        // longitude.
        shadowOf(lm).simulateLocation(here);

        View row = hallRow("13200000002", "B1 附近的工单", true);
        assertEquals("电工维修", ((TextView) row.findViewById(R.id.orderTitle)).getText().toString());
        assertEquals("150.0", ((TextView) row.findViewById(R.id.orderMoney)).getText().toString());
        assertEquals("3", ((TextView) row.findViewById(R.id.tv_weekdays)).getText().toString());
        // 0.01 degrees of latitude is about 1.112 km, shown with three decimals and a "Km" suffix;
        // 150.0 and 3 are the money and days openOrder published.
        assertEquals("1.112Km", ((TextView) row.findViewById(R.id.tv_distance)).getText().toString());
    }

    @Test
    public void theDetailShowsTheStatusAndTheButtonOfTheRole() throws Exception {
        int id = openOrder("13200000003", "B2 工单详情");
        IndexDetActivity det = detail(hallRow("13200000004", "B2 工单详情", true));
        assertEquals("待接单", ((TextView) det.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(String.valueOf(id), ((TextView) det.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("电工维修", ((TextView) det.findViewById(R.id.tv_type)).getText().toString());
        // A worker viewing an open order gets the grab button.
        assertEquals("抢单", ((Button) det.findViewById(R.id.btn_send)).getText().toString());
    }

    @Test
    public void theCallGoesToThePrivacyNumber() throws Exception {
        openOrder("13200000005", "B3 隐私号");
        IndexDetActivity det = detail(hallRow("13200000006", "B3 隐私号", true));
        // The phone number comes with the detail response, so the tap waits until it is filled.
        waitFor(() -> !det.getPhoneNumber().isEmpty());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        det.findViewById(R.id.Image_phone).performClick();
        Intent dial = screen(det);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialled number is the publisher's own phone, 13200000005.
        assertEquals("tel:13200000005", dial.getDataString());
    }

    @Test
    public void aWorkerGrabsAnOpenOrder() throws Exception {
        int id = openOrder("13200000007", "B4 抢单");
        IndexDetActivity det = detail(hallRow("13200000008", "B4 抢单", true));
        det.findViewById(R.id.btn_send).performClick();
        waitFor(() -> dialogText().contains("抢单成功"));
        clickDialog("确定");
        assertEquals(ToDoTaskActivity.class.getName(), screen(det).getComponent().getClassName());
        assertTrue(det.isFinishing());
        JsonObject order = order(token("13200000007", "pw13200000007"), id);
        assertEquals(1, order.get("status").getAsInt());
        // Status 1 and a receiverId equal to the userId the app stored at sign-in show that the
        // order went to this worker.
        assertEquals(new Sp(RuntimeEnvironment.getApplication()).getString("userId"), order.get("receiverId").getAsString());
    }

    @Test
    public void withTheSwitchOffTheHallStillGrabsAndATakenOrderIsRefused() throws Exception {
        openOrder("13200000009", "B4 两人抢单");
        // Both workers open the detail before either grabs; each hallRow() call replaces home, so
        // each detail is built right after its own row.
        IndexDetActivity late = detail(hallRow("13200000010", "B4 两人抢单", false));
        IndexDetActivity first = detail(hallRow("13200000012", "B4 两人抢单", false));
        assertEquals("抢单", ((Button) first.findViewById(R.id.btn_send)).getText().toString());
        first.findViewById(R.id.btn_send).performClick();
        waitFor(() -> dialogText().contains("抢单成功"));
        clickDialog("确定");
        assertEquals(ToDoTaskActivity.class.getName(), screen(first).getComponent().getClassName());
        late.findViewById(R.id.btn_send).performClick();
        waitFor(() -> dialogText().contains("该工单已被抢或不可接单"));
        clickDialog("确定");
        // The refused worker's detail stays open, unlike after the successful grab in the test
        // above.
        assertFalse(late.isFinishing());
    }
}
