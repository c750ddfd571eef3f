/*
 * Exercises the daily-record screens (duty reports with a walked track, attendance, visitor
 * registration, announcements and the organisation chart) under Robolectric, on top of the AppTest
 * helpers. This class hides the base launch with its own static versions. These keep each
 * ActivityController in the static opened list so that closeScreens can run the screens through to
 * destroy after each test. Location fixes are fed to the LocationManager through at, uploads are
 * waited out with uploaded, and results of screens started for a result are passed back by hand
 * with receiveResult. Other helpers fill the visitor form, walk the chart and turn time-picker
 * wheels.
 */
package com.dalrania.security1.ui.home.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dalrania.security1.AppTest;
import com.dalrania.security1.R;
import com.dalrania.security1.greendao.DBManager;
import com.dalrania.security1.ui.home.activity.announcement.AnnouncementActivity;
import com.dalrania.security1.ui.home.activity.announcement.AnnouncementAddActivity;
import com.dalrania.security1.ui.home.activity.announcement.AnnouncementDetailActivity;
import com.dalrania.security1.ui.home.activity.attendance.AttendanceActivity;
import com.dalrania.security1.ui.home.activity.duty.DutyActivity;
import com.dalrania.security1.ui.home.activity.duty.DutyDetailActivity;
import com.dalrania.security1.ui.home.activity.duty.DutyListActivity;
import com.dalrania.security1.ui.home.activity.duty.DutyMapActivity;
import com.dalrania.security1.ui.home.activity.securitypatrol.SecurityPatrolVisitorActivity;
import com.dalrania.security1.ui.home.activity.attendance.AttendanceRecordActivity;
import com.dalrania.security1.ui.home.activity.attendance.AttendanceRuleActivity;
import com.dalrania.security1.ui.home.activity.structure.StructureActivity;
import com.dalrania.security1.ui.home.activity.structure.StructureDetailActivity;
import com.dalrania.security1.ui.home.activity.visitors.VisitorsActivity;
import com.dalrania.security1.ui.home.activity.visitors.VisitorsAddActivity;
import com.dalrania.security1.ui.home.activity.visitors.VisitorsDetailActivity;
import com.dalrania.security1.ui.home.mode.AnnouncementBean;
import com.dalrania.security1.ui.home.mode.VisitorBean;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Daily records: duty, attendance, visitors, announcements, organisation chart. */
public class DailyTest extends AppTest {

