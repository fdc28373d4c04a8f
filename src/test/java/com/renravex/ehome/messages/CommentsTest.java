/*
 * Takes a work order from publishing to the publisher's evaluation entirely through server calls.
 * It then checks what the worker's My tab shows: one row in the evaluation list and, on that row's
 * detail screen, the remark and four star ratings.
 */
package com.renravex.ehome.messages;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renravex.ehome.AppTest;
import com.renravex.ehome.R;
import com.renravex.ehome.mvvm.view.MyCommentDealActivity;
import com.renravex.ehome.mvvm.view.MyCommentListActivity;

import org.junit.Test;

public class CommentsTest extends AppTest {

    @Test
    public void theRatingAPublisherLeftShowsInMyEvaluationsAndTheirDetail() throws Exception {
        register("13600000011", "pw13600000011");
        register("13600000012", "pw13600000012");
        String publisher = token("13600000011", "pw13600000011"), worker = token("13600000012", "pw13600000012");
        String no = post("publishOrder", publisher, "taskId", "3", "totalOrderMoney", "120", "payType", "0")
                .getAsJsonObject("data").get("orderNo").getAsString();
        post("api/alipay/notify", null, "wxOrder", no);
        // The publisher's first listed work order is the one just paid for, as this account has
        // published nothing else.
        String id = post("queryAllPublisher", publisher, "current", "1", "pageSize", "10").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        post("grabWorkOrder_2", worker, "workOrderId", id);
        post("startWorkOrder", worker, "workOrderId", id);
        post("StatementWorkOrder", worker, "workOrderId", id, "remark", "已完工");
        post("confirmCompletionWorkOrder", publisher, "workOrderId", id);
        // The four scores map to stars divided by 20: 100 gives 5, 80 gives 4, 60 gives 3 and 40
        // gives 2, as the detail assertions below expect.
        post("publisherEvaluateWorkOrder", publisher, "workOrderId", id, "attitude", "100", "quality", "80",
                "efficiency", "60", "ability", "40", "remark", "准时到场，线路整齐");

        MyCommentListActivity list = open(myTab("13600000012", "pw13600000012"), R.id.ll_my_comment, MyCommentListActivity.class);
        ListView rows = list.binding.listview;
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        View row = rows.getAdapter().getView(0, null, rows);
        // The row's title is the name of task 3, the task the order was published for.
        assertEquals("电路安装", ((TextView) row.findViewById(R.id.orderTitle)).getText().toString());
        assertEquals("准时到场，线路整齐", ((TextView) row.findViewById(R.id.orderNotesText)).getText().toString());

        MyCommentDealActivity shown = open(list, row.findViewById(R.id.ll_item), MyCommentDealActivity.class);
        waitFor(() -> shown.binding.tvContent.getText().toString().equals("准时到场，线路整齐"));
        assertEquals(5f, shown.binding.RatingBar1.getRating(), 0);
        assertEquals(4f, shown.binding.RatingBar2.getRating(), 0);
        assertEquals(3f, shown.binding.RatingBar3.getRating(), 0);
        assertEquals(2f, shown.binding.RatingBar4.getRating(), 0);
        // The recorded person is shown as the worker's display name, which ends in the last four
        // digits of the worker's phone number.
        assertEquals("用户0012", shown.binding.tvRecordPerson.getText().toString());
        // No image was sent with the evaluation, so the image view is hidden.
        assertEquals(View.GONE, shown.binding.imageView.getVisibility());
    }
}
