/*
 * Drives skill certification through the UI for a new account, going from the my tab to identity,
 * then skills, then the first skill's exam. A blank first attempt must land on the failed result
 * with its button row shown. A retake, reached from that result, then answers every question from
 * the answer key the server gives for skill "2", matched by question text, and must score 100.
 * Finally the account's certificate on the server must show the same pass and score.
 */
package com.renravex.ehome.skills;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renravex.ehome.AppTest;
import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.ui.my.identity.AuthenticationActivity;
import com.renravex.ehome.ui.my.identity.skill.SkillActivity;
import com.renravex.ehome.ui.my.identity.skill.exam.ExamActivity;
import com.renravex.ehome.ui.my.identity.skill.examres.ExamResActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.Map;

public class SkillExamTest extends AppTest {

    @Test
    public void aFailedExamOffersARetakeAndAPassIsRecorded() throws Exception {
        register("13500000501", "pw0501");
        MainActivity main = myTab("13500000501", "pw0501");
        AuthenticationActivity identity = open(main, R.id.ll_authentication, AuthenticationActivity.class);
        SkillActivity skills = open(identity, R.id.ll_skill, SkillActivity.class);
        ListView list = skills.findViewById(R.id.lv_skill);
        // The adapter appears only once the skill list has loaded, so reading item 0 before this
        // point would fail.
        waitFor(() -> list.getAdapter() != null);
        assertEquals("电工维修", list.getAdapter().getItem(0));
        shadowOf(list).performItemClick(0);
        Intent exam = started(skills);
        // The exam is tied to skill "2", and the answer key for the retake is fetched with this
        // same id.
        assertEquals("2", exam.getStringExtra("skill_id"));

        ExamActivity blank = Robolectric.buildActivity(ExamActivity.class, exam).setup().get();
        // Question titles read "number、text", so a "1、" prefix shows the paper has loaded and its
        // first question is on screen.
        waitFor(() -> title(blank).startsWith("1、"));
        // Nothing is checked before submitting, so this attempt is expected to fail.
        ExamResActivity failed = submit(blank);
        assertEquals("认证失败", ((TextView) failed.findViewById(R.id.tv_result)).getText().toString());
        assertEquals(View.VISIBLE, failed.findViewById(R.id.ll_button).getVisibility());

        failed.btnStartExam(null);
        ExamActivity retake = Robolectric.buildActivity(ExamActivity.class, started(failed)).setup().get();
        waitFor(() -> title(retake).startsWith("1、"));
        Map<String, String> key = answers("2");
        // One pass per entry in the key, so the exam must show exactly that many questions, one
        // per page; with 3 entries, next is pressed twice.
        for (int i = 0; i < key.size(); i++) {
            // Drops the "number、" prefix: for "12、…" indexOf gives 2 and the rest of the title is
            // the key lookup.
            String answer = key.get(title(retake).substring(title(retake).indexOf('、') + 1));
            ViewGroup options = retake.findViewById(R.id.ll_auth_exam_content);
            // A multi-answer such as "A/C" splits into letters, and each option view is found by
            // its letter tag, so several boxes get checked.
            for (String letter : answer.split("/")) ((CompoundButton) options.findViewWithTag(letter)).setChecked(true);
            // Next is skipped on the last question so its choices are still on screen when the
            // paper is submitted.
            if (i < key.size() - 1) retake.findViewById(R.id.btn_next).performClick();
        }
        ExamResActivity passed = submit(retake);
        assertEquals("认证通过", ((TextView) passed.findViewById(R.id.tv_result)).getText().toString());
        assertEquals("100", ((TextView) passed.findViewById(R.id.tv_score)).getText().toString());
        // The server's record must agree with the result screen: the first certificate in the list
        // is marked 1 with score 100.
        JsonObject mine = post("querySkillCertificateByUserId", appToken()).getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(1, mine.get("isAuthe").getAsInt());
        assertEquals(100, mine.get("score").getAsInt());
    }

    /**
     * Reads the current question heading, which still carries the number prefix.
     */
    private static String title(ExamActivity exam) {
        return ((TextView) exam.findViewById(R.id.tv_auth_exam_title)).getText().toString();
    }

    /** Presses 交卷, confirms, and opens the result screen the exam starts. */
    private static ExamResActivity submit(ExamActivity exam) throws Exception {
        // Submitting asks for confirmation, and only the dialog's positive button actually hands
        // the paper in.
        exam.btnSubmit(null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent result = started(exam);
        // Checks that the launched screen is the result screen before building it from that same
        // intent.
        assertEquals(ExamResActivity.class.getName(), result.getComponent().getClassName());
        return Robolectric.buildActivity(ExamResActivity.class, result).setup().get();
    }

    /** The answer key of a skill's exam, by question text, as the server keeps it. */
    private static Map<String, String> answers(String skillId) throws Exception {
        // The paper holds three question lists; each question's text is mapped to its answer
        // string.
        JsonObject paper = post("personTest", appToken(), "skillId", skillId).getAsJsonObject("data");
        Map<String, String> key = new HashMap<>();
        for (String list : new String[]{"signalList", "multiList", "judgeList"}) {
            for (JsonElement q : paper.getAsJsonArray(list)) {
                key.put(q.getAsJsonObject().get("queContent").getAsString(), q.getAsJsonObject().get("answer").getAsString());
            }
        }
        return key;
    }
}
