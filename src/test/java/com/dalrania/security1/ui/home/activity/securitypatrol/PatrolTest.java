/*
 * Drives the patrol screens with a scanner that answers with a chosen code, and checks the results
 * against the patrol records, meeting sign-ins and login codes in the server's store. Every screen
 * opens through show, which keeps its controller in shown so that closeScreens can pause, stop and
 * destroy it after each test. scan answers the scanner a screen has just started for a result, so
 * it must follow the tap that starts it. counts, today and sameMonth recompute expected figures
 * from the store in the UTC+8 day rather than using fixed numbers.
 */
package com.dalrania.security1.ui.home.activity.securitypatrol;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dalrania.security1.AppTest;
import com.dalrania.security1.R;
import com.dalrania.security1.ui.home.activity.hiddentrouble.UploadHiddenActivity;
import com.dalrania.security1.ui.home.activity.positioning.DingweiDetailActivity;
import com.dalrania.security1.ui.home.fragment.SecurityDetailFragment;
import com.dalrania.security1.ui.home.fragment.SecurityPatrolFragment2;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Security patrol: day overview, a patrol at a point, statistics, meeting sign-in, scan-to-login. */
public class PatrolTest extends AppTest {

    /**
     * Holds the controllers of the screens show opened in the current test; JUnit makes a new
     * instance per test method, so the list starts empty each time.
     */
    private final List<ActivityController<?>> shown = new ArrayList<>();

    /** The day's counts, then 待巡查 by place and by person, then one person's tasks. */
    @Test
    public void dayOverview() {
        login("zhangsan", "123456");
        SecurityPatrolActivity a = show(SecurityPatrolActivity.class);
        // Expected pending, done and expired counts, recomputed from the store.
        int[] n = counts();
        assertEquals(n[0] + "", text(a, R.id.num_tv1));
        assertEquals(n[1] + "", text(a, R.id.num_tv2));
        assertEquals(n[2] + "", text(a, R.id.num_tv3));

        tap(a, R.id.rl1);
        Intent i = nextStarted();
        assertEquals(SecurityPatrolRecordActivity.class.getName(), i.getComponent().getClassName());
        SecurityPatrolRecordActivity r = show(SecurityPatrolRecordActivity.class, i);
        // Page 0 is the fragment whose type argument is 0.
        SecurityDetailFragment pending = page(r, 0);
        RecyclerView rv = pending.getView().findViewById(R.id.recyclerView);
        // By default the pending list is grouped by place.
        assertEquals("学校正门", text(row(rv, 0), R.id.title_tv));
        // Switching to grouping by person reloads the list, and settle lets the reload land before
        // the row is read.
        pending.getView().findViewById(R.id.patro_people).performClick();
        settle(600);
        assertEquals("张三", text(row(rv, 0), R.id.title_tv));
        // Kept so that the person's task list can be checked against the count this row shows.
        String mine = text(row(rv, 0), R.id.num_tv);
        row(rv, 0).performClick();
        Intent l = nextStarted();
        assertEquals("1", l.getStringExtra("id"));
        SecurityPatrolListActivity1 list = show(SecurityPatrolListActivity1.class, l);
        RecyclerView tasks = list.findViewById(R.id.recyclerView);
        assertEquals(Integer.parseInt(mine), tasks.getAdapter().getItemCount());
        assertEquals("待巡查", text(row(tasks, 0), R.id.names));
    }

