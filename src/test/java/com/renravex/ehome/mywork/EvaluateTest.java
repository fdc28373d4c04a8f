/*
 * Covers both sides of rating a finished order. The publisher rates the worker through four rating
 * bars and a remark. The worker rates the publisher after the publisher's rating is already on the
 * server. Each path starts from tab 7 of the order list and ends back on it.
 */
package com.renravex.ehome.mywork;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.renravex.ehome.R;
import com.renravex.ehome.activity.IndexDetActivity;
import com.renravex.ehome.mvvm.view.EvaluateActivity;
import com.renravex.ehome.mvvm.view.ReceiverEvaluateActivity;
import com.renravex.ehome.ui.my.myOrder.MyOrderActivity;

import org.junit.Test;

public class EvaluateTest extends OrderSetup {

    @Test
    public void thePublisherRatesTheWorker() throws Exception {
        String pub = account("13300000081"), worker = account("13300000082");
        int id = orderAt(9, pub, worker);
        signInAs("13300000081", false);
        IndexDetActivity d = detail(7, id);
        assertEquals("评价", send(d).getText().toString());
        EvaluateActivity rate = open(d, send(d), EvaluateActivity.class);
        int[] bars = {R.id.RatingBar1, R.id.RatingBar2, R.id.RatingBar3, R.id.RatingBar4};
        // Gives the four bars 5, 4, 3 and 2 stars in that order, so the values asserted below can
        // tell the bars apart.
        for (int i = 0; i < 4; i++) ((RatingBar) rate.findViewById(bars[i])).setRating(5 - i);
        ((EditText) rate.findViewById(R.id.et)).setText("干活利索");
        rate.findViewById(R.id.btn_submit).performClick();
        waitForDialog("评价成功");
        clickDialog("确定");
        assertEquals(MyOrderActivity.class.getName(), started(rate).getComponent().getClassName());
        JsonObject o = order(id);
        assertEquals(1, o.get("pubEval").getAsInt());
        assertEquals(100, o.get("attitude").getAsInt());
        // These are 20 times the 5 stars given to the first bar and the 2 stars given to the
        // fourth.
        assertEquals(40, o.get("ability").getAsInt());
    }

    @Test
    public void theWorkerRatesThePublisher() throws Exception {
        String pub = account("13300000091"), worker = account("13300000092");
        int id = orderAt(9, pub, worker);
        // Posts the publisher's rating first, with every score at 80, so the worker's rating made
        // below is the second one.
        ok(post("publisherEvaluateWorkOrder", pub, "workOrderId", String.valueOf(id), "attitude", "80", "quality", "80",
                "efficiency", "80", "ability", "80", "remark", "好"));
        signInAs("13300000092", true);
        IndexDetActivity d = detail(7, id);
        assertEquals("评价", send(d).getText().toString());
        ReceiverEvaluateActivity rate = open(d, send(d), ReceiverEvaluateActivity.class);
        ((EditText) rate.findViewById(R.id.et)).setText("付款及时");
        rate.findViewById(R.id.btn_submit).performClick();
        waitForDialog("评价成功");
        clickDialog("确定");
        assertEquals(MyOrderActivity.class.getName(), started(rate).getComponent().getClassName());
        // Status 5 is expected once both ratings are in.
        assertEquals(5, order(id).get("status").getAsInt());
    }
}
