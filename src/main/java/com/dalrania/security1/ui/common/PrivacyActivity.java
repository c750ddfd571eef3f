/*
 * Shows the privacy terms page from the app's assets in a WebView, with two buttons below it.
 * Agreeing records the choice in PreferencesManager, opens LoginActivity and closes this screen;
 * refusing only closes it. Clearing the first-time flag here is what makes SplashActivity skip
 * WelcomeActivity on later launches.
 */
package com.dalrania.security1.ui.common;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrania.base.manager.UiManager;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.ui.login.LoginActivity;
import com.dalrania.security1.utils.PreferencesManager;

import java.util.Map;

/**
 * 隐私政策
 */
public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webview;
    Map map;
    @BindView(R.id.pop_agreement_refuse)
    TextView popAgreementRefuse;
    @BindView(R.id.pop_agreement_agree)
    TextView popAgreementAgree;
    @BindView(R.id.pop_agreement_ll)
    LinearLayout popAgreementLl;

    @Override
    protected void onInitView() {
        super.onInitView();
        webview.setWebChromeClient(new WebChromeClient()); // 设置setWebChromeClient对象
        webview.setWebViewClient(new WebViewClient());
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true); // 开启Javascript
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存模式
        // 其他细节操作
        webSettings.setSupportZoom(true);//是否可以缩放，默认true
        webSettings.setBuiltInZoomControls(true);//是否显示缩放按钮，默认false
        webSettings.setDisplayZoomControls(false);//是否显示缩放按钮，默认false

        // The page is read from the APK assets folder, so it needs no network access even though
        // caching is turned off.
        webview.loadUrl("file:///android_asset/app.html");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.common_activity_privacy;
    }

    @OnClick({R.id.pop_agreement_refuse, R.id.pop_agreement_agree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pop_agreement_agree://同意
                // Posts the agreen event with the value cg through mRxManager before saving the
                // choice and leaving.
                mRxManager.post("agreen","cg");
                PreferencesManager.getInstance().setProtcal(false);
                PreferencesManager.getInstance().setFirstTime(false);
                UiManager.switcher(mContext, LoginActivity.class);
                // finish comes after the switch, so pressing Back in LoginActivity does not return
                // to the terms page.
                finish();
                break;
            case R.id.pop_agreement_refuse://拒绝
                finish();
                break;
        }
    }
}
