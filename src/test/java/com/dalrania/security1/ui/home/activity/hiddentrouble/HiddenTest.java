/*
 * Runs the hidden-danger screens as different signed-in users and checks both what their list tabs
 * show and what the test server's store holds afterwards. Each test signs in, launches a screen,
 * taps views by id, and follows each started intent into the next screen through nextStarted(), so
 * later steps depend on the order in which screens start. The describes and open helpers turn a
 * tab's records into their descriptions and find a record's row by that description. Store counts
 * taken before an action prove that a write did or did not happen.
 */
package com.dalrania.security1.ui.home.activity.hiddentrouble;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrania.security1.AppTest;
import com.dalrania.security1.R;
import com.dalrania.security1.ui.TabsActivity;
import com.dalrania.security1.ui.home.mode.HiddenBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Hidden dangers against the server replacement. */
public class HiddenTest extends AppTest {

    /** The tabs list the school's records by status; the reporter reminds the principal. */
    @Test
    public void browseAndRemind() {
        signIn("zhangsan");
        HiddenManagementActivity a = launch(HiddenManagementActivity.class);
        assertTrue(describes(tab(a, 0)).contains("教学楼三楼消防栓箱门损坏"));
        assertTrue(describes(tab(a, 1)).contains("操场围栏松动"));
        assertTrue(describes(tab(a, 3)).contains("食堂后门灭火器过期"));
        // Counting the messages addressed to recipient "3" before the tap keeps the check
        // independent of how many are already stored; the reminder must add exactly one.
        int before = server.store().all("assistantMessages", "recipientId", "3").size();
        row(list(a, 0), 0).findViewById(R.id.tixing).performClick();
        // Gives the reminder request time to finish before the toast and the store are read.
        settle(600);
        assertEquals("提醒成功", ShadowToast.getTextOfLatestToast());
        List<JSONObject> notes = server.store().all("assistantMessages", "recipientId", "3");
        assertEquals(before + 1, notes.size());
        // The newest message is expected last, so the check reads the final element.
        assertTrue(notes.get(notes.size() - 1).getString("noticeDescription").startsWith("张三提醒您处理隐患"));
    }

    /** From the home screen: its count of records waiting for me, 隐患任务, then "related to me". */
    @Test
    public void relatedToMe() {
        signIn("lisi");
        TabsActivity host = launch(TabsActivity.class);
        assertEquals("您有1项隐患任务", text(host, R.id.yinhuan_num_tv));
        tap(host, R.id.yinhuan_ll);
        // Launching from the captured intent passes on whatever extras the home row put on it.
        HiddenManagementActivity a = launch(HiddenManagementActivity.class, nextStarted());
        tap(a, R.id.my_iv);
        Intent next = nextStarted();
        assertEquals(HiddenManagementMyActivity.class.getName(), next.getComponent().getClassName());
        HiddenManagementMyActivity my = launch(HiddenManagementMyActivity.class, next);
        // For lisi, tab 0 of the "related to me" screen is empty and tab 1 holds exactly one
        // record.
        assertEquals(0, tab(my, 0).size());
        assertEquals(Collections.singletonList("操场围栏松动"), describes(tab(my, 1)));
    }

