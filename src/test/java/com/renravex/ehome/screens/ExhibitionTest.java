/*
 * Robolectric tests that drive exhibition publishing end to end. stepOne hosts ReleaseFragment to
 * reach step 1. publish fills step 1 and answers its picture picker with a file. submit presses
 * the booth form's button and reads the new id from the toast. rows pulls the server's stored data
 * by reflection for the checks. The other tests then open IndexNewsActivity for that id and fill
 * the ticket-booking and booth-application forms. Each next screen is built by the test from the
 * Intent that started(...) returns for the current one.
 */
package com.renravex.ehome.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renravex.ehome.AppTest;
import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.fragments.ReleaseFragment;
import com.renravex.ehome.ui.index.IndexApplyExhibitorsActivity;
import com.renravex.ehome.ui.index.IndexNewsActivity;
import com.renravex.ehome.ui.index.IndexTicketBookingActivity;
import com.renravex.ehome.ui.release.ReleaseActivity;
import com.renravex.ehome.ui.release.ReleaseBareLandNoActivity;
import com.renravex.ehome.ui.release.ReleaseBareLandYesActivity;
import com.renravex.ehome.ui.release.ReleaseNextActivity;
import com.renravex.ehome.ui.release.SelectPicActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

/** The exhibition forms: publishing (upload to 203.0.113.10), the detail, booking and application (192.168.0.111). */
public class ExhibitionTest extends AppTest {

    @Test
    public void anExhibitionWithoutBareLandIsPublishedAndShown() throws Exception {
        // "0" goes into et_bare_land_num, the last step-1 field; publish asserts that step 1 then
        // opens ReleaseBareLandNoActivity.
        Activity form = publish("博览会甲", "0", ReleaseBareLandNoActivity.class);
        setText(form, R.id.standardAllArea, "300");
        setText(form, R.id.standardAreaNum, "20");
        setText(form, R.id.standardAreaPrice, "150");
        String id = submit(form);

        IndexNewsActivity news = news(id, "博览会甲");
        assertEquals("杭州市", ((TextView) news.findViewById(R.id.cityId)).getText().toString());
        // assertEquals compares Objects here, so the stored value must be the String "20", not an
        // Integer.
        assertEquals("20", row("exhibitions", id).get("standardAreaNum"));
    }

    @Test
    public void anExhibitionWithBareLandSendsItsBareLandArea() throws Exception {
        // A bare-land value of "2" sends step 1 to ReleaseBareLandYesActivity.
        Activity form = publish("博览会乙", "2", ReleaseBareLandYesActivity.class);
        setText(form, R.id.standardAllArea, "500");
        setText(form, R.id.barestandardAllArea, "80");
        setText(form, R.id.barestandardAreaPrice, "90");
        Map<String, Object> e = row("exhibitions", submit(form));
        // The "80" typed in barestandardAllArea is expected under rawSpaceArea, and step 1's "2"
        // is expected under isRawSpace.
        assertEquals("80", e.get("rawSpaceArea"));
        assertEquals("2", e.get("isRawSpace"));
    }

