/*
 * Checks which order statuses each tab of the order list shows, first to the publisher and then to
 * the worker, for one unpaid order and one grabbed order.
 */
package com.renravex.ehome.mywork;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.renravex.ehome.R;
import com.renravex.ehome.ui.my.myOrder.MyOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class MyOrdersTest extends OrderSetup {

    @Test
    public void myOrdersListsEachStatusForThePublisherAndTheWorker() throws Exception {
        String pub = account("13300000011"), worker = account("13300000012");
        publish(pub);
        orderAt(1, pub, worker);
        MyOrderActivity screen = open(myTab("13300000011", PW), R.id.myOrderId, MyOrderActivity.class);
        // The grabbed order, which is published second, is expected ahead of the unpaid one.
        assertEquals(List.of("待开工", "待付款"), statuses(tab(screen, 1)));
        assertEquals(List.of("待付款"), statuses(tab(screen, 2)));
        assertEquals(List.of("待开工"), statuses(tab(screen, 4)));

        signInAs("13300000012", true);
        // Rebuilt from the same intent so the tabs load again under the worker's sign-in.
        screen = Robolectric.buildActivity(MyOrderActivity.class, screen.getIntent()).setup().get();
        assertEquals(List.of("待开工"), statuses(tab(screen, 1)));
        assertEquals(List.of("待开工"), statuses(tab(screen, 4)));
        assertEquals(List.of(), statuses(tab(screen, 5)));
    }

    /**
     * Builds each row view fresh, with no view to reuse, and reads its status text. An empty
     * adapter yields an empty list.
     */
    private static List<String> statuses(ListView list) {
        List<String> s = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            s.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_status)).getText().toString());
        }
        return s;
    }
}
