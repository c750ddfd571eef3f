/*
 * Shows a web page whose address and header text arrive as the intent extras "url" and "title".
 * onInitView sets up the title bar, whose left button closes the activity, then prepares the
 * WebView and loads the address.
 */
package com.dalrania.security1.ui.common;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.weight.MyTitleView;

/**
 * 网页：标题取 extra "title"，在 WebView 中打开 extra "url"（如 file:///android_asset/app.html）。
 */
public class WebviewUrlsActivity extends BaseActivity {

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_webview_urls;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        MyTitleView topTitle = findViewById(R.id.top_title);
        // A missing title extra gives an empty header instead of passing null to the title view.
        topTitle.setTitle(title == null ? "" : title);
        topTitle.setBgColor(2, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                finish();
            }
        });
        WebView webview = findViewById(R.id.webview);
        // A plain WebViewClient keeps page navigations inside this WebView instead of handing them
        // to an external browser.
        webview.setWebViewClient(new WebViewClient());
        webview.getSettings().setJavaScriptEnabled(true);
        // If the url extra is missing or empty, nothing is loaded and the page stays blank.
        if (!StringUtil.isNullOrEmpty(url)) {
            webview.loadUrl(url);
        }
    }
}
