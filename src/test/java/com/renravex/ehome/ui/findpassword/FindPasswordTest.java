/*
 * Covers a password reset started from the login screen. It asks for a reset code for the phone,
 * enters the code and a new password, and then checks which password signs in. With the right code
 * the new password works, and the flow returns to login after its success dialog. With a wrong
 * code the server reports an error and the old password still works.
 */
package com.renravex.ehome.ui.findpassword;

import static org.junit.Assert.assertEquals;

import android.widget.Button;
import android.widget.EditText;

import com.renravex.ehome.AppTest;
import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FindPasswordTest extends AppTest {

    /** Login → 忘记密码, with the phone typed and a reset code asked for. */
    private static FindPasswordActivity askCode(String phone) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.btnFindPwd(null);
        FindPasswordActivity find = Robolectric.buildActivity(FindPasswordActivity.class, started(login)).setup().get();
        ((EditText) find.findViewById(R.id.txt_phone)).setText(phone);
        Button getCode = find.findViewById(R.id.btn_get_validate_code);
        find.btnGetValidate(getCode);
        // The countdown text on the button appears once the request is accepted, after which the
        // code can be read for the phone.
        waitFor(() -> getCode.getText().toString().endsWith("秒后重新获取"));
        return find;
    }

    private static void reset(FindPasswordActivity find, String code, String password) {
        ((EditText) find.findViewById(R.id.txt_validate_code)).setText(code);
        ((EditText) find.findViewById(R.id.password)).setText(password);
        // The reset handler is given the password field as its view argument.
        find.btnFindPwd(find.findViewById(R.id.password));
    }

    @Test
    public void aForgottenPasswordIsResetAndTheNewOneSignsIn() throws Exception {
        register("13100000011", "old0011");
        FindPasswordActivity find = askCode("13100000011");
        reset(find, codeFor("13100000011"), "new0011");
        waitFor(() -> dialogText().contains("重置密码成功。"));
        clickDialog("确定");
        // Confirming the success dialog leads back to the login screen.
        assertEquals(LoginActivity.class.getName(), started(find).getComponent().getClassName());

        assertEquals(MainActivity.class.getName(), signIn("13100000011", "new0011").getComponent().getClassName());
    }

    @Test
    public void aWrongCodeLeavesThePasswordAsItWas() throws Exception {
        register("13100000012", "old0012");
        FindPasswordActivity find = askCode("13100000012");
        String code = codeFor("13100000012");
        // Chooses a code certain to differ from the real one: "111111" if the real code is
        // "000000", otherwise "000000".
        reset(find, code.equals("000000") ? "111111" : "000000", "new0012");
        waitFor(() -> dialogText().contains("验证码错误"));
        // The failed reset must leave the old password working.
        assertEquals(MainActivity.class.getName(), signIn("13100000012", "old0012").getComponent().getClassName());
    }
}
