/*
 * Walks the custody and account-management screens down to their detail screens and back. It also
 * checks that the trusteeship screen's four tabs switch its pager and highlight only the chosen
 * tab. Each navigation step is checked through the intent the screen starts, using is, which
 * asserts the target class and hands the intent back.
 */
package com.renravex.ehome.operations;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.activity.CustodyDetails02Activity;
import com.renravex.ehome.activity.CustodyListActivity;
import com.renravex.ehome.activity.ManagementDetailsActivity;
import com.renravex.ehome.activity.ManagementListActivity;
import com.renravex.ehome.activity.MyAccountManagementActivity;
import com.renravex.ehome.activity.MyMaintenanceActivity;
import com.renravex.ehome.activity.TrusteeshipActivity;
import com.renravex.ehome.fragments.Trusteeship04Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ManagementTest extends Units {

    @Test
    public void theCustodyListOpensItsDetailAndComesBack() throws Exception {
        register("13700000401", "pw13700000401");
        signIn("13700000401", "pw13700000401");
        MyMaintenanceActivity host = Robolectric.buildActivity(MyMaintenanceActivity.class).setup().get();
        CustodyListActivity list = open(host, R.id.tv_accountDetails, CustodyListActivity.class);
        CustodyDetails02Activity detail = open(list, R.id.btn_custodyDetails, CustodyDetails02Activity.class);
        // btnPrevious is called directly with a null view, so the back handler must not use its
        // argument.
        detail.btnPrevious(null);
        is(CustodyListActivity.class, started(detail));
    }

    @Test
    public void accountManagementOpensFromTheMyTabDownToTheDetail() throws Exception {
        register("13700000411", "pw13700000411");
        // Unlike the custody test, this one reaches the screen from the My tab of the main screen.
        MainActivity main = myTab("13700000411", "pw13700000411");
        MyAccountManagementActivity account = open(main, R.id.ll_my_account_management, MyAccountManagementActivity.class);
        ManagementListActivity list = open(account, R.id.tv_accountDetails, ManagementListActivity.class);
        ManagementDetailsActivity detail = open(list, R.id.btn_managementDetails, ManagementDetailsActivity.class);
        detail.btnPrevious(null);
        is(ManagementListActivity.class, started(detail));
    }

    /** Nothing in the first commit starts this screen; its back button returns to the home tab. */
    @Test
    public void trusteeshipShowsEachOfItsFourTabs() throws Exception {
        TrusteeshipActivity host = Robolectric.buildActivity(TrusteeshipActivity.class).setup().get();
        ViewPager pager = host.findViewById(R.id.viewpager);
        int[] tabs = {R.id.classTab01, R.id.classTab02, R.id.classTab03, R.id.classTab04};
        // Walking from the last tab down means each click after the first must move the pager to a
        // different item.
        for (int i = tabs.length - 1; i >= 0; i--) {
            host.findViewById(tabs[i]).performClick();
            assertEquals(i, pager.getCurrentItem());
            for (int t = 0; t < tabs.length; t++) {
                // Only the clicked tab takes the colour #ff5918; every other tab must be white.
                assertEquals(t == i ? Color.parseColor("#ff5918") : Color.WHITE,
                        ((TextView) host.findViewById(tabs[t])).getCurrentTextColor());
            }
            // On the fourth tab the test also looks up that tab's fragment through page.
            if (i == 3) page(host, Trusteeship04Fragment.class);
        }
        host.btnPrevious(null);
        Intent home = is(MainActivity.class, started(host));
        // Returns to the main screen with the fragment extra set to 1; 0 is only the default when
        // the extra is absent.
        assertEquals(1, home.getIntExtra("fragment", 0));
    }

    /**
     * Asserts that the intent targets the given screen and returns it for further checks.
     */
    private static Intent is(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
