/*
 * Checks what the grabbed order's detail screen on tab 4 offers each role. The worker sees a start
 * button that moves the order to status 3, while the publisher sees no button at all.
 */
package com.renravex.ehome.mywork;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.renravex.ehome.activity.IndexDetActivity;
import com.renravex.ehome.ui.my.myOrder.MyOrderActivity;

import org.junit.Test;

public class StartWorkTest extends OrderSetup {

    @Test
    public void theWorkerStartsAGrabbedOrder() throws Exception {
        String pub = account("13300000041"), worker = account("13300000042");
        // Status 1 means paid and grabbed by this worker but not yet started.
        int id = orderAt(1, pub, worker);
        signInAs("13300000042", true);
        IndexDetActivity d = detail(4, id);
        assertEquals("开工", send(d).getText().toString());
        send(d).performClick();
        waitForDialog("开单成功");
        clickDialog("确定");
        assertEquals(MyOrderActivity.class.getName(), started(d).getComponent().getClassName());
        assertEquals(3, order(id).get("status").getAsInt());
    }

    @Test
    public void asPublisherTheGrabbedOrderOffersNoButton() throws Exception {
        String pub = account("13300000043"), worker = account("13300000044");
        int id = orderAt(1, pub, worker);
        signInAs("13300000043", false);
        IndexDetActivity d = detail(4, id);
        // The publisher signs in with the role switch off, and in that role the button is hidden.
        assertEquals(View.GONE, send(d).getVisibility());
    }
}
