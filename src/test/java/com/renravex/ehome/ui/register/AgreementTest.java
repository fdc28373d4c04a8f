/*
 * Checks that agreement links open pages with the expected titles: both links on the register
 * select screen, and the dispatch link on the release tab of a signed-in account.
 */
package com.renravex.ehome.ui.register;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.renravex.ehome.R;
import com.renravex.ehome.activity.RegisterSelectActivity;
import com.renravex.ehome.ui.Screens;
import com.renravex.ehome.ui.login.LoginActivity;
import com.renravex.ehome.ui.release.ReleaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AgreementTest extends Screens {

    @Test
    public void theAgreementsOpenFromRegistrationAndRelease() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.btnRegister(null);
        Intent selectIntent = started(login);
        RegisterSelectActivity select = Robolectric.buildActivity(RegisterSelectActivity.class, selectIntent).setup().get();
        select.findViewById(R.id.tv_text1).performClick();
        assertTrue(agreementPage(started(select)).contains("用户注册协议"));
        // Opening an agreement finishes the select screen, so a fresh one is built from the same
        // intent for the second link.
        assertTrue(select.isFinishing());
        select = Robolectric.buildActivity(RegisterSelectActivity.class, selectIntent).setup().get();
        select.findViewById(R.id.tv_text2).performClick();
        assertTrue(agreementPage(started(select)).contains("派单服务协议"));

        register("13100000041", "pw0041");
        // The release tab is reached from the main screen, which needs a signed-in account.
        ReleaseActivity release = open(mainScreen("13100000041", "pw0041"), R.id.release_tab, ReleaseActivity.class);
        release.findViewById(R.id.tv_paidan).performClick();
        assertTrue(agreementPage(started(release)).contains("派单服务协议"));
    }
}
