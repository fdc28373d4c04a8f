/*
 * Exercises the electricity screen against the server API. Each test prepares an account, a
 * binding or payments with post calls, builds SellElectricityActivity via host and switches tabs
 * with tab. It then waits for the views to show what the server holds. info reads the account's
 * electricity record back for checks the screen does not show.
 */
package com.renravex.ehome.electricity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.data.BarData;
import com.google.gson.JsonObject;
import com.renravex.ehome.AppTest;
import com.renravex.ehome.R;
import com.renravex.ehome.mvvm.view.BindingDoorNoActivity;
import com.renravex.ehome.mvvm.view.SellElectricityActivity;
import com.renravex.ehome.mvvm.view.SellElectricityFragment01;
import com.renravex.ehome.mvvm.view.SellElectricityFragment02;
import com.renravex.ehome.mvvm.view.SellElectricityFragment03;
import com.renravex.ehome.mvvm.view.SellElectricityFragment04;
import com.renravex.ehome.mvvm.view.ToPayCostActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

public class ElectricityTest extends AppTest {

    /** The electricity screen, started as its host starts it. */
    static SellElectricityActivity host() {
        // This is an explicit intent with the application context and no extras. setup drives the
        // activity through create, start and resume, so its views exist on return.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SellElectricityActivity.class);
        return Robolectric.buildActivity(SellElectricityActivity.class, start).setup().get();
    }

