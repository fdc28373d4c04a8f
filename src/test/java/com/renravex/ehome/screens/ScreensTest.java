/*
 * Starts screens directly under Robolectric and checks what each shows or where its buttons lead:
 * a batch of layout-only screens, the two shift screens after a real sign-in, and the web screen
 * with a given page. Buttons are driven by calling their click handlers or clicking their views,
 * and the next screen is read from the shadow's started intents.
 */
package com.renravex.ehome.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.renravex.ehome.AppTest;
import com.renravex.ehome.R;
import com.renravex.ehome.activity.IndexListDetActivity;
import com.renravex.ehome.activity.ReceiveTaskActivity;
import com.renravex.ehome.activity.ReceiveTaskHandoverActivity;
import com.renravex.ehome.mvvm.view.NeedToPayActivity;
import com.renravex.ehome.ui.addressbook.AddFriendActivity;
import com.renravex.ehome.ui.addressbook.NewFriendActivity;
import com.renravex.ehome.ui.index.OrderActivity;
import com.renravex.ehome.ui.index.assignment.AssignmentActivity;
import com.renravex.ehome.ui.my.CollectActivity;
import com.renravex.ehome.ui.my.ReleaseActivity;
import com.renravex.ehome.ui.my.TradeActivity;
import com.renravex.ehome.ui.my.settings.about.AboutActivity;
import com.renravex.ehome.ui.release.ReleaseAddCustomActivity;
import com.renravex.ehome.ui.release.ReleaseCustomActivity;
import com.renravex.ehome.ui.search.SearchActivity;
import com.renravex.ehome.ui.webview.WebviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Screens nothing in the app leads to, started by Robolectric as their host. */
public class ScreensTest extends AppTest {

    @Test
    public void theScreensThatOnlyShowALayoutOpenWithIt() {
        Class<?>[] screens = {IndexListDetActivity.class, NeedToPayActivity.class, OrderActivity.class,
                AssignmentActivity.class, ReleaseAddCustomActivity.class, CollectActivity.class, ReleaseActivity.class,
                TradeActivity.class, com.renravex.ehome.ui.my.MessageActivity.class,
                com.renravex.ehome.ui.my.task.order.CollectActivity.class,
                com.renravex.ehome.ui.my.task.settle.ReleaseActivity.class, SearchActivity.class,
                AddFriendActivity.class, NewFriendActivity.class};
        for (Class<?> c : screens) {
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<Activity>) c).setup().get();
            // A child in the content frame means the layout was set; the class name labels any
            // failure.
            assertTrue(c.getName(), ((ViewGroup) a.findViewById(android.R.id.content)).getChildCount() > 0);
        }
        ReleaseCustomActivity custom = Robolectric.buildActivity(ReleaseCustomActivity.class).setup().get();
        // Called with a null view, the handler still starts the add screen.
        custom.addCustomOnClick(null);
        assertEquals(ReleaseAddCustomActivity.class.getName(),
                shadowOf(custom).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theShiftScreensShowTheSignedInUserAndAPickedDate() throws Exception {
        register("13900000812", "pw0812");
        signIn("13900000812", "pw0812");
        ReceiveTaskActivity receive = Robolectric.buildActivity(ReceiveTaskActivity.class).setup().get();
        // The expected name ends in the account's last four digits, 0812.
        assertEquals("用户0812", ((TextView) receive.findViewById(R.id.tv_userName)).getText().toString());
        TextView date = receive.findViewById(R.id.tv_date);
        date.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 4 is May and the field shows 2030年5月1日.
        picker.updateDate(2030, 4, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "2030年5月1日".contentEquals(date.getText()));

        ReceiveTaskHandoverActivity handover = Robolectric.buildActivity(ReceiveTaskHandoverActivity.class).setup().get();
        assertEquals("用户0812", ((TextView) handover.findViewById(R.id.tv_userName)).getText().toString());
        // The handover time is only checked to be a formatted date with a year mark.
        assertTrue(((TextView) handover.findViewById(R.id.tv_successionTime)).getText().toString().contains("年"));
    }

    @Test
    public void theWebScreenShowsThePageItIsGivenAndLeadsBackToItsSource() {
        // With source "about", the back button called below leads to AboutActivity.
        Intent intent = new Intent().putExtra("url", API + "agreement/registerAgreement")
                .putExtra("title", "注册协议").putExtra("source", "about");
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        assertEquals("注册协议", ((TextView) web.findViewById(R.id.wv_title)).getText().toString());
        assertEquals(API + "agreement/registerAgreement",
                shadowOf((WebView) web.findViewById(R.id.wv_webview)).getLastLoadedUrl());
        // Calling the handler with a null view is enough to start the source screen.
        web.btnPrevious(null);
        assertEquals(AboutActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }
}