    /** My tasks -> scan the point -> its task -> location, checks, note -> submitted, task done. */
    @Test
    public void patrolAtPoint() {
        login("zhangsan", "123456");
        phone(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA);
        // Builds the intent a person row would send, with time set to the start of today in UTC+8,
        // in seconds.
        Intent home = new Intent(RuntimeEnvironment.getApplication(), SecurityPatrolListActivity1.class)
                .putExtra("jumpType", 0).putExtra("status", "0").putExtra("type", "1")
                .putExtra("time", today() + "").putExtra("title", "张三").putExtra("id", "1");
        SecurityPatrolListActivity1 mine = show(SecurityPatrolListActivity1.class, home);
        RecyclerView rv = mine.findViewById(R.id.recyclerView);
        // Tapping a task starts the scanner, which scan answers next.
        row(rv, 0).performClick();
        // A JSON code of type "2" names a patrol point, and the app opens that point's task list.
        scan(mine, "{\"type\":\"2\",\"code\":\"XC-1-001\"}");
        Intent i = nextStarted();
        assertEquals(SecurityPatrolListActivity.class.getName(), i.getComponent().getClassName());
        SecurityPatrolListActivity point = show(SecurityPatrolListActivity.class, i);
        RecyclerView tasks = point.findViewById(R.id.recyclerView);
        assertEquals("学校正门", text(row(tasks, 0), R.id.title));
        row(tasks, 0).performClick();
        Intent d = nextStarted();
        // Reads the record by the id the task row sends, to check its supervisor now and what
        // submit changed later.
        JSONObject rec = server.store().find("patrolRecords", "id", d.getStringExtra("id"));
        assertEquals("1", rec.getString("supervisorsId"));

        SecurityPatrolDetailActivity detail = show(SecurityPatrolDetailActivity.class, d);
        // Allows time for the location fix to show.
        settle(1200);
        String place = text(detail, R.id.position_tv);
        assertEquals("39.916527,116.397128", place);
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.iid_recyclerview)).getAdapter().getItemCount());
        ((TextView) detail.findViewById(R.id.patrolNote)).setText("门卫在岗");
        tap(detail, R.id.detail_sure);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        // Submitting closes the point's task list as well as the detail.
        assertTrue(point.isFinishing());
        // The same record object is read after submit: status 1, plus the position and note the
        // screen had.
        assertEquals(1, rec.getIntValue("status"));
        assertEquals(place, rec.getString("searchPositioning"));
        assertEquals("门卫在岗", rec.getString("patrolNote"));
    }

    /** The location patrol's record detail: after three fixes at the task's point, submit records it. */
    @Test
    public void locationRecordSubmitsAtItsPoint() {
        login("zhangsan", "123456");
        phone(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        JSONObject rec = myTaskAt("1");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DingweiDetailActivity.class)
                .putExtra("id", rec.getString("id")).putExtra("latlng", "39.916527,116.397128");
        DingweiDetailActivity d = show(DingweiDetailActivity.class, i);
        // Waits far longer than patrolAtPoint's 1200 ms before submitting.
        settle(3500);
        tap(d, R.id.detail_sure);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rec.getIntValue("status"));
    }

    /** A check item marked faulty keeps that state in the record; its 上报隐患 opens the report screen. */
    @Test
    public void faultyItemKeptInRecord() {
        login("zhangsan", "123456");
        phone(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA);
        JSONObject rec = myTaskAt("1");
        SecurityPatrolDetailActivity d = show(SecurityPatrolDetailActivity.class, detail(rec, 0));
        settle(1200);
        RecyclerView checks = d.findViewById(R.id.iid_recyclerview);
        // Tapping the row's rl area marks the first check item faulty and reveals its report
        // button.
        row(checks, 0).findViewById(R.id.rl).performClick();
        View report = row(checks, 0).findViewById(R.id.xuncha_shangbao);
        assertEquals(View.VISIBLE, report.getVisibility());
        report.performClick();
        Intent up = nextStarted();
        assertEquals(UploadHiddenActivity.class.getName(), up.getComponent().getClassName());
        // The report screen gets jumpType 1, the value HiddenTest's report test also passes.
        assertEquals(1, up.getIntExtra("jumpType", 0));
        // Submitting after the report button was used still stores the faulty state.
        tap(d, R.id.detail_sure);
        assertEquals(1, rec.getIntValue("status"));
        // Check 0, the one marked, is stored with status 0, while the untouched check 1 has status
        // 1.
        assertEquals(0, rec.getJSONArray("patrolRecordChecksList").getJSONObject(0).getIntValue("status"));
        assertEquals(1, rec.getJSONArray("patrolRecordChecksList").getJSONObject(1).getIntValue("status"));

        // Reopening with status 1 shows the finished record, where row 0's faulty option keeps the
        // home_blue colour.
        SecurityPatrolDetailActivity done = show(SecurityPatrolDetailActivity.class, detail(rec, 1));
        assertEquals("已巡查", text(done, R.id.detail_saoma));
        TextView faulty = row(done.findViewById(R.id.iid_recyclerview), 0).findViewById(R.id.sex_tv2);
        assertEquals(done.getResources().getColor(R.color.home_blue), faulty.getCurrentTextColor());
    }

    /** Reply 203: a scanned info card opens its summary with the risk badge. */
    @Test
    public void infoCardOpensSummary() {
        login("zhangsan", "123456");
        phone(Manifest.permission.CAMERA);
        SecurityPatrolActivity a = show(SecurityPatrolActivity.class);
        tap(a, R.id.scan_ll);
        // Type "3" names an info card, and its code is passed on as the data extra.
        scan(a, "{\"type\":\"3\",\"code\":\"FX-1-001\"}");
        Intent i = nextStarted();
        assertEquals("FX-1-001", i.getStringExtra("data"));
        SecurityPatrolVisitorActivity v = show(SecurityPatrolVisitorActivity.class, i);
        assertEquals("化学实验室危化品柜", text(v, R.id.visitor_title));
        assertEquals("较大风险", text(v, R.id.visitor_danger_tv));
        assertEquals(3, ((RecyclerView) v.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** Day pie and ranking, month counts and a month's detail, from the stored records. */
    @Test
    public void statistics() {
        login("zhangsan", "123456");
        JSONObject rec = myTaskAt("1");
        // Before the screen loads, the task is marked done 60 seconds after its planned start, so
        // the ranking shows one finished task for 张三.
        rec.put("status", 1);
        rec.put("actualPatrolTime", rec.getLongValue("startPatrolTime") + 60);
        SecurityPatrolStatisticalActivity a = show(SecurityPatrolStatisticalActivity.class);
        // Counted after the change above, so the done figure includes it.
        int[] n = counts();
        assertEquals(n[1] + "", text(a, R.id.yes_num));
        assertEquals(n[2] + "", text(a, R.id.no_num));
        RecyclerView ranks = a.findViewById(R.id.recyclerView);
        assertEquals("张三", text(row(ranks, 0), R.id.name));
        assertEquals("1", text(row(ranks, 0), R.id.num));

        // The month page is found by its fragment class; when several match, the last one is kept.
        Fragment month = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof SecurityPatrolFragment2) month = f;
        }
        int done = 0;
        // Done records for the current UTC+8 month in school "1", counted over all stored records.
        for (JSONObject o : server.store().all("patrolRecords", "status", 1)) {
            if (sameMonth(o.getLongValue("startPatrolTime")) && "1".equals(o.getString("schoolId"))) done++;
        }
        assertEquals(done + "", ((TextView) month.getView().findViewById(R.id.num_tv1)).getText().toString());
        // Opens the month detail from the done figure.
        month.getView().findViewById(R.id.num_ll1).performClick();
        SecurityPatrolStatisticalDetailActivity d = show(SecurityPatrolStatisticalDetailActivity.class, nextStarted());
        RecyclerView days = d.findViewById(R.id.recyclerView);
        assertEquals("1", text(row(days, 0), R.id.item_anquan_rv_num));
    }

    /** A plain-text code is a meeting: its introduction, then 签到 stores the sign-in. */
    @Test
    public void meetingSignIn() {
        login("zhangsan", "123456");
        phone(Manifest.permission.CAMERA);
        SecurityPatrolActivity a = show(SecurityPatrolActivity.class);
        tap(a, R.id.scan_ll);
        // A code that is not JSON opens a meeting popup in the same activity, not a new screen.
        scan(a, "HY-1-0001");
        assertTrue(text(a, R.id.pop_meeting_content).startsWith("五月安全工作例会"));
        tap(a, R.id.pop_meeting_sign);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        JSONObject sign = server.store().find("meetingSigns", "meetingId", "1");
        // The sign-in is stored for meeting "1" under user id "1".
        assertEquals("1", sign.getString("userId"));
    }

    /** A web console's login code, confirmed in the popup, logs the console in. */
    @Test
    public void scanToLogin() {
        login("zhangsan", "123456");
        phone(Manifest.permission.CAMERA);
        SecurityPatrolActivity a = show(SecurityPatrolActivity.class);
        tap(a, R.id.scan_ll);
        scan(a, "{\"type\":\"1\",\"code\":\"web-0001\"}");
        tap(a, R.id.pop_scan_agree);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        JSONObject q = server.store().find("qrLogins", "uuid", "web-0001");
        // Status 3 marks the code confirmed, with loginId set to the user who scanned it.
        assertEquals(3, q.getIntValue("status"));
        assertEquals("zhangsan", q.getString("loginId"));
    }

    /** An expired or already-used login code is refused with its message and no popup. */
    @Test
    public void usedOrExpiredLoginCodeRefused() {
        login("zhangsan", "123456");
        phone(Manifest.permission.CAMERA);
        // Adds two codes: one 600 seconds old and unconfirmed, one confirmed 10 seconds ago.
        qr("old-0001", 0, 600);
        qr("used-0001", 3, 10);
        SecurityPatrolActivity a = show(SecurityPatrolActivity.class);
        tap(a, R.id.scan_ll);
        scan(a, "{\"type\":\"1\",\"code\":\"old-0001\"}");
        assertEquals("该二维码已失效", ShadowToast.getTextOfLatestToast());
        // Each scan needs a fresh tap, because scan consumes the scanner started for a result.
        tap(a, R.id.scan_ll);
        scan(a, "{\"type\":\"1\",\"code\":\"used-0001\"}");
        assertEquals("该二维码已确认", ShadowToast.getTextOfLatestToast());
        // No popup view exists when a code is refused.
        assertNull(a.findViewById(R.id.pop_scan_agree));
        // The refused scan leaves the used code's status at 3.
        assertEquals(3, server.store().find("qrLogins", "uuid", "used-0001").getIntValue("status"));
    }

    // ---- helpers ----

    private <T extends Activity> T show(Class<T> c) {
        // Opens the screen with a plain intent carrying no extras.
        return show(c, new Intent(RuntimeEnvironment.getApplication(), c));
    }

    /** Opens a screen as AppTest.launch does, and closes it after the test (its event listeners go too). */
    private <T extends Activity> T show(Class<T> c, Intent intent) {
        // setup() runs create, start, resume and visible, so the screen is showing before the test
        // touches it.
        ActivityController<T> ac = Robolectric.buildActivity(c, intent).setup();
        shown.add(ac);
        // Lets the screen's first requests finish before it is returned.
        settle(600);
        return ac.get();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> ac : shown) {
            try {
                // An exception from one controller does not stop the rest from closing.
                ac.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
    }

    /** The scanner's answer to the scan the activity just started. */
    private static void scan(Activity a, String code) {
        // Takes the latest activity started for a result; a tap that started no scanner fails
        // here.
        ShadowActivity.IntentForResult s = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("no scan started", s);
        // 1000 is the request code the screens use for the scanner.
        assertEquals(1000, s.requestCode);
        // The same launch also sits in the plain started-intent queue, and it is drained so that a
        // test's next nextStarted() returns the screen the scan result opens.
        nextStarted();
        // The scanned text goes back under codedContent with RESULT_OK.
        shadowOf(a).receiveResult(s.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
        // Leaves time for the lookup that the result triggers.
        settle(800);
    }

    /** Today's counts of the school's records [pending, done, expired], as the server keeps them. */
    private int[] counts() {
        int[] n = new int[3];
        for (JSONObject o : server.store().forSchool("patrolRecords", "1")) {
            // The window is the UTC+8 day in seconds, start inclusive and end exclusive: a record
            // at today()+86399 counts, and one at today()+86400 belongs to tomorrow.
            if (o.getLongValue("startPatrolTime") >= today() && o.getLongValue("startPatrolTime") < today() + 86400) {
                // Status doubles as the index (0 pending, 1 done, 2 expired), so any other status
                // throws ArrayIndexOutOfBoundsException.
                n[o.getIntValue("status")]++;
            }
        }
        return n;
    }

    /** zhangsan's record of today at the patrol point. */
    private JSONObject myTaskAt(String pointId) {
        // Returns the first match in store order for supervisor "1" starting today or later; the
        // tests write to this object or read changes back from it.
        for (JSONObject o : server.store().all("patrolRecords", "regionalPatrolId", pointId)) {
            if ("1".equals(o.getString("supervisorsId")) && o.getLongValue("startPatrolTime") >= today()) return o;
        }
        // Fails the test when no such task exists.
        throw new AssertionError("no task");
    }

    private static Intent detail(JSONObject rec, int status) {
        // The record id goes in as a String extra and status as an int extra.
        return new Intent(RuntimeEnvironment.getApplication(), SecurityPatrolDetailActivity.class)
                .putExtra("id", rec.getString("id")).putExtra("status", status);
    }

    private void qr(String uuid, int status, long age) {
        JSONObject q = new JSONObject();
        q.put("uuid", uuid);
        q.put("status", status);
        // addTime is in seconds and lies age seconds in the past.
        q.put("addTime", System.currentTimeMillis() / 1000 - age);
        // Appends straight to the store's list so that the next scan finds it.
        server.store().list("qrLogins").add(q);
    }

    private static long today() {
        long t = System.currentTimeMillis() / 1000;
        // Start of the current day in UTC+8, in seconds: for t = 100000, (100000 + 28800) % 86400
        // = 42400, giving 57600, and 57600 + 28800 = 86400 is midnight in UTC+8.
        return t - (t + 8 * 3600) % 86400;
    }

    private static boolean sameMonth(long t) {
        // Compares the year and month of t and of today() as seen in GMT+8, after turning both
        // from seconds into milliseconds.
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyyMM", Locale.US);
        f.setTimeZone(java.util.TimeZone.getTimeZone("GMT+8"));
        return f.format(new java.util.Date(t * 1000)).equals(f.format(new java.util.Date(today() * 1000)));
    }

    private static SecurityDetailFragment page(FragmentActivity a, int status) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Matches on the fragment's type argument, so the order of the tabs on screen does not
            // matter.
            if (f instanceof SecurityDetailFragment && f.getArguments().getInt("type") == status) {
                return (SecurityDetailFragment) f;
            }
        }
        throw new AssertionError("no tab " + status);
    }
}
