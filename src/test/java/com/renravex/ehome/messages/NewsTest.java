package com.renravex.ehome.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.ui.Screens;
import com.renravex.ehome.activity.BBSFragment;
import com.renravex.ehome.activity.NewsDetActivity;
import com.renravex.ehome.util.Sp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class NewsTest extends Screens {

    @Test
    public void theNewsTabListsPostsAndOpensOnesPageFromTheServer() throws Exception {
        register("13600000021", "pw0021");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn("13600000021", "pw0021")).setup().get();
        main.findViewById(R.id.address_book_tab).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.frameLayout_container) instanceof BBSFragment);
        BBSFragment news = (BBSFragment) main.getSupportFragmentManager().findFragmentById(R.id.frameLayout_container);
        ListView list = news.getView().findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("配电房安全检查清单（2024版）", ((TextView) row.findViewById(R.id.list02_content)).getText().toString());

        row.findViewById(R.id.list02).performClick();
        Intent open = started(main);
        assertEquals(NewsDetActivity.class.getName(), open.getComponent().getClassName());
        NewsDetActivity page = Robolectric.buildActivity(NewsDetActivity.class, open).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        String userId = new Sp(RuntimeEnvironment.getApplication()).getString("userId");
        assertEquals("http://203.0.113.10:5882/lgehome/bbs/informationPage/" + userId + "/2", url);
        try (InputStream in = new URL(url).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html.contains("<h2>配电房安全检查清单（2024版）</h2>"));
        }
    }
}
