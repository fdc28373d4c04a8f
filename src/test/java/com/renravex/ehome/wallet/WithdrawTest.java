/*
 * Robolectric tests of withdrawing to a bound account and of binding Alipay or WeChat accounts by
 * verification code. withdrawals opens the withdrawal screen from the wallet and waits until the
 * masked phone has loaded. sendCode presses the screen's code button and polls codeFor until the
 * server has issued a new code for that receiver. Each test that sends a code from a screen ends
 * by calling endCountdown on that screen's code button.
 */
package com.renravex.ehome.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renravex.ehome.R;
import com.renravex.ehome.activity.AlipayActivity;
import com.renravex.ehome.activity.WeChatActivity;
import com.renravex.ehome.activity.WithdrawalsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WithdrawTest extends Wallets {

    private static WithdrawalsActivity withdrawals(String phone) throws Exception {
        WithdrawalsActivity w = open(wallet(phone), R.id.withdrawal_button, WithdrawalsActivity.class);
        // An empty tv_tel means the account's data has not arrived yet.
        waitFor(() -> !text(w, R.id.tv_tel).isEmpty());
        return w;
    }

    /** Clicks the code button and returns the new code the server sent to receiver. */
    private static String sendCode(android.app.Activity a, String receiver) throws Exception {
        // Keeps the previous code so that an older one, such as one sent by an earlier sendSms
        // call, is not taken as the new code; a repeated equal code is not accepted as new.
        String before = codeFor(receiver);
        a.findViewById(R.id.verification_code_button).performClick();
        waitFor(() -> codeFor(receiver) != null && !codeFor(receiver).equals(before));
        return codeFor(receiver);
    }

    @Test
    public void aWithdrawalToTheBoundAlipayLowersTheBalance() throws Exception {
        String token = newAccount("13400000021");
        topUp(token, "80");
        // Binds Alipay through the server: sendType 4 sends a code to the Alipay number, which the
        // binding call then uses.
        post("sendSms", token, "phoneNumber", "13400000029", "sendType", "4");
        post("alipayBinding", token, "alipay", "13400000029", "encyalipay", "13400000029", "code", codeFor("13400000029"), "userName", "张三");

        WithdrawalsActivity w = withdrawals("13400000021");
        waitFor(() -> text(w, R.id.tv_binding_alipay).equals("13400000029"));
        // The middle four digits of the phone are masked: 13400000021 becomes 134****0021.
        assertEquals("134****0021", text(w, R.id.tv_tel));
        assertEquals("80.0", text(w, R.id.tv_available_amount));
        setText(w, R.id.et_amount_money, "30");
        // The withdrawal code goes to the account's own phone, not to the Alipay number.
        setText(w, R.id.et_verification_code, sendCode(w, "13400000021"));
        w.findViewById(R.id.submit_button).performClick();
        waitFor(() -> dialogText().contains("提现成功"));
        // The balance falls from 80 to 50 after withdrawing 30.
        waitFor(() -> text(w, R.id.tv_available_amount).equals("50.0"));
        assertEquals(50.0, userInfo(appToken()).get("money").getAsDouble(), 0);
        // The 30 withdrawn moves into frozenMoney rather than vanishing.
        assertEquals(30.0, userInfo(appToken()).get("frozenMoney").getAsDouble(), 0);
        endCountdown(w, w.findViewById(R.id.verification_code_button));
    }

    @Test
    public void anUnboundAccountIsSentToBinding() throws Exception {
        newAccount("13400000022");
        WithdrawalsActivity w = withdrawals("13400000022");
        w.findViewById(R.id.verification_code_button).performClick();
        // Newlines are stripped before the dialog text is compared.
        assertEquals("|请先绑定提现账号|取消|确定|", dialogText().replace("\n", ""));
        open(w, R.id.ll_WeChat, WeChatActivity.class);
        open(withdrawals("13400000022"), R.id.ll_Alipay, AlipayActivity.class);
    }

    @Test
    public void bindingAnAlipayAccountBySmsCode() throws Exception {
        newAccount("13400000023");
        AlipayActivity a = open(withdrawals("13400000023"), R.id.ll_Alipay, AlipayActivity.class);
        setText(a, R.id.et_alipay_account, "13400000028");
        setText(a, R.id.et_again_alipay_account, "13400000028");
        setText(a, R.id.et_alipay_name, "李四");
        // When binding, the code goes to the Alipay account being bound.
        setText(a, R.id.et_verification_code, sendCode(a, "13400000028"));
        a.findViewById(R.id.submit_button).performClick();
        waitFor(() -> dialogText().contains("绑定成功"));
        assertEquals("13400000028", data(post("userIsBind", appToken())).get("alipay").getAsString());
        clickDialog("确定");
        // Confirming the success dialog starts the withdrawal screen.
        assertEquals(WithdrawalsActivity.class.getName(), started(a).getComponent().getClassName());
        endCountdown(a, a.findViewById(R.id.verification_code_button));
    }

    @Test
    public void anAlipayEmailCodeMustMatch() throws Exception {
        newAccount("13400000024");
        AlipayActivity a = open(withdrawals("13400000024"), R.id.ll_Alipay, AlipayActivity.class);
        setText(a, R.id.et_alipay_account, "pay13400000024@mail.example");
        setText(a, R.id.et_again_alipay_account, "pay13400000024@mail.example");
        setText(a, R.id.et_alipay_name, "王五");
        // With an email as the Alipay account, the code is sent to that address.
        String code = sendCode(a, "pay13400000024@mail.example");
        // Picks a wrong code that surely differs from the real one (111111 if the real code is
        // 000000), then retries with the right code without sending a new one.
        setText(a, R.id.et_verification_code, code.equals("000000") ? "111111" : "000000");
        a.findViewById(R.id.submit_button).performClick();
        waitFor(() -> dialogText().contains("验证码错误"));
        setText(a, R.id.et_verification_code, code);
        a.findViewById(R.id.submit_button).performClick();
        waitFor(() -> dialogText().contains("绑定成功"));
        assertEquals("pay13400000024@mail.example", data(post("userIsBind", appToken())).get("alipay").getAsString());
        endCountdown(a, a.findViewById(R.id.verification_code_button));
    }

    @Test
    public void bindingAWeChatAccount() throws Exception {
        newAccount("13400000025");
        WeChatActivity wx = open(withdrawals("13400000025"), R.id.ll_WeChat, WeChatActivity.class);
        setText(wx, R.id.et_wechat_account, "wx_13400000025");
        setText(wx, R.id.et_again_wechat_account, "wx_13400000025");
        setText(wx, R.id.et_wechat_name, "赵六");
        setText(wx, R.id.et_verification_code, sendCode(wx, "wx_13400000025"));
        wx.findViewById(R.id.btn_submit_button).performClick();
        // WeChat reports success with a toast rather than a dialog, and its submit button has its
        // own id.
        waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("wx_13400000025", data(post("queryUserIsBindWechat", appToken())).get("wechatpay").getAsString());
        // The WeChat screen closes itself after a successful binding.
        assertTrue(wx.isFinishing());
        endCountdown(wx, wx.findViewById(R.id.verification_code_button));
    }
}
