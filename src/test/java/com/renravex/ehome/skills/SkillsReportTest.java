/*
 * Sets up one finished, rated order and checks the worker's skills report. A publisher account
 * publishes and pays for an order of task 2, and a second account takes it through grab, start and
 * statement. The publisher then confirms and rates the order. The report must count one finished
 * order, show the expected badge and chart five values: 70, followed by the four ratings in the
 * order posted.
 */
package com.renravex.ehome.skills;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.RadarEntry;
import com.google.gson.JsonObject;
import com.renravex.ehome.AppTest;
import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.activity.SkillsReportActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class SkillsReportTest extends AppTest {

    @Test
    public void theReportCountsFinishedOrdersAndChartsThePublishersRatings() throws Exception {
        register("13500000601", "pw0601");
        String publisher = token("13500000601", "pw0601");
        JsonObject pay = post("publishOrder", publisher, "taskId", "2", "totalOrderMoney", "100", "payType", "0")
                .getAsJsonObject("data");
        // Payment is simulated by posting the payment notification with the order number from
        // publishOrder and no token; the paid order is then listed for the publisher.
        post("api/alipay/notify", null, "wxOrder", pay.get("orderNo").getAsString());
        // The publisher account is new and has just this order, so element 0 is it.
        String order = post("queryAllPublisher", publisher).getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("id").getAsString();

        register("13500000602", "pw0602");
        MainActivity main = myTab("13500000602", "pw0602");
        for (String step : new String[]{"grabWorkOrder_2", "startWorkOrder", "StatementWorkOrder"}) {
            // The step name is the assertion message, so a failure names the step that did not
            // return 200.
            assertEquals(step, 200, post(step, appToken(), "workOrderId", order).get("code").getAsInt());
        }
        post("confirmCompletionWorkOrder", publisher, "workOrderId", order);
        post("publisherEvaluateWorkOrder", publisher, "workOrderId", order,
                "attitude", "80", "efficiency", "60", "ability", "100", "quality", "40");

        SkillsReportActivity report = open(main, R.id.ll_skills_report, SkillsReportActivity.class);
        RadarChart chart = report.findViewById(R.id.radarChart);
        ImageView badge = report.findViewById(R.id.image_skill1);
        TextView count = report.findViewById(R.id.tv_statementNum);
        // Waits until the chart, badge and count are all filled, since the test reads each one.
        waitFor(() -> chart.getData() != null && badge.getDrawable() != null && count.getText().length() > 0);
        assertEquals("1", count.getText().toString());
        assertEquals(R.drawable.primary_activation, shadowOf(badge.getDrawable()).getCreatedFromResId());
        List<Float> values = new ArrayList<>();
        for (RadarEntry e : chart.getData().getDataSets().get(0).getValues()) values.add(e.getY());
        // The first value, 70, is not among the ratings posted here; the remaining four match
        // attitude 80, efficiency 60, ability 100 and quality 40 in order.
        assertEquals(List.of(70f, 80f, 60f, 100f, 40f), values);
    }
}