    /** Status, leader from the chart, photo and a walked track (with a scan on the way); then the history. */
    @Test
    public void duty() throws Exception {
        login("zhangsan", "123456");
        DutyActivity a = launch(DutyActivity.class);
        // The phone number is filled in already from the signed-in user's profile.
        assertEquals("13800000001", text(a, R.id.wor_phone));
        tap(a, R.id.work_zhuangtai_ll);
        choose();
        assertEquals("正常", text(a, R.id.work_zhuangtai));
        tap(a, R.id.wor_daiban_ll);
        // Picking a person in the chart screen sets the duty leader, and the leader's phone then
        // appears on the duty screen.
        person(launch(StructureActivity.class, nextStarted()), "校长办公室", "王五");
        assertEquals("13800000003", text(a, R.id.wor_call));
        photo(a, R.id.work_photo_img, "scene.jpg");
        // The photo upload must finish before submitting, or the check below would meet the upload
        // still running.
        uploaded();
        tap(a, R.id.sure);
        // A report without a track is refused, with only a toast.
        assertEquals("请上传值班轨迹", ShadowToast.getTextOfLatestToast());

        // Location permissions are given before the map screen starts, so it can receive fixes.
        phone(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // A first fix is set before the track screen opens.
        at(39.9160, 116.3960);
        tap(a, R.id.work_guiji_img);
        ShadowActivity.IntentForResult track = shadowOf(a).getNextStartedActivityForResult();
        // The track screen is started for a result, so it is launched from that intent and its
        // result is passed back by hand further down.
        DutyMapActivity map = launch(DutyMapActivity.class, track.intent);
        at(39.9165, 116.3970);
        // The wait lets fixes reach the map before the patrol is started.
        settle(3000);
        tap(map, R.id.xuncha_start_ll);
        assertEquals(View.VISIBLE, map.findViewById(R.id.xuncha_end_ll).getVisibility());
        tap(map, R.id.work_sao);
        ShadowActivity.IntentForResult scan = shadowOf(map).getNextStartedActivityForResult();
        // The scan screen's result is delivered directly, with a codedContent extra that holds a
        // JSON code.
        shadowOf(map).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", "{\"code\":\"FX-1-002\"}"));
        settle(600);
        // A scanned patrol point opens the patrol visitor screen.
        assertEquals(SecurityPatrolVisitorActivity.class.getName(), nextStarted().getComponent().getClassName());
        at(39.9170, 116.3980);
        settle(3000);
        tap(map, R.id.work_end);
        assertTrue(map.isFinishing());
        // Robolectric does not pass a finished screen's result to the screen that started it, so
        // the map's result code and intent are handed to the duty screen here.
        shadowOf(a).receiveResult(track.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        uploaded();
        tap(a, R.id.sure);
        assertEquals("上报成功", ShadowToast.getTextOfLatestToast());
        JSONObject d = server.store().list("dutyReports").getJSONObject(0);
        assertEquals("3", d.getString("dutyLeader"));
        // The three fixes set while the map was open give the track at least three points,
        // separated by semicolons.
        assertTrue(d.getString("trajectory").split(";").length >= 3);
        assertTrue(d.getString("trajectoryImg").contains("/uploads/"));
        // The end time may equal the start time when both fall in the same second.
        assertTrue(d.getIntValue("endTime") >= d.getIntValue("startTime"));

        DutyListActivity list = launch(DutyListActivity.class);
        row((RecyclerView) list.findViewById(R.id.recyclerView), 0).performClick();
        DutyDetailActivity detail = launch(DutyDetailActivity.class, nextStarted());
        assertEquals("正常", text(detail, R.id.work_zhuangtai));
        assertEquals("张三", text(detail, R.id.wor_zhiban));
        assertEquals("王五", text(detail, R.id.wor_daiban));
    }

    /** One fix inside the rule's range, clock in, then the record calendar and the rule. */
    @Test
    public void attendance() {
        login("zhangsan", "123456");
        JSONObject rule = server.store().find("attendanceRules", "schoolId", "1");
        // The rule's hours are widened to the whole day, so clocking in works at any time the test
        // runs.
        rule.put("startTime", "00:00:00");
        rule.put("endTime", "23:59:59");
        // The fix is set before the screen opens, so the range check uses this position.
        at(39.9168, 116.3973);
        AttendanceActivity a = launch(AttendanceActivity.class);
        assertEquals("已进入考勤范围", text(a, R.id.punch_location_tv1));
        assertEquals("上班打卡", text(a, R.id.day_daka));
        tap(a, R.id.sure_ll);
        assertEquals("打卡成功", text(a, R.id.pop_attendance_title));
        JSONObject row = server.store().find("attendanceRecords", "userId", "1");
        assertTrue(row.getLongValue("inTime") > 0);
        // The clock-in position is stored as latitude and longitude joined with a comma.
        assertEquals("39.9168,116.3973", row.getString("inCoordinate"));
        assertEquals("已打卡", text(a, R.id.pun_star_status));

        tap(a, R.id.send_tv);
        AttendanceRecordActivity rec = launch(AttendanceRecordActivity.class, nextStarted());
        assertTrue(text(rec, R.id.shangban_time).matches("上班  \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("下班  未打卡", text(rec, R.id.xiaban_time));
        // Attended days and rest days are added together.
        int days = Integer.parseInt(text(rec, R.id.day_kaoqin).replace("天", ""))
                + Integer.parseInt(text(rec, R.id.day_xiuxi).replace("天", ""));
        // Together they must equal today's day of the month, so the calendar counts every day up
        // to today.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), days);

        tap(a, R.id.rule_ll);
        AttendanceRuleActivity r = launch(AttendanceRuleActivity.class, nextStarted());
        assertEquals("示例第一中学", text(r, R.id.kaoqin_location_tv));
    }

    /** Outside the rule's distance the button takes no touch, and the server refuses a clock-in. */
    @Test
    public void attendanceOutOfRange() {
        login("zhangsan", "123456");
        at(39.9500, 116.4500);
        AttendanceActivity a = launch(AttendanceActivity.class);
        assertEquals("不在考勤范围", text(a, R.id.punch_location_tv1));
        View button = a.findViewById(R.id.sure_ll);
        // Outside the range, the clock-in button is disabled.
        assertFalse(button.isEnabled());
        touch(button);
        assertEquals(0, server.store().list("attendanceRecords").size());
        // performClick still runs the click listener on a disabled view. This checks that the
        // server's own range check also refuses the clock-in.
        button.performClick();
        settle(600);
        assertEquals("不在考勤范围内", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store().list("attendanceRecords").size());
    }

    /** Register a visitor with host, times and photo; the host confirms it. */
    @Test
    public void visitors() throws Exception {
        login("zhangsan", "123456");
        VisitorsActivity a = launch(VisitorsActivity.class);
        // Tab 0 holds two seeded visitors and tab 1, the user's own, holds one.
        assertEquals(2, this.<VisitorBean>tab(a, R.id.viewPager, 0).size());
        assertEquals(1, this.<VisitorBean>tab(a, R.id.viewPager, 1).size());
        tap(a, R.id.sure_tv);
        VisitorsAddActivity add = launch(VisitorsAddActivity.class, nextStarted());
        // A valid 18-character ID number and an 11-digit phone are used here; the invalid-input
        // test varies exactly these two fields.
        fill(add, "110101199003074518", "13912345678");
        tap(add, R.id.vi_timestar);
        choose();
        tap(add, R.id.vi_timeend);
        // The end time's year is moved one past its default before the picker is confirmed.
        wheel("年", 1);
        choose();
        tap(add, R.id.vi_uname);
        // Choosing the host fills in the host's phone.
        pick(add, "张三");
        assertEquals("13800000001", text(add, R.id.vi_uphone_tv));
        photo(add, R.id.vi_img, "visitor.jpg");
        uploaded();
        tap(add, R.id.sure_tv);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        JSONObject v = server.store().find("visitors", "visitorName", "王小明");
        assertEquals("1", v.getString("intervieweeId"));
        assertTrue(v.getString("visitorPhotos").contains("/uploads/"));
        List<VisitorBean> mine = tab(a, R.id.viewPager, 1);
        assertEquals("王小明", mine.get(0).getVisitorName());
        // A new visit waits for confirmation, with status 0.
        assertEquals(0, mine.get(0).getVisitingStatus());

        row((RecyclerView) list(a, R.id.viewPager, 1), 0).performClick();
        VisitorsDetailActivity d = launch(VisitorsDetailActivity.class, nextStarted());
        assertEquals("待确认", text(d, R.id.detail_statu));
        assertEquals(View.VISIBLE, d.findViewById(R.id.detail_yue).getVisibility());
        tap(d, R.id.detail_sure);
        // The store record read earlier now shows status 1, which the screen labels as agreed.
        assertEquals(1, v.getIntValue("visitingStatus"));
        assertEquals("已同意", statusOfRow(a, 0));
    }

    /** An invalid ID number or phone is refused before anything is sent. */
    @Test
    public void visitorInvalidIdOrPhone() {
        login("zhangsan", "123456");
        VisitorsAddActivity add = launch(VisitorsAddActivity.class);
        // The ID number is one character short, 17 instead of 18.
        fill(add, "11010119900307451", "13912345678");
        tap(add, R.id.sure_tv);
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        // With a valid ID, a phone one digit short, 10 instead of 11, is refused next.
        fill(add, "110101199003074518", "1391234567");
        tap(add, R.id.sure_tv);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // The count is still the two seeded visitors, so neither attempt reached the server.
        assertEquals(2, server.store().list("visitors").size());
    }

    /** The host cancels a waiting visit; it then shows as cancelled. */
    @Test
    public void visitorCancelled() {
        login("zhangsan", "123456");
        JSONObject w = new JSONObject();
        w.put("schoolId", "1");
        w.put("visitorName", "赵先生");
        w.put("intervieweeId", "1");
        // Times are in seconds since the epoch, one and two hours ahead, so the visit is still
        // upcoming.
        w.put("visitingTime", System.currentTimeMillis() / 1000 + 3600);
        w.put("departureTime", System.currentTimeMillis() / 1000 + 7200);
        w.put("visitingStatus", 0);
        // The store gives the record its id under the key id, which is read back below to reopen
        // it.
        server.store().add("visitors", "id", w);
        VisitorsActivity a = launch(VisitorsActivity.class);
        // The added visit is the first row on the user's own tab.
        assertEquals("待确认", statusOfRow(a, 0));
        row((RecyclerView) list(a, R.id.viewPager, 1), 0).performClick();
        VisitorsDetailActivity d = launch(VisitorsDetailActivity.class, nextStarted());
        tap(d, R.id.detail_cancel);
        assertEquals(2, w.getIntValue("visitingStatus"));
        assertEquals("已取消", statusOfRow(a, 0));
        // The detail is reopened from a fresh intent carrying the id extra, to check the stored
        // state rather than the screen that was changed.
        d = launch(VisitorsDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), VisitorsDetailActivity.class)
                .putExtra("id", w.getString("id")));
        assertEquals("已取消", text(d, R.id.detail_statu));
        // A cancelled visit no longer shows the confirmation actions.
        assertEquals(View.GONE, d.findViewById(R.id.detail_yue).getVisibility());
    }

    /** Publish to a person picked in the chart with an attachment; the recipient reads it and opens the file. */
    @Test
    public void announcements() throws Exception {
        login("zhangsan", "123456");
        AnnouncementActivity a = launch(AnnouncementActivity.class);
        // Tab 0 and tab 1 each begin with a different seeded announcement.
        assertEquals("关于开展消防疏散演练的通知", this.<AnnouncementBean>tab(a, R.id.viewpager, 0).get(0).getNotificationTitle());
        assertEquals("关于做好春季校园安全工作的通知", this.<AnnouncementBean>tab(a, R.id.viewpager, 1).get(0).getNotificationTitle());
        tap(a, R.id.base_title_right);
        AnnouncementAddActivity add = launch(AnnouncementAddActivity.class, nextStarted());
        ((EditText) add.findViewById(R.id.an_titles)).setText("关于周五停电的通知");
        ((EditText) add.findViewById(R.id.an_red)).setText("总务处");
        ((EditText) add.findViewById(R.id.content)).setText("周五下午教学楼停电检修。");
        tap(add, R.id.ann_shoujain);
        StructureActivity picker = launch(StructureActivity.class, nextStarted());
        person(picker, "总务处", "李四");
        // Picking a recipient closes the chart screen and returns the person to the form.
        assertTrue(picker.isFinishing());
        assertEquals("李四", text(add, R.id.ann_shoujain_tv));
        tap(add, R.id.an_uplod);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "plan.pdf");
        Files.write(f.toPath(), "%PDF-1.4".getBytes("UTF-8"));
        ShadowActivity.IntentForResult chooser = shadowOf(add).getNextStartedActivityForResult();
        shadowOf(add).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        uploaded();
        // The attachment path shown is the server's upload path, not the local file.
        assertTrue(text(add, R.id.an_path).contains("/uploads/"));
        tap(add, R.id.sure);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JSONObject n = server.store().find("announcements", "notificationTitle", "关于周五停电的通知");
        assertEquals("总务处", n.getString("redHead"));
        // Publishing adds a notice to the recipient's messages, and the newest one is checked.
        List<JSONObject> notes = server.store().all("assistantMessages", "recipientId", "2");
        assertEquals("张三发布了公告：关于周五停电的通知", notes.get(notes.size() - 1).getString("noticeDescription"));

        DBManager.deleteAll(); // 张三 signs out
        login("lisi", "123456");
        a = launch(AnnouncementActivity.class);
        List<AnnouncementBean> own = tab(a, R.id.viewpager, 0);
        assertEquals("关于周五停电的通知", own.get(0).getNotificationTitle());
        // The recipient sees the new announcement first, with a count of 0.
        assertEquals(0, own.get(0).getCount());
        row((RecyclerView) list(a, R.id.viewpager, 0), 0).performClick();
        AnnouncementDetailActivity d = launch(AnnouncementDetailActivity.class, nextStarted());
        assertEquals("周五下午教学楼停电检修。", text(d, R.id.contents));
        assertTrue(text(d, R.id.times).startsWith("张三  "));
        // Tapping the attachment row opens the uploaded file through a VIEW intent to the server's
        // URL.
        row((RecyclerView) d.findViewById(R.id.recyclerview), 0).performClick();
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString().startsWith(server.url() + "/uploads/"));
        // Opening the announcement records exactly one read for it.
        assertEquals(1, server.store().all("announcementReads", "noticeId", n.get("id")).size());
    }

    /** Departments with head counts, a member's profile, and a call. */
    @Test
    public void structure() {
        login("zhangsan", "123456");
        StructureActivity a = launch(StructureActivity.class);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // The chart lists four departments.
        assertEquals(4, rv.getAdapter().getItemCount());
        person(a, "保卫处", "张三");
        StructureDetailActivity d = launch(StructureDetailActivity.class, nextStarted());
        assertEquals("张三", text(d, R.id.de_name));
        assertEquals("保卫处", text(d, R.id.de_job));
        assertEquals("13800000001", text(d, R.id.de_phone));
        phone(Manifest.permission.CALL_PHONE);
        tap(d, R.id.detail_phone);
        Intent call = nextStarted();
        // The call action only opens the dialler with the number; it does not place the call.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13800000001", call.getData().toString());
    }

    // ---- helpers ----

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** As AppTest.launch, keeping the screen so that it is closed after the test (its event subscriptions end). */
    protected static <T extends Activity> T launch(Class<T> c) {
        // Static methods are hidden, not overridden, so calls written in this class bind to these
        // versions and not to AppTest.launch.
        return launch(c, new Intent(RuntimeEnvironment.getApplication(), c));
    }

    protected static <T extends Activity> T launch(Class<T> c, Intent intent) {
        // setup takes the screen through create, start and resume, and the controller is kept so
        // that it can be torn down later.
        ActivityController<T> ac = Robolectric.buildActivity(c, intent).setup();
        opened.add(ac);
        // The wait lets the screen's first loads finish before it is returned.
        settle(600);
        return ac.get();
    }

    /**
     * Screens are torn down after every test, in the order they were opened. If the pause, stop
     * and destroy chain throws, destroy alone is still tried, and the list is cleared for the next
     * test.
     */
    @After
    public void closeScreens() {
        for (ActivityController<?> ac : opened) {
            try {
                ac.pause().stop().destroy();
            } catch (RuntimeException e) {
                ac.destroy();
            }
        }
        opened.clear();
    }

    /** The device's location fix, as the location stand-in reads it. */
    private static void at(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        // The fix is stamped with the current time, so that it reads as a new fix.
        l.setTime(System.currentTimeMillis());
        // The fix is handed to the LocationManager shadow, which passes it to the app's location
        // listeners.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
    }

    /** A finger tap (down and up), which a disabled view does not turn into a click. */
    private static void touch(View v) {
        long t = SystemClock.uptimeMillis();
        // Both events are at point (1, 1), with the up event 50 ms after the down event, as a
        // quick tap.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        settle(600);
    }

    /**
     * Only the ID number and the phone change between calls; every other field gets the same valid
     * value, so a refusal points at one of those two.
     */
    private static void fill(Activity a, String idCard, String phone) {
        ((EditText) a.findViewById(R.id.vi_name)).setText("王小明");
        ((EditText) a.findViewById(R.id.vi_card)).setText(idCard);
        ((EditText) a.findViewById(R.id.vi_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.var_unit)).setText("示例物业公司");
        ((EditText) a.findViewById(R.id.vi_pur)).setText("送货");
        ((EditText) a.findViewById(R.id.vi_num)).setText("1");
        ((EditText) a.findViewById(R.id.vi_car)).setText("京B54321");
    }

    /** The status text of row pos on the "mine" visitor tab. */
    private static String statusOfRow(FragmentActivity a, int pos) {
        return ((TextView) row(list(a, R.id.viewPager, 1), pos).findViewById(R.id.vis_statu)).getText().toString();
    }

    /** Opens the department row and taps the member, in the organisation chart. */
    private static void person(StructureActivity a, String department, String name) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View r = row(rv, i);
            // Rows are matched by the department's title; the first match is expanded.
            if (!department.equals(((TextView) r.findViewById(R.id.or_title)).getText().toString())) continue;
            r.findViewById(R.id.item_orgin_rl).performClick();
            settle(600);
            // The row is fetched again after the wait, so its member list is read after it has
            // expanded.
            RecyclerView users = row(rv, i).findViewById(R.id.item_orgin_rv);
            for (int j = 0; j < users.getAdapter().getItemCount(); j++) {
                View u = row(users, j);
                if (name.equals(((TextView) u.findViewById(R.id.org_name)).getText().toString())) {
                    u.performClick();
                    settle(300);
                    return;
                }
            }
        }
        // When the department or member is not found, the test fails with the pair that was asked
        // for.
        throw new AssertionError("no " + department + "/" + name);
    }

    /** Turns the wheel with this label in the open time picker by steps, as a finger does. */
    private static void wheel(String label, int steps) {
        NumberPicker p = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
        int old = p.getValue();
        // NumberPicker.setValue does not notify its listener, so the change listener is called by
        // hand with the old and new values, as a swipe would call it.
        p.setValue(old + steps);
        shadowOf(p).getOnValueChangeListener().onValueChange(p, old, old + steps);
    }

    private static NumberPicker find(View v, String label) {
        // Pickers are told apart by their content description, which holds the label.
        if (v instanceof NumberPicker && label.contentEquals(v.getContentDescription())) return (NumberPicker) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker p = find(((ViewGroup) v).getChildAt(i), label);
            if (p != null) return p;
        }
        return null;
    }

    /** Waits while the screen's progress dialog shows (an upload going on). */
    private static void uploaded() {
        settle(300);
        // The wait is at most 50 rounds of 100 ms after the first 300 ms. It ends as soon as there
        // is no dialog, the latest one is an AlertDialog, or it is no longer showing.
        for (int i = 0; i < 50; i++) {
            android.app.Dialog d = ShadowDialog.getLatestDialog();
            if (d == null || d instanceof AlertDialog || !d.isShowing()) return;
            settle(100);
        }
    }
}
