/*
 * Exercises the app's case screens (tasks, special inspections, questionnaires, repair orders and
 * risk control) under Robolectric, using the AppTest base helpers. Each test signs a seeded user
 * in, launches a list screen, opens rows and checks two things: the texts shown, and the records
 * left in the test server's store. A screen the app starts is not run by itself; start and openRow
 * take the next started intent, check its target class and launch it. The repair workflow test
 * signs in as different users between stages and relaunches the list, so each stage sees the same
 * stored order from that user's role.
 */
package com.dalrania.security1.ui.home.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dalrania.security1.AppTest;
import com.dalrania.security1.R;
import com.dalrania.security1.ui.home.activity.hiddentrouble.UploadHiddenActivity;
import com.dalrania.security1.ui.home.activity.inspection.InspectionDetailActivity;
import com.dalrania.security1.ui.home.activity.inspection.InspectionListActivity;
import com.dalrania.security1.ui.home.activity.inspection.InspectionWaterActivity;
import com.dalrania.security1.ui.home.activity.questionnaire.QuestionnaireDetailActivity;
import com.dalrania.security1.ui.home.activity.questionnaire.QuestionnaireSurveyActivity;
import com.dalrania.security1.ui.home.activity.repair.AddRepairActivity;
import com.dalrania.security1.ui.home.activity.repair.RepairDetailActivity;
import com.dalrania.security1.ui.home.activity.repair.RepairManageActivity;
import com.dalrania.security1.ui.home.activity.risk.AddRiskActivity;
import com.dalrania.security1.ui.home.activity.risk.ChangeRiskActivity;
import com.dalrania.security1.ui.home.activity.risk.RiskCheckActivity;
import com.dalrania.security1.ui.home.activity.risk.RiskCheckListActivity;
import com.dalrania.security1.ui.home.activity.risk.RiskDetailActivity;
import com.dalrania.security1.ui.home.activity.risk.RiskListActivity;
import com.dalrania.security1.ui.home.activity.task.TaskActivity;
import com.dalrania.security1.ui.home.activity.task.TaskDetailActivity;
import com.dalrania.security1.weight.wheel.WheelView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cases: tasks, special inspections, questionnaires, repair orders, risk control. */
public class CasesTest extends AppTest {

