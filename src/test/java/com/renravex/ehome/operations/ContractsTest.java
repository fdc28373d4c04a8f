/*
 * Adds a maintenance contract and an online operation record as a company member. It then reopens
 * the maintenance screen, picks the new entry from its list and checks that the entered values and
 * three photos are shown. Each screen is built from the intent the previous one started, so the
 * flow runs from the add screen, back to the host, then to the detail screen. The contract detail
 * opens read-only, with its title disabled and its submit button hidden.
 */
package com.renravex.ehome.operations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.renravex.ehome.R;
import com.renravex.ehome.activity.MyMaintenanceActivity;
import com.renravex.ehome.mvvm.view.MyMaintenanceFragment4;
import com.renravex.ehome.mvvm.view.OnlineContractActivity;
import com.renravex.ehome.mvvm.view.OnlineContractFragment;
import com.renravex.ehome.mvvm.view.OnlineOperationsActivity;
import com.renravex.ehome.mvvm.view.OnlineOperationsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ContractsTest extends Units {

    @Test
    public void aContractIsAddedThenListedAndShownReadOnly() throws Exception {
        // A fresh company with one member keeps the lists below down to the single record this
        // test adds.
        member(company("13700000301", "合同测试公司"), "13700000302");
        signIn("13700000302", "pw13700000302");
        MyMaintenanceActivity host = Robolectric.buildActivity(MyMaintenanceActivity.class).setup().get();
        host.findViewById(R.id.classTab04).performClick();
        // Contracts sit on the second inner tab of the fourth outer tab.
        page(host, MyMaintenanceFragment4.class).binding.classTab02.performClick();
        page(host, OnlineContractFragment.class).binding.add.performClick();

        OnlineContractActivity add = Robolectric.buildActivity(OnlineContractActivity.class, started(host)).setup().get();
        add.binding.startTime.performClick();
        // Both dates are set to today through the picker's confirm button.
        pickToday();
        add.binding.endTime.performClick();
        pickToday();
        add.binding.etTitle.setText("配电房年度运维合同");
        add.binding.content.setText("每月巡检两次");
        takePhoto(add, add.binding.image1, "照片");
        takePhoto(add, add.binding.image2, "第二张照片");
        takePhoto(add, add.binding.image3, "第三张照片");
        // Submits the contract. The dialog text is matched with contains rather than equals, so
        // extra text in the dialog is tolerated.
        add.binding.btnPatrolInspection.performClick();
        waitFor(() -> dialogText().contains("添加成功"));
        clickDialog("确定");

        MyMaintenanceActivity back = Robolectric.buildActivity(MyMaintenanceActivity.class, started(add)).setup().get();
        // The host rebuilt from the add screen's intent still needs its inner tab clicked before
        // the contract list is read.
        page(back, MyMaintenanceFragment4.class).binding.classTab02.performClick();
        ListView list = page(back, OnlineContractFragment.class).binding.listview;
        clickRow(list, "配电房年度运维合同");
        Intent detail = started(back);
        // The list row opens the contract with type 1; 0 is only the fallback when the extra is
        // missing.
        assertEquals(1, detail.getIntExtra("type", 0));

        OnlineContractActivity shown = Robolectric.buildActivity(OnlineContractActivity.class, detail).setup().get();
        // Waits for the content field, which fills once the stored record has loaded.
        waitFor(() -> "每月巡检两次".contentEquals(shown.binding.content.getText()));
        assertEquals("配电房年度运维合同", shown.binding.etTitle.getText().toString());
        // The start date shown must match the date the add screen displayed after picking today.
        assertEquals(add.binding.startTime.getText().toString(), shown.binding.startTime.getText().toString());
        assertFalse(shown.binding.etTitle.isEnabled());
        assertEquals(View.VISIBLE, shown.binding.image1.getVisibility());
        assertEquals(View.VISIBLE, shown.binding.image2.getVisibility());
        assertEquals(View.VISIBLE, shown.binding.image3.getVisibility());
        assertEquals(View.GONE, shown.binding.btnPatrolInspection.getVisibility());
    }

    @Test
    public void anOnlineOperationIsAddedThenListedAndShown() throws Exception {
        member(company("13700000311", "运维测试公司"), "13700000312");
        signIn("13700000312", "pw13700000312");
        MyMaintenanceActivity host = Robolectric.buildActivity(MyMaintenanceActivity.class).setup().get();
        host.findViewById(R.id.classTab04).performClick();
        // Unlike contracts, operations have no inner tab: the add button is reached right after
        // clicking the fourth outer tab.
        page(host, OnlineOperationsFragment.class).binding.add.performClick();

        OnlineOperationsActivity add = Robolectric.buildActivity(OnlineOperationsActivity.class, started(host)).setup().get();
        add.binding.etName.setText("安装一公司");
        add.binding.etElectricityName.setText("东区配电站");
        add.binding.etEquipmentName.setText("测温终端");
        add.binding.etEquipmentNum.setText("WT-200");
        add.binding.etNumber.setText("4");
        takePhoto(add, add.binding.image1, "照片");
        takePhoto(add, add.binding.image2, "第二张照片");
        takePhoto(add, add.binding.image3, "第三张照片");
        add.binding.btnPatrolInspection.performClick();
        waitFor(() -> dialogText().contains("添加成功"));
        clickDialog("确定");

        MyMaintenanceActivity back = Robolectric.buildActivity(MyMaintenanceActivity.class, started(add)).setup().get();
        // No tab is clicked on the rebuilt host before the operations list is read.
        clickRow(page(back, OnlineOperationsFragment.class).binding.listview, "测温终端");
        OnlineOperationsActivity shown = Robolectric.buildActivity(OnlineOperationsActivity.class, started(back)).setup().get();
        waitFor(() -> "安装一公司".contentEquals(shown.binding.etName.getText()));
        assertEquals("WT-200", shown.binding.etEquipmentNum.getText().toString());
        assertEquals("4", shown.binding.etNumber.getText().toString());
        assertEquals("东区配电站", shown.binding.etElectricityName.getText().toString());
        assertEquals(View.VISIBLE, shown.binding.image1.getVisibility());
        assertEquals(View.VISIBLE, shown.binding.image2.getVisibility());
        assertEquals(View.VISIBLE, shown.binding.image3.getVisibility());
    }

    /**
     * Confirms the date the latest dialog holds, which is the day it opened with. It then idles
     * the main looper so the chosen date is handled before the next step.
     */
    private static void pickToday() {
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the list to hold the one row with that name and taps its detail link. */
    private static void clickRow(ListView list, String name) throws Exception {
        // Exactly one row is required, so any other record in the list makes the wait fail rather
        // than being skipped.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // With no view to reuse, the adapter builds a fresh row, and that row's click listeners
        // are the ones exercised.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(name, ((android.widget.TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.findViewById(R.id.tv_updata).performClick();
    }
}
