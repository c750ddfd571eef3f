/*
 * Walks the content screens under Robolectric against the in-process server and its store. It
 * covers canteens with three tab fragments, accompanied-meal tasks and records, psychological
 * tests with a result popup and search list, safety plans, and the web tile reached through
 * JumpUtil. Each test logs in first and launches screens with the intents earlier screens started,
 * so extras carry over. It checks both the rows shown and the records stored. Tab contents are
 * read from the fragment manager by index or by class through fragment, and find searches a view
 * tree for the first widget of a given type.
 */
package com.dalrania.security1.ui.home.activity.content;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dalrania.security1.AppTest;
import com.dalrania.security1.R;
import com.dalrania.security1.ui.common.WebviewUrlsActivity;
import com.dalrania.security1.ui.home.activity.canteen.CanteenActivity;
import com.dalrania.security1.ui.home.activity.canteen.CanteenListActivity;
import com.dalrania.security1.ui.home.activity.peican.PeiCanActivity;
import com.dalrania.security1.ui.home.activity.peican.PeiCanDetailActivity;
import com.dalrania.security1.ui.home.activity.psychological.PsychologicalActivity;
import com.dalrania.security1.ui.home.activity.psychological.PsychologicalDetailActivity;
import com.dalrania.security1.ui.home.activity.psychological.PsychologicalListActivity;
import com.dalrania.security1.ui.home.activity.safety.SafetyActivity;
import com.dalrania.security1.ui.home.activity.safety.SafetyDetailActivity;
import com.dalrania.security1.ui.home.activity.safety.SafetyListActivity;
import com.dalrania.security1.ui.home.fragment.PeiCanFragment1;
import com.dalrania.security1.ui.home.fragment.PeiCanFragment2;
import com.dalrania.security1.utils.JumpUtil;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Content screens: canteens, accompanied meals, psychological tests, safety learning, the web tile. */
public class ContentTest extends AppTest {

