/*
 * Exercises the police guard's flows against the server: choosing and storing a school, going on
 * and off duty, and paging duty records. On-duty data flows from PostGuardActivity into a new
 * guardRecords entry. The test then builds the detail screen's input from that same entry, and
 * going off duty must update it in place. The geocoder shadow supplies a fixed address so the
 * location text can be compared.
 */
package com.dalrania.security1.ui.home.police;

import com.dalrania.security1.PhoneGeocoder;
import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dalrania.security1.AppTest;
import com.dalrania.security1.R;
import com.dalrania.security1.utils.PreferencesManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Police (护学岗) user, against the server replacement. */
public class PoliceTest extends AppTest {

    /**
     * The address the shadowed geocoder returns; both duty screens and the stored record are
     * compared against it.
     */
    private static final String ADDRESS = "示例市示例区学府路1号东门";
    /** The guard's schools, search by name; the choice is stored and marked. */
    @Test
    public void schoolChoiceIsStored() {
        login("police01", "123456");
        SchoolListActivity a = launch(SchoolListActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        EditText search = a.findViewById(R.id.search_ed);
        // The search is triggered through the editor's search action after the text is set.
        search.setText("实验");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(600);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("示例实验小学(南门岗)", text(row(list, 0), R.id.schoolName_tv));
        // Tapping the unbound marker binds the school, and the choice is stored in preferences as
        // both id and name.
        row(list, 0).findViewById(R.id.isDown_tv).performClick();
        settle(300);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", PreferencesManager.getInstance().getString("schoolId", ""));
        assertEquals("示例实验小学(南门岗)", PreferencesManager.getInstance().getString("schoolName", ""));
        // The row swaps markers: the bound marker shows and the unbound one hides.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.isUp_tv).getVisibility());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.isDown_tv).getVisibility());
    }

    /** On duty with location, photo and remark, then off duty: one record with both times. */
    @Test
    @Config(shadows = PhoneGeocoder.class)
    public void onDutyThenOffDutyMakesOneRecord() throws Exception {
        // Set before the activity starts, so the first location lookup already returns this
        // address.
        PhoneGeocoder.address = ADDRESS;
        login("police01", "123456");
        phone(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Counted first, so the checks below prove that going on duty adds one record and going
        // off duty adds none.
        int before = server.store().list("guardRecords").size();
        PostGuardActivity up = launch(PostGuardActivity.class, data(PostGuardActivity.class,
                "{\"schoolId\":\"1\",\"schoolName\":\"示例第一中学(东门岗)\"}"));
        // Leaves time for location and geocoding before the address is read.
        settle(2600);
        assertEquals(ADDRESS, text(up, R.id.address_tv));
        tap(up, R.id.add_iv);
        // The photo comes from the gallery option, and picked supplies guard.jpg as the chosen
        // image.
        tapText(up, "从相册选择");
        picked(up, "guard.jpg");
        ((EditText) up.findViewById(R.id.et_input)).setText("护学3人：赵警官、李老师、王老师");
        tap(up, R.id.sure_tv);
        confirm(up);
        assertEquals("上岗成功", ShadowToast.getTextOfLatestToast());
        assertTrue(up.isFinishing());
        assertEquals(before + 1, server.store().list("guardRecords").size());
        // Status 1 marks on duty; user 4 is the police account that logged in.
        JSONObject g = server.store().find("guardRecords", "status", 1);
        assertEquals("4", g.getString("userId"));
        assertEquals(ADDRESS, g.getString("codeScanningLocation"));
        // The picture path points into the server's uploads, so the photo was uploaded and its
        // path saved in the record.
        assertTrue(g.getString("codeScanningPicture").contains("/uploads/"));
        assertEquals("1", g.getString("isPt"));

        JSONObject record = new JSONObject();
        // putAll copies g's entries into a new object, so the added schoolName and location keys
        // do not change the stored record.
        record.putAll(g);
        record.put("schoolName", "示例第一中学(东门岗)");
        record.put("location", g.getString("codeScanningLocation"));
        // The detail screen reads the record from the data extra as JSON.
        PostGuardDetailActivity down = launch(PostGuardDetailActivity.class, data(PostGuardDetailActivity.class, record.toJSONString()));
        settle(2600);
        assertEquals(ADDRESS, text(down, R.id.address_tv2));
        // For a police user, the time line begins with the role label.
        assertTrue(text(down, R.id.time_tv).startsWith("身份:民警"));
        ((EditText) down.findViewById(R.id.et_input)).setText("交接完毕");
        tap(down, R.id.sure_tv);
        confirm(down);
        assertEquals("下岗成功", ShadowToast.getTextOfLatestToast());
        // The count is the same as after going on duty: going off duty updates the existing record
        // instead of adding one.
        assertEquals(before + 1, server.store().list("guardRecords").size());
        assertEquals(2, g.getIntValue("status"));
        // Both times are set and ordered; startTime > 0 rules out a missing start.
        assertTrue(g.getLongValue("endTime") >= g.getLongValue("startTime") && g.getLongValue("startTime") > 0);
        // The off-duty remark replaces the on-duty remark in the same field.
        assertEquals("交接完毕", g.getString("codeScanningRemarks"));
    }

    /** The guard's records, ten a page, newest first; load-more adds the rest. */
    @Test
    public void guardRecordsArePaged() {
        login("police01", "123456");
        // Eleven finished records for user 4 at school 2, each starting one hour after the last
        // and ending half an hour after its own start; record 10 has the latest start.
        for (int i = 0; i < 11; i++) {
            JSONObject g = new JSONObject();
            g.put("userId", "4");
            g.put("schoolId", "2");
            g.put("codeScanningLocation", "南门 " + i);
            g.put("startTime", 1715000000L + i * 3600);
            g.put("endTime", 1715000000L + i * 3600 + 1800);
            g.put("status", 2);
            server.store().add("guardRecords", "recordsId", g);
        }
        GuardListActivity a = launch(GuardListActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The first page holds 10 rows, and newest-first order puts "南门 10" at the top.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("南门 10", text(row(list, 0), R.id.address_tv));
        // The records carry no school name, so the shown name comes from school 2.
        assertEquals("示例实验小学(南门岗)", text(row(list, 0), R.id.schoolName_tv));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.isDown_tv).getVisibility());
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoLoadMore();
        settle(600);
        assertEquals(12, list.getAdapter().getItemCount());
    }

    // ---------------------------------------------------------------------------------------------

    private static Intent data(Class<?> c, String json) {
        // Wraps the JSON as the "data" extra that the duty screens read.
        return new Intent(RuntimeEnvironment.getApplication(), c).putExtra("data", json);
    }

    /** Taps "确定" of the open confirm dialog. */
    private static void confirm(FragmentActivity a) {
        // Looked up in the activity's own fragment manager; assertNotNull fails early if
        // submitting did not open the dialog.
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("operationDialog");
        assertNotNull(d);
        d.getDialog().findViewById(R.id.btn_right).performClick();
        settle(800);
    }
}
