/*
 * Walks the certificate pages reached from the my tab: the hub screen and where its buttons lead,
 * the list of nine certificates, and the upload of one. Screens are opened by tapping and building
 * the started intent. Results are checked against the server's certificate list, and the log tags
 * waited on mark the app's list and upload responses.
 */
package com.renravex.ehome.skills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renravex.ehome.AppTest;
import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.activity.AddCodeActivity;
import com.renravex.ehome.mvvm.view.CertificationDetActivity;
import com.renravex.ehome.ui.index.order.OrderActivity;
import com.renravex.ehome.ui.index.order.certification.CertificationActivity;
import com.renravex.ehome.ui.index.order.operation.OperationActivity;
import com.renravex.ehome.ui.index.order.skill.SkillActivity;
import com.renravex.ehome.ui.my.identity.AuthenticationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class CertificatesTest extends AppTest {

    @Test
    public void theHubLeadsToCardCheckOperationSkillAndCertificates() throws Exception {
        register("13500000101", "pw0101");
        MainActivity main = myTab("13500000101", "pw0101");
        OrderActivity hub = open(main, R.id.ll_my_maintenance, OrderActivity.class);
        hub.findViewById(R.id.addCode).performClick();
        // The real-name button marks the intent with card "true" and closes the hub.
        Intent card = started(hub);
        assertEquals("true", card.getStringExtra("card"));
        assertTrue(hub.isFinishing());
        AuthenticationActivity identity = Robolectric.buildActivity(AuthenticationActivity.class, card).setup().get();
        open(identity, R.id.ll_real_name, AddCodeActivity.class);

        // Each path opens a fresh hub from the main screen, since the first one was finished.
        open(open(main, R.id.ll_my_maintenance, OrderActivity.class), R.id.operationId, OperationActivity.class);
        open(open(main, R.id.ll_my_maintenance, OrderActivity.class), R.id.skillId, SkillActivity.class);
        open(open(main, R.id.ll_my_maintenance, OrderActivity.class), R.id.uploadOperation, CertificationActivity.class);
    }

    @Test
    public void theNineCertificatesListWithTheirStateAndARowOpensItsUpload() throws Exception {
        register("13500000102", "pw0102");
        MainActivity main = myTab("13500000102", "pw0102");
        CertificationActivity list = open(open(main, R.id.ll_my_maintenance, OrderActivity.class),
                R.id.uploadOperation, CertificationActivity.class);
        // Waiting for this log entry keeps the row checks after the list response.
        waitFor(() -> !ShadowLog.getLogsForTag("测试证书返回").isEmpty());
        assertEquals("未认证", text(list, R.id.weihuText));
        JsonArray mine = certificates();
        // The server returns nine certificates for the new account.
        assertEquals(9, mine.size());

        list.findViewById(R.id.diyaId).performClick();
        Intent row = started(list);
        assertEquals(CertificationDetActivity.class.getName(), row.getComponent().getClassName());
        // Tapping diyaId passes index 1 and the JSON of the certificate at index 1 of the server's
        // list.
        assertEquals(1, row.getIntExtra("I", -1));
        assertTrue(row.getStringExtra("Data").contains("\"id\":" + mine.get(1).getAsJsonObject().get("id").getAsInt()));
    }

    @Test
    public void frontAndBackPhotosGoUpAsFrontAndBackAndTheRowIsUnderReview() throws Exception {
        register("13500000103", "pw0103");
        MainActivity main = myTab("13500000103", "pw0103");
        CertificationActivity list = open(open(main, R.id.ll_my_maintenance, OrderActivity.class),
                R.id.uploadOperation, CertificationActivity.class);
        waitFor(() -> !ShadowLog.getLogsForTag("测试证书返回").isEmpty());
        CertificationDetActivity upload = open(list, R.id.gaoyaId, CertificationDetActivity.class);
        takePhoto(upload, upload.findViewById(R.id.gaoyaPhotoPositive), "front of the HV card");
        // The back is taken twice; the second photo must replace the first.
        takePhoto(upload, upload.findViewById(R.id.gaoyaPhotoReverse), "an unclear back");
        takePhoto(upload, upload.findViewById(R.id.gaoyaPhotoReverse), "back of the HV card");
        upload.findViewById(R.id.submit_button).performClick();
        waitFor(() -> !ShadowLog.getLogsForTag("测试证件上传回调").isEmpty());

        // The certificate uploaded through the gaoyaId row is at index 0 of the server's list.
        JsonObject hv = certificates().get(0).getAsJsonObject();
        // isAuthentication 2 is the state that the list later shows as "审核中".
        assertEquals(2, hv.get("isAuthentication").getAsInt());
        assertEquals("front of the HV card", fetch(hv.get("picFront").getAsString()));
        assertEquals("back of the HV card", fetch(hv.get("picBack").getAsString()));

        upload.onBackPressed();
        // Going back starts the list screen again; building it from that intent shows the
        // refreshed states.
        CertificationActivity again = Robolectric.buildActivity(CertificationActivity.class, started(upload)).setup().get();
        waitFor(() -> "审核中".equals(text(again, R.id.gaoyaText)));
        // The untouched diyaId row stays unverified.
        assertEquals("未认证", text(again, R.id.diyaText));
    }

    private static JsonArray certificates() throws Exception {
        // One page of ten holds all nine certificates.
        return post("queryOperationCertification", appToken(), "current", "1", "pageSize", "10")
                .getAsJsonObject("data").getAsJsonArray("list");
    }
}
