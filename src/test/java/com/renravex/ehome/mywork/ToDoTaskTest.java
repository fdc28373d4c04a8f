/*
 * Takes a paid order from the worker's order hall into the to-do centre. Grabbing it opens the
 * to-do screen, and starting it from the to-start list sets status 3. The order then appears in
 * the list on the centre's second tab.
 */
package com.renravex.ehome.mywork;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.renravex.ehome.R;
import com.renravex.ehome.activity.IndexDetActivity;
import com.renravex.ehome.activity.ToDoTaskActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ToDoTaskTest extends OrderSetup {

    @Test
    public void aGrabbedOrderWaitsInTheToDoCentreAndStartsFromThere() throws Exception {
        String pub = account("13300000101"), worker = account("13300000102");
        int id = orderAt(0, pub, null);
        String row = null;
        // Looks up the new order among up to 100 rows of the worker's open-order query and keeps
        // its JSON to pass to the detail screen. If the order is not among those rows, row stays
        // null.
        for (JsonElement e : post("queryNoSendOrderByDistance", worker, "pageSize", "100").getAsJsonObject("data").getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) row = e.toString();
        }
        signInAs("13300000102", true);
        Intent hall = new Intent(RuntimeEnvironment.getApplication(), IndexDetActivity.class).putExtra("data", row).putExtra("StatusType", "0");
        IndexDetActivity d = Robolectric.buildActivity(IndexDetActivity.class, hall).setup().get();
        // The grab button's label is set after the screen is built, so the test waits for it
        // rather than reading it once.
        waitFor(() -> "抢单".contentEquals(send(d).getText()));
        send(d).performClick();
        waitForDialog("抢单成功");
        clickDialog("确定");
        Intent todo = started(d);
        assertEquals(ToDoTaskActivity.class.getName(), todo.getComponent().getClassName());

        ToDoTaskActivity centre = Robolectric.buildActivity(ToDoTaskActivity.class, todo).setup().get();
        ListView toStart = list(centre, "ToDoStartFragment");
        assertEquals(1, toStart.getAdapter().getCount());
        toStart.getAdapter().getView(0, null, toStart).findViewById(R.id.orderButton).performClick();
        waitForDialog("开单成功");
        assertEquals(3, order(id).get("status").getAsInt());
        clickDialog("确定");
        // The intent started after the start-work dialog is used to rebuild the centre, so its
        // lists reload.
        centre = Robolectric.buildActivity(ToDoTaskActivity.class, started(centre)).setup().get();
        centre.findViewById(R.id.classTab02).performClick();
        assertEquals(1, list(centre, "ToDoOverFragment").getAdapter().getCount());
    }
}
