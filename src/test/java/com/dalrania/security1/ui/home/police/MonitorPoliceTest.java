/*
 * Checks the police camera screens against the server: choosing a camera group and a talk device
 * leads to a player activity, whose arrow and talk buttons are driven by press-and-release touches
 * from hold. Pan/tilt commands and talk sessions are read back from the store by camera code or
 * device id. The school id stored in preferences before launch selects which school's cameras are
 * listed.
 */
package com.dalrania.security1.ui.home.police;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dalrania.security1.AppTest;
import com.dalrania.security1.R;
import com.dalrania.security1.utils.PreferencesManager;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Campus and school-gate cameras with pan/tilt and talk-back, against the server replacement. */
public class MonitorPoliceTest extends AppTest {

    /** A group's two cameras play; holding an arrow turns the top camera; holding talk streams the microphone. */
    @Test
    public void campusCamerasTurnAndTalk() {
        signIn("police01");
        PreferencesManager.getInstance().putString("schoolId", "1"); // the school the guard chose
        MonitorListActivity groups = launch(MonitorListActivity.class);
        // The tapped group row returns the intent it started, which carries the codes of the
        // group's top and bottom cameras.
        Intent voice = tapRow(groups.findViewById(R.id.recyclerView), 0);
        assertEquals("e1a0c3f2b7d94c01", voice.getStringExtra("topCode"));
        assertEquals("e1a0c3f2b7d94c02", voice.getStringExtra("botCode"));
        VoiceListActivity devices = launch(VoiceListActivity.class, voice);
        tapRow(devices.findViewById(R.id.recyclerView), 0);
        tap(devices, R.id.sure_tv);
        MonitorPlayPoliceActivity play = launch(MonitorPlayPoliceActivity.class, nextStarted());
        // Both waiting images are hidden, so both camera streams started.
        assertEquals(View.GONE, play.findViewById(R.id.waiting_iv).getVisibility());
        assertEquals(View.GONE, play.findViewById(R.id.waiting_iv2).getVisibility());

        // A 300 ms press on the up arrow makes two commands for the top camera: the press sends
        // "up" and the release sends a second command with action 1.
        hold(play.findViewById(R.id.up_iv), 300);
        List<JSONObject> ptz = server.store().all("ptzCommands", "cameraIndexCode", "e1a0c3f2b7d94c01");
        assertEquals(2, ptz.size());
        assertEquals("up", ptz.get(0).getString("command"));
        assertEquals(1, ptz.get(1).getIntValue("action"));

        // Holding talk for 1500 ms streams audio; releasing it closes the session (status 2) after
        // bytes have arrived.
        hold(play.findViewById(R.id.play_iv), 1500);
        JSONObject call = server.store().find("shoutSessions", "deviceId", "10001");
        assertEquals(2, call.getIntValue("status"));
        assertTrue(call.getLongValue("bytes") > 0);
    }

    /** A school-gate camera plays alone, under its name. */
    @Test
    public void schoolGateCameraPlays() {
        signIn("police01");
        PreferencesManager.getInstance().putString("schoolId", "2");
        MonitorListActivity2 cameras = launch(MonitorListActivity2.class);
        VoiceListActivity2 devices = launch(VoiceListActivity2.class, tapRow(cameras.findViewById(R.id.recyclerView), 0));
        tapRow(devices.findViewById(R.id.recyclerView), 0);
        tap(devices, R.id.sure_tv);
        MonitorPlayPoliceActivity2 play = launch(MonitorPlayPoliceActivity2.class, nextStarted());
        assertEquals("南门球机", text(play, R.id.name_tv));
        assertEquals(View.GONE, play.findViewById(R.id.waiting_iv).getVisibility());
        // Only one stream plays here, so the second waiting image stays visible.
        assertEquals(View.VISIBLE, play.findViewById(R.id.waiting_iv2).getVisibility());
    }

    /** Presses the view, keeps it pressed for ms, releases it. */
    private static void hold(View v, long ms) {
        // DOWN and UP share the down time t, which makes them one gesture; the UP's event time t +
        // ms matches the wait between them.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        settle(ms);
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + ms, MotionEvent.ACTION_UP, 1, 1, 0));
        // Lets the requests made on release finish before the caller reads the store.
        settle(600);
    }
}
