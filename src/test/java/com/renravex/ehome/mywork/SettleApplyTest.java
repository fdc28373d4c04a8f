/*
 * Checks that the worker can apply for settlement of a reported order from the detail screen on
 * tab 6. Applying returns to the order list and leaves settleReq set to 1.
 */
package com.renravex.ehome.mywork;

import static org.junit.Assert.assertEquals;

import com.renravex.ehome.activity.IndexDetActivity;
import com.renravex.ehome.ui.my.myOrder.MyOrderActivity;

import org.junit.Test;

public class SettleApplyTest extends OrderSetup {

    @Test
    public void theWorkerAppliesForSettlementOfAReportedOrder() throws Exception {
        String pub = account("13300000061"), worker = account("13300000062");
        // Status 4 means the worker has already sent the completion report.
        int id = orderAt(4, pub, worker);
        signInAs("13300000062", true);
        IndexDetActivity d = detail(6, id);
        assertEquals("申请结单", send(d).getText().toString());
        send(d).performClick();
        waitForDialog("申请结单成功");
        clickDialog("确定");
        assertEquals(MyOrderActivity.class.getName(), started(d).getComponent().getClassName());
        assertEquals(1, order(id).get("settleReq").getAsInt());
    }
}
