/*
 * Drives the logistics company's screens through their real UI and checks the results both on
 * screen and in the records held by `server.store()`. Each scenario logs in with `board()`, works
 * on the tabs of `LogisticsManagementActivity`, opens records in `LogisticsHiddenDetailActivity`
 * with `open()`, and reads new screens from the intents returned by `nextStarted()`. Within one
 * test a record moves through the board's tabs as the role changes: tab 0 to assign, tab 1 to
 * handle, tab 2 to accept, and tab 3 once done. Switching accounts needs `logout()` before the
 * next `board()`, because both run the full login and logout flows.
 */
package com.dalrania.security1.ui.logistics;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dalrania.security1.AppTest;
import com.dalrania.security1.R;
import com.dalrania.security1.greendao.DBManager;
import com.dalrania.security1.ui.home.activity.hiddentrouble.HiddenCancelActivity;
import com.dalrania.security1.ui.home.mode.HiddenBean;
import com.dalrania.security1.ui.login.LoginActivity;
import com.dalrania.security1.ui.login.LoginLogisticsActivity;
import com.dalrania.security1.ui.logistics.activity.LogisticsHiddenDetailActivity;
import com.dalrania.security1.ui.logistics.activity.LogisticsHiddenTransferActivity;
import com.dalrania.security1.ui.logistics.activity.LogisticsManagementActivity;
import com.dalrania.security1.utils.PreferencesManager;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The logistics company's hidden-danger board, its actions and its logout. */
public class LogisticsTest extends AppTest {

    /** The board lists both bound schools' records; the school chosen last shows only its own. */
    @Test
    public void boardAndSchoolFilter() {
        // Logs in as the company's principal account, which sees the records of both schools the
        // company is bound to.
        LogisticsManagementActivity a = board("houqin01");
        // Before any school is chosen, tab 1 holds the records of both schools.
        assertTrue(describes(tab(a, 1)).containsAll(Arrays.asList("操场围栏松动", "食堂排烟管道油污堆积")));
        assertTrue(describes(tab(a, 0)).contains("体育馆应急照明灯不亮"));
        tap(a, R.id.send_iv);
        tapText(a, "选择学校");
        RecyclerView schools = popup(a).findViewById(R.id.pop_risk_rl);
        assertEquals(2, schools.getAdapter().getItemCount());
        // Rows are matched by their text, not by position. The two names are clicked in this
        // order, so the second school is the one chosen last.
        for (String school : new String[]{"示例第一中学", "示例实验小学"}) {
            for (int i = 0; i < 2; i++) {
                TextView name = row(schools, i).findViewById(R.id.item_risk_department_tv);
                if (name.getText().toString().equals(school)) name.performClick();
            }
        }
        // Confirming the popup applies the filter, after which tab 1 shows only the last-chosen
        // school's single record.
        tap(popup(a), R.id.pop_risk_sure);
        assertEquals(Arrays.asList("食堂排烟管道油污堆积"), describes(tab(a, 1)));
        assertEquals(0, tab(a, 3).size());
        // Ties the filtered record to the second school: record 5 is the one with `schoolId` "2".
        assertEquals("2", server.store().find("hiddenDangers", "id", "5").getString("schoolId"));
    }

    /** The company's principal assigns a record to its staff, who handles it; the principal accepts it. */
    @Test
    public void assignHandleAccept() throws Exception {
        LogisticsManagementActivity a = board("houqin01");
        // Tab 0 holds records that have no handler yet, so the detail screen's action button is
        // labelled for assigning.
        LogisticsHiddenDetailActivity d = open(a, 0, "体育馆应急照明灯不亮");
        assertEquals("指派隐患", text(d, R.id.next));
        // Each row tap opens a selector that `choose()` answers: the first sets the category, the
        // second sets the danger level.
        tap(d, R.id.hid_sort_ll);
        choose();
        tap(d, R.id.hid_dange_ll);
        choose();
        ((EditText) d.findViewById(R.id.hid_time)).setText("12");
        tap(d, R.id.hid_name_ll);
        // Choosing the staff member and submitting should store status 1 and that user's id ("7")
        // in `p2UserId`.
        pick(d, "吴师傅");
        tap(d, R.id.next);
        assertTrue(d.isFinishing());
        JSONObject h = server.store().find("hiddenDangers", "id", "6");
        assertEquals(1, h.getIntValue("hiddenDangerStatus"));
        assertEquals("7", h.getString("p2UserId"));

        // Logs out so the handler can log in and see the assigned record in tab 1.
        logout(a);
        a = board("wushifu");
        d = open(a, 1, "体育馆应急照明灯不亮");
        assertEquals("处理隐患", text(d, R.id.next));
        // The image row offers a sheet, and the album option is taken; `picked` returns the file
        // to the detail screen.
        tap(d, R.id.haz_img_iv);
        tapText(d, "从相册选择");
        picked(d, "lamp.jpg");
        tap(d, R.id.next);
        assertTrue(d.isFinishing());
        // The handled record's after-image must now point at a server upload path.
        assertTrue(h.getString("hiddenDangerImgAfterurl").contains("/uploads/"));

        logout(a);
        a = board("houqin01");
        // After handling, the principal finds the record in tab 2, waiting for acceptance.
        d = open(a, 2, "体育馆应急照明灯不亮");
        tap(d, R.id.next);
        tapText(d, "验收通过");
        assertTrue(d.isFinishing());
        // The accepted record appears in tab 3.
        assertTrue(describes(tab(a, 3)).contains("体育馆应急照明灯不亮"));
    }

