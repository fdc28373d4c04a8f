package com.renravex.ehome.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.renravex.ehome.R;
import com.renravex.ehome.activity.RechargeActivity;
import com.renravex.ehome.bean.ApplyBean;
import com.renravex.ehome.ui.my.myOrder.MyOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;

public class RechargeTest extends Wallets {

    /**
     * Opens top-up from the wallet, types the amount and submits. The payment choice then becomes
     * the latest dialog.
     */
    private static RechargeActivity recharge(String phone, String amount) throws Exception {
        RechargeActivity recharge = open(wallet(phone), R.id.recharge_button, RechargeActivity.class);
        setText(recharge, R.id.et_money, amount);
        recharge.findViewById(R.id.btn_recharge).performClick();
        return recharge;
    }

    @Test
    public void anAlipayTopUpStaysUnpaidAndTheAppSaysSo() throws Exception {
        newAccount("13400000011");
        RechargeActivity recharge = recharge("13400000011", "25");
        // No PayTask result was set, so the Alipay call reports failure and the balance stays 0.0.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_zhifubao).performClick();
        waitFor(() -> dialogText().contains("支付失败"));
        assertEquals("0.0", userInfo(appToken()).get("money").getAsString());
    }

    @Test
    public void aPaidAlipayTopUpRaisesTheBalance() throws Exception {
        newAccount("13400000012");
        RechargeActivity recharge = recharge("13400000012", "25");
        // 9000 is Alipay's success status. It makes the app confirm the payment with the server
        // instead of reporting failure.
        PayTask.setNextResult(Map.of("resultStatus", "9000", "result", "", "memo", ""));
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_zhifubao).performClick();
        waitFor(() -> dialogText().contains("正在确认支付结果"));
        ApplyBean order = ReflectionHelpers.getField(recharge, "applyBean");
        // The balance is credited only on the server's notify call. It is sent here by hand with
        // the app's order number under the key wxOrder.
        post("api/alipay/notify", null, "wxOrder", order.getData().getOrderNo());

        // Runs main-thread work posted within the next two seconds, so a delayed re-check of the
        // order can see it paid.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> dialogText().contains("充值成功"));
        assertEquals("25.0", userInfo(appToken()).get("money").getAsString());
        clickDialog("确定");
        assertEquals(MyOrderActivity.class.getName(), started(recharge).getComponent().getClassName());
    }

    @Test
    public void aWeChatTopUpWithNoWeChatHerePaysNothing() throws Exception {
        newAccount("13400000013");
        RechargeActivity recharge = recharge("13400000013", "12.5");
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_weixin).performClick();
        // The WeChat order number is set once the server answers, and there is no accessor, so it
        // is read by reflection.
        waitFor(() -> ReflectionHelpers.getField(recharge, "wxPayNo") != null);
        String no = ReflectionHelpers.getField(recharge, "wxPayNo");
        assertEquals("fail", post("api/wxpay/queryUserWXCStatus", appToken(), "orderNo", no).get("data").getAsString());
        // Without WeChat on the device the attempt fails silently: no toast and no credit.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("0.0", userInfo(appToken()).get("money").getAsString());
    }

    @Test
    public void aWeChatTopUpGoesOutInWholeFen() throws Exception {
        newAccount("13400000014");
        RechargeActivity recharge = recharge("13400000014", "18.8");
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_weixin).performClick();
        waitFor(() -> ReflectionHelpers.getField(recharge, "wxPayNo") != null);
        post("api/alipay/notify", null, "wxOrder", ReflectionHelpers.getField(recharge, "wxPayNo"));
        assertEquals("18.8", userInfo(appToken()).get("money").getAsString());
    }
}
