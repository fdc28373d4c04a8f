/*
 * From the my tab's settings, the feedback entry offers to upload the local log file. The about
 * screen's two links each open an agreement page whose fetched content must contain the expected
 * title: about_protocal leads to 派单服务协议 and about_privacy to 用户注册协议.
 */
package com.renravex.ehome.ui.my;

import static org.junit.Assert.assertTrue;

import com.renravex.ehome.R;
import com.renravex.ehome.ui.Screens;
import com.renravex.ehome.ui.my.settings.about.AboutActivity;

import org.junit.Test;

public class SettingsTest extends Screens {

    @Test
    public void settingsOfferFeedbackAndAboutLeadsToTheAgreements() throws Exception {
        register("13100000031", "pw0031");
        SettingActivity settings = open(myTab("13100000031", "pw0031"), R.id.ll_account_setting, SettingActivity.class);

        settings.findViewById(R.id.ll_repaire).performClick();
        assertTrue(dialogText().contains("上传本地日志文件"));
        // The dialog is closed before the about screen is opened.
        clickDialog("确定");

        AboutActivity about = open(settings, R.id.ll_about, AboutActivity.class);
        about.findViewById(R.id.about_protocal).performClick();
        assertTrue(agreementPage(started(about)).contains("派单服务协议"));
        about.findViewById(R.id.about_privacy).performClick();
        assertTrue(agreementPage(started(about)).contains("用户注册协议"));
    }
}