    /** The handler transfers a record to a colleague; the principal revokes another. */
    @Test
    public void transferAndRevoke() {
        // The handler opens record 5 (held in tab 1) to pass it to a colleague.
        LogisticsManagementActivity a = board("wushifu");
        LogisticsHiddenDetailActivity d = open(a, 1, "食堂排烟管道油污堆积");
        tap(d, R.id.zhuan);
        // The transfer screen is built from the intent the detail screen's transfer button
        // started.
        LogisticsHiddenTransferActivity t = launch(LogisticsHiddenTransferActivity.class, nextStarted());
        tap(t, R.id.name_ll);
        pick(t, "孙经理");
        ((EditText) t.findViewById(R.id.hid_remark)).setText("本周休假");
        tap(t, R.id.sure_tv);
        assertTrue(t.isFinishing());
        // After the transfer, record 5's `p2UserId` is the chosen colleague's id, "5".
        assertEquals("5", server.store().find("hiddenDangers", "id", "5").getString("p2UserId"));

        logout(a);
        a = board("houqin01");
        d = open(a, 0, "体育馆应急照明灯不亮");
        // The cancel button starts `HiddenCancelActivity`, which needs a reason before it can
        // submit.
        tap(d, R.id.cancel_tv);
        HiddenCancelActivity c = launch(HiddenCancelActivity.class, nextStarted());
        ((EditText) c.findViewById(R.id.hid_remark)).setText("已由学校自行修复");
        tap(c, R.id.next);
        assertTrue(c.isFinishing());
        // A revoked record is stored with status 3 and leaves tab 0.
        assertEquals(3, server.store().find("hiddenDangers", "id", "6").getIntValue("hiddenDangerStatus"));
        assertFalse(describes(tab(a, 0)).contains("体育馆应急照明灯不亮"));
    }

    /** 退出登录 after the confirmation clears the session and the database and opens the login screen. */
    @Test
    public void logout() {
        LogisticsManagementActivity a = board("houqin01");
        Intent next = logout(a);
        assertTrue(a.isFinishing());
        // The defaults, `true` and "x", are the opposite of the expected values, so both checks
        // pass only if logout actually wrote them.
        assertFalse(PreferencesManager.getInstance().getBoolean("isLogin", true));
        assertEquals("", PreferencesManager.getInstance().getString("userToken", "x"));
        assertNull(DBManager.getUserBean());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    // ---- helpers ----

    /** The logistics login (登录页 → 后勤) as a user does it; it opens the board. */
    private LogisticsManagementActivity board(String loginId) {
        LoginActivity l = launch(LoginActivity.class);
        tap(l, R.id.houqin_ll);
        LoginLogisticsActivity g = launch(LoginLogisticsActivity.class, nextStarted());
        ((EditText) g.findViewById(R.id.login_phone)).setText(loginId);
        ((EditText) g.findViewById(R.id.login_pswd)).setText("123456");
        ((CheckBox) g.findViewById(R.id.pass_cb)).setChecked(true);
        tap(g, R.id.tv_login);
        // Login goes through the server, so this waits in steps of `settle(100)`, up to 40 times,
        // until the login screen closes.
        for (int i = 0; i < 40 && !g.isFinishing(); i++) settle(100);
        // Both the chooser screen and the logistics login screen must finish once login succeeds.
        assertTrue(l.isFinishing() && g.isFinishing());
        Intent next = nextStarted();
        assertEquals(LogisticsManagementActivity.class.getName(), next.getComponent().getClassName());
        return launch(LogisticsManagementActivity.class, next);
    }

    /** 更多 → 退出登录 → 确定; returns the screen it opened. */
    private static Intent logout(LogisticsManagementActivity a) {
        tap(a, R.id.send_iv);
        tapText(a, "退出登录");
        // The confirmation is a `DialogFragment` registered under the tag "operationDialog";
        // `btn_right` is its confirm button.
        DialogFragment f = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("operationDialog");
        f.getDialog().findViewById(R.id.btn_right).performClick();
        settle(300);
        Intent next = null;
        // Drains every intent that was started and keeps the last one, so earlier starts do not
        // hide the login screen. It returns `null` if nothing was started.
        for (Intent i; (i = nextStarted()) != null; ) next = i;
        return next;
    }

    /**
     * Keeps the list's order, so an index into the result is also the row position in that tab's
     * list.
     */
    private static List<String> describes(List<HiddenBean> l) {
        List<String> out = new ArrayList<>();
        for (HiddenBean b : l) out.add(b.getHiddenDangerDescribe());
        return out;
    }

    /**
     * Finds the row by its description instead of a fixed position; the assertion fails if the tab
     * does not list it.
     */
    private LogisticsHiddenDetailActivity open(LogisticsManagementActivity a, int i, String describe) {
        int pos = describes(tab(a, i)).indexOf(describe);
        assertTrue(pos >= 0);
        row(list(a, i), pos).performClick();
        return launch(LogisticsHiddenDetailActivity.class, nextStarted());
    }

    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        // Every click is followed by `settle(600)` so that the work it posts can run before the
        // next step.
        settle(600);
    }
}
