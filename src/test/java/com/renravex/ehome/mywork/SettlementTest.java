/*
 * Follows a reported order through the worker's settlement screen. The apply button on the
 * to-settle list sets settleReq. After the publisher confirms completion, the order moves to the
 * settled list with isSettlement set to 1.
 */
package com.renravex.ehome.mywork;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.renravex.ehome.R;
import com.renravex.ehome.ui.my.settlement.SettlementActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettlementTest extends OrderSetup {

    @Test
    public void theWorkerAppliesFromToSettleAndFindsTheOrderSettled() throws Exception {
        String pub = account("13300000111"), worker = account("13300000112");
        int id = orderAt(4, pub, worker);
        SettlementActivity screen = open(myTab("13300000112", PW), R.id.settlementId, SettlementActivity.class);
        ListView toSettle = list(screen, "SettlementToDoOverFragment");
        // A new worker with a single reported order should have exactly one row to settle.
        assertEquals(1, toSettle.getAdapter().getCount());
        toSettle.getAdapter().getView(0, null, toSettle).findViewById(R.id.btn_over).performClick();
        waitForDialog("已成功申请结算");
        assertEquals(1, order(id).get("settleReq").getAsInt());

        ok(post("confirmCompletionWorkOrder", pub, "workOrderId", String.valueOf(id)));
        // Rebuilt from the same intent so both lists reload after the publisher's confirmation.
        screen = Robolectric.buildActivity(SettlementActivity.class, screen.getIntent()).setup().get();
        screen.findViewById(R.id.classTab02).performClick();
        assertEquals(1, list(screen, "SettlementOverFragment").getAdapter().getCount());
        assertEquals(1, order(id).get("isSettlement").getAsInt());
    }
}
