/*
 * Builds two list screens directly under Robolectric after a real sign-in, and checks what their
 * lists show and what they pass on.
 */
package com.renravex.ehome.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renravex.ehome.AppTest;
import com.renravex.ehome.R;
import com.renravex.ehome.ui.index.order.OrderActivity;
import com.renravex.ehome.ui.index.order.tasktype.TaskTypeActivity;
import com.renravex.ehome.ui.my.message.MessageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The Retrofit lists of screens nothing in the app leads to: task types (queryTask) and messages (queryUerList). */
public class ListScreensTest extends AppTest {

    @Test
    public void aTaskTypeIsPickedAndHandedToTheOrdersScreen() throws Exception {
        register("13900000810", "pw0810");
        signIn("13900000810", "pw0810");
        // The screen is given an empty bundle under "bundle".
        TaskTypeActivity types = Robolectric.buildActivity(TaskTypeActivity.class,
                new Intent().putExtra("bundle", new Bundle())).setup().get();
        ListView list = types.findViewById(R.id.lv_task_type);
        // Waits for the server's task types to fill the adapter before reading a row.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        View first = list.getAdapter().getView(0, null, list);
        // The first row's shown name is kept to compare with what the click hands on.
        String name = ((TextView) first.findViewById(R.id.tv_task_name)).getText().toString();

        shadowOf(list).performItemClick(0);
        Intent orders = started(types);
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(name, orders.getStringExtra("task_name"));
        // The name goes out twice: as a plain extra and inside the bundle under "budle".
        assertEquals(name, orders.getBundleExtra("budle").getString("task_name"));
        // Building OrderActivity from that intent checks that it sets up without throwing.
        Robolectric.buildActivity(OrderActivity.class, orders).setup();
    }

    @Test
    public void theUsersMessagesAreListed() throws Exception {
        register("13900000811", "pw0811");
        signIn("13900000811", "pw0811");
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView rows = messages.findViewById(R.id.message_recycler);
        // Registration leaves a welcome message, which the list shows first once its rows are laid
        // out.
        waitFor(() -> rows.getChildCount() > 0
                && "注册成功".contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText()));
        assertEquals("欢迎使用，您的账号已创建",
                ((TextView) rows.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    }
}