    /** The user's tasks; a detail opens its attachment, and only an open own-level task can be submitted. */
    @Test
    public void tasks() {
        signIn("zhangsan");
        TaskActivity a = launch(TaskActivity.class);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // The seeded tasks come back in this order, and later rows are opened by position, so row
        // 3 is the expired one.
        assertEquals(Arrays.asList("开展冬季消防安全自查", "上报校园周边交通安全情况", "核对食堂从业人员健康证", "完成防溺水安全教育"),
                texts(rv, R.id.task_title));
        TaskDetailActivity d = openRow(rv, 0, TaskDetailActivity.class);
        // The submit button is visible only for a task that is still open; row 3 below shows it
        // hidden.
        assertEquals(View.VISIBLE, d.findViewById(R.id.sure).getVisibility());
        tap(d, R.id.job);
        // Tapping the attachment does not open an in-app screen; it hands a VIEW intent for the
        // file's URL to the system.
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString().endsWith("/static/anquan.png"));
        TaskDetailActivity overdue = openRow(rv, 3, TaskDetailActivity.class);
        assertEquals(View.GONE, overdue.findViewById(R.id.sure).getVisibility());
    }

    /** A submitted task leaves the 未过期 (still open) filter and stays in the full list. */
    @Test
    public void finishedTaskLeavesOpenFilter() {
        signIn("zhangsan");
        TaskActivity a = launch(TaskActivity.class);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // The filter is opened and reapplied through its option text, because the list only shows
        // the filter's result after a choice is tapped.
        tap(a, R.id.all_leixing);
        tapText(a, "未过期");
        assertEquals("未过期", text(a, R.id.leixing));
        assertEquals(Arrays.asList("开展冬季消防安全自查", "上报校园周边交通安全情况"), texts(rv, R.id.task_title));
        TaskDetailActivity d = openRow(rv, 0, TaskDetailActivity.class);
        tap(d, R.id.sure);
        assertTrue(d.isFinishing());
        // Submitting marks the receiver record, not the task itself, so the check reads the
        // taskReceivers row with id 1.
        assertEquals(1, server.store().find("taskReceivers", "id", "1").getIntValue("haveYouFilledIn"));
        // The same filter is chosen again to reload the list; the submitted task must now be
        // missing from the open filter.
        tap(a, R.id.all_leixing);
        tapText(a, "未过期");
        assertEquals(Collections.singletonList("上报校园周边交通安全情况"), texts(rv, R.id.task_title));
        tap(a, R.id.all_leixing);
        tapText(a, "全部类型");
        assertTrue(texts(rv, R.id.task_title).contains("开展冬季消防安全自查"));
    }

    /** An unchecked inspection: a faulty item (offers a hidden-danger report), the process text, submit; its records. */
    @Test
    public void inspection() {
        signIn("wangwu");
        InspectionListActivity list = launch(InspectionListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("未检查", "待审核", "已过期"), texts(rv, R.id.zhuanxiang_status));
        InspectionDetailActivity d = openRow(rv, 0, InspectionDetailActivity.class);
        RecyclerView groups = d.findViewById(R.id.recyclerView);
        // The group is found by title rather than by position, so the test does not depend on the
        // order of the two groups.
        int food = texts(groups, R.id.pse_title).indexOf("食品留样");
        assertEquals(2, texts(groups, R.id.pse_title).size());
        // Each group row holds its own nested list of check items; item 1 of the food-sample group
        // is the one marked faulty here.
        View item = row((RecyclerView) row(groups, food).findViewById(R.id.item_zhuanxiang_rv), 1);
        // Only after the item is marked faulty does the hidden-danger report button appear.
        item.findViewById(R.id.yinhuan_no_ll).performClick();
        assertEquals(View.VISIBLE, item.findViewById(R.id.item_yinhuan_shangbao).getVisibility());
        item.findViewById(R.id.item_yinhuan_shangbao).performClick();
        Intent report = nextStarted();
        assertEquals(UploadHiddenActivity.class.getName(), report.getComponent().getClassName());
        // jumpType 3 is the value the report screen receives when it is opened from an inspection
        // item.
        assertEquals(3, report.getIntExtra("jumpType", 0));
        ((EditText) d.findViewById(R.id.spec_process)).setText("留样记录不全，已要求食堂整改");
        tap(d, R.id.spec);
        assertTrue(d.isFinishing());
        JSONObject i = server.store().find("specialInspections", "id", "2");
        assertEquals(1, i.getIntValue("status"));
        assertEquals("留样记录不全，已要求食堂整改", i.getString("content"));
        // The untouched item is stored with state 1, and the one marked faulty at row 1 with state
        // 2.
        assertEquals(1, server.store().find("inspectionChecks", "standardName", "留样冷藏保存48小时以上并有记录").getIntValue("internalState"));
        assertEquals(2, server.store().find("inspectionChecks", "standardName", "每餐每样留样不少于125克").getIntValue("internalState"));
        // The list is read again without relaunching, and its first row now shows the
        // pending-review status.
        assertEquals("待审核", texts(rv, R.id.zhuanxiang_status).get(0));

        InspectionDetailActivity again = openRow(rv, 0, InspectionDetailActivity.class);
        // Once submitted, the inspection reopens without its submit bar; only the records button
        // is left to tap.
        assertEquals(View.GONE, again.findViewById(R.id.bot_ll).getVisibility());
        tap(again, R.id.acc_sure);
        InspectionWaterActivity w = start(InspectionWaterActivity.class, nextStarted());
        assertEquals(Collections.singletonList("王五(安全主任)已处理"), texts(w.findViewById(R.id.recyclerView), R.id.hid_title));
    }

    /** A questionnaire answered with a choice, several choices, text and an uploaded file, then submitted. */
    @Test
    public void questionnaire() throws Exception {
        signIn("zhangsan");
        QuestionnaireSurveyActivity list = launch(QuestionnaireSurveyActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("收集中", "已结束"), texts(rv, R.id.que_statu));
        QuestionnaireDetailActivity d = openRow(rv, 0, QuestionnaireDetailActivity.class);
        RecyclerView questions = d.findViewById(R.id.recyclerView);
        // The four questions are used as 0 single choice, 1 multiple choice, 2 text and 3 file
        // upload in the steps below.
        assertEquals(4, questions.getAdapter().getItemCount());
        tap(d, R.id.send_tv);
        // Submitting with nothing answered must store no answer at all.
        assertEquals(0, server.store().list("questionAnswers").size());

        // The file question is answered first. Its chooser is started for a result, so the file is
        // written to the cache directory and then delivered back as that result.
        option(questions, 3, 0).findViewById(R.id.qu_addre).performClick();
        settle(300);
        ShadowActivity.IntentForResult chooser = shadowOf(d).getNextStartedActivityForResult();
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "selfcheck.pdf");
        Files.write(f.toPath(), "%PDF-1.4".getBytes("UTF-8"));
        shadowOf(d).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // The longer wait gives the upload time to finish before the other answers are given.
        settle(800);
        option(questions, 0, 1).performClick();
        option(questions, 1, 0).performClick();
        option(questions, 1, 2).performClick();
        ((EditText) option(questions, 2, 0).findViewById(R.id.qu_edt_et)).setText("增加消防演练次数");
        tap(d, R.id.send_tv);
        assertTrue(d.isFinishing());
        // Answers are keyed by content id 1 to 4, one per question in order. Option 1 of question
        // 0 is stored as 2, and options 0 and 2 of question 1 are stored joined as 5,7.
        assertEquals("2", answer(1));
        assertEquals("5,7", answer(2));
        assertEquals("增加消防演练次数", answer(3));
        assertTrue(answer(4).contains("/uploads/"));
        // After submitting, the first questionnaire also shows as ended, so both rows read the
        // same.
        assertEquals(Arrays.asList("已结束", "已结束"), texts(rv, R.id.que_statu));
    }

    /** A repair reported with person, address and photo; the reporter withdraws another order. */
    @Test
    public void reportAndWithdrawRepair() throws Exception {
        signIn("zhangsan");
        RepairManageActivity m = launch(RepairManageActivity.class);
        // Tabs are lists by status. Tab 0 holds reported orders and tab 3 accepted ones, as the
        // workflow test below shows.
        assertEquals(Collections.singletonList("教学楼二楼201教室"), texts(list(m, 0), R.id.item_repair_location_tv));
        assertEquals(Collections.singletonList("操场东侧路灯"), texts(list(m, 3), R.id.item_repair_location_tv));
        tap(m, R.id.send_iv);
        AddRepairActivity add = start(AddRepairActivity.class, nextStarted());
        // The reporter field is filled in already from the signed-in user.
        assertEquals("张三", text(add, R.id.repair_person_et));
        tap(add, R.id.repair_charge_ll);
        pick(add, "王五");
        ((EditText) add.findViewById(R.id.repair_address_et)).setText("实验楼三楼水龙头");
        photo(add, R.id.repair_picture_tv, "tap.jpg");
        tap(add, R.id.repair_report_next);
        assertTrue(add.isFinishing());
        JSONObject o = server.store().find("repairOrders", "repairLocation", "实验楼三楼水龙头");
        // The principal picked from the list is stored by user id, and that person's id is 3.
        assertEquals("3", o.getString("principalId"));
        assertTrue(o.getString("repairPictures").contains("/uploads/"));
        // A new order gets a serial number of 22 characters, the same length as the seeded one
        // checked below.
        assertEquals(22, o.getString("repairSerialNumber").length());
        // The new order comes first in the reported tab.
        assertEquals(Arrays.asList("实验楼三楼水龙头", "教学楼二楼201教室"), texts(list(m, 0), R.id.item_repair_location_tv));

        RepairDetailActivity d = open(m, 0, "教学楼二楼201教室");
        assertEquals("WX20241104090000000001", text(d, R.id.repair_details_id));
        // The reporter is not the one who assigns, so the next-step button is hidden and only
        // withdrawal is offered.
        assertEquals(View.GONE, d.findViewById(R.id.repair_details_next).getVisibility());
        tap(d, R.id.repair_details_cancel);
        ((EditText) popup(d).findViewById(R.id.pop_cancel_reason)).setText("已自行修好");
        tapText(d, "确定");
        assertTrue(d.isFinishing());
        // A withdrawn order is stored with status 6 and leaves the reported tab.
        assertEquals(6, server.store().find("repairOrders", "id", "1").getIntValue("repairStatus"));
        assertEquals(Collections.singletonList("实验楼三楼水龙头"), texts(list(m, 0), R.id.item_repair_location_tv));
    }

    /** A repair goes from reported through assigned (principal) and handled (repairman) to accepted (principal). */
    @Test
    public void repairAssignHandleAccept() throws Exception {
        signIn("wangwu");
        RepairManageActivity m = launch(RepairManageActivity.class);
        RepairDetailActivity d = open(m, 0, "教学楼二楼201教室");
        // The label of the single next-step button shows which step the signed-in role may take on
        // the order.
        assertEquals("维修指派", text(d, R.id.repair_details_next));
        tap(d, R.id.repair_details_assign_ll);
        pick(d, "李四");
        ((EditText) d.findViewById(R.id.repair_details_completetime)).setText("24");
        tap(d, R.id.repair_details_next);
        assertTrue(d.isFinishing());
        // After assignment the order moves from tab 0 to tab 1.
        assertEquals(Collections.singletonList("教学楼二楼201教室"), texts(list(m, 1), R.id.item_repair_location_tv));

        // The next stage is done as the repairman who was just assigned. The list is relaunched so
        // that it loads that user's view.
        signIn("lisi");
        m = launch(RepairManageActivity.class);
        d = open(m, 1, "教学楼二楼201教室");
        assertEquals("维修处理", text(d, R.id.repair_details_next));
        tap(d, R.id.repair_details_fixpic);
        // The fix photo is taken from the gallery option of the source chooser, and picked
        // supplies the image.
        tapText(d, "从相册选择");
        picked(d, "fixed.jpg");
        ((EditText) d.findViewById(R.id.repair_details_processNotes)).setText("已更换灯管");
        tap(d, R.id.repair_details_next);
        assertTrue(d.isFinishing());
        assertEquals(Collections.singletonList("教学楼二楼201教室"), texts(list(m, 2), R.id.item_repair_location_tv));

        signIn("wangwu");
        m = launch(RepairManageActivity.class);
        d = open(m, 2, "教学楼二楼201教室");
        assertEquals("维修验收", text(d, R.id.repair_details_next));
        // The acceptance step shows the repairman's process notes.
        assertEquals("已更换灯管", text(d, R.id.repair_details_accNotes));
        tap(d, R.id.repair_details_next);
        assertTrue(d.isFinishing());
        // An accepted order joins the seeded accepted order in tab 3, placed ahead of it.
        assertEquals(Arrays.asList("教学楼二楼201教室", "操场东侧路灯"), texts(list(m, 3), R.id.item_repair_location_tv));
        JSONObject o = server.store().find("repairOrders", "id", "1");
        assertEquals("李四", o.getString("repairMan"));
        // By the end, the order's history holds four records.
        assertEquals(4, o.getJSONArray("repairOrderRecordList").size());
    }

    /** A risk identification added and edited; its check objects chosen become assessments. */
    @Test
    public void riskIdentification() {
        signIn("wangwu");
        RiskListActivity a = launch(RiskListActivity.class);
        RecyclerView identify = list(a, 0);
        assertEquals(Arrays.asList("体育课风险辨识", "教学楼消防安全风险辨识"), texts(identify, R.id.ide_name));
        assertEquals(Arrays.asList("已完成", "进行中"), texts(identify, R.id.ide_statu));
        tap(a, R.id.send_iv);
        AddRiskActivity add = start(AddRiskActivity.class, nextStarted());
        ((EditText) add.findViewById(R.id.add_name)).setText("配电房用电安全辨识");
        tap(add, R.id.secu_change);
        // Each choose call answers the options dialog that the tap just before it opened, by
        // position.
        choose(1);
        tap(add, R.id.ass_ll);
        choose(0);
        tap(add, R.id.risk_ll);
        choose(1);
        // The risk type shown is the text of option 1 of the last dialog.
        assertEquals("用电安全", text(add, R.id.add_risk));
        tap(add, R.id.send_tv);
        assertTrue(add.isFinishing());
        // The identification just added is listed first. It is stored with id 3 after the two
        // seeded ones, which the edit check below relies on.
        assertEquals("配电房用电安全辨识", texts(identify, R.id.ide_name).get(0));

        row(identify, 0).findViewById(R.id.ide_change).performClick();
        ChangeRiskActivity change = start(ChangeRiskActivity.class, nextStarted());
        ((EditText) change.findViewById(R.id.add_name)).setText("配电房及插座用电安全辨识");
        tap(change, R.id.send_tv);
        // The edit is saved to the existing record, not added as a new one.
        assertEquals("配电房及插座用电安全辨识", server.store().find("riskIdentifies", "id", "3").getString("taskTitle"));
        assertEquals("配电房及插座用电安全辨识", texts(identify, R.id.ide_name).get(0));

        row(identify, 0).findViewById(R.id.ide_editor).performClick();
        RiskCheckActivity check = start(RiskCheckActivity.class, nextStarted());
        RecyclerView models = check.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("配电箱", "教室插座"), texts(models, R.id.obj_con));
        row(models, 0).performClick();
        row(models, 1).performClick();
        // The counter shows how many check objects are selected, here the two that were tapped.
        assertEquals("2项", text(check, R.id.detail_num));
        tap(check, R.id.ong_detail);
        RiskCheckListActivity chosen = start(RiskCheckListActivity.class, nextStarted());
        assertEquals(2, ((RecyclerView) chosen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The picked list is only viewed; the selection is still submitted from the check screen.
        tap(chosen, R.id.back_iv);
        tap(check, R.id.send_tv);
        assertTrue(check.isFinishing());
        // Each chosen check object becomes one assessment linked to the identification.
        assertEquals(2, server.store().all("riskAudits", "riskIdentifyId", "3").size());
        // The new assessments come first in the assessment tab, in reverse of the order they were
        // selected.
        assertEquals(Arrays.asList("教室插座", "配电箱"), texts(list(a, 1), R.id.ass_source).subList(0, 2));
    }

    /** The risk level RiskDetailActivity computes from the factors picked on its wheel (L 3 x S 4 = 12, II) is stored. */
    @Test
    public void riskLevelFromFactorsIsStored() {
        signIn("wangwu");
        RiskListActivity a = launch(RiskListActivity.class);
        RecyclerView assessments = list(a, 1);
        // The assessment is found by its source text, so its position in the list does not matter.
        int pos = texts(assessments, R.id.ass_source).indexOf("灭火器");
        row(assessments, pos).performClick();
        RiskDetailActivity d = start(RiskDetailActivity.class, nextStarted());
        assertEquals("风险评价-LS", text(d, R.id.des_tv));
        tap(d, R.id.lsl_ll);
        wheel(d, 3);
        tap(d, R.id.lss_ll);
        wheel(d, 4);
        assertEquals("12", text(d, R.id.ass_value));
        assertEquals("较大风险(II级)", text(d, R.id.ass_level));
        ((EditText) d.findViewById(R.id.ass_manager)).setText("张三");
        tap(d, R.id.send_tv);
        assertTrue(d.isFinishing());
        JSONObject audit = server.store().find("riskAudits", "id", "2");
        // The level is stored as its number, with 2 for II.
        assertEquals(2, audit.getIntValue("riskLevel"));
        assertEquals(12, audit.getIntValue("riskValue"));
        assertEquals(3, audit.getIntValue("lsL"));
        assertEquals(4, audit.getIntValue("lsS"));
        assertEquals("张三", audit.getString("manager"));
    }

    // ---- helpers ----

    /** Opens the screen the app started, checking it is the one expected. */
    private <T extends Activity> T start(Class<T> c, Intent intent) {
        // This check fails the test if the app started a different screen from the one expected,
        // before that screen is built.
        assertEquals(c.getName(), intent.getComponent().getClassName());
        return launch(c, intent);
    }

    private <T extends Activity> T openRow(RecyclerView rv, int pos, Class<T> c) {
        // The row click starts the next screen, and the intent it produces is taken and checked by
        // start.
        row(rv, pos).performClick();
        return start(c, nextStarted());
    }

    /** Opens the repair order at this location from tab i. */
    private RepairDetailActivity open(RepairManageActivity m, int i, String location) {
        int pos = texts(list(m, i), R.id.item_repair_location_tv).indexOf(location);
        // A location that is not found fails here, before a row at position -1 is read.
        assertTrue(pos >= 0);
        return openRow(list(m, i), pos, RepairDetailActivity.class);
    }

    /** The text of view id in every row. */
    private static List<String> texts(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        // A list that is not shown yields an empty result. This is how a tab emptied by a status
        // change reads as empty.
        if (rv.getVisibility() != View.VISIBLE) return out;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Rows are read through row for each adapter position, so rows that are off screen are
            // still read.
            out.add(((TextView) row(rv, i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /** Option row o of question q. */
    private static View option(RecyclerView questions, int q, int o) {
        // Options sit in a nested list inside each question row, under the lower-case recyclerview
        // id, unlike the outer list.
        return row((RecyclerView) row(questions, q).findViewById(R.id.recyclerview), o);
    }

    private String answer(int contentId) {
        // The content id is matched as a string, as the store keeps it.
        return server.store().find("questionAnswers", "contentId", String.valueOf(contentId)).getString("answer");
    }

    /** Picks option n of the open options picker and confirms. */
    private static void choose(int n) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = findList(dialog.getWindow().getDecorView());
        // The item is clicked with a null view, and both its position and its id are set to n.
        list.performItemClick(null, n, n);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The wait lets the dialog's result reach the screen before the next step reads it.
        settle(300);
    }

    private static ListView findList(View v) {
        // The search goes depth first through the dialog's views and returns the first visible
        // ListView; hidden lists are passed over.
        if (v instanceof ListView && v.getVisibility() == View.VISIBLE) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    /** In the open wheel popup, taps the row showing item index, then 确定. */
    private static void wheel(Activity a, int index) {
        WheelView w = popup(a).findViewById(R.id.wheel);
        // Child 2 of the wheel is the row for the current item, so the target is found by its
        // offset from that. For example, with current item 1 and index 3 it taps child 4.
        w.getChildAt(index - w.getCurrentItem() + 2).performClick();
        // The assertion confirms that the tap moved the wheel to the item asked for.
        assertEquals(index, w.getCurrentItem());
        tapText(a, "确定");
    }
}