    static <T extends Fragment> T tab(SellElectricityActivity a, int tab, Class<T> type) {
        a.findViewById(tab).performClick();
        // The click only schedules the fragment change. Idling the main looper runs it, so the new
        // fragment is in the manager before it is searched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The first added fragment of the requested type is returned. If the tab produced none,
        // the test fails with an AssertionError naming the type.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    static JsonObject info(String token) {
        try {
            return post("getMyElectricityInformation", token).getAsJsonObject("data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void anUnboundAccountIsSentToBindingAndABoundOneShowsNumberAndBalance() throws Exception {
        String token = newAccount("13600000101");
        SellElectricityActivity unbound = host();
        waitFor(() -> dialogText().contains("检测到您未绑定账户"));
        clickDialog("确定");
        // Confirming the dialog on the unbound screen starts the binding form, checked through the
        // intent that screen launched.
        assertEquals(BindingDoorNoActivity.class.getName(), started(unbound).getComponent().getClassName());

        post("bindingMyElectricity", token, "detailAddress", "江苏省", "homeNumber", "36000101");
        SellElectricityActivity bound = host();
        // Waiting on the number first means the balance is read only after the screen has filled
        // in.
        waitFor(() -> text(bound.getActivitySellElectricityBinding().tvNumber).equals("36000101"));
        assertEquals("-86.5", text(bound.getActivitySellElectricityBinding().tvMoney));
    }

    @Test
    public void aHouseholdNumberOfEightDigitsIsBound() throws Exception {
        String token = newAccount("13600000102");
        SellElectricityActivity unbound = host();
        waitFor(() -> dialogText().contains("检测到您未绑定账户"));
        clickDialog("确定");
        BindingDoorNoActivity form = Robolectric.buildActivity(BindingDoorNoActivity.class, started(unbound)).setup().get();
        Spinner province = form.findViewById(R.id.et_sub_account);
        // Position 2 is picked without animation, and the looper is idled so the selection
        // handling runs before submitting. The stored address checked at the end of the test is
        // that province's name.
        province.setSelection(2, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        TextView number = form.findViewById(R.id.et_user_name);
        number.setText("3600010");
        form.findViewById(R.id.btn_account_management).performClick();
        assertTrue(dialogText().contains("请输入正确户号"));
        clickDialog("取消");
        number.setText("36000102");
        form.findViewById(R.id.btn_account_management).performClick();
        waitFor(() -> dialogText().contains("绑定成功"));
        clickDialog("确定");
        assertEquals(SellElectricityActivity.class.getName(), started(form).getComponent().getClassName());
        assertEquals("36000102", info(token).get("homeNumber").getAsString());
        assertEquals("浙江省", info(token).get("address").getAsString());

        // A second account is registered, and a form built without an intent tries the number
        // bound above, which the server refuses as already bound.
        newAccount("13600000103");
        BindingDoorNoActivity other = Robolectric.buildActivity(BindingDoorNoActivity.class).setup().get();
        ((TextView) other.findViewById(R.id.et_user_name)).setText("36000102");
        other.findViewById(R.id.btn_account_management).performClick();
        waitFor(() -> dialogText().contains("该户号已被绑定"));
    }

    @Test
    public void monthlyUseShowsWhatWasPaidInTheChosenMonth() throws Exception {
        String token = newAccount("13600000104");
        post("bindingMyElectricity", token, "detailAddress", "安徽省", "homeNumber", "36000104");
        JsonObject bill = post("userPayElectricityBill", token, "electricMoney", "30");
        // Notifying with the order number settles the bill of 30, so the current month's total on
        // the first tab is 30.0.
        post("api/alipay/notify", null, "wxOrder", bill.getAsJsonObject("data").get("orderNo").getAsString());
        int year = LocalDate.now().getYear();

        SellElectricityActivity screen = host();
        SellElectricityFragment01 month = tab(screen, R.id.tab_01, SellElectricityFragment01.class);
        waitFor(() -> text(month.tvMoney).equals("30.0"));
        assertEquals(String.valueOf(year), month.spinner.getSelectedItem());
        assertEquals(screen.getColor(R.color.black), ((TextView) month.llMonth.getChildAt(0)).getCurrentTextColor());
        // Month values run 1 to 12, so value % 12 indexes the month after the current one. In
        // March (3) it clicks child 3, April; in December (12) it wraps to child 0, January.
        // Neither has payments, so the total drops to 0.0.
        month.llMonth.getChildAt(LocalDate.now().getMonthValue() % 12).performClick();
        waitFor(() -> text(month.tvMoney).equals("0.0"));
    }

    @Test
    public void theYearsUseShowsAsAChartAndATablePerYear() throws Exception {
        String token = newAccount("13600000107");
        post("bindingMyElectricity", token, "detailAddress", "安徽省", "homeNumber", "36000107");
        int year = LocalDate.now().getYear();
        SellElectricityActivity screen = host();
        SellElectricityFragment02 chart = tab(screen, R.id.tab_02, SellElectricityFragment02.class);
        // The chart opens on the year before the current one, and its data must be set before
        // january can read it.
        waitFor(() -> text(chart.title02).equals((year - 1) + "年") && chart.barChart.getData() != null);
        assertEquals(212f, january(chart.barChart.getData()), 0);
        chart.title02.performClick();
        // Clicking the title moves the chart to another year, whose January bar is 220 instead of
        // 212.
        waitFor(() -> january(chart.barChart.getData()) == 220f);

        SellElectricityFragment03 table = tab(screen, R.id.tab_03, SellElectricityFragment03.class);
        ListView rows = table.getView().findViewById(R.id.listView);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 12);
        table.title03.performClick();
        // After the title click, the table's totals must match the server's figures for two years
        // back. The expected strings use Java's double formatting, so a sum of 2540 is expected as
        // 2540.0.
        JsonObject before = post("getMyElectricityCost", token, "year", String.valueOf(year - 2)).getAsJsonObject("data");
        waitFor(() -> text(table.getView().findViewById(R.id.tv_AllNumber))
                .equals("年度累计电量为： " + before.get("sumConsumption").getAsDouble() + " 千瓦时"));
        assertEquals("年度累计电费为： " + before.get("sumElecMoney").getAsDouble() + " 元", text(table.getView().findViewById(R.id.tv_AllMoney)));
    }

    static float january(BarData data) {
        // Returns the y value of the first entry in the first data set, or -1 while no data is
        // set, so the waitFor conditions need no null check.
        return data == null ? -1 : data.getDataSets().get(0).getValues().get(0).getY();
    }

    @Test
    public void theBillIsLeftUnpaidByAlipayAndNothingOwedIsSaid() throws Exception {
        String token = newAccount("13600000105");
        post("bindingMyElectricity", token, "detailAddress", "安徽省", "homeNumber", "36000105");
        SellElectricityActivity screen = host();
        SellElectricityFragment01 month = tab(screen, R.id.tab_01, SellElectricityFragment01.class);
        // The submit button on the monthly tab opens the payment screen, and the intent it sent is
        // reused to build that screen.
        month.getView().findViewById(R.id.tv_submit).performClick();
        Intent open = started(screen);
        assertEquals(ToPayCostActivity.class.getName(), open.getComponent().getClassName());

        ToPayCostActivity pay = Robolectric.buildActivity(ToPayCostActivity.class, open).setup().get();
        TextView amount = pay.findViewById(R.id.tv_money);
        waitFor(() -> text(amount).equals("86.5"));
        assertEquals("36000105", text(pay.findViewById(R.id.tv_no)));
        pay.findViewById(R.id.submit_button).performClick();
        waitFor(() -> dialogText().contains("支付失败"));
        assertEquals(-86.5, info(token).get("electricityBalance").getAsDouble(), 0);

        // The order number comes from the bill the pay screen created, so the notify below settles
        // exactly that order.
        String orderNo = pay.toPayCostVm.getUserPayElectricityBillBean().getData().getOrderNo();
        post("api/alipay/notify", null, "wxOrder", orderNo);
        ToPayCostActivity settled = Robolectric.buildActivity(ToPayCostActivity.class).setup().get();
        waitFor(() -> text(settled.findViewById(R.id.tv_money)).equals("0.0"));
        settled.findViewById(R.id.submit_button).performClick();
        assertTrue(dialogText().contains("当前没有需要缴费的账单"));
    }

    @Test
    public void aFaultIsReportedWithAPhoto() throws Exception {
        newAccount("13600000106");
        SellElectricityActivity screen = host();
        SellElectricityFragment04 form = tab(screen, R.id.tab_04, SellElectricityFragment04.class);
        android.view.View page = form.requireView();
        // fields and ids are parallel arrays: the text at index i goes into the view at ids[i].
        String[] fields = {"张师傅", "13600000106", "36000106", "浙江省杭州市", "文三路1号", "楼道总闸跳闸，无法合闸"};
        int[] ids = {R.id.tv_name, R.id.tv_phone, R.id.tv_number, R.id.tv_address, R.id.tv_address_det, R.id.tv_content};
        for (int i = 0; i < ids.length; i++) ((TextView) page.findViewById(ids[i])).setText(fields[i]);
        page.findViewById(R.id.btn_submit).performClick();
        // With every text field filled but no picture, submitting prompts for a fault photo.
        assertTrue(dialogText().contains("请上传故障图片"));
        clickDialog("确定");

        pickPicture(screen, page.findViewById(R.id.image1));

        page.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> dialogText().contains("报修成功"));
        clickDialog("确定");
        assertEquals(SellElectricityActivity.class.getName(), started(screen).getComponent().getClassName());
    }

    @Test
    public void theFaultFormChecksThePhoneAndTheHouseholdNumber() throws Exception {
        newAccount("13600000108");
        SellElectricityActivity screen = host();
        android.view.View page = tab(screen, R.id.tab_04, SellElectricityFragment04.class).requireView();
        // The phone has five digits and the household number seven, while the eight-character name
        // does not cause the first complaint.
        String[] fields = {"张师傅张师傅张师", "12345", "3600010", "浙江省杭州市", "文三路1号", "楼道总闸跳闸"};
        int[] ids = {R.id.tv_name, R.id.tv_phone, R.id.tv_number, R.id.tv_address, R.id.tv_address_det, R.id.tv_content};
        for (int i = 0; i < ids.length; i++) ((TextView) page.findViewById(ids[i])).setText(fields[i]);
        page.findViewById(R.id.btn_submit).performClick();
        // The phone is reported first. Each later submit fixes one field and brings up the next
        // check: the household number, then the missing photo.
        assertTrue(dialogText(), dialogText().contains("请输入正确手机号"));
        clickDialog("确定");

        ((TextView) page.findViewById(R.id.tv_phone)).setText("13600000108");
        page.findViewById(R.id.btn_submit).performClick();
        assertTrue(dialogText(), dialogText().contains("请输入正确户号"));
        clickDialog("确定");

        ((TextView) page.findViewById(R.id.tv_number)).setText("36000108");
        page.findViewById(R.id.btn_submit).performClick();
        assertTrue(dialogText(), dialogText().contains("请上传故障图片"));
    }
}
