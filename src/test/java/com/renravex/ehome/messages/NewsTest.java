/*
 * Logs in through the main screen and switches to the news tab. It checks that the list holds four
 * posts and that the second row's title matches. Tapping that row must open NewsDetActivity, whose
 * WebView loads the server's page for that post.
 */
package com.renravex.ehome.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.renravex.ehome.AppTest;
import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.activity.BBSFragment;
import com.renravex.ehome.activity.NewsDetActivity;
import com.renravex.ehome.util.Sp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class NewsTest extends AppTest {

    @Test
    public void theNewsTabListsPostsAndOpensOnesPageFromTheServer() throws Exception {
        register("13600000021", "pw0021");
        MainActivity main = mainScreen("13600000021", "pw0021");
        main.findViewById(R.id.address_book_tab).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.frameLayout_container) instanceof BBSFragment);
        BBSFragment news = (BBSFragment) main.getSupportFragmentManager().findFragmentById(R.id.frameLayout_container);
        ListView list = news.getView().findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        // getView with no recycled view builds the row straight from the adapter, so its texts can
        // be read and its item clicked without layout.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("配电房安全检查清单（2024版）", ((TextView) row.findViewById(R.id.list02_content)).getText().toString());

        NewsDetActivity page = open(main, row.findViewById(R.id.list02), NewsDetActivity.class);
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        String userId = new Sp(RuntimeEnvironment.getApplication()).getString("userId");
        // The page address ends with the userId stored in Sp and post number 2, as the second row
        // sits at adapter position 1.
        assertEquals("http://203.0.113.10:5882/lgehome/bbs/informationPage/" + userId + "/2", url);
        assertTrue(fetch(url).contains("<h2>配电房安全检查清单（2024版）</h2>"));
    }
}
