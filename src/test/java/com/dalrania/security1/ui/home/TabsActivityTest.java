/*
 * Opens the ordinary user's host after a login and checks its start-up work and its routing. On
 * start it must store the brand, show the unread count and sign in to IM with the user's nickname.
 * A higher server version brings an update offer whose download goes through the
 * install-permission setting to the package installer. Scanned codes come back from the camera
 * screen started for request 1000 and are routed by content; an expired token and a shouting event
 * each lead to their own screen.
 */
package com.dalrania.security1.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.dalrania.security1.AppTest;
import com.dalrania.security1.R;
import com.dalrania.security1.ui.TabsActivity;
import com.dalrania.security1.ui.home.activity.securitypatrol.SecurityPatrolListActivity;
import com.dalrania.security1.ui.home.activity.securitypatrol.SecurityPatrolVisitorActivity;
import com.dalrania.security1.ui.home.activity.shouting.ShoutingActivity;
import com.dalrania.security1.ui.login.LoginActivity;
import com.dalrania.security1.utils.PreferencesManager;
import com.dalrania.security1.weight.baserx.RxManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.mylhyl.acp.AcpActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ordinary user's host: start-up work (IM, brand, unread badge, version check) and the scan results it routes. */
public class TabsActivityTest extends AppTest {

    private TabsActivity open() {
        login("zhangsan", "123456");
        return launch(TabsActivity.class);
    }

    @Test
    public void startSignsInToImReadsBrandAndShowsUnreadBadge() {
        TabsActivity host = open();
        // -1 is only the default, so "0" proves the brand was written.
        assertEquals("0", PreferencesManager.getInstance().getString("brand", "-1"));
        // 3 system messages, 1 already read by user 1; no assistant messages for user 1
        assertEquals(View.VISIBLE, host.findViewById(R.id.news_num).getVisibility());
        assertEquals("2", text(host, R.id.news_num));
        // A one-slot array lets the anonymous callback hand the nickname back to the test.
        final String[] nick = new String[1];
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList("1"), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                nick[0] = infos.get(0).getNickName();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // Gives the callback time to run before the check.
        settle(100);
        assertEquals("张三", nick[0]);
    }

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() {
        // 2 is above the 1 that the next test shows offers nothing.
        server.store().section("version").put("versionCode", 2);
        server.store().section("version").put("androidPackagePath", "/static/touxiang.png");
        TabsActivity host = open();
        androidx.fragment.app.Fragment offer = host.getSupportFragmentManager().findFragmentByTag("versionDialog");
        offer.getView().findViewById(R.id.btn_right).performClick();
        // Leaves time for the download before the permission request is read.
        settle(1500);
        // no leave to install unknown apps yet: the system setting is asked for first (10086)
        org.robolectric.shadows.ShadowActivity.IntentForResult ask = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, ask.intent.getAction());
        assertEquals(10086, ask.requestCode);
        // The install permission is granted before the settings result is delivered, so the host
        // goes on to the installer.
        shadowOf(host.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(host).receiveResult(ask.intent, Activity.RESULT_OK, null);
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void sameVersionOffersNothing() {
        server.store().section("version").put("versionCode", 1);
        TabsActivity host = open();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("versionDialog"));
    }

    @Test
    public void scannedLoginCodeConfirmsWebLogin() {
        TabsActivity host = open();
        scan(host, "{\"type\":\"1\",\"code\":\"web-42\"}");
        tap(host, R.id.pop_scan_agree);
        // Status 3 on the web-42 row is what the confirm tap must leave in the server's qrLogins
        // rows.
        assertEquals(3, server.store().find("qrLogins", "uuid", "web-42").getIntValue("status"));
    }

    @Test
    public void scannedPatrolPointOpensItsTasks() {
        TabsActivity host = open();
        scan(host, "{\"type\":\"2\",\"code\":\"XC-1-004\"}");
        Intent list = nextStarted();
        assertEquals(SecurityPatrolListActivity.class.getName(), list.getComponent().getClassName());
        // Codes of type 2 are told apart by content: this one opens the patrol task list, while
        // FX-1-001 in the next test opens the visitor summary.
        assertEquals(1, list.getIntExtra("jumpType", 0));
    }

    @Test
    public void scannedInfoCardOpensVisitorSummary() {
        TabsActivity host = open();
        scan(host, "{\"type\":\"2\",\"code\":\"FX-1-001\"}");
        Intent card = nextStarted();
        assertEquals(SecurityPatrolVisitorActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("FX-1-001", card.getStringExtra("data"));
    }

    @Test
    public void scannedMeetingTextShowsMeeting() {
        TabsActivity host = open();
        scan(host, "HY-1-0001");
        // A plain, non-JSON code shows the meeting popup instead of starting a screen.
        assertNotNull(host.findViewById(R.id.pop_meeting_sign));
    }

    @Test
    public void expiredSessionLogsOutToLogin() {
        TabsActivity host = open();
        // the server no longer knows the session: its next reply is 1001
        PreferencesManager.getInstance().putString("userToken", "expired");
        // The request that the tap sends meets the bad token, and the intent started in reply is
        // the login screen.
        Intent next = tapRow(host.findViewById(R.id.recyclerview), 0);
        // true is the default, so false proves the flag was cleared.
        assertFalse(PreferencesManager.getInstance().getBoolean("isLogin", true));
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void shoutingOpensTheScreenOfTheSchoolsTerminalBrand() {
        open();
        phone(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Posted through a new RxManager, the event still reaches the host, which starts the
        // screen.
        new RxManager().post("shouting", "cg");
        settle(100);
        assertEquals(ShoutingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** 扫一扫 with the camera not yet allowed: after the app's notice Android is asked at run time; allowed, the camera opens. */
    @Test
    public void scanAsksForTheCameraAtRunTime() {
        TabsActivity host = open();
        tapScan(host);
        // btn_right on the app's notice dialog goes on to the system request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        settle(300);
        AcpActivity ask = launch(AcpActivity.class, nextStarted());
        ShadowActivity.PermissionsRequest r = shadowOf(ask).getLastRequestedPermission();
        assertEquals(Collections.singletonList(Manifest.permission.CAMERA), Arrays.asList(r.requestedPermissions));
        phone(Manifest.permission.CAMERA);
        // Camera is granted first, so the delivered result matches the permission state.
        ask.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        settle(300);
        assertTrue(ask.isFinishing());
        // Once allowed, the request screen closes and the host starts the camera for request 1000.
        assertEquals(1000, shadowOf(host).getNextStartedActivityForResult().requestCode);
    }

    /** 扫一扫 from the home's top row: the camera screen (request 1000) and its typed result, handled by the host. */
    private void scan(Activity host, String code) {
        // With the camera granted first, no notice dialog appears and the tap goes straight to the
        // camera screen.
        phone(Manifest.permission.CAMERA);
        tapScan(host);
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(1000, started.requestCode);
        Intent camera = started.intent;
        assertEquals(CaptureActivity.class.getName(), camera.getComponent().getClassName());
        // The scanned text is delivered as the "codedContent" extra of a RESULT_OK result.
        shadowOf(host).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
        // Gives the host time to handle the code, including any server request it sends.
        settle(600);
    }

    private static void tapScan(Activity host) {
        // The scan entry is the first cell of the top shortcut row.
        row(host.findViewById(R.id.recyclerview_top), 0).performClick();
        settle(100);
    }
}