    /** The school's canteens; a canteen's information, staff (certificate previewed) and suppliers. */
    @Test
    public void canteenTabs() {
        login("zhangsan", "123456");
        CanteenListActivity list = launch(CanteenListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Two canteens are expected for the logged-in school, the first named 第一食堂.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("第一食堂", text(row(rows, 0), R.id.item_canteen_name));
        row(rows, 0).performClick();
        Intent next = nextStarted();
        assertEquals(CanteenActivity.class.getName(), next.getComponent().getClassName());

        CanteenActivity a = launch(CanteenActivity.class, next);
        // The tabs are read straight from the fragment manager in order: information, staff, then
        // suppliers.
        List<Fragment> tabs = a.getSupportFragmentManager().getFragments();
        assertEquals(3, tabs.size());
        View info = tabs.get(0).getView();
        assertEquals("第一食堂", text(info, R.id.canteen_name));
        assertEquals("示例市示例区学府路1号北楼一层", text(info, R.id.canteen_address));
        assertEquals("2", text(info, R.id.canteen_popnum));
        assertEquals("自主营业", text(info, R.id.canteen_modo));
        RecyclerView staff = tabs.get(1).getView().findViewById(R.id.recyclerView);
        assertEquals(2, staff.getAdapter().getItemCount());
        assertEquals("刘芳", text(row(staff, 0), R.id.item_staff_name));
        // Tapping a staff member's image shows a preview dialog, which must be showing afterwards.
        row(staff, 0).findViewById(R.id.item_staff_img).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        RecyclerView suppliers = tabs.get(2).getView().findViewById(R.id.recyclerView);
        assertEquals(2, suppliers.getAdapter().getItemCount());
        assertEquals("粮油", text(row(suppliers, 0), R.id.item_supplier_type));
    }

    /** A meal task done with location, description and photo; it turns done and appears in the records. */
    @Test
    public void mealTaskDoneMovesToRecords() throws Exception {
        login("zhangsan", "123456");
        phone(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PeiCanActivity a = launch(PeiCanActivity.class);
        List<Fragment> tabs = a.getSupportFragmentManager().getFragments();
        // Tabs are found by class rather than by position in the manager's list.
        RecyclerView tasks = fragment(tabs, PeiCanFragment1.class).getView().findViewById(R.id.recyclerView);
        RecyclerView records = fragment(tabs, PeiCanFragment2.class).getView().findViewById(R.id.recyclerView);
        assertEquals(2, tasks.getAdapter().getItemCount());
        // No meal record exists yet, so the records tab starts empty and the first task is still
        // pending.
        assertEquals(0, records.getAdapter().getItemCount());
        assertEquals("待陪餐", text(row(tasks, 0), R.id.item_peicanrenwu_status));
        row(tasks, 0).performClick();
        Intent next = nextStarted();

        PeiCanDetailActivity d = launch(PeiCanDetailActivity.class, next);
        assertEquals("第一食堂", text(d, R.id.peican_details_location));
        tap(d, R.id.peican_takephoto);
        tapText(d, "从相册选择");
        picked(d, "meal.jpg");
        ((EditText) d.findViewById(R.id.peican_details_describe)).setText("饭菜温度适宜，份量足");
        tap(d, R.id.sure_tv);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isFinishing());
        // The record is found by mealTaskId 1, the task of the row tapped above.
        JSONObject m = server.store().find("mealRecords", "mealTaskId", "1");
        assertTrue(m.getString("accompanyingMealPhotos").contains("/uploads/"));
        // The stored position puts latitude first, then longitude, as the field name reads.
        assertEquals("39.916527,116.397128", m.getString("latitudeAndLongitude"));

        settle(600);
        // After settling, the same task row in the still-open PeiCanActivity shows the task as
        // done.
        assertEquals("已陪餐", text(row(tasks, 0), R.id.item_peicanrenwu_status));
        // Switching to tab_jilu shows the records fragment, which now holds the new record.
        tap(a, R.id.tab_jilu);
        assertEquals(1, records.getAdapter().getItemCount());
        assertEquals("饭菜温度适宜，份量足", text(row(records, 0), R.id.item_peicanjilu_content));
        assertEquals("张三", text(row(records, 0), R.id.item_peicanjilu_name));
        row(records, 0).performClick();
        PeiCanDetailActivity r = launch(PeiCanDetailActivity.class, nextStarted());
        // Opened from a record, the detail hides its submit button; the person shown is 王五, not
        // the logged-in user.
        assertEquals(View.GONE, r.findViewById(R.id.sure_tv).getVisibility());
        assertEquals("王五", text(r, R.id.peican_details_person));

        // 另一天：没有记录，任务按那天算
        java.util.Calendar now = java.util.Calendar.getInstance();
        // The day tapped depends on the real date: on the 1st the test taps day 2, on any other
        // day it taps day 1. A later day's task is still pending and an earlier one has expired,
        // so the expected status follows the same choice. On the 15th, for example, day 1 is
        // tapped and the task shows 已过期.
        boolean first = now.get(java.util.Calendar.DAY_OF_MONTH) == 1;
        tapText((ViewGroup) a.findViewById(R.id.calendarView), first ? "2" : "1");
        // The other day has no meal records.
        assertEquals(0, records.getAdapter().getItemCount());
        assertEquals(first ? "待陪餐" : "已过期", text(row(tasks, 0), R.id.item_peicanrenwu_status));
    }

    /** A psychological test and its branches: an unanswered question is refused; the result shows and appears in the list. */
    @Test
    public void psychologicalTest() {
        login("zhangsan", "123456");
        PsychologicalActivity a = launch(PsychologicalActivity.class);
        assertEquals("共有3道测试题", text(a, R.id.xiaoxue_test));
        assertEquals("共有2道测试题", text(a, R.id.gaozhong_test));
        // Launching opens a student picker dialog at once; the first student is chosen and
        // confirmed.
        AlertDialog pick = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView students = find(pick.getWindow().getDecorView(), ListView.class);
        students.performItemClick(null, 0, 0);
        pick.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(300);
        assertEquals("林小雨", text(a, R.id.psy_name));
        tap(a, R.id.xiaoxue_ll);
        Intent next = nextStarted();
        // xiaoxue_ll starts the detail with type "0" as a string extra.
        assertEquals("0", next.getStringExtra("type"));

        PsychologicalDetailActivity d = launch(PsychologicalDetailActivity.class, next);
        RecyclerView questions = d.findViewById(R.id.recyclerView);
        assertEquals(3, questions.getAdapter().getItemCount());
        ((RadioButton) row(questions, 0).findViewById(R.id.psy_details_rb1)).performClick();
        ((RadioButton) row(questions, 1).findViewById(R.id.psy_details_rb2)).performClick();
        int before = server.store().list("testRecords").size();
        tap(d, R.id.sure_tv);
        // With question 3 unanswered, the submit is refused by a toast naming it, and no test
        // record is added.
        assertEquals("第3题还未做完", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store().list("testRecords").size());
        ((RadioButton) row(questions, 2).findViewById(R.id.psy_details_rb3)).performClick();
        tap(d, R.id.sure_tv);
        assertEquals(before + 1, server.store().list("testRecords").size());
        // With options rb1, rb2 and rb3 picked for the three questions, the stored record for
        // student 1 has score 3.
        assertEquals(3, server.store().find("testRecords", "studentId", "1").getIntValue("score"));
        ViewGroup decor = (ViewGroup) d.getWindow().getDecorView();
        // The result popup is attached as the decor view's last child, so it is read from there
        // and not as a dialog.
        View pop = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(pop instanceof BasePopupView);
        assertEquals("心理非常健康,请你放心。", ((TextView) pop.findViewById(R.id.psy_content)).getText().toString());

        PsychologicalListActivity l = launch(PsychologicalListActivity.class);
        RecyclerView names = l.findViewById(R.id.recyclerView);
        assertEquals(2, names.getAdapter().getItemCount());
        EditText search = l.findViewById(R.id.psy_search_et);
        search.setText("林");
        // onEditorAction with IME_ACTION_SEARCH triggers the search as the keyboard's search key
        // would; settling lets the narrowed list arrive.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(600);
        assertEquals(1, names.getAdapter().getItemCount());
        assertEquals("林小雨", text(row(names, 0), R.id.psy_search_name));
        // The score column shows the result label, not the number.
        assertEquals("心理非常健康", text(row(names, 0), R.id.psy_search_score));
    }

    /** The featured plan opens as HTML; the list holds the type-2 plans, newest first. */
    @Test
    public void safetyLearning() {
        login("zhangsan", "123456");
        SafetyActivity a = launch(SafetyActivity.class);
        tap(a, R.id.iv1);
        SafetyDetailActivity d = launch(SafetyDetailActivity.class, nextStarted());
        assertEquals("疫情防控方案", text(d, R.id.title_tv));
        // The plan body is checked by a phrase it contains.
        assertTrue(text(d, R.id.yiqing_fangan_tv).contains("成立防控工作领导小组"));
        tap(a, R.id.iv2);
        SafetyListActivity l = launch(SafetyListActivity.class, nextStarted());
        RecyclerView rows = l.findViewById(R.id.recyclerView);
        // Three type-2 plans are listed newest first, so 食物中毒应急预案 is the latest.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("食物中毒应急预案", text(row(rows, 0), R.id.item_yiqing_title));
        row(rows, 0).performClick();
        SafetyDetailActivity d2 = launch(SafetyDetailActivity.class, nextStarted());
        assertTrue(text(d2, R.id.yiqing_fangan_tv).contains("封存留样"));
    }

    /** Tile 6127 opens the web screen with type 1; it shows the page it is given. */
    @Test
    public void webTile() {
        login("zhangsan", "123456");
        SafetyActivity host = launch(SafetyActivity.class);
        // JumpUtil turns the tile code into a started intent, and this one must target
        // WebviewUrlsActivity.
        JumpUtil.jump(host, "6127");
        Intent next = nextStarted();
        assertEquals(WebviewUrlsActivity.class.getName(), next.getComponent().getClassName());
        // With a default of 0, a missing type extra fails this check.
        assertEquals(1, next.getIntExtra("type", 0));
        String url = server.url() + "/static/anquan.png";
        // The url extra is added to the started intent before launch; the WebView shadow records
        // the last URL loaded.
        WebviewUrlsActivity w = launch(WebviewUrlsActivity.class, next.putExtra("url", url));
        assertEquals(url, shadowOf((WebView) w.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    // ---------------------------------------------------------------------------------------------

    private static Fragment fragment(List<Fragment> l, Class<?> c) {
        // Returns the first fragment of class c or a subclass. Throwing AssertionError names the
        // missing class instead of letting a later NullPointerException hide it.
        for (Fragment f : l) if (c.isInstance(f)) return f;
        throw new AssertionError("no " + c);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, Class<T> c) {
        // Depth-first and checking the root itself first, this returns null when nothing in the
        // tree matches, unlike fragment, which throws.
        if (c.isInstance(v)) return (T) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), c);
                if (t != null) return t;
            }
        }
        return null;
    }
}
