/*
 * Drives the accident screens end to end under Robolectric through the AppTest helpers. Each test
 * logs in, launches the list, form or detail activity, acts on its views, then checks both the
 * rows on screen and the records the in-process server keeps under "accidents". The list activity
 * holds three RecyclerViews reached by index: 0 for new reports, 1 for in-progress and 2 for
 * closed. The tests expect status codes 1, 2 and 3 to land in them in that order. Seeded records
 * come from accident(status), and the private touch, choose and list helpers work the map view and
 * the picker dialogs.
 */
package com.dalrania.security1.ui.home.activity.accident;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalrania.security1.AppTest;
import com.dalrania.security1.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Accidents: report with map point, pickers and photo; follow-up; closing; against the server replacement. */
public class AccidentTest extends AppTest {

    /** The new report from the list's send icon; it is stored and the 新填报 tab shows it. */
    @Test
    public void reportAnAccident() throws Exception {
        login("zhangsan", "123456");
        // Location, camera and storage permissions are granted before any screen opens, ahead of
        // the map and photo steps below.
        phone(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AccidentActivity list = launch(AccidentActivity.class);
        // The store starts with no accidents, so the new-report list is empty and the later count
        // of 1 can only be the report made here.
        assertEquals(0, list(list, 0).getAdapter().getItemCount());
        tap(list, R.id.send_iv);
        Intent next = nextStarted();
        assertEquals(AddAccidentActivity.class.getName(), next.getComponent().getClassName());
        // The form is launched with the very intent the list started, so any extras the list put
        // on it reach the form.
        AddAccidentActivity a = launch(AddAccidentActivity.class, next);
        type(a, R.id.acc_name, "教学楼楼梯踩踏");
        type(a, R.id.acc_adress, "教学楼东侧楼梯");
        type(a, R.id.acc_money, "1200");
        type(a, R.id.acc_death, "0");
        type(a, R.id.acc_injure, "2");
        type(a, R.id.acc_details, "课间操下楼时拥挤，两名学生擦伤");
        // The map is tapped to set the position; the stored coordinate is later expected to split
        // into exactly two comma-separated parts.
        touch(a.findViewById(R.id.acc_map));
        tap(a, R.id.acc_time_ll);
        // choose(-1) confirms the time picker without picking a row, keeping its default;
        // happenTime is later only checked to be positive.
        choose(-1);
        tap(a, R.id.acc_type_ll);
        // Picker rows are zero-based, while the stored codes asserted below are one higher: type
        // row 1 is stored as 2, grade row 3 as 4, and status row 0 as 1.
        choose(1);
        tap(a, R.id.acc_nature_ll);
        choose(0);
        tap(a, R.id.acc_status_ll);
        choose(0);
        tap(a, R.id.acc_grade_ll);
        choose(3);
        // The type field already shows the chosen row's label once the picker is confirmed, before
        // anything is submitted.
        assertEquals("踩踏事故", text(a, R.id.acc_type));
        tap(a, R.id.top_photo_ll);
        tapText(a, "从相册选择");
        // picked returns the image to the form; the stored uploadImg is later expected to hold an
        // /uploads/ path.
        picked(a, "accident.jpg");
        tap(a, R.id.acc_sure);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // A successful submit both shows the toast and finishes the form.
        assertTrue(a.isFinishing());

        // The record is looked up by the name typed above, since the test never sees the id the
        // store assigned.
        JSONObject acc = server.store().find("accidents", "accidentName", "教学楼楼梯踩踏");
        assertNotNull(acc);
        assertEquals(2, acc.getIntValue("type"));
        assertEquals(4, acc.getIntValue("grade"));
        assertEquals(1, acc.getIntValue("status"));
        assertEquals(2, acc.getIntValue("injure"));
        assertTrue(acc.getString("uploadImg").contains("/uploads/"));
        assertEquals(2, acc.getString("coordinate").split(",").length);
        assertTrue(acc.getLongValue("happenTime") > 0);
        // Gives the still-open list time to reload after the form closes, before its rows are
        // counted.
        settle(600);
        RecyclerView rows = list(list, 0);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("教学楼楼梯踩踏", text(row(rows, 0), R.id.rep_title));
        // Status 1 is shown as 新填报, matching the index-0 list the row appears in.
        assertEquals("新填报", text(row(rows, 0), R.id.rep_statu));
    }

    /** Branch: an accident with an empty name is refused before any request. */
    @Test
    public void emptyNameIsRefused() {
        login("zhangsan", "123456");
        phone(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AddAccidentActivity a = launch(AddAccidentActivity.class);
        // The server's last field is captured by reference; assertSame below shows the refused
        // submit left it unchanged.
        Object before = server.last;
        // Only the address is filled and the name stays empty, which is the case under test.
        type(a, R.id.acc_adress, "操场");
        tap(a, R.id.acc_sure);
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // Nothing reached the server, and the store still holds no accidents.
        assertSame(before, server.last);
        assertEquals(0, server.store().list("accidents").size());
    }

    /** A row opens the detail; a follow-up is added to the progress and the accident is in progress. */
    @Test
    public void followUpAnAccident() {
        login("zhangsan", "123456");
        // Seeds one status-1 accident, so it is the only row in the index-0 list.
        JSONObject acc = accident(1);
        AccidentActivity list = launch(AccidentActivity.class);
        row(list(list, 0), 0).performClick();
        // Lets the click's work finish before the started intent is read.
        settle(300);
        Intent next = nextStarted();
        // The detail receives the stored record's id as a string extra named id.
        assertEquals(acc.getString("id"), next.getStringExtra("id"));
        AccidentDetailActivity d = launch(AccidentDetailActivity.class, next);
        assertEquals("食堂后厨起火", text(d, R.id.redetail_detail));
        assertEquals("火灾事故", text(d, R.id.redetail_type));
        assertEquals("新填报", text(d, R.id.redetail_statu));
        // The seeded injure count of 1 is shown with the 人 suffix.
        assertEquals("1人", text(d, R.id.redetail_shoushang));
        type(d, R.id.redetail_process, "已扑灭明火，伤者送医");
        tap(d, R.id.sure_tv);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        RecyclerView progress = d.findViewById(R.id.accident_rv);
        // The follow-up shows in the detail's progress list right after submitting, without
        // reopening the screen.
        assertEquals(1, progress.getAdapter().getItemCount());
        assertEquals("已扑灭明火，伤者送医", text(row(progress, 0), R.id.hid_title));
        // Status is read from the object that add returned, so this passes only if the store
        // updates that same object; a follow-up moves status from 1 to 2.
        assertEquals(2, acc.getIntValue("status"));
        // process is kept as a JSON array string, seeded as "[]"; the follow-up becomes its first
        // entry, with the text under content.
        JSONArray process = JSONArray.parseArray(acc.getString("process"));
        assertEquals("已扑灭明火，伤者送医", process.getJSONObject(0).getString("content"));
    }

    /** Branch: a closed accident leaves 处理中 and shows under 已结案. */
    @Test
    public void closedAccidentMovesToClosedTab() {
        login("zhangsan", "123456");
        // Seeds a status-2 accident, which appears under index 1 and not under index 2.
        JSONObject acc = accident(2);
        AccidentActivity list = launch(AccidentActivity.class);
        assertEquals(1, list(list, 1).getAdapter().getItemCount());
        assertEquals(0, list(list, 2).getAdapter().getItemCount());
        // The detail is opened directly with the id extra instead of through a row.
        AccidentDetailActivity d = launch(AccidentDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccidentDetailActivity.class).putExtra("id", acc.getString("id")));
        // Tapping accident_jiean_tv before typing makes the submit a closing, which sets status 3
        // where the follow-up test got 2.
        tap(d, R.id.accident_jiean_tv);
        type(d, R.id.redetail_process, "损失已核定，结案");
        tap(d, R.id.sure_tv);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Unlike a follow-up, a closing finishes the detail screen.
        assertTrue(d.isFinishing());
        assertEquals(3, acc.getIntValue("status"));
        // The list activity, still open, now shows the record under index 2 and no longer under
        // index 1.
        assertEquals(0, list(list, 1).getAdapter().getItemCount());
        RecyclerView closed = list(list, 2);
        assertEquals(1, closed.getAdapter().getItemCount());
        assertEquals("已结案", text(row(closed, 0), R.id.rep_statu));
    }

    // ---- helpers ----

    private JSONObject accident(int status) {
        // Builds a full accident record with fixed values. Only status varies, and it decides
        // which list index the record lands in.
        JSONObject a = new JSONObject();
        a.put("schoolId", "1");
        a.put("accidentName", "食堂后厨起火");
        a.put("happenTime", 1715040000);
        a.put("type", 4);
        a.put("nature", 1);
        a.put("grade", 4);
        a.put("status", status);
        a.put("death", 0);
        a.put("injure", 1);
        a.put("moneyLoss", 5000.0);
        a.put("place", "食堂");
        a.put("details", "油锅起火");
        a.put("uploadImg", "/static/anquan.png");
        a.put("coordinate", "116.397128,39.916527");
        a.put("addTime", 1715040000);
        a.put("process", "[]");
        a.put("close", "");
        // add stores the record under accidents with an id field and returns it; callers read that
        // id and re-read fields from the same object.
        return server.store().add("accidents", "id", a);
    }

    /**
     * Sets the text directly rather than through key events.
     */
    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** A finger tap (down and up) in the middle of the view. */
    private static void touch(View v) {
        // Both events share down time t, and the up comes 50 ms later, so the pair reads as one
        // short tap.
        long t = SystemClock.uptimeMillis();
        // A view that has not been laid out has zero size; clamping to 2 keeps the point at 1,1
        // rather than 0,0. A 300 by 200 view is tapped at 150,100.
        float x = Math.max(v.getWidth(), 2) / 2f, y = Math.max(v.getHeight(), 2) / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle(300);
    }

    /** Picks row pos of the open picker's first list (none for -1) and confirms. */
    private static void choose(int pos) {
        // Acts on the most recent dialog, so a picker must have been opened just before the call.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        if (pos >= 0) {
            ListView lv = list(d.getWindow().getDecorView());
            // A real row view is built from the adapter so the click handler gets a non-null view;
            // the position doubles as the id.
            lv.performItemClick(lv.getAdapter().getView(pos, null, lv), pos, pos);
        }
        // The positive button confirms the choice; for pos -1 it confirms whatever the picker
        // shows by default.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(300);
    }

    private static ListView list(View v) {
        // Depth-first, parent before children, returning the first visible ListView. A hidden
        // ListView is skipped, but its children are still searched.
        if (v instanceof ListView && v.getVisibility() == View.VISIBLE) return (ListView) v;
        // The instanceof check in the loop condition makes a leaf skip the loop and return null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = list(((ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }
}
