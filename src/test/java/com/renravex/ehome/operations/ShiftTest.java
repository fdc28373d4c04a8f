/*
 * Tests shift handover between a company account and its sub account. The company posts shifts
 * through the API, the sub account's app takes one over or hands one back, and the results are
 * read back through the same API. A sub account may hold one shift at a time, and handing over
 * leaves it holding none.
 */
package com.renravex.ehome.operations;

import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.mvvm.view.FssignmentFragment;
import com.renravex.ehome.mvvm.view.MyMaintenanceFragment1;

import org.junit.Test;

public class ShiftTest extends Units {

    @Test
    public void aSubAccountTakesOverTheShiftLeftInItsUnitAndOnlyOne() throws Exception {
        String unit = company("13700000101", "接班测试公司");
        member(unit, "13700000102");
        String boss = token("13700000101", "pw13700000101");
        // Two open shifts are posted, both with omsdId "0", so the list starts with two rows and
        // one is still left to refuse after the first is taken.
        post("operationmanage/shiftingduty/addNextShift", boss, "nextWorkContent", "检查一号变压器", "currentContent", "巡视", "omsdId", "0");
        post("operationmanage/shiftingduty/addNextShift", boss, "nextWorkContent", "第二班", "omsdId", "0");

        MainActivity main = mainScreen("13700000102", "pw13700000102");
        main.findViewById(R.id.information_tab).performClick();
        FssignmentFragment page = page(main, FssignmentFragment.class);
        ListView list = page.binding.listView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        ListAdapter rows = list.getAdapter();
        // Row index 1 turns out to hold the first-posted shift, as the lastWorkContent check below
        // shows.
        rows.getView(1, null, list).findViewById(R.id.btn_receive_task_handover).performClick();
        waitFor(() -> dialogText().contains("您确定要接取本班？"));
        clickDialog("确定");
        waitFor(() -> dialogText().contains("接班成功"));
        String mine = appToken();
        JsonObject held = post("operationmanage/shiftingduty/myNextReceiveShift", mine);
        assertEquals("检查一号变压器", held.getAsJsonArray("data").get(0).getAsJsonObject().get("lastWorkContent").getAsString());

        // The taken shift leaves the list, so the remaining one is at index 0; taking it while
        // already holding a shift is refused.
        waitFor(() -> rows.getCount() == 1);
        rows.getView(0, null, list).findViewById(R.id.btn_receive_task_handover).performClick();
        waitFor(() -> dialogText().contains("您已接取别的班，请先交班"));
    }

    @Test
    public void theHolderSeesWhatTheLastShiftLeftAndHandsOverWithAPhoto() throws Exception {
        String unit = company("13700000111", "交班测试公司");
        member(unit, "13700000112");
        String boss = token("13700000111", "pw13700000111");
        post("operationmanage/shiftingduty/addNextShift", boss, "nextWorkContent", "更换二号柜保险", "omsdId", "0");
        // The company reads the open shift's id so the sub account can take it over through the
        // API before the app opens.
        String omsdId = post("operationmanage/shiftingduty/nextReceiveShift", boss, "unitId", unit)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        post("operationmanage/shiftingduty/addReceiveShift", token("13700000112", "pw13700000112"), "omsdId", omsdId);

        MainActivity main = mainScreen("13700000112", "pw13700000112");
        main.findViewById(R.id.information_tab).performClick();
        MyMaintenanceFragment1 page = page(main, MyMaintenanceFragment1.class);
        waitFor(() -> "更换二号柜保险".contentEquals(page.binding.etPrevText.getText()));

        takePhoto(main, page.binding.imageNext1, "照片");
        page.binding.etTodayWork.setText("保险已更换");
        page.binding.etNextText.setText("观察二号柜温度");
        page.binding.btnChangeShifts.performClick();
        waitFor(() -> dialogText().contains("交班成功"));

        JsonObject next = post("operationmanage/shiftingduty/nextReceiveShift", boss, "unitId", unit)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("观察二号柜温度", next.get("nextWorkContent").getAsString());
        // member() names the account "员工" plus the phone from index 9 on, so 13700000112 gives
        // "员工12".
        assertEquals("员工12", next.get("subUserName").getAsString());
        assertEquals(1, next.getAsJsonArray("nextPicurls").size());
        String mine = appToken();
        // After handing over, the sub account holds no shift.
        assertEquals(0, post("operationmanage/shiftingduty/myNextReceiveShift", mine).getAsJsonArray("data").size());
    }
}
