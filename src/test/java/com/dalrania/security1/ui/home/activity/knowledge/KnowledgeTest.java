/*
 * Logs in by writing the login flag and a fresh token straight into preferences, opens the video
 * list, follows the first row's intent into the player, and searches the player's view tree for
 * its title, status line and back handling.
 */
package com.dalrania.security1.ui.home.activity.knowledge;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dalrania.security1.AppTest;
import com.dalrania.security1.R;
import com.dalrania.security1.utils.PreferencesManager;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Safety-education videos, newest first, ten a page; a tapped video plays under its title. */
public class KnowledgeTest extends AppTest {

    @Test
    public void videoPlaysUnderItsTitle() {
        JSONObject u = server.store().find("users", "loginId", "zhangsan");
        PreferencesManager.getInstance().putBoolean("isLogin", true);
        // The session is set without any login screen, using a token the store issues for
        // zhangsan's record.
        PreferencesManager.getInstance().putString("userToken", server.store().newToken(u));
        KnowledgeActivity videos = launch(KnowledgeActivity.class);
        RecyclerView list = videos.findViewById(R.id.recyclerView);
        // Ten rows make one page.
        assertEquals(10, list.getAdapter().getItemCount());
        Intent play = tapRow(list, 0);
        assertEquals("急救常识", play.getStringExtra("title"));
        VideoPlayActivity player = launch(VideoPlayActivity.class, play);
        View view = player.findViewById(R.id.video_view);
        assertTrue(shows(view, "急救常识"));
        assertTrue(shows(view, "播放中\nhttps://video.example/safety/firstaid.mp4"));
        // Back pressed after fullscreen first leaves fullscreen and keeps the player open; a
        // second back closes it.
        tapText(view, "全屏");
        tapText(view, "‹");
        assertFalse(player.isFinishing());
        tapText(view, "‹");
        assertTrue(player.isFinishing());
    }

    private static boolean shows(View v, String text) {
        // Only an exact match of the full text counts.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        // Searches the children depth-first and returns at the first match.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
