/*
 * Tests paying an unpaid order from its detail screen on tab 2. Paying from the balance moves the
 * order to status 0 and draws down the balance. An Alipay payment that does not complete leaves
 * the order at status 2.
 */
package com.renravex.ehome.mywork;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renravex.ehome.R;
import com.renravex.ehome.activity.IndexDetActivity;
import com.renravex.ehome.ui.my.myOrder.MyOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

public class PayOrderTest extends OrderSetup {

    @Test
    public void thePublisherPaysAnUnpaidOrderFromTheBalance() throws Exception {
        String pub = account("13300000021");
        topUp(pub, "200");
        int id = publish(pub);
        signInAs("13300000021", false);
        IndexDetActivity d = detail(2, id);
        assertEquals("付款", send(d).getText().toString());
        send(d).performClick();
        // The payment-choice dialog appears after the click. Its balance row and its Alipay row
        // are then clicked by id.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ll_yue).performClick();
        waitForDialog("即将使用余额支付80.0元是否确认支付");
        clickDialog("确定");
        waitForDialog("支付成功");
        // Advances the main looper by two seconds, so the move back to the order list that follows
        // the success dialog has happened before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MyOrderActivity.class.getName(), started(d).getComponent().getClassName());
        assertEquals(0, order(id).get("status").getAsInt());
        // The 200 topped up, less the 80 order total, leaves 120.0.
        assertEquals(120.0, userInfo(appToken()).get("money").getAsDouble(), 0.001);
    }

    @Test
    public void anUnpaidAlipayPaymentLeavesTheOrderUnpaid() throws Exception {
        String pub = account("13300000023");
        int id = publish(pub);
        signInAs("13300000023", false);
        IndexDetActivity d = detail(2, id);
        send(d).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ll_zhifubao).performClick();
        waitForDialog("支付失败");
        assertEquals(2, order(id).get("status").getAsInt());
    }
}
