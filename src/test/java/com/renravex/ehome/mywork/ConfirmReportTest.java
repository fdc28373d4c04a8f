/*
 * Checks that the publisher, starting from tab 6, opens the worker's completion report, sees its
 * text and confirms it. Confirming returns to the order list and sets the order to status 9.
 */
package com.renravex.ehome.mywork;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.renravex.ehome.R;
import com.renravex.ehome.activity.IndexDetActivity;
import com.renravex.ehome.mvvm.view.LookOrderEndReportActivity;
import com.renravex.ehome.ui.my.myOrder.MyOrderActivity;

import org.junit.Test;

public class ConfirmReportTest extends OrderSetup {

    @Test
    public void thePublisherReadsTheReportAndConfirmsCompletion() throws Exception {
        String pub = account("13300000071"), worker = account("13300000072");
        int id = orderAt(4, pub, worker);
        signInAs("13300000071", false);
        IndexDetActivity d = detail(6, id);
        assertEquals("查看完工报告", send(d).getText().toString());
        LookOrderEndReportActivity report = open(d, send(d), LookOrderEndReportActivity.class);
        // The report loads after the screen is built. This remark is the one orderAt posted when
        // it reported the order, so seeing it proves the report was fetched.
        waitFor(() -> "已更换插座".contentEquals(((TextView) report.findViewById(R.id.et)).getText()));
        report.findViewById(R.id.btn_submit).performClick();
        waitForDialog("确认成功");
        clickDialog("确定");
        assertEquals(MyOrderActivity.class.getName(), started(report).getComponent().getClassName());
        assertEquals(9, order(id).get("status").getAsInt());
    }
}
