/*
 * Drives the app's request layer through the splash screen's server-time request and the login
 * form, against a test server that records each request and answers per path. The tests check the
 * signing and session headers and that a good reply stores the "sys" time. They also check that an
 * error code shows the server's message and stores nothing, and that two logged-out codes each
 * post one "loginOut" event.
 */
package com.dalrania.security1.api;

import com.dalrania.security1.AppTest;
import com.dalrania.security1.ui.common.SplashActivity;
import com.dalrania.security1.utils.PreferencesManager;
import com.dalrania.security1.utils.SignUtils;
import com.dalrania.security1.utils.UserUtil;
import com.dalrania.security1.weight.baserx.RxManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.functions.Consumer;
import server.Req;
import server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** UserApi through SplashActivity's time request (and the login form) against the server replacement. */
public class UserApiTest extends AppTest {
    private static final String TIME = "/api/tools/server/timestamp";

    /** Settles until the condition holds (a reply can be slow to come), at most about 10 s. */
    private static void until(BooleanSupplier condition) {
        // The condition is checked before each pause, so a true one costs nothing; on timeout this
        // just returns and the caller's assertion fails.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) settle(100);
    }

    @Test
    public void requestsAreSignedAndCarryTheSessionAndCode200Reaches4002() {
        login("zhangsan", "123456");
        Req r = server.last;
        assertEquals("zhangsan", r.p("loginId"));
        // The signature is recomputed from the captured params and the request's own timestamp and
        // nonce headers, so the app and SignUtils.sign must agree on all three.
        assertEquals(SignUtils.sign(r.params, "", r.header("timestamp"), r.header("nonce"), 0), r.header("sign"));
        assertEquals(32, r.header("nonce").length());
        // The timestamp must parse as a long and sit within 60 of Req.now().
        assertTrue(Math.abs(Long.parseLong(r.header("timestamp")) - Req.now()) < 60);
        server.on(TIME, q -> Req.now());   // the time path now needs a valid token
        launch(SplashActivity.class);
        until(() -> PreferencesManager.getInstance().getLong("sys", 0) > 0);
        // Read only after "sys" is set, so the last recorded request is the time request, not the
        // login.
        r = server.last;
        assertEquals(UserUtil.getUserToken(), r.header("token"));
        assertEquals("1", r.header("userId"));
        assertTrue(PreferencesManager.getInstance().getLong("sys", 0) > 0);   // stored by handleMsg on 4002
    }

    @Test
    public void otherCodesReach4001WithTheServerMessage() {
        server.open(TIME, q -> {
            throw new Server.Fail(500, "服务器维护中");
        });
        launch(SplashActivity.class);
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("服务器维护中", ShadowToast.getTextOfLatestToast());
        assertEquals(0, PreferencesManager.getInstance().getLong("sys", 0));
    }

    @Test
    public void loggedOutCodesPostLoginOut() {
        List<String> events = new ArrayList<>();
        RxManager rx = new RxManager();
        // The cast gives the method reference a target type; each posted value lands in events.
        rx.on("loginOut", (Consumer<String>) events::add);
        server.on(TIME, q -> Req.now());   // no token: the server answers 1001
        launch(SplashActivity.class);
        until(() -> events.size() == 1);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        server.open(TIME, q -> {
            throw new Server.Fail(1007, "账号已在其他设备登录");
        });
        // A second code, 1007, must post loginOut again, taking the count from 1 to 2.
        launch(SplashActivity.class);
        until(() -> events.size() == 2);
        assertEquals(2, events.size());
        rx.clear();
    }
}
