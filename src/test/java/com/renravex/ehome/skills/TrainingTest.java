/*
 * Exercises the training centre opened from the home tab. It covers switching between the three
 * tabs, the preset counts of the random paper and the back action. It also covers the video list:
 * an unfiltered load, a search that narrows it, and rows that hold two videos each and open the
 * player. Each test signs up its own phone number, with the password derived from it.
 */
package com.renravex.ehome.skills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renravex.ehome.AppTest;
import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.activity.TrainingActivity;
import com.renravex.ehome.mvvm.view.VideoListActivity;
import com.renravex.ehome.util.Sp;
import com.renravex.ehome.video.VideoDetailActivity;

import org.junit.Test;

public class TrainingTest extends AppTest {

    /** The training centre, opened from the home tab of a new signed-in account. */
    private static TrainingActivity trainingCentre(String phone) throws Exception {
        // The password is "pw" plus the digits after the seventh character: "13500000801" gives
        // "0801", so "pw0801".
        register(phone, "pw" + phone.substring(7));
        MainActivity main = mainScreen(phone, "pw" + phone.substring(7));
        // The training entry is clicked from the home tab, so that tab is selected first.
        main.findViewById(R.id.home_tab).performClick();
        return open(main, R.id.tv_training, TrainingActivity.class);
    }

    @Test
    public void theTrainingCentreSwitchesBetweenItsThreeTabs() throws Exception {
        TrainingActivity training = trainingCentre("13500000801");
        ViewPager pager = training.findViewById(R.id.viewpager);
        // Tabs 01–03 map to pager pages 0–2.
        training.findViewById(R.id.classTab02).performClick();
        assertEquals(1, pager.getCurrentItem());
        ((RadioButton) training.findViewById(R.id.rb_random)).setChecked(true);
        // Choosing the random mode shows preset counts of 20 single-choice and 40 multiple-choice
        // questions.
        assertEquals("20", ((EditText) training.findViewById(R.id.et_singleChoice)).getText().toString());
        assertEquals("40", ((EditText) training.findViewById(R.id.et_multipleChoice)).getText().toString());
        training.findViewById(R.id.classTab03).performClick();
        assertEquals(2, pager.getCurrentItem());
        training.findViewById(R.id.classTab01).performClick();
        assertEquals(0, pager.getCurrentItem());

        training.btnPrevious(null);
        // getIntExtra falls back to 0, so a result of 1 proves the extra was set.
        assertEquals(1, started(training).getIntExtra("fragment", 0));
    }

    @Test
    public void aSearchedVideoOpensInThePlayer() throws Exception {
        TrainingActivity training = trainingCentre("13500000701");
        VideoListActivity videos = open(training, R.id.tv_video_list, VideoListActivity.class);
        ListView list = videos.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());

        ((EditText) videos.findViewById(R.id.et_search)).setText("急救");
        // A search replaces the adapter, so waiting for a different instance shows that the
        // results have arrived.
        ListAdapter all = list.getAdapter();
        videos.findViewById(R.id.btn_search).performClick();
        waitFor(() -> list.getAdapter() != all);
        assertEquals(1, list.getAdapter().getCount());
        // The row is built straight from the adapter rather than from the list's laid-out
        // children.
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("触电急救与心肺复苏", ((TextView) row.findViewById(R.id.tv_title)).getText().toString().trim());

        VideoDetailActivity player = open(videos, row.findViewById(R.id.item1), VideoDetailActivity.class);
        assertEquals("触电急救与心肺复苏", ((TextView) player.findViewById(R.id.tv_video_title)).getText().toString());
        assertTrue(((TextView) player.findViewById(R.id.tv_video_content)).getText().toString().contains("心肺复苏"));
        // Opening the player also stores the video's address under "url".
        assertEquals("https://images.example/video/first-aid.mp4", new Sp(videos).getString("url"));
    }

    @Test
    public void theFourthOfFourVideosShowsAndOpens() throws Exception {
        VideoListActivity videos = open(trainingCentre("13500000702"), R.id.tv_video_list, VideoListActivity.class);
        ListView list = videos.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null);
        // Rows hold two videos, as item1 and item2, so with four videos row 1 carries the third
        // and fourth; a visible item2 means the fourth is shown.
        android.view.View row = list.getAdapter().getView(1, null, list);
        assertEquals(android.view.View.VISIBLE, row.findViewById(R.id.item2).getVisibility());

        VideoDetailActivity player = open(videos, row.findViewById(R.id.item2), VideoDetailActivity.class);
        assertEquals("低压配电柜安装规范", ((TextView) player.findViewById(R.id.tv_video_title)).getText().toString());
    }
}
