package com.renravex.ehome.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.ui.Screens;
import com.renravex.ehome.ui.my.settings.AccountActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class UpdateTest extends Screens {

    /** The server's latest version is the one the app is (1.0.1), so neither check offers an update. */
    @Test
    public void noNewerVersionOffersNoUpdate() throws Exception {
        assertEquals("1.0.1", post("getVersion", null).getAsJsonObject("data")
                .getAsJsonObject("appVersion").get("versionCode").getAsString());
        register("13100000051", "pw0051");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn("13100000051", "pw0051")).setup().get();
        settle();
        assertFalse(shownDialogsText().contains("检测到最新版本"));
        assertFalse(main.isFinishing());

        main.findViewById(R.id.my_tab).performClick();
        settle();
        main.findViewById(R.id.ll_information).performClick();
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, started(main)).setup().get();
        account.findViewById(R.id.ll_upgrade).performClick();
        waitFor(() -> "没有更新!!!".equals(ShadowToast.getTextOfLatestToast()));
    }
}
