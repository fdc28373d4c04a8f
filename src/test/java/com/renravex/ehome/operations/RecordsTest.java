/*
 * Drives the maintenance screens as a sub account of a freshly registered company. Each test fills
 * a record form, attaches one photo, submits, confirms the success dialog and checks which tab of
 * MyMaintenanceActivity the confirmation returns to. The accident test first checks that
 * submitting with no title is refused with a prompt and leaves the screen open.
 */
package com.renravex.ehome.operations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.activity.MyMaintenanceActivity;
import com.renravex.ehome.mvvm.view.MyMaintenanceFragment2;
import com.renravex.ehome.mvvm.view.MyMaintenanceFragment3;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RecordsTest extends Units {

    @Test
    public void anInspectionWithAPhotoIsRecordedFromTheTaskTab() throws Exception {
        member(company("13700000201", "巡检测试公司"), "13700000202");
        MainActivity main = mainScreen("13700000202", "pw13700000202");
        main.findViewById(R.id.information_tab).performClick();
        MyMaintenanceFragment2 page = page(main, MyMaintenanceFragment2.class);
        main.findViewById(R.id.classTab03).performClick();

        page.binding.etEquipmentName.setText("一号变压器");
        page.binding.etRecordText.setText("油温正常");
        takePhoto(main, page.binding.image1, "照片");
        page.binding.btnPatrolInspection.performClick();
        waitFor(() -> dialogText().contains("添加成功"));
        clickDialog("确定");
        Intent next = started(main);
        assertEquals(MyMaintenanceActivity.class.getName(), next.getComponent().getClassName());
        // Reading with a default of 0 means a missing extra fails here rather than passing as 1.
        assertEquals(1, next.getIntExtra("fragment", 0));
    }

    @Test
    public void aSafetyAccidentWithAPhotoIsSubmittedFromTheMaintenanceScreen() throws Exception {
        member(company("13700000211", "事故测试公司"), "13700000212");
        signIn("13700000212", "pw13700000212");
        MyMaintenanceActivity host = Robolectric.buildActivity(MyMaintenanceActivity.class).setup().get();
        host.findViewById(R.id.classTab03).performClick();
        MyMaintenanceFragment3 page = page(host, MyMaintenanceFragment3.class);
        page.binding.btnSubmit.performClick();
        // An empty title is caught before anything is sent: the prompt appears and, once it is
        // confirmed, the host is still open.
        assertEquals("请输入标题", dialogMessage());
        clickDialog("确定");
        assertFalse(host.isFinishing());

        page.binding.tvTitle.setText("二号柜短路");
        page.binding.etAccidentText.setText("已断电检修");
        takePhoto(host, page.binding.image1, "照片");
        page.binding.btnSubmit.performClick();
        waitFor(() -> dialogText().contains("提交成功"));
        clickDialog("确定");
        // The accident form returns to tab 2, where the inspection form above returned to tab 1.
        assertEquals(2, started(host).getIntExtra("fragment", 0));
    }
}
