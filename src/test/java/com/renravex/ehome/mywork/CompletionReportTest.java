/*
 * Drives the worker's completion report from an order's detail screen through to the server, then
 * checks the stored remark, picture and status. A second test builds the report form on its own
 * and checks its input checks.
 */
package com.renravex.ehome.mywork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.renravex.ehome.R;
import com.renravex.ehome.activity.IndexDetActivity;
import com.renravex.ehome.mvvm.view.ReceiverToDoActivity;
import com.renravex.ehome.ui.my.myOrder.MyOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CompletionReportTest extends OrderSetup {

    @Test
    public void theWorkerSubmitsTheCompletionReportWithAPhoto() throws Exception {
        String pub = account("13300000051"), worker = account("13300000052");
        // Status 3 means paid, grabbed and started, which is the state where tab 5 shows the
        // worker this button.
        int id = orderAt(3, pub, worker);
        signInAs("13300000052", true);
        IndexDetActivity d = detail(5, id);
        assertEquals("完工", send(d).getText().toString());
        ReceiverToDoActivity report = open(d, send(d), ReceiverToDoActivity.class);
        ((EditText) report.findViewById(R.id.et)).setText("已更换插座，线路正常");

        pickPicture(report, report.findViewById(R.id.imageView1));

        report.findViewById(R.id.btn_submit).performClick();
        waitForDialog("提交成功");
        clickDialog("确定");
        assertEquals(MyOrderActivity.class.getName(), started(report).getComponent().getClassName());
        JsonObject o = order(id);
        assertEquals(4, o.get("status").getAsInt());
        assertEquals("已更换插座，线路正常", o.get("reportRemark").getAsString());
        // If the field is absent, get returns null and the call throws, so a missing picture also
        // fails here.
        assertNotNull(o.get("reportPic").getAsString());
    }

    @Test
    public void aReportNeedsWordsAndAPhoto() throws Exception {
        // The screen is built straight from an intent with order id 1 and nobody signed in, so
        // only the form's own checks run.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ReceiverToDoActivity.class).putExtra("Id", 1);
        ReceiverToDoActivity report = Robolectric.buildActivity(ReceiverToDoActivity.class, i).setup().get();
        report.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写评价", dialogMessage());
        ((EditText) report.findViewById(R.id.et)).setText("完工");
        report.findViewById(R.id.btn_submit).performClick();
        // The text is checked before the picture: once text is filled in but no picture is chosen,
        // the second message appears.
        assertEquals("请上传图片", dialogMessage());
    }
}
