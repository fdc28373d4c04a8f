/*
 * Works on the account screen of a new signed-in account. It checks the profile fields and an
 * avatar upload recorded on the server. It covers a password change that then signs in, and the
 * local and server-side refusals that leave the old password valid. Logout clears the token and
 * returns to the main screen's my tab.
 */
package com.renravex.ehome.ui.my.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.renravex.ehome.AppTest;
import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.ui.my.settings.password.EditLoginPasswordActivity;
import com.renravex.ehome.util.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTest {

    /** My tab → 个人信息 of a new signed-in account. */
    private static AccountActivity account(String phone, String password) throws Exception {
        register(phone, password);
        return open(myTab(phone, password), R.id.ll_information, AccountActivity.class);
    }

    @Test
    public void theProfileShowsAndANewAvatarIsUploaded() throws Exception {
        AccountActivity account = account("13100000021", "pw0021");
        TextView phone = account.findViewById(R.id.phone);
        // The profile loads after the screen opens, so the test waits for the phone number;
        // contentEquals compares the CharSequence directly.
        waitFor(() -> "13100000021".contentEquals(phone.getText()));
        // The default nickname is "用户" plus the last four digits of the phone.
        assertEquals("用户0021", ((TextView) account.findViewById(R.id.nick_name)).getText().toString());

        pickPicture(account, account.findViewById(R.id.headImg));
        waitFor(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server's user info must now hold a head photo.
        assertFalse(userInfo(appToken()).get("headPhoto").isJsonNull());
    }

    @Test
    public void thePasswordIsChangedAndTheNewOneSignsIn() throws Exception {
        AccountActivity account = account("13100000022", "pw0022");
        account.findViewById(R.id.ll_login_pwd).performClick();
        EditLoginPasswordActivity edit = Robolectric.buildActivity(EditLoginPasswordActivity.class, started(account)).setup().get();
        type(edit, "pw0022", "new0022", "new0022");
        // A successful change returns to the account screen.
        assertEquals(AccountActivity.class.getName(), started(edit).getComponent().getClassName());

        assertEquals(MainActivity.class.getName(), signIn("13100000022", "new0022").getComponent().getClassName());
    }

    @Test
    public void passwordChangesAreCheckedHereAndByTheServer() throws Exception {
        AccountActivity account = account("13100000023", "pw0023");
        account.findViewById(R.id.ll_login_pwd).performClick();
        EditLoginPasswordActivity edit = Robolectric.buildActivity(EditLoginPasswordActivity.class, started(account)).setup().get();
        type(edit, "", "new0023", "new0023");
        // An empty old password is refused locally by a toast, with no wait.
        assertEquals("请输入原始密码", ShadowToast.getTextOfLatestToast());
        type(edit, "pw0023", "new0023", "other");
        // A confirmation that differs from the new password is also refused locally.
        assertEquals("确认密码与新密码不一致", ShadowToast.getTextOfLatestToast());
        type(edit, "wrong", "new0023", "new0023");
        // A wrong old password is only caught by the server, so the test waits for its toast.
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(edit).getNextStartedActivity());
        // After all three refusals the original password must still sign in.
        assertEquals(MainActivity.class.getName(), signIn("13100000023", "pw0023").getComponent().getClassName());
    }

    @Test
    public void loggingOutForgetsTheTokenAndReturnsToTheMyTab() throws Exception {
        AccountActivity account = account("13100000024", "pw0024");
        account.findViewById(R.id.btn_logout).performClick();
        Intent main = started(account);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The extra 5 is what this test expects for the my tab.
        assertEquals(5, main.getIntExtra("fragment", 0));
        // The stored token is cleared to an empty string.
        assertEquals("", SpUtils.getString(account, "token"));
    }

    private static void type(EditLoginPasswordActivity edit, String old, String fresh, String again) {
        ((TextView) edit.findViewById(R.id.ti_old_pwd)).setText(old);
        ((TextView) edit.findViewById(R.id.ti_new_pwd)).setText(fresh);
        ((TextView) edit.findViewById(R.id.ti_ensure_new_pwd)).setText(again);
        // Clicking the button runs the checks on all three fields together.
        edit.findViewById(R.id.btn_editpwd).performClick();
    }
}
