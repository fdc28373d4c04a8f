/*
 * Loads a web page whose url and title arrive as intent extras, showing the title above a WebView.
 * The optional source extra is kept in a field and later decides where the back button leads: the
 * about screen, or the main screen with a fragment extra of 1.
 */
package com.renravex.ehome.ui.webview;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseMvpActivity;
import com.renravex.ehome.ui.my.settings.about.AboutActivity;

/**
 * <p>描述：h5页面加载</p>
 */
public class WebviewActivity  extends BaseMvpActivity<WebviewPresenter, WebviewModel>
        implements WebviewContract.View {

    String source = "";
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.webview;
    }

    @Override
    protected void initViewAndEvents() {
        // Url and title are null when the extras are absent; they are passed on without checks.
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        String extraSource = getIntent().getStringExtra("source");
        // Null becomes empty so the switch below never receives null, which would throw
        // NullPointerException.
        source = extraSource == null ? "" : extraSource;
        LoadUrl(url, title);
    }

    public void btnPrevious(View view) {
        // A source other than "about" or empty matches no case, so the button then does nothing.
        switch (source){
            case "about":
                startActivity(new Intent(this, AboutActivity.class));
                overridePendingTransition(R.anim.fade_in,android.R.anim.slide_out_right);
                // Finishing after the start keeps this page from staying beneath the target; the
                // transition call above swaps in fade-in and slide-out-right animations.
                finish();
                break;
            case "":
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("fragment", 1);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in,android.R.anim.slide_out_right);
                finish();
                break;
        }
    }

    /**
     * 加载网页
     * @param url
     * @param title
     */
    private void LoadUrl(String url, String title) {
        Log.e("DDD","DDDD");
        ((TextView) findViewById(R.id.wv_title)).setText(title);
        ((WebView)findViewById(R.id.wv_webview)).loadUrl(url);
    }
}
