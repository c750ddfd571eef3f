/*
 * Tests the statistics tab, whose four pages (hidden dangers, patrols, inspections and notices)
 * count the server's stored records for the chosen month. One test adds records stamped with the
 * current time and checks each page's totals. The other picks a month through the year-month
 * picker and expects zeros, flat charts and no error toast. `page()` finds each page among the
 * child fragments of the tabs, and `text()` reads a label from it.
 */
package com.dalrania.security1.ui.statical;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.dalrania.security1.AppTest;
import com.dalrania.security1.R;
import com.dalrania.security1.ui.TabsActivity;
import com.dalrania.security1.ui.statical.fragment.StatisticalCheckFragment;
import com.dalrania.security1.ui.statical.fragment.StatisticalHideFragment;
import com.dalrania.security1.ui.statical.fragment.StatisticalNoticeFragment;
import com.dalrania.security1.ui.statical.fragment.StatisticalPatrolFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Statistics tab: the four charts for the chosen month, counted from the server's stored records. */
public class StatisticalTest extends AppTest {

    /** This month's stored records are counted on each of the four pages. */
    @Test
    public void pagesCountThisMonthsRecords() {
        // The server's record times are in seconds, so the current time is divided down from
        // milliseconds.
        long now = System.currentTimeMillis() / 1000;
        // One record with status 4 counts as rectified and one with status 0 does not, which gives
        // the 1 and 1 totals and a 50% rate.
        add("hiddenDangers", "{schoolId:'1',hiddenDangerDescribe:'楼道灯损坏',hiddenDangerStatus:4,addtime:" + now + "}");
        add("hiddenDangers", "{schoolId:'1',hiddenDangerDescribe:'围墙裂缝',hiddenDangerStatus:0,addtime:" + now + "}");
        // A patrol that lasts one hour, starting now, so it falls in this month.
        add("patrolRecords", "{schoolId:'1',supervisorsId:'1',status:1,startPatrolTime:" + now + ",endPatrolTime:" + (now + 3600) + "}");
        // A special inspection that lasts one day, starting now, with status 0.
        add("specialInspections", "{schoolId:'1',title:'用电安全检查',status:0,startTime:" + now + ",endTime:" + (now + 86400) + "}");
        add("announcements", "{schoolId:'1',notificationTitle:'放假通知',announcementClassification:1,releaseTime:" + now + "}");
        TabsActivity tabs = launch(TabsActivity.class, login("zhangsan", "123456"));
        tap(tabs, R.id.ll_two);
        Fragment hide = page(tabs, StatisticalHideFragment.class);
        // One rectified record out of two gives a rate of 50%.
        assertEquals("50%", text(hide, R.id.hid_zhenggai_tv));
        assertEquals("1", text(hide, R.id.hiddened));
        assertEquals("1", text(hide, R.id.noHidden));
        assertEquals("1", text(page(tabs, StatisticalPatrolFragment.class), R.id.hiddened));
        assertEquals("1", text(page(tabs, StatisticalCheckFragment.class), R.id.noHidden));
        assertEquals("1", text(page(tabs, StatisticalNoticeFragment.class), R.id.statis_zong));
    }

    /** A month without records (picked with the year-month picker) shows zeros and flat charts, no error. */
    @Test
    public void monthWithNoRecordsShowsEmptyCharts() {
        TabsActivity tabs = launch(TabsActivity.class, login("zhangsan", "123456"));
        tap(tabs, R.id.ll_two);
        // The calendar icon opens the picker; its positive button confirms the selected month,
        // which this test expects to hold no records.
        tap(tabs, R.id.calendar_iv);
        Dialog d = ShadowDialog.getLatestDialog();
        ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(800);
        Fragment hide = page(tabs, StatisticalHideFragment.class);
        assertEquals("0%", text(hide, R.id.hid_zhenggai_tv));
        assertEquals("0", text(hide, R.id.other_tv));
        LineChart line = hide.getView().findViewById(R.id.barchart);
        // The line chart has one entry per day of the current calendar month, for example 31 for a
        // 31-day month, even when no records exist.
        assertEquals(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH), line.getData().getEntryCount());
        // Every entry of the first data set is 0, so the chart is flat.
        for (Entry e : line.getData().getDataSets().get(0).getValues()) assertEquals(0f, e.getY(), 0f);
        assertEquals("0", text(page(tabs, StatisticalNoticeFragment.class), R.id.statis_zong));
        // An empty month must not show any toast.
        assertNull(ShadowToast.getLatestToast());
    }

    private void add(String key, String json) {
        // Adds the parsed JSON to the store under the given key, keyed by the "id" field.
        server.store().add(key, "id", JSONObject.parseObject(json));
    }

    private static Fragment page(TabsActivity tabs, Class<?> c) {
        for (Fragment tab : tabs.getSupportFragmentManager().getFragments()) {
            // Each page sits inside a tab, so the child fragments of every tab are searched for
            // the first one of the asked class.
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (c.isInstance(f)) return f;
            }
        }
        throw new AssertionError("no " + c.getSimpleName());
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }
}
