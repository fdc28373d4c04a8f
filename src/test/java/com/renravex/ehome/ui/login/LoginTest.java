/*
 * Checks the login screen. A registered account reaches the main screen and leaves a token behind.
 * Empty fields are refused at once with a dialog, and a wrong password is refused after the server
 * answers. No screen is launched when sign-in is refused.
 */
package com.renravex.ehome.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.renravex.ehome.AppTest;
import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class LoginTest extends AppTest {

    @Test
    public void aRegisteredAccountSignsInAndOpensTheMainScreen() throws Exception {
        register("13800000001", "secret1");
        Intent main = signIn("13800000001", "secret1");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNotNull(appToken());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() throws Exception {
        register("13800000002", "secret2");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.btnLogin(null);
        // With both fields empty the check is local, so the message is shown without waiting.
        assertEquals("请输入账号密码", messageOf(ShadowAlertDialog.getLatestAlertDialog()));

        ((EditText) login.findViewById(R.id.username)).setText("13800000002");
        ((EditText) login.findViewById(R.id.password)).setText("wrong");
        login.btnLogin(null);
        // A wrong password is judged by the server, so the test waits and only requires the
        // message to mention 密码.
        waitFor(() -> messageOf(ShadowAlertDialog.getLatestAlertDialog()).contains("密码"));
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    private static String messageOf(AlertDialog dialog) {
        // String.valueOf turns a missing message into "null" instead of throwing, and trim drops
        // surrounding whitespace.
        return String.valueOf(shadowOf(dialog).getMessage()).trim();
    }
}
