/*
 * Shows one news item as a web page inside a WebView. The base class drives the steps: findView
 * binds the WebView and the back row, and initData applies the web settings before loading a page.
 * The page path ends with the user id and news id read from Sp storage. setListener sends taps on
 * the back row to the normal back navigation.
 */
package com.renravex.ehome.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.renravex.ehome.R;
import com.renravex.ehome.base.BaseActivity;
import com.renravex.ehome.ui.release.ReleaseActivity;
import com.renravex.ehome.util.Sp;

public class NewsDetActivity extends BaseActivity {


    private LinearLayout linearLayout;
    private WebView webView;

    @Override
    protected int GetLayout() {
        return R.layout.activity_news_webview;
    }

    @Override
    protected void findView() {
        //获取WebView控件
        webView = findViewById(R.id.web_view);
        linearLayout = findViewById(R.id.back);
    }

    @Override
    protected void initData() {
        // The settings go on before loadUrl so that the first load already runs with JavaScript,
        // zoom and the cache mode below.
        initWenViewSetting();

        getIntent();
        String newsId = new Sp(this).getString("newsId");
        String userId = new Sp(this).getString("userId");

        // The user id comes first and the news id second, so user "u1" and news "n7" give a path
        // ending in /informationPage/u1/n7.
        String url = "http://203.0.113.10:5882/lgehome/bbs/informationPage/" + userId + "/" + newsId;
        Log.e("url网址", url);
        webView.loadUrl(url);
    }

    private void initWenViewSetting() {
        // 设置WenView属性
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); //支持js
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        // In this mode a cached copy is shown whenever one exists, even if it has expired, and the
        // network is used only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//设置缓存
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
    }

    @Override
    protected void setListener() {
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    /**
     * Opens ReleaseActivity on top without finishing this screen, so back returns here.
     */
    public void btnPrevious(View view) {
        Intent intent = new Intent(NewsDetActivity.this, ReleaseActivity.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
