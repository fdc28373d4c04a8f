/*
 * Checks that a publisher can close a paid order no worker has grabbed. The detail screen from tab
 * 3 offers the cancel button, and confirming it returns to the order list and leaves the order at
 * status 6.
 */
package com.renravex.ehome.mywork;

import static org.junit.Assert.assertEquals;

import com.renravex.ehome.activity.IndexDetActivity;
import com.renravex.ehome.ui.my.myOrder.MyOrderActivity;

import org.junit.Test;

public class CloseOrderTest extends OrderSetup {

    @Test
    public void thePublisherCancelsAnOrderNobodyTook() throws Exception {
        String pub = account("13300000031");
        // Status 0 stops the setup right after payment, so the null worker is never used in a
        // setup call.
        int id = orderAt(0, pub, null);
        signInAs("13300000031", false);
        IndexDetActivity d = detail(3, id);
        assertEquals("取消订单", send(d).getText().toString());
        send(d).performClick();
        waitForDialog("订单已关闭");
        clickDialog("确定");
        assertEquals(MyOrderActivity.class.getName(), started(d).getComponent().getClassName());
        assertEquals(6, order(id).get("status").getAsInt());
    }
}
