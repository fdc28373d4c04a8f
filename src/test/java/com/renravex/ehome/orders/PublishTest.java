/*
 * Tests publishing an order from the release tab and the payment choices. filledForm() fills every
 * field and adds one camera photo, and pay() submits and picks a way in the chooser dialog. Each
 * test then checks the server: a balance payment lists the order as the user's own and charges the
 * balance, while failed or unfinished payments leave unpaid orders that carry the form's latest
 * values.
 */
package com.renravex.ehome.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.activity.RechargeActivity;
import com.renravex.ehome.ui.release.ReleaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class PublishTest extends OrdersTest {

    /** Signs in, taps the release tab and fills the form of the screen it opens, with one photo from the camera. */
    private static ReleaseActivity filledForm(String phone) throws Exception {
        ReleaseActivity rel = open(mainScreen(phone, "pw" + phone), R.id.release_tab, ReleaseActivity.class);

        ((EditText) rel.findViewById(R.id.et_detailAddress)).setText("长江西路9号");
        for (int id : new int[]{R.id.startTime, R.id.endTime}) {
            // The date fields react to a touch-down rather than a click; the picker's positive
            // button then accepts its preset date.
            rel.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
            ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Lets the picker's result reach the field before the next field opens its own dialog,
            // so getLatestDialog() picks up the right one.
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((EditText) rel.findViewById(R.id.taskDescription)).setText("更换配电箱");
        ((Spinner) rel.findViewById(R.id.spinner_type)).setSelection(1);
        ((EditText) rel.findViewById(R.id.et_money)).setText("120");
        ((EditText) rel.findViewById(R.id.workingDays)).setText("2");
        ((EditText) rel.findViewById(R.id.peopleNum)).setText("1");

        takePhoto(rel, rel.findViewById(R.id.image_add), "配电箱照片");
        return rel;
    }

    /** Submits the form and picks a way to pay in the chooser. */
    private static void pay(ReleaseActivity rel, int way) {
        rel.findViewById(R.id.submit_button).performClick();
        android.view.View choice = ShadowDialog.getLatestDialog().findViewById(way);
        // If no chooser showed, the form was refused; failing with the dialog's text names the
        // reason.
        if (choice == null) throw new AssertionError(dialogText());
        choice.performClick();
    }

    @Test
    public void aPublisherPublishesAnOrderAndPaysFromTheBalance() throws Exception {
        register("13200000021", "pw13200000021");
        topUp(token("13200000021", "pw13200000021"), "300");
        ReleaseActivity rel = filledForm("13200000021");
        pay(rel, R.id.ll_yue);
        waitFor(() -> dialogText().contains("即将使用余额支付"));
        // screen() below returns the first intent that is not a permission request, so older
        // intents must be cleared first.
        while (shadowOf(rel).getNextStartedActivity() != null) {
            // drops what the form started before (the camera)
        }
        clickDialog("确定");
        Intent main = screen(rel);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Back on the main screen, the release screen does not open again.
        MainActivity back = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        for (Intent next; (next = shadowOf(back).getNextStartedActivity()) != null; ) {
            // An intent with no component counts as not ReleaseActivity.
            assertNotEquals(ReleaseActivity.class.getName(), next.getComponent() == null ? null : next.getComponent().getClassName());
        }

        String token = token("13200000021", "pw13200000021");
        JsonObject order = post("queryMyWorkOrder", token).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("安徽合肥蜀山区", order.get("city").getAsString());
        // Spinner selection 1, set in filledForm(), comes back as taskId 2.
        assertEquals(2, order.get("taskId").getAsInt());
        assertEquals(120.0, order.get("totalOrderMoney").getAsDouble(), 0);
        assertEquals(1, order.getAsJsonArray("pics").size());
        // A top-up of 300 less the 120 charged leaves 180.
        assertEquals(180.0, userInfo(token).get("money").getAsDouble(), 0);

    }

    @Test
    public void unpaidWaysLeaveTheOrderUnpaidAndSaySo() throws Exception {
        register("13200000022", "pw13200000022");
        ReleaseActivity rel = filledForm("13200000022");
        pay(rel, R.id.ll_yue);
        waitFor(() -> dialogText().contains("即将使用余额支付"));
        clickDialog("确定");
        // This account was never topped up, so the balance payment is refused and the user is sent
        // to recharge.
        waitFor(() -> dialogText().contains("额度不足"));
        clickDialog("确定");
        assertEquals(RechargeActivity.class.getName(), screen(rel).getComponent().getClassName());

        pay(rel, R.id.ll_zhifubao);
        waitFor(() -> dialogText().contains("支付失败"));
        clickDialog("确定");
        // WeChat: with no WeChat app here the request goes nowhere and the screen stays as it is.
        // The amount goes out in whole fen, so 18.8 stays 18.8.
        setText(rel, R.id.et_money, "18.8");
        pay(rel, R.id.ll_weixin);
        // Waits until dialogText() is empty, that is, until no message follows the WeChat choice.
        waitFor(() -> dialogText().isEmpty());

        String token = token("13200000022", "pw13200000022");
        JsonObject unpaid = post("queryNeedToPay", token).getAsJsonObject("data");
        // Each of the three submits (balance, Alipay, WeChat) left its own unpaid order, and the
        // WeChat one, at 18.8, is listed first.
        assertEquals(3, unpaid.get("total").getAsInt());
        assertEquals(18.8, unpaid.getAsJsonArray("list").get(0).getAsJsonObject().get("totalOrderMoney").getAsDouble(), 0);
        // None of them counts as the user's published order.
        assertEquals(0, post("queryMyWorkOrder", token).getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void aSecondSubmitPaysWithTheFormsNewDetails() throws Exception {
        register("13200000023", "pw13200000023");
        ReleaseActivity rel = filledForm("13200000023");
        pay(rel, R.id.ll_zhifubao);
        waitFor(() -> dialogText().contains("支付失败"));
        clickDialog("确定");
        setText(rel, R.id.et_money, "77");
        setText(rel, R.id.workingDays, "6");
        pay(rel, R.id.ll_zhifubao);
        // The second submit fails the same way; the check below reads the first unpaid order.
        waitFor(() -> dialogText().contains("支付失败"));

        JsonObject order = post("queryNeedToPay", token("13200000023", "pw13200000023"))
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(77.0, order.get("totalOrderMoney").getAsDouble(), 0);
        // The first unpaid order carries the edited 77 and 6 days, not the 120 and 2 days that
        // filledForm() entered.
        assertEquals(6, order.get("totalOrderDay").getAsInt());
    }
}
