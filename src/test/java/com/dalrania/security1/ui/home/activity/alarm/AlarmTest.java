/*
 * Exercises the one-key alarm and the warning lists under Robolectric. The alarm test replaces the
 * geocoder with PhoneGeocoder, whose static address is set first, and drives call states through
 * the TelephonyManager shadow. It checks that an alarm record is stored only after a call placed
 * from the popup's dialer button, then that the record screen lists it. The warning test seeds
 * access-control records and checks paging for type 0 and the smart-warning list for type 1.
 */
package com.dalrania.security1.ui.home.activity.alarm;

import com.dalrania.security1.PhoneGeocoder;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dalrania.security1.AppTest;
import com.dalrania.security1.R;
import com.dalrania.security1.ui.home.activity.WarningActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One-key alarm and the access-control / smart warnings, against the server replacement. */
public class AlarmTest extends AppTest {

    /**
     * The shadowed geocoder returns this address; both the popup text and the stored alarmLocation
     * are compared with it.
     */
    private static final String ADDRESS = "示例市示例区学府路1号";

    /** The position on the map, the 110 call through the dialer, the call's length posted, then the record. */
    @Test
    @Config(shadows = PhoneGeocoder.class)
    public void callPoliceRecordsTheCall() {
        // Set before launch so the screen resolves its position to this address.
        PhoneGeocoder.address = ADDRESS;
        login("zhangsan", "123456");
        phone(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
        AlarmActivity a = launch(AlarmActivity.class);
        // Gives the screen time to obtain its position before anything is tapped.
        settle(1200);
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // A ringing-then-idle cycle before the dial button is used; the assertion after it shows
        // that such a call stores no alarm.
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING);
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_IDLE);
        settle(800);
        assertNull(server.store().find("alarms", "userId", "1"));
        tap(a, R.id.call_police);
        ArrayList<View> found = new ArrayList<>();
        // The popup must show the position exactly once, as 当前位置： followed by the geocoded
        // address.
        popup(a).findViewsWithText(found, "当前位置：" + ADDRESS, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        found.clear();
        popup(a).findViewsWithText(found, "拨打110", View.FIND_VIEWS_WITH_TEXT);
        // get(0) throws if the popup has no 拨打110 text, failing the test there.
        found.get(0).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialer is only opened with ACTION_DIAL and tel:110, so the test plays the call
        // itself through the state changes below.
        assertEquals("tel:110", dial.getData().toString());

        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        // The 1100 ms between off-hook and idle is long enough for the asserted length of at least
        // 1, and that length must equal end minus start.
        settle(1100);
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_IDLE);
        settle(800);
        JSONObject alarm = server.store().find("alarms", "userId", "1");
        assertNotNull(alarm);
        assertEquals(ADDRESS, alarm.getString("alarmLocation"));
        assertTrue(alarm.getIntValue("alarmTime") >= 1);
        assertEquals(alarm.getIntValue("alarmEndTime") - alarm.getIntValue("alarmStartTime"), alarm.getIntValue("alarmTime"));
        // Both userId and schoolId are expected as 1 for the logged-in zhangsan.
        assertEquals("1", alarm.getString("schoolId"));

        tap(a, R.id.send_iv);
        Intent next = nextStarted();
        assertEquals(AlarmRecordActivity.class.getName(), next.getComponent().getClassName());
        AlarmRecordActivity r = launch(AlarmRecordActivity.class, next);
        RecyclerView list = r.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        // The record row shows the user as 张三 for the login zhangsan.
        assertEquals("110电话报警", text(row(list, 0), R.id.titles));
        assertEquals("张三", text(row(list, 0), R.id.names));
    }

    /** Access-control records (type 0) ten a page with load-more; smart warnings (type 1) from the IoT feed. */
    @Test
    public void warningsArePagedWithImages() {
        login("zhangsan", "123456");
        // Nine records are seeded a minute apart. The counts below, 10 and then 12, show the store
        // already holds three more.
        for (int i = 0; i < 9; i++) {
            JSONObject w = new JSONObject();
            w.put("schoolId", "1");
            w.put("captureTime", 1715200000 + i * 60);
            w.put("addDeviceLocation", "北门人脸闸机 " + i);
            w.put("identificationType", 1);
            w.put("urlOfCapturedImage", "/static/default_header.png");
            server.store().add("faceWarnings", "id", w);
        }
        // type 0 selects access-control records, and type 1 below selects smart warnings.
        WarningActivity a = launch(WarningActivity.class, new Intent(RuntimeEnvironment.getApplication(), WarningActivity.class).putExtra("type", 0));
        assertEquals("出入校", text(a, R.id.title_tv));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertEquals(10, list.getAdapter().getItemCount());
        // Row 0 is seeded record 8, which has the largest captureTime, so rows run newest first;
        // identificationType 1 is shown as 陌生人.
        assertEquals("北门人脸闸机 8", text(row(list, 0), R.id.item_warning_device));
        assertEquals("陌生人", text(row(list, 0), R.id.item_warning_name));
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoLoadMore();
        settle(600);
        // Ten rows on the first page plus the remaining two make 12.
        assertEquals(12, list.getAdapter().getItemCount());

        WarningActivity b = launch(WarningActivity.class, new Intent(RuntimeEnvironment.getApplication(), WarningActivity.class).putExtra("type", 1));
        assertEquals("智能预警", text(b, R.id.title_tv));
        RecyclerView early = b.findViewById(R.id.recyclerView);
        // These two smart warnings are not seeded here; they come from the server's IoT feed.
        assertEquals(2, early.getAdapter().getItemCount());
        assertEquals("操场周界摄像机", text(row(early, 0), R.id.item_warning_device));
        assertEquals("周界入侵：有人翻越围墙", text(row(early, 0), R.id.item_warning_name));
    }

    // ---- helpers ----
}
