/*
 * Registers each kind of account through the register select screen: personal, company with its
 * licence and ID photos, and a sub-account under a chosen unit. Each run reads the code issued for
 * the phone, confirms the success dialog, returns to login and then checks the result on the
 * server. One more test shows that choosing a kind without ticking the agreement only brings up a
 * dialog.
 */
package com.renravex.ehome.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renravex.ehome.AppTest;
import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.activity.RegisterSelectActivity;
import com.renravex.ehome.mvvm.view.CompanyPersonalRegisterActivity;
import com.renravex.ehome.mvvm.view.CompanyRegisterActivity;
import com.renravex.ehome.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RegisterTest extends AppTest {

    /** Login → 注册 → the select screen with the agreement ticked, then the given entry. */
    private static Intent chooseKind(int entry) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.btnRegister(null);
        RegisterSelectActivity select = Robolectric.buildActivity(RegisterSelectActivity.class, started(login)).setup().get();
        // Ticks the agreement; without it, choosing a kind shows a dialog and starts nothing, as
        // the last test checks.
        select.findViewById(R.id.tv_text).performClick();
        select.findViewById(entry).performClick();
        return started(select);
    }

    @Test
    public void aPersonalAccountIsCreatedAndSignsIn() throws Exception {
        String phone = "13100000001";
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, chooseKind(R.id.tv_personal)).setup().get();
        setText(reg, R.id.txtPhone, phone);
        reg.btnGetValidate(null);
        // The code is typed only once the server has issued one for this phone.
        waitFor(() -> codeFor(phone) != null);
        setText(reg, R.id.txtVerificationCode, codeFor(phone));
        setText(reg, R.id.password, "pw0001");
        reg.btnRegister(reg.findViewById(R.id.password));
        waitFor(() -> dialogText().contains("创建账号成功。"));
        clickDialog("确定");
        assertEquals(LoginActivity.class.getName(), started(reg).getComponent().getClassName());

        assertEquals(MainActivity.class.getName(), signIn(phone, "pw0001").getComponent().getClassName());
    }

    @Test
    public void aCompanyAccountIsSentWithItsLicenceAndIdPhotos() throws Exception {
        String phone = "13100000002";
        CompanyRegisterActivity reg = Robolectric.buildActivity(CompanyRegisterActivity.class, chooseKind(R.id.tv_enterprise)).setup().get();
        setText(reg, R.id.phone, phone);
        reg.findViewById(R.id.btn_get_code).performClick();
        waitFor(() -> codeFor(phone) != null);
        setText(reg, R.id.et_code, codeFor(phone));
        setText(reg, R.id.et_companyName, "测试J-A电气有限公司");
        setText(reg, R.id.et_Name, "张工");
        setText(reg, R.id.et_password, "pw0002");
        setText(reg, R.id.et_password_again, "pw0002");
        // Three pictures are attached; the server must afterwards hold both ID card images for the
        // account.
        for (int image : new int[]{R.id.image01, R.id.image02, R.id.image03}) pickPicture(reg, reg.findViewById(image));
        reg.findViewById(R.id.btn_submit).performClick();
        // Company and sub-accounts end in a "pending review" message rather than the personal
        // account's message.
        waitFor(() -> dialogText().contains("注册成功\n正在审核"));
        clickDialog("确定");
        assertEquals(LoginActivity.class.getName(), started(reg).getComponent().getClassName());

        // The new company must appear in the unit list, which is fetched without a token.
        assertTrue(post("queryUnits", null).toString().contains("测试J-A电气有限公司"));
        JsonObject me = myInfo(phone, "pw0002");
        assertFalse(me.get("idcardFont").isJsonNull());
        assertFalse(me.get("idcardBack").isJsonNull());
        endCountdown(reg, reg.findViewById(R.id.btn_get_code));
    }

    @Test
    public void aSubAccountJoinsTheChosenUnit() throws Exception {
        String phone = "13100000003";
        CompanyPersonalRegisterActivity reg = Robolectric.buildActivity(CompanyPersonalRegisterActivity.class,
                chooseKind(R.id.tv_enterprise_person)).setup().get();
        Spinner units = reg.findViewById(R.id.spinner_select_company);
        waitFor(() -> units.getAdapter() != null);
        assertEquals("请选择上级单位", units.getAdapter().getItem(0));
        // Item 0 is the prompt, so real units start at 1; choosing index 2 must give unit id 2, as
        // checked below.
        assertEquals("江苏明远电气安装有限公司", units.getAdapter().getItem(2));
        units.setSelection(2);
        setText(reg, R.id.phone, phone);
        TextView getCode = reg.findViewById(R.id.btnGetValidateCode);
        getCode.performClick();
        // The countdown text shows that the code was sent, so it can be read at once.
        waitFor(() -> getCode.getText().toString().endsWith("s后可获取"));
        setText(reg, R.id.validateCode, codeFor(phone));
        setText(reg, R.id.et_realname, "李四");
        setText(reg, R.id.et_address, "南京市");
        setText(reg, R.id.et_password1, "pw0003");
        setText(reg, R.id.et_password_again1, "pw0003");
        reg.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> dialogText().contains("注册成功\n正在审核"));
        clickDialog("确定");
        assertEquals(LoginActivity.class.getName(), started(reg).getComponent().getClassName());

        assertEquals(2, myInfo(phone, "pw0003").get("unitId").getAsInt());
        endCountdown(reg.companyPersonalRegisterVm, getCode);
    }

    @Test
    public void theAgreementMustBeTickedFirst() throws Exception {
        // Built without an intent, and the agreement is left unticked.
        RegisterSelectActivity select = Robolectric.buildActivity(RegisterSelectActivity.class).setup().get();
        select.findViewById(R.id.tv_personal).performClick();
        assertTrue(dialogText().contains("请先同意注册协议和派单协议"));
        assertEquals(null, shadowOf(select).getNextStartedActivity());
    }

    private static JsonObject myInfo(String phone, String password) throws Exception {
        // Signing in first makes appToken belong to this account when its info is fetched.
        signIn(phone, password);
        return userInfo(appToken());
    }
}
