/*
 * Tests the messages tab. It checks the unread counts of system messages and of the message
 * assistant, and how they drop when a message is opened. Each test launches `TabsActivity` from
 * the intent `login()` returns, opens the messages tab, and finds `SystemMessageFragment` with
 * `messages()`, which searches the child fragments of every added tab. Later screens are built
 * from the intents that clicks start.
 */
package com.dalrania.security1.ui.news;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalrania.security1.AppTest;
import com.dalrania.security1.R;
import com.dalrania.security1.ui.TabsActivity;
import com.dalrania.security1.ui.news.fragment.SystemMessageFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Messages tab: system messages and the message assistant, with their unread counts. */
public class NewsTest extends AppTest {

    /** Opening an unread system message marks it read; the tab's count and the badge drop by one. */
    @Test
    public void readingSystemMessageLowersUnreadCount() {
        TabsActivity tabs = launch(TabsActivity.class, login("zhangsan", "123456"));
        tap(tabs, R.id.ll_four);
        Fragment f = messages(tabs);
        // The first account has two unread system messages before anything is opened.
        assertEquals("2", text(f, R.id.system_num));
        f.getView().findViewById(R.id.system_rl).performClick();
        Intent list = nextStarted();
        assertEquals(NewsSystemActivity.class.getName(), list.getComponent().getClassName());
        NewsSystemActivity system = launch(NewsSystemActivity.class, list);
        // Opens the first message's detail from the intent its row click started.
        launch(SystemDetailActivity.class, tapRow(system.findViewById(R.id.recyclerView), 0));
        // The count on the messages tab and the count on the bottom bar both drop from 2 to 1.
        assertEquals("1", text(f, R.id.system_num));
        assertEquals("1", text(tabs, R.id.news_num));
    }

    /** Tapping a new reminder marks it read and opens the user's hidden dangers. */
    @Test
    public void assistantReminderIsReadAndOpensMyHiddenDangers() {
        TabsActivity tabs = launch(TabsActivity.class, login("wangwu", "123456"));
        tap(tabs, R.id.ll_four);
        Fragment f = messages(tabs);
        // The second account has one new assistant reminder.
        assertEquals("1", text(f, R.id.assistant_num));
        f.getView().findViewById(R.id.assistant_rl).performClick();
        NewsAssistantActivity assistant = launch(NewsAssistantActivity.class, nextStarted());
        // Tapping the reminder leads to the user's own hidden-danger list; the class is matched by
        // its full name.
        assertEquals("com.dalrania.security1.ui.home.activity.hiddentrouble.HiddenManagementMyActivity",
                tapRow(assistant.findViewById(R.id.recyclerView), 0).getComponent().getClassName());
        settle(600);
        // Once the reminder is read, its count badge is hidden instead of showing 0.
        assertEquals(View.GONE, f.getView().findViewById(R.id.assistant_num).getVisibility());
        // The server marks the reminder read by setting its `isNew` to 1.
        assertEquals(1, server.store().find("assistantMessages", "id", "1").getIntValue("isNew"));
    }

    private static Fragment messages(TabsActivity tabs) {
        for (Fragment tab : tabs.getSupportFragmentManager().getFragments()) {
            // The messages fragment is nested inside a tab, so only the child fragment manager of
            // each added tab is searched.
            if (tab.isAdded() && tab.getChildFragmentManager() != null) {
                for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                    if (f instanceof SystemMessageFragment) return f;
                }
            }
        }
        throw new AssertionError("no SystemMessageFragment");
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }
}