    /** A report and its refusals: no description, then no responsible person; then a full report. */
    @Test
    public void report() throws Exception {
        signIn("zhangsan");
        int before = server.store().list("hiddenDangers").size();
        // jumpType 1 is the same value that the patrol check item's report button sends, so this
        // covers that entry path.
        UploadHiddenActivity a = launch(UploadHiddenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UploadHiddenActivity.class).putExtra("jumpType", 1));
        // With an empty form, the description is the first field refused, before any other check.
        tap(a, R.id.send_tv);
        assertEquals("请填写描述", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.des_ed)).setText("楼梯扶手松动");
        ((EditText) a.findViewById(R.id.address_ed)).setText("教学楼一楼");
        photo(a, R.id.top_photo_ll, "before.jpg");
        tap(a, R.id.send_tv);
        assertEquals("请选择负责人", ShadowToast.getTextOfLatestToast());
        // Neither refusal may write a record, so the count still equals the one taken before the
        // first send.
        assertEquals(before, server.store().list("hiddenDangers").size());

        tap(a, R.id.people_ll);
        pick(a, "王五");
        tap(a, R.id.send_tv);
        // A successful send closes the screen.
        assertTrue(a.isFinishing());
        JSONObject h = server.store().find("hiddenDangers", "hiddenDangerDescribe", "楼梯扶手松动");
        // The new report is stored with status 0 and the ids the test expects for the chosen 王五
        // and the signed-in reporter.
        assertEquals(0, h.getIntValue("hiddenDangerStatus"));
        assertEquals("3", h.getString("p3UserId"));
        assertEquals("1", h.getString("p1UserId"));
        // The image URL points under /uploads/, which shows that the photo went through the upload
        // before the record was saved.
        assertTrue(h.getString("hiddenDangerImgUrl").contains("/uploads/"));
    }

    /** One record from reported through assigned and handled to accepted, in each tab in turn. */
    @Test
    public void assignHandleAccept() throws Exception {
        // The same record passes through three sign-ins, and each stage moves it to the next tab
        // index (0 reported, 1 assigned, 2 handled, 3 accepted).
        signIn("wangwu");
        HiddenManagementActivity list = launch(HiddenManagementActivity.class);
        HiddenDetailActivity d = open(list, 0, "教学楼三楼消防栓箱门损坏");
        // The main button is labelled with the action the signed-in user can take at the record's
        // current stage.
        assertEquals("指派隐患", text(d, R.id.next));
        tap(d, R.id.hid_sort_ll);
        choose();
        tap(d, R.id.hid_dange_ll);
        choose();
        ((EditText) d.findViewById(R.id.hid_time)).setText("24");
        tap(d, R.id.hid_name_ll);
        pick(d, "李四");
        tap(d, R.id.sex_tv2);
        tap(d, R.id.next);
        assertTrue(d.isFinishing());
        // The list screen still open behind the detail refreshes itself, so the record leaves tab
        // 0 and shows in tab 1 without a relaunch.
        assertFalse(describes(tab(list, 0)).contains("教学楼三楼消防栓箱门损坏"));
        assertTrue(describes(tab(list, 1)).contains("教学楼三楼消防栓箱门损坏"));

        signIn("lisi");
        // A fresh list is launched after each sign-in so that its tabs load for the new user.
        list = launch(HiddenManagementActivity.class);
        d = open(list, 1, "教学楼三楼消防栓箱门损坏");
        assertEquals("处理隐患", text(d, R.id.next));
        // The handler's view shows the transfer button, which transferAndRevoke uses.
        assertEquals(View.VISIBLE, d.findViewById(R.id.zhuan).getVisibility());
        tap(d, R.id.haz_img_iv);
        // The photo is chosen through the picker's album option, and picked() then feeds the
        // result back.
        tapText(d, "从相册选择");
        picked(d, "after.jpg");
        ((EditText) d.findViewById(R.id.hid_remark1)).setText("已更换箱门");
        tap(d, R.id.next);
        assertTrue(d.isFinishing());
        assertTrue(describes(tab(list, 2)).contains("教学楼三楼消防栓箱门损坏"));

        signIn("wangwu");
        list = launch(HiddenManagementActivity.class);
        d = open(list, 2, "教学楼三楼消防栓箱门损坏");
        assertEquals("验收隐患", text(d, R.id.next));
        // Three history rows appear before acceptance and the store holds four afterwards, so
        // acceptance adds one entry.
        assertEquals(3, ((RecyclerView) d.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        tap(d, R.id.zhenggai_img);
        // Tapping the rectification image opens a dialog, which is dismissed so that the next tap
        // reaches the activity.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        tap(d, R.id.next);
        // The accept button offers a choice, and 验收通过 completes the acceptance.
        tapText(d, "验收通过");
        assertTrue(d.isFinishing());
        assertFalse(describes(tab(list, 2)).contains("教学楼三楼消防栓箱门损坏"));
        assertTrue(describes(tab(list, 3)).contains("教学楼三楼消防栓箱门损坏"));
        JSONObject h = server.store().find("hiddenDangers", "id", "1");
        assertEquals(4, h.getJSONArray("thiddenDangerList").size());
        assertEquals("李四", h.getString("p2UserName"));
    }

    /** The handler transfers a record; the reporter revokes another, which leaves the open tabs. */
    @Test
    public void transferAndRevoke() {
        signIn("lisi");
        HiddenManagementActivity list = launch(HiddenManagementActivity.class);
        HiddenDetailActivity d = open(list, 1, "操场围栏松动");
        tap(d, R.id.zhuan);
        HiddenTransferActivity t = launch(HiddenTransferActivity.class, nextStarted());
        tap(t, R.id.name_ll);
        pick(t, "张三");
        ((EditText) t.findViewById(R.id.hid_remark)).setText("我本周出差");
        tap(t, R.id.sure_tv);
        assertTrue(t.isFinishing());
        // The transfer rewrites p2UserId on record "2" to "1".
        assertEquals("1", server.store().find("hiddenDangers", "id", "2").getString("p2UserId"));

        signIn("zhangsan");
        list = launch(HiddenManagementActivity.class);
        d = open(list, 0, "教学楼三楼消防栓箱门损坏");
        tap(d, R.id.cancel_tv);
        HiddenCancelActivity c = launch(HiddenCancelActivity.class, nextStarted());
        ((EditText) c.findViewById(R.id.hid_remark)).setText("重复上报");
        tap(c, R.id.next);
        assertTrue(c.isFinishing());
        // A revoked record must be absent from all four tabs, not moved into another one.
        for (int i = 0; i < 4; i++) {
            assertFalse(describes(tab(list, i)).contains("教学楼三楼消防栓箱门损坏"));
        }
        // Revoking keeps the record and sets its status to 3.
        assertEquals(3, server.store().find("hiddenDangers", "id", "1").getIntValue("hiddenDangerStatus"));
    }

    /** A school with a logistics company: its list, a detail, and a report to the company's staff. */
    @Test
    public void logisticsSchool() throws Exception {
        signIn("zhoulaoshi");
        HiddenManagementActivity2 a = launch(HiddenManagementActivity2.class);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        row(rv, 0).performClick();
        HiddenDetailActivity2 d = launch(HiddenDetailActivity2.class, nextStarted());
        assertEquals("食堂排烟管道油污堆积", text(d, R.id.hid_cont));
        assertEquals("已指派,待处理", text(d, R.id.hid_status));
        assertEquals(2, ((RecyclerView) d.findViewById(R.id.recyclerview)).getAdapter().getItemCount());

        // The upload starts from the list screen, which stays alive so its list can be checked
        // once the upload is done.
        tap(a, R.id.send_iv);
        UploadHiddenActivity2 u = launch(UploadHiddenActivity2.class, nextStarted());
        ((EditText) u.findViewById(R.id.des_ed)).setText("消防通道堆放杂物");
        ((EditText) u.findViewById(R.id.address_ed)).setText("宿舍楼后");
        tap(u, R.id.top_photo_ll);
        tapText(u, "从相册选择");
        picked(u, "store.jpg");
        tap(u, R.id.people_ll);
        pick(u, "孙经理");
        tap(u, R.id.send_tv);
        assertTrue(u.isFinishing());
        JSONObject h = server.store().find("hiddenDangers", "hiddenDangerDescribe", "消防通道堆放杂物");
        // The report is stored under school "2", with p3UserId "5" for the chosen 孙经理.
        assertEquals("2", h.getString("schoolId"));
        assertEquals("5", h.getString("p3UserId"));
        // Once settled, the list has reloaded and shows the new report as its first row.
        settle(600);
        assertEquals("消防通道堆放杂物", ((HiddenBean) ((BaseQuickAdapter) rv.getAdapter()).getData().get(0)).getHiddenDangerDescribe());
    }

    // ---- helpers ----

    private static List<String> describes(List<HiddenBean> l) {
        // Keeps the tab's order, so an index in the result is the row position that open clicks.
        List<String> out = new ArrayList<>();
        for (HiddenBean b : l) out.add(b.getHiddenDangerDescribe());
        return out;
    }

    /** Taps the row of tab i that shows the record, and opens the detail screen it starts. */
    private HiddenDetailActivity open(HiddenManagementActivity a, int i, String describe) {
        // Finding the record by its description keeps the test free of fixed positions, and a
        // missing record fails here rather than with an index error.
        int pos = describes(tab(a, i)).indexOf(describe);
        assertTrue(pos >= 0);
        // Clicks the same index on the tab's RecyclerView, which relies on the rows showing the
        // tab's records in list order.
        row(list(a, i), pos).performClick();
        Intent next = nextStarted();
        // Checks that the row started the detail screen, then launches it with that exact intent
        // so its extras reach the screen.
        assertEquals(HiddenDetailActivity.class.getName(), next.getComponent().getClassName());
        return launch(HiddenDetailActivity.class, next);
    }
}
