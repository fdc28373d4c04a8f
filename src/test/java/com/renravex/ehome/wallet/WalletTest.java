/*
 * Robolectric tests of the wallet screens, run against a live server. Each test makes its own
 * account under its own phone number and funds it through the server with topUp and paidOrder from
 * Wallets. It then opens the My tab, the wallet or one of its lists, and polls with waitFor until
 * the views have been filled. The drag helper fakes a swipe on a ListView so the paging tests can
 * push up for the next page or pull down to reload.
 */
package com.renravex.ehome.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.activity.AccountDetailsActivity;
import com.renravex.ehome.activity.MyWalletActivity;
import com.renravex.ehome.mvvm.view.UnsettledPaymentActivity;
import com.renravex.ehome.mvvm.view.UnsettledReceivableActivity;

import org.junit.Test;

import java.util.List;

public class WalletTest extends Wallets {

    @Test
    public void theMyTabAndTheWalletShowTheBalances() throws Exception {
        String token = newAccount("13400000001");
        topUp(token, "50");
        paidOrder(token, "20");

        MainActivity main = myTab("13400000001", "pw13400000001");
        // The balance is 30.0 because the account was topped up with 50 and then paid 20. Only
        // this field is polled; the others are read directly afterwards, so they must be filled no
        // later than it.
        waitFor(() -> text(main, R.id.tv_money_01).equals("30.0元"));
        assertEquals("20.0元", text(main, R.id.tv_money_03));
        MyWalletActivity wallet = open(main, R.id.ll_wallet, MyWalletActivity.class);
        waitFor(() -> text(wallet, R.id.tv_balance).equals("30.0"));
        assertEquals("20.0元", text(wallet, R.id.tv_payment_money));
        // Receivables are 0.0 because this account has grabbed no order.
        assertEquals("0.0元", text(wallet, R.id.tv_receivable_money));
        assertEquals("冻结金额：0.0", text(wallet, R.id.tv_account_frozen));
    }

    @Test
    public void accountDetailsListTheTopUpAndThePayment() throws Exception {
        String token = newAccount("13400000002");
        topUp(token, "40");
        paidOrder(token, "15");

        AccountDetailsActivity details = open(wallet("13400000002"), R.id.tv_accountDetails, AccountDetailsActivity.class);
        ListView list = details.findViewById(R.id.activity_my_account_details_lv);
        waitFor(() -> list.getAdapter() != null);
        List<String> rows = rows(list);
        assertEquals(2, rows.size());
        // Rows come newest first. The payment row shows -15.00 with a balance of 25.00 (40 − 15),
        // and the older top-up row shows +40.00 with 40.00.
        assertTrue(rows.get(0), rows.get(0).startsWith("支付|-15.00") && rows.get(0).endsWith("|25.00|"));
        assertTrue(rows.get(1), rows.get(1).startsWith("充值|+40.00") && rows.get(1).endsWith("|40.00|"));
    }

    @Test
    public void pushingUpAtTheEndOfTheDetailsLoadsTheNextPage() throws Exception {
        String token = newAccount("13400000006");
        // Ten top-ups of 1 to 10 give more rows than the first page holds.
        for (int i = 1; i <= 10; i++) topUp(token, String.valueOf(i));

        AccountDetailsActivity details = open(wallet("13400000006"), R.id.tv_accountDetails, AccountDetailsActivity.class);
        ListView list = details.findViewById(R.id.activity_my_account_details_lv);
        waitFor(() -> list.getAdapter() != null);
        // The first page shows 8 of the 10 rows.
        assertEquals(8, list.getCount());
        // Pushes up (y 400 to 100) from the last loaded row, index 7.
        drag(list, 7, 400, 100);
        waitFor(() -> list.getCount() > 8);
        settle();
        List<String> rows = rows(list);
        assertEquals(10, rows.size());
        // The tenth row is the first top-up, +1.00, so page 2 appended the two oldest rows.
        assertTrue(rows.get(9), rows.get(9).startsWith("充值|+1.00"));

        // A pull-down reloads the first page; the next push-up then fetches page 2 again.
        drag(list, 0, 100, 400);
        // Back to 8, so the pull-down replaced the list rather than appending to it.
        waitFor(() -> list.getCount() == 8);
        settle();
        drag(list, 7, 400, 100);
        waitFor(() -> list.getCount() > 8);
        settle();
        // Ten again: the second push-up appended only page 2's two rows to the reloaded eight.
        assertEquals(10, list.getCount());
    }

    /**
     * Scrolls to row, idles the main looper so that layout has happened, then sends only DOWN at
     * fromY and UP at toY, both stamped with the same time and x 100. There are no MOVE events,
     * and the direction comes from fromY to toY.
     */
    private static void drag(ListView list, int row, float fromY, float toY) {
        list.setSelection(row);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void unsettledPayablesListThePublishersPaidOrder() throws Exception {
        String token = newAccount("13400000003");
        topUp(token, "30");
        // The order costs the whole 30 topped up.
        String id = paidOrder(token, "30");

        UnsettledPaymentActivity payables = open(wallet("13400000003"), R.id.ll_unsettled_payment, UnsettledPaymentActivity.class);
        ListView list = payables.findViewById(R.id.list_view);
        waitFor(() -> list.getAdapter() != null);
        List<String> rows = rows(list);
        assertEquals(1, rows.size());
        // The row must hold the order id followed by a separator and the order's full amount.
        assertTrue(rows.get(0), rows.get(0).contains(id + "|") && rows.get(0).contains("¥30.0元"));
    }

    @Test
    public void unsettledReceivablesListTheOrderTheWorkerGrabbed() throws Exception {
        String publisher = newAccount("13400000004");
        topUp(publisher, "60");
        String id = paidOrder(publisher, "60");
        // A second account grabs the publisher's order, so the receivable belongs to the worker,
        // 13400000005, not the publisher.
        post("grabWorkOrder_2", newAccount("13400000005"), "workOrderId", id);

        UnsettledReceivableActivity receivables = open(wallet("13400000005"), R.id.ll_unsettled_receivable, UnsettledReceivableActivity.class);
        ListView list = receivables.findViewById(R.id.list_view);
        waitFor(() -> list.getAdapter() != null);
        List<String> rows = rows(list);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains(id + "|") && rows.get(0).contains("¥60.0元"));
    }
}
