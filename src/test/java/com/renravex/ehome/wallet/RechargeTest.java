/*
 * Robolectric tests of wallet top-ups. The recharge helper opens the wallet, follows its recharge
 * button to RechargeActivity, types an amount and presses recharge, which leaves a dialog for
 * choosing the channel. Each test picks Alipay or WeChat in that dialog and checks the balance
 * through userInfo. A payment counts as made only when the test posts its order number to
 * "api/alipay/notify".
 */
package com.renravex.ehome.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.renravex.ehome.R;
import com.renravex.ehome.activity.MyWalletActivity;
import com.renravex.ehome.activity.RechargeActivity;
import com.renravex.ehome.bean.ApplyBean;
import com.renravex.ehome.ui.my.myOrder.MyOrderActivity;
import com.renravex.ehome.util.Sp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;

public class RechargeTest extends Wallets {

    /**
     * The controller is returned rather than the activity so a test can drive the lifecycle, as
     * the WeChat test does.
     */
    private static ActivityController<RechargeActivity> recharge(String phone, String amount) throws Exception {
        MyWalletActivity wallet = wallet(phone);
        wallet.findViewById(R.id.recharge_button).performClick();
        Intent next = started(wallet);
        assertEquals(RechargeActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<RechargeActivity> recharge = Robolectric.buildActivity(RechargeActivity.class, next).setup();
        setText(recharge.get(), R.id.et_money, amount);
        recharge.get().findViewById(R.id.btn_recharge).performClick();
        return recharge;
    }

    @Test
    public void anAlipayTopUpStaysUnpaidAndTheAppSaysSo() throws Exception {
        newAccount("13400000011");
        RechargeActivity recharge = recharge("13400000011", "25").get();
        // No PayTask result is set, and the dialog is expected to report 支付失败 while the balance
        // stays "0.0".
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_zhifubao).performClick();
        waitFor(() -> dialogText().contains("支付失败"));
        assertEquals("0.0", userInfo(appToken()).get("money").getAsString());
    }

    @Test
    public void aPaidAlipayTopUpRaisesTheBalance() throws Exception {
        newAccount("13400000012");
        RechargeActivity recharge = recharge("13400000012", "25").get();
        // Even with a success status the balance only moves after the notify post below; until
        // then the dialog waits on the server.
        PayTask.setNextResult(Map.of("resultStatus", "9000", "result", "", "memo", ""));
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_zhifubao).performClick();
        waitFor(() -> dialogText().contains("正在确认支付结果"));
        // The order number is read from the private applyBean field, because the app shows it
        // nowhere.
        ApplyBean order = ReflectionHelpers.getField(recharge, "applyBean");
        post("api/alipay/notify", null, "wxOrder", order.getData().getOrderNo());

        // Moves the main looper clock forward two seconds so that delayed posted work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> dialogText().contains("充值成功"));
        assertEquals("25.0", userInfo(appToken()).get("money").getAsString());
        clickDialog("确定");
        assertEquals(MyOrderActivity.class.getName(), started(recharge).getComponent().getClassName());
    }

    @Test
    public void aWeChatTopUpWithNoWeChatHerePaysNothing() throws Exception {
        newAccount("13400000013");
        ActivityController<RechargeActivity> controller = recharge("13400000013", "12.5");
        RechargeActivity recharge = controller.get();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_weixin).performClick();
        waitFor(() -> ReflectionHelpers.getField(recharge, "wxPayNo") != null);
        String no = ReflectionHelpers.getField(recharge, "wxPayNo");
        // For a recharge payment the server answers with the plain string "fail" while it is
        // unpaid; a work-order payment would give a status object instead.
        assertEquals("fail", post("api/wxpay/queryUserWXCStatus", appToken(), "orderNo", no).get("data").getAsString());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("0.0", userInfo(appToken()).get("money").getAsString());

        // A WeChat answer of paid (as WXPayEntryActivity stores it) is checked with the server, which says unpaid.
        new Sp(recharge).putString("payResult", "0");
        // Pausing and resuming makes the activity act on the stored payResult.
        controller.pause().resume();
        waitFor(() -> "充值失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed check the payment dialog is dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aWeChatTopUpGoesOutInWholeFen() throws Exception {
        newAccount("13400000014");
        RechargeActivity recharge = recharge("13400000014", "18.8").get();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_weixin).performClick();
        waitFor(() -> ReflectionHelpers.getField(recharge, "wxPayNo") != null);
        // The server divides wxRecharge amounts by 100, so a balance of "18.8" proves the app sent
        // 1880 fen for 18.8 yuan.
        post("api/alipay/notify", null, "wxOrder", ReflectionHelpers.getField(recharge, "wxPayNo"));
        assertEquals("18.8", userInfo(appToken()).get("money").getAsString());
    }
}
