/*
 * Robolectric tests of the real-name check. The first goes from the My tab through the identity
 * hub to RealNameAuthenticationActivity, submits, and checks the server's user record and the name
 * shown on the My tab. The second reaches the hub from OrderActivity through SkillActivity and
 * back, so it lands on AddCodeActivity, and checks that form's refusals.
 */
package com.renravex.ehome.skills;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.renravex.ehome.AppTest;
import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.activity.AddCodeActivity;
import com.renravex.ehome.activity.RealNameAuthenticationActivity;
import com.renravex.ehome.ui.index.order.OrderActivity;
import com.renravex.ehome.ui.my.identity.AuthenticationActivity;
import com.renravex.ehome.ui.my.identity.skill.SkillActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RealNameTest extends AppTest {
    /**
     * Shared by both tests as an accepted id number; the one at 416 differs only in its last
     * character and is refused.
     */
    static final String ID = "11010519491231002X";

    @Test
    public void nameIdAndPhotoAreCheckedByTheServerAndTheUserIsRealNamed() throws Exception {
        register("13500000201", "pw0201");
        MainActivity main = myTab("13500000201", "pw0201");
        AuthenticationActivity identity = open(main, R.id.ll_authentication, AuthenticationActivity.class);
        RealNameAuthenticationActivity form = open(identity, R.id.ll_real_name, RealNameAuthenticationActivity.class);
        ((EditText) form.findViewById(R.id.ti_real_name)).setText("张三");
        ((EditText) form.findViewById(R.id.ti_id_card)).setText(ID);
        takePhoto(form, form.findViewById(R.id.iv_head_photo), "selfie");
        form.findViewById(R.id.btn_upload).performClick();
        waitFor(() -> "认证成功".equals(dialogMessage()));
        clickDialog("确定");
        // Confirming the success dialog has to start AuthenticationActivity again.
        assertEquals(AuthenticationActivity.class.getName(), started(form).getComponent().getClassName());

        JsonObject me = userInfo(appToken());
        assertEquals(1, me.get("isRealName").getAsInt());
        assertEquals("张三", me.get("realName").getAsString());
        assertEquals(ID, me.get("idcardNumber").getAsString());
        // Signing in afresh reloads the My tab, where user_name must now show the real name.
        MainActivity again = myTab("13500000201", "pw0201");
        waitFor(() -> "张三".equals(text(again, R.id.user_name)));
    }

    @Test
    public void theCardFormFromTheCertificatesHubRefusesAnEmptyNameABadIdAndNoPhoto() throws Exception {
        register("13500000202", "pw0202");
        MainActivity main = myTab("13500000202", "pw0202");
        OrderActivity hub = open(main, R.id.ll_my_maintenance, OrderActivity.class);
        SkillActivity skills = open(open(hub, R.id.addCode, AuthenticationActivity.class), R.id.ll_skill, SkillActivity.class);
        // Going back through btnPrevious returns "card" to the hub. Opening AddCodeActivity below
        // shows that the extra survived, because the hub picks that form only when "card" is
        // "true".
        skills.btnPrevious(null);
        AuthenticationActivity identity = Robolectric.buildActivity(AuthenticationActivity.class, started(skills)).setup().get();
        AddCodeActivity form = open(identity, R.id.ll_real_name, AddCodeActivity.class);
        EditText name = form.findViewById(R.id.et_real_name), id = form.findViewById(R.id.et_id_code);
        form.findViewById(R.id.btn_upload).performClick();
        assertEquals("姓名不能为空", dialogMessage());
        clickDialog("确定");
        name.setText("李四");
        id.setText("110105194912310021");
        form.findViewById(R.id.btn_upload).performClick();
        assertEquals("身份证格式错误,请确认", dialogMessage());
        clickDialog("确定");
        id.setText(ID);
        form.findViewById(R.id.btn_upload).performClick();
        assertEquals("请上传照片", dialogMessage());
        // After three refusals the user is still not real-named.
        assertEquals(0, userInfo(appToken()).get("isRealName").getAsInt());
    }
}
