/*
 * Covers the splash screen's routing: where skipping leads for a signed-out user and for each kind
 * of account, and that backing out starts nothing later. It also covers the first-run welcome and
 * consent path and the login page's link to the agreement page. The skip helper launches the
 * splash, taps skip and returns the class of the screen started next.
 */
package com.dalrania.security1.ui.common;

import android.content.Intent;
import android.webkit.WebView;

import com.dalrania.security1.AppTest;
import com.dalrania.security1.R;
import com.dalrania.security1.ui.TabsActivity;
import com.dalrania.security1.ui.TabsActivityPolice;
import com.dalrania.security1.ui.login.LoginActivity;
import com.dalrania.security1.ui.logistics.activity.LogisticsManagementActivity;
import com.dalrania.security1.utils.PreferencesManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashTest extends AppTest {

    /**
     * The splash must already be finishing after the tap; a next started intent must exist, since
     * its component is read without a check.
     */
    private static String skip() {
        SplashActivity a = launch(SplashActivity.class);
        tap(a, R.id.tv_skip);
        assertTrue(a.isFinishing());
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void splashSyncsTheServerTimeAndRoutesEachKindOfUser() {
        // Marks the first run as done, so the splash routes by login state instead of opening the
        // welcome screen as in the first-run test.
        PreferencesManager.getInstance().setFirstTime(false);
        assertEquals(LoginActivity.class.getName(), skip());
        // Up to 100 pauses of 100, about 10 s: the stored time can arrive after the routing check
        // above.
        for (int i = 0; i < 100 && PreferencesManager.getInstance().getLong("sys", 0) == 0; i++) settle(100);
        assertTrue(PreferencesManager.getInstance().getLong("sys", 0) > 0);
        // Each login switches the target: the ordinary user, police01 and houqin01 each get their
        // own host.
        login("zhangsan", "123456");
        assertEquals(TabsActivity.class.getName(), skip());
        login("police01", "123456");
        assertEquals(TabsActivityPolice.class.getName(), skip());
        login("houqin01", "123456");
        assertEquals(LogisticsManagementActivity.class.getName(), skip());
    }

    @Test
    public void backOnTheSplashOpensNothingLater() {
        PreferencesManager.getInstance().setFirstTime(false);
        launch(SplashActivity.class).onBackPressed();
        closeAll();
        // Advances three seconds of main-looper time, so a start that was only delayed, not
        // cancelled, would show up below.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(nextStarted());
    }

    @Test
    public void firstRunWelcomeAndConsentLeadToLogin() {
        launch(SplashActivity.class);
        Intent welcome = nextStarted();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        WelcomeActivity w = launch(WelcomeActivity.class, welcome);
        tap(w, R.id.welcome_start);
        PrivacyActivity p = launch(PrivacyActivity.class, nextStarted());
        assertEquals("file:///android_asset/app.html", shadowOf((WebView) p.findViewById(R.id.webview)).getLastLoadedUrl());
        tap(p, R.id.pop_agreement_agree);
        assertFalse(PreferencesManager.getInstance().getFirstTime());
        // Agreeing leaves both the first-time flag and the getProtcal flag false.
        assertFalse(PreferencesManager.getInstance().getProtcal());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(w.isFinishing());
    }

    @Test
    public void privacyLinkOpensTheAgreementPage() {
        LoginActivity a = launch(LoginActivity.class);
        tap(a, R.id.pass_code);
        WebviewUrlsActivity w = launch(WebviewUrlsActivity.class, nextStarted());
        assertEquals("隐私政策与用户协议", text(w, R.id.base_title_text));
        assertEquals("file:///android_asset/app.html", shadowOf((WebView) w.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
