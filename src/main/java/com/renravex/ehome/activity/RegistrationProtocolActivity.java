/*
 * A BaseActivity subclass that fills in its hooks. GetLayout supplies the layout, findView binds
 * the WebView and the back view, initData loads the page, and setListener makes the back view
 * close this screen.
 */
package com.renravex.ehome.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseActivity;

/**
 * Shows the agreement page given in the "url" extra.
 */
public class RegistrationProtocolActivity extends BaseActivity {

    private LinearLayout back;
    private WebView webView;

    @Override
    protected int GetLayout() {
        return R.layout.activity_news_webview;
    }

    @Override
    protected void findView() {
        webView = findViewById(R.id.web_view);
        back = findViewById(R.id.back);
    }

    @Override
    protected void initData() {
        // UTF-8 is the fallback encoding for pages that declare none.
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void setListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish closes only this activity, which returns to whatever screen opened it.
                finish();
            }
        });
    }
}
