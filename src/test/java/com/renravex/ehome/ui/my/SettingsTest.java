package com.renravex.ehome.ui.my;

import static org.junit.Assert.assertTrue;


import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.ui.Screens;
import com.renravex.ehome.ui.my.settings.about.AboutActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingsTest extends Screens {

    @Test
    public void settingsOfferFeedbackAndAboutLeadsToTheAgreements() throws Exception {
        MainActivity main = myTab("13100000031", "pw0031");
        main.findViewById(R.id.ll_account_setting).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, started(main)).setup().get();

        settings.findViewById(R.id.ll_repaire).performClick();
        assertTrue(dialogText().contains("上传本地日志文件"));
        clickDialog("确定");

        settings.findViewById(R.id.ll_about).performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, started(settings)).setup().get();
        about.findViewById(R.id.about_protocal).performClick();
        assertTrue(agreementPage(started(about)).contains("派单服务协议"));
        about.findViewById(R.id.about_privacy).performClick();
        assertTrue(agreementPage(started(about)).contains("用户注册协议"));
    }
}
