/*
 * Covers the message list: reading a message, marking all as read and deleting selected ones, with
 * the server's list fetched by messages to confirm each change. After a registration and a top-up
 * an account has two messages, the first listed being the top-up notice. row gives the laid-out
 * view of a list row so its check box and click area can be used.
 */
package com.renravex.ehome.messages;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.renravex.ehome.AppTest;
import com.renravex.ehome.R;
import com.renravex.ehome.mvvm.view.MassageActivity;
import com.renravex.ehome.mvvm.view.MassageDetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MessagesTest extends AppTest {

    static JsonArray messages(String token) {
        try {
            // Fetches the first page of up to 15 messages. Checked failures are rethrown
            // unchecked, so the call fits inside waitFor conditions.
            return post("queryUerList", token, "current", "1", "pageSize", "15").getAsJsonObject("data").getAsJsonArray("list");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The list's row i as laid out on the screen. */
    static View row(ListView list, int i) throws InterruptedException {
        // getChildAt indexes only rows the ListView has laid out, so this waits until every
        // adapter item has a child view.
        waitFor(() -> list.getChildCount() == list.getAdapter().getCount());
        return list.getChildAt(i);
    }

    @Test
    public void aMessageIsReadAllAreMarkedReadAndOnlyReadOnesAreDeleted() throws Exception {
        register("13600000001", "pw0001");
        topUp(token("13600000001", "pw0001"), "5");
        MassageActivity screen = open(myTab("13600000001", "pw0001"), R.id.message, MassageActivity.class);
        ListView list = screen.activityMassageBinding.listView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("充值成功", ((TextView) row(list, 0).findViewById(R.id.tv_title)).getText().toString());

        row(list, 0).findViewById(R.id.RL).performClick();
        Intent detail = started(screen);
        assertEquals(MassageDetActivity.class.getName(), detail.getComponent().getClassName());
        // Opening the message marks the first one read on the server.
        waitFor(() -> messages(appToken()).get(0).getAsJsonObject().get("isRead").getAsInt() == 1);
        MassageDetActivity shown = Robolectric.buildActivity(MassageDetActivity.class, detail).setup().get();
        waitFor(() -> shown.activityMassageDetBinding.tvContent.getText().toString().equals("您已成功充值5.00元"));

        MassageActivity again = Robolectric.buildActivity(MassageActivity.class).setup().get();
        ListView rows = again.activityMassageBinding.listView;
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        // Select mode is entered and the second, still unread message is checked, so the delete
        // that follows is refused.
        again.activityMassageBinding.btnSelectMore.performClick();
        ((CheckBox) row(rows, 1).findViewById(R.id.Cb_select)).setChecked(true);
        again.activityMassageBinding.btnSelectDelete.performClick();
        waitFor(() -> dialogText().contains("不能删除未读消息"));
        clickDialog("确定");
        settle();

        again.activityMassageBinding.btnAllIsRead.performClick();
        waitFor(() -> dialogText().contains("已全部标记为已读"));
        // The second message is already read on the server while the dialog is still open.
        assertEquals(1, messages(appToken()).get(1).getAsJsonObject().get("isRead").getAsInt());
        clickDialog("确定");
        settle();
        ((CheckBox) row(rows, 1).findViewById(R.id.Cb_select)).setChecked(true);
        again.activityMassageBinding.btnSelectDelete.performClick();
        waitFor(() -> dialogText().contains("删除成功"));
        JsonArray left = messages(appToken());
        assertEquals(1, left.size());
        assertEquals("充值成功", left.get(0).getAsJsonObject().get("title").getAsString());
        clickDialog("确定");
        // Confirming the result brings the on-screen list down to the one remaining row.
        waitFor(() -> rows.getAdapter().getCount() == 1);
    }

    @Test
    public void aReloadDropsTheOldSelection() throws Exception {
        // Row 0 is checked before marking all read, and the reload that follows must clear that
        // check.
        topUp(newAccount("13600000002"), "5");
        MassageActivity screen = Robolectric.buildActivity(MassageActivity.class).setup().get();
        ListView rows = screen.activityMassageBinding.listView;
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        screen.activityMassageBinding.btnSelectMore.performClick();
        ((CheckBox) row(rows, 0).findViewById(R.id.Cb_select)).setChecked(true);
        screen.activityMassageBinding.btnAllIsRead.performClick();
        waitFor(() -> dialogText().contains("已全部标记为已读"));
        clickDialog("确定");
        settle();

        ((CheckBox) row(rows, 1).findViewById(R.id.Cb_select)).setChecked(true);
        screen.activityMassageBinding.btnSelectDelete.performClick();
        waitFor(() -> dialogText().contains("删除成功"));
        // Exactly one message left shows that only row 1 was deleted, not row 0, which was checked
        // before the reload.
        assertEquals(1, messages(appToken()).size());
    }
}