    @Test
    public void aVisitorBooksATicketAndACompanyAppliesForABooth() throws Exception {
        newAccount("13900000803");
        // The signed-in user's id is captured so both appointments below can be checked against
        // it.
        String userId = userInfo(appToken()).get("id").getAsString();
        Activity form = publish("博览会丙", "0", ReleaseBareLandNoActivity.class);
        String id = submit(form);
        IndexNewsActivity news = news(id, "博览会丙");

        news.ticketBookingOnClick(null);
        Activity ticket = Robolectric.buildActivity(IndexTicketBookingActivity.class, started(news)).setup().get();
        setText(ticket, R.id.observerName, "王五");
        // "12345" has only five digits, so submitting must stop at a dialog and send nothing; the
        // 11-digit number after it passes.
        setText(ticket, R.id.telPhone, "12345");
        ((IndexTicketBookingActivity) ticket).personalSubmit(null);
        assertEquals("请填写正确的手机号。", dialogMessage());
        setText(ticket, R.id.telPhone, "13900000801");
        ((IndexTicketBookingActivity) ticket).personalSubmit(null);
        // The submission is asynchronous, so the test polls for the toast instead of checking
        // straight away.
        waitFor(() -> "提交完成".equals(ShadowToast.getTextOfLatestToast()));
        // The visitor booking is stored with exhibitionType "0"; the company application below
        // expects "1".
        assertEquals("0", appointment("13900000801").get("exhibitionType"));
        assertEquals(userId, appointment("13900000801").get("userId"));

        news.applyExhibitorsOnClick(null);
        Activity apply = Robolectric.buildActivity(IndexApplyExhibitorsActivity.class, started(news)).setup().get();
        setText(apply, R.id.companyName, "电力公司");
        ((IndexApplyExhibitorsActivity) apply).enterpriseSubmit(null);
        // With only the company name filled, the form refuses with this dialog.
        assertEquals("请完善信息。", dialogMessage());
        setText(apply, R.id.observerName, "赵六");
        setText(apply, R.id.observerPosition, "经理");
        setText(apply, R.id.officialWebsite, "www.example.com");
        setText(apply, R.id.standardNumText, "3");
        setText(apply, R.id.telPhone, "13900000802");
        // The earlier booking left "提交完成" as the latest toast; without this reset the waitFor
        // below would pass before this submission finishes.
        ShadowToast.reset();
        ((IndexApplyExhibitorsActivity) apply).enterpriseSubmit(null);
        waitFor(() -> "提交完成".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> a = appointment("13900000802");
        assertEquals("1", a.get("exhibitionType"));
        assertEquals("3", a.get("standardNum"));
        assertEquals(id, a.get("exhibitionId"));
        assertEquals(userId, a.get("userId"));
    }

    /** With bare land the form offers both booth kinds; a standard booth needs no bare-land area. */
    @Test
    public void aStandardBoothAtABareLandExhibitionNeedsNoArea() throws Exception {
        String id = submit(publish("博览会丁", "1", ReleaseBareLandYesActivity.class));
        IndexNewsActivity news = news(id, "博览会丁");
        news.applyExhibitorsOnClick(null);
        Activity apply = Robolectric.buildActivity(IndexApplyExhibitorsActivity.class, started(news)).setup().get();
        // Four required text fields get the same placeholder; the bare-land area field is left
        // empty on purpose.
        for (int f : new int[]{R.id.companyName, R.id.observerName, R.id.observerPosition, R.id.officialWebsite}) setText(apply, f, "甲");
        setText(apply, R.id.standardNumText, "2");
        setText(apply, R.id.telPhone, "13900000804");
        ShadowToast.reset();
        ((IndexApplyExhibitorsActivity) apply).enterpriseSubmit(null);
        waitFor(() -> "提交完成".equals(ShadowToast.getTextOfLatestToast()));
        // The appointment is saved without any bare-land area and is recorded with placeType "1".
        assertEquals("1", appointment("13900000804").get("placeType"));
    }

    /** Step 1's back starts the main screen with fragment 3: it opens the order form once, not again on each resume. */
    @Test
    public void backFromStepOneOpensTheOrderFormOnce() throws Exception {
        register("13900000805", "pw0805");
        signIn("13900000805", "pw0805");
        ReleaseNextActivity step1 = stepOne();
        step1.btnPrevious(null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, started(step1)).setup();
        // The pause/resume cycle runs onResume a second time, which is the moment a repeated
        // opening of the order form would show up.
        main.pause().resume();
        int forms = 0;
        // Drains every Intent the main screen started and counts only those aimed at
        // ReleaseActivity; implicit intents with no component are skipped.
        for (Intent i; (i = shadowOf(main.get()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && ReleaseActivity.class.getName().equals(i.getComponent().getClassName())) forms++;
        }
        assertEquals(1, forms);
    }

    /**
     * Step 1, filled with a picture from its picker; returns the booth form step 1 leads to.
     */
    private Activity publish(String name, String bareLandNum, Class<? extends Activity> next) throws Exception {
        ReleaseNextActivity step1 = stepOne();
        // The values line up with ids by index, 15 each; the last one, bareLandNum, decides which
        // booth form follows.
        String[] values = {name, "介绍", "浙江省", "杭州市", "西湖区", "文三路1号", "2030-05-01", "2030-05-03",
                "主办方", "承办方", "张三", "13900000800", "0", "50", bareLandNum};
        int[] ids = {R.id.et_expo_name, R.id.et_expo_introduce, R.id.et_sheng, R.id.et_shi, R.id.et_qu,
                R.id.et_detail_address, R.id.et_start_time, R.id.et_end_time, R.id.et_sponsor, R.id.et_contractor,
                R.id.et_contacts, R.id.et_contact_number, R.id.et_personal_price_num, R.id.et_personal_price,
                R.id.et_bare_land_num};
        for (int i = 0; i < ids.length; i++) setText(step1, ids[i], values[i]);
        // Tapping the publicity map must start SelectPicActivity for a result; the picker is never
        // really run.
        step1.findViewById(R.id.iv_publicity_map).performClick();
        Intent pick = shadowOf(step1).getNextStartedActivityForResult().intent;
        assertEquals(SelectPicActivity.class.getName(), pick.getComponent().getClassName());
        // A few bytes are written to the app's files dir so the returned "photo_path" names a file
        // that exists.
        File pic = new File(step1.getFilesDir(), "map.png");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // Sends the picker's answer back to step 1, carrying the file path in "photo_path".
        shadowOf(step1).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("photo_path", pic.getPath()));
        step1.btnNext(null);
        Intent intent = started(step1);
        // The booth form started by step 1 must be the class the caller expects, or the test fails
        // here.
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    /** Step 1 of the exhibition form, from ReleaseFragment hosted by a bare activity (no screen hosts it). */
    private static ReleaseNextActivity stepOne() throws Exception {
        // commitNow adds the fragment synchronously, so next_button exists before it is clicked.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ReleaseFragment()).commitNow();
        host.findViewById(R.id.next_button).performClick();
        return Robolectric.buildActivity(ReleaseNextActivity.class, started(host)).setup().get();
    }

    /** The exhibition's detail screen, once it shows the exhibition's name. */
    private static IndexNewsActivity news(String id, String name) throws Exception {
        IndexNewsActivity news = Robolectric.buildActivity(IndexNewsActivity.class,
                new Intent().putExtra("expoIdStr", id)).setup().get();
        // The detail loads asynchronously; contentEquals compares the String with the TextView's
        // CharSequence.
        waitFor(() -> name.contentEquals(((TextView) news.findViewById(R.id.exhibitionNameId)).getText()));
        return news;
    }

        /** Submits the booth form and returns the new exhibition's id from the server's answer shown in the toast. */
    private static String submit(Activity form) throws Exception {
        form.findViewById(R.id.submitButton).performClick();
        // The toast is expected both to contain "发布成功" and to parse as a JSON object with
        // data.exhibitionId; assertTrue prints the toast text when the first check fails.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("发布成功"));
        JsonObject answer = JsonParser.parseString(ShadowToast.getTextOfLatestToast()).getAsJsonObject();
        return answer.getAsJsonObject("data").get("exhibitionId").getAsString();
    }

    private static Map<String, Object> appointment(String phone) throws Exception {
        // Returns the first appointment with this phone; each test uses a different phone number.
        for (Map<String, Object> r : rows("appointments")) if (phone.equals(r.get("phone"))) return r;
        throw new AssertionError("no appointment for " + phone);
    }

    private static Map<String, Object> row(String table, String id) throws Exception {
        // Ids are compared as strings, so a stored number id 7 matches "7".
        for (Map<String, Object> r : rows(table)) if (id.equals(String.valueOf(r.get("id")))) return r;
        throw new AssertionError("no " + table + " " + id);
    }

    /** The server stand-in's stored rows (it runs in this JVM; its store is package-private). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> rows(String table) throws Exception {
        // invoke with a null receiver requires table to be static; setAccessible is needed because
        // the method is not public.
        java.lang.reflect.Method m = Class.forName("com.renravex.ehome.server.Store").getDeclaredMethod("table", String.class);
        m.setAccessible(true);
        return (List<Map<String, Object>>) m.invoke(null, table);
    }
}
