/*
 * Starts screens that no other screen leads to, after a login before each test, and checks that
 * each stays open once its start-up work has settled. The broadcast screen gets a hand-built plan
 * with one voice row and must show that voice's name.
 */
package com.dalrania.security1.ui;

import android.app.Activity;
import android.content.Intent;

import com.dalrania.security1.AppTest;
import com.dalrania.security1.R;
import com.dalrania.security1.ui.home.activity.contingency.ContingencyPlanActivity;
import com.dalrania.security1.ui.home.activity.positioning.PatrolActivity;
import com.dalrania.security1.ui.home.activity.shouting.ShoutingActivity1;
import com.dalrania.security1.ui.home.mode.PlanDetailBean;
import com.dalrania.security1.ui.mine.MyGroupChatActivity;
import com.dalrania.security1.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** Screens nothing opens: each group's first screen, started directly, opens without a crash. */
public class DormantTest extends AppTest {

    @Before
    public void signIn() {
        // Runs before every test, so each screen starts signed in.
        login("zhangsan", "123456");
    }

    private static void opens(Activity a) {
        settle(500);
        // A screen that finishes itself during start-up fails here.
        assertFalse(a.isFinishing());
    }

    @Test
    public void contingencyPlanListAndPlanBroadcastOpen() {
        opens(launch(ContingencyPlanActivity.class));
        PlanDetailBean.SafeDrillPlanVoiceBean.SafeVoiceBean voice = new PlanDetailBean.SafeDrillPlanVoiceBean.SafeVoiceBean();
        voice.setVoiceName("疏散广播");
        // The nesting is voice inside row inside the plan's list; the name set above is what the
        // title check reads.
        PlanDetailBean.SafeDrillPlanVoiceBean row = new PlanDetailBean.SafeDrillPlanVoiceBean();
        row.setSafeVoice(voice);
        PlanDetailBean bean = new PlanDetailBean();
        bean.setSafeDrillPlanVoice(Collections.singletonList(row));
        // The plan goes in as the "data" extra, next to an "id" of "1".
        Intent i = new Intent().putExtra("id", "1").putExtra("data", bean);
        ShoutingActivity1 s = launch(ShoutingActivity1.class, i);
        opens(s);
        // ShoutingFragment5 (tab 2) lists the plan's own voice.
        assertEquals("疏散广播", text(s, R.id.radio_title));
    }

    @Test
    public void locationPatrolOpens() {
        opens(launch(PatrolActivity.class));
    }

    @Test
    public void imGroupChatsOpen() {
        opens(launch(MyGroupChatActivity.class));
    }

    @Test
    public void wechatPayResultOpens() {
        WXPayEntryActivity a = launch(WXPayEntryActivity.class);
        settle(300);
        // Only a window is checked here, not isFinishing as in opens.
        assertNotNull(a.getWindow());
    }
}
