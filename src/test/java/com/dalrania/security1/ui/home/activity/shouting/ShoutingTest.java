/*
 * Drives the shouting screens of both terminal brands through the UI and checks what reaches the
 * server's store: voice sessions for live talk, music and recorded speech, uploaded recordings,
 * and text broadcasts. Each brand "0" test logs in through open() and chooses targets through
 * pickAreas or the picker's terminal option, and later requests take their targets from that
 * choice. The brand "1" test uses pickTerminal in the same way. Session objects fetched from the
 * store are kept and asserted again after later taps, so one find serves for both the start and
 * the end state of a session.
 */
package com.dalrania.security1.ui.home.activity.shouting;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dalrania.security1.AppTest;
import com.dalrania.security1.R;
import com.dalrania.security1.ui.common.pop.ShoutRenamePop;
import com.dalrania.security1.ui.home.fragment.NewShoutingFragment1;
import com.dalrania.security1.ui.home.fragment.NewShoutingFragment2;
import com.dalrania.security1.ui.home.fragment.NewShoutingFragment4;
import com.dalrania.security1.ui.home.fragment.ShoutingFragment1;
import com.dalrania.security1.ui.home.fragment.ShoutingFragment2;
import com.dalrania.security1.ui.home.fragment.ShoutingFragment3;
import com.dalrania.security1.ui.home.fragment.ShoutingFragment4;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Emergency shouting and broadcast on brand "0" (school 1) and brand "1" (school 2) terminals. */
public class ShoutingTest extends AppTest {

    /** Talk is refused until terminals are chosen; then the microphone streams to the session until it stops. */
    @Test
    public void brand0TalkStreamsToChosenSubregions() throws Exception {
        ShoutingActivity a = open();
        // Fetched once and clicked twice: the first click, made with no terminals chosen, must be
        // refused before any session exists.
        View talk = view(a, ShoutingFragment1.class, R.id.talking_button);
        talk.performClick();
        settle(300);
        assertEquals("请先选择终端", ShadowToast.getTextOfLatestToast());
        // An empty session list shows the refusal happens in the app, before any request opens a
        // session.
        assertTrue(server.store().list("voiceSessions").isEmpty());

        // Area row 0 carries subregions 11 and 12, which is why the session below targets "11,12".
        pickAreas(a, 0);
        talk.performClick();
        settle(1500);
        assertEquals("结束喊话", ((TextView) view(a, ShoutingFragment1.class, R.id.talking)).getText().toString());
        // The first session of kind "shout"; s stays referenced so the stop below is checked on
        // the same object without another find.
        JSONObject s = server.store().find("voiceSessions", "kind", "shout");
        assertEquals("11,12", s.getString("tids"));
        assertEquals("1", s.getString("targetType"));
        // A positive byte count shows microphone audio actually reached the session, not just that
        // a session was opened.
        assertTrue(s.getLongValue("bytes") > 0);

        // The same button stops the talk; status 2 is the closed state that the other tests also
        // expect after a stop.
        talk.performClick();
        settle(700);
        assertEquals(2, s.getIntValue("status"));
        assertEquals("开始喊话", ((TextView) view(a, ShoutingFragment1.class, R.id.talking)).getText().toString());
    }

    /** A closed session's UDP port no longer counts audio. */
    @Test
    public void closedSessionStopsReceiving() throws Exception {
        ShoutingActivity a = open();
        // Row 1 (subregions 21 and 22) is used only to get a session; its targets are not checked
        // here.
        pickAreas(a, 1);
        View talk = view(a, ShoutingFragment1.class, R.id.talking_button);
        talk.performClick();
        settle(600);
        // Start and stop in sequence, so the session is already closed when the packet below is
        // sent.
        talk.performClick();
        settle(1000);
        JSONObject s = server.store().find("voiceSessions", "kind", "shout");
        // Byte count after the close: the baseline that the stray packet must not change.
        long bytes = s.getLongValue("bytes");
        DatagramSocket udp = new DatagramSocket();
        // A kilobyte of zeros from a fresh socket to the session's own port on loopback; if the
        // port still counted audio, bytes would grow by 1024.
        udp.send(new DatagramPacket(new byte[1024], 1024, InetAddress.getLoopbackAddress(), s.getIntValue("port")));
        udp.close();
        // Gives the server time to receive the packet before the checks.
        settle(300);
        assertEquals(2, s.getIntValue("status"));
        assertEquals(bytes, s.getLongValue("bytes"));
    }

    /** Preview a system audio, play it on every area in a session, stop it; leaving destroys the session. */
    @Test
    public void brand0MusicSession() throws Exception {
        // Every MediaPlayer data source reports a 1500 ms duration and zero preparation delay, so
        // preview playback prepares at once under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        ShoutingActivity a = open();
        RecyclerView list = (RecyclerView) view(a, ShoutingFragment2.class, R.id.recyclerView);
        // Two system audio entries are listed, and the title view is checked against the expected
        // entry.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("紧急疏散警报", ((TextView) view(a, ShoutingFragment2.class, R.id.radio_title)).getText().toString());
        // The audio URL is fetched directly: a WAV file starts with "RIFF", so a first byte of 'R'
        // shows the server returns the audio file itself.
        try (InputStream in = new URL(server.url() + "/media/alarm.wav").openStream()) {
            assertEquals('R', in.read());
        }
        view(a, ShoutingFragment2.class, R.id.radio_try_ll).performClick();
        settle(300);
        assertEquals("试听中", ((TextView) view(a, ShoutingFragment2.class, R.id.radio_try_tv)).getText().toString());

        // Opens the area picker; its intent is taken from nextStarted and launched so the picker
        // can be driven.
        a.findViewById(R.id.sure_tv).performClick();
        ShoutingAreaActivity area = launch(ShoutingAreaActivity.class, nextStarted());
        // The terminal option selects every terminal, which is why the session targets "1,2,3"
        // with targetType "2" instead of subregion ids with targetType "1".
        tap(area, R.id.terminal_rb);
        tap(area, R.id.sure_tv);
        view(a, ShoutingFragment2.class, R.id.radio_play_ll).performClick();
        settle(900);
        // A "file" session is the music session; vol and playStatus are read from it as stored.
        JSONObject s = server.store().find("voiceSessions", "kind", "file");
        assertEquals("1,2,3", s.getString("tids"));
        assertEquals("2", s.getString("targetType"));
        assertEquals(33, s.getIntValue("vol"));
        assertEquals(1, s.getIntValue("playStatus"));

        // Stopping clears playStatus but leaves the session open; only leaving the screen closes
        // it, checked by status 2 after back.
        view(a, ShoutingFragment2.class, R.id.radio_stop_ll).performClick();
        settle(600);
        assertEquals(0, s.getIntValue("playStatus"));
        a.findViewById(R.id.back_iv).performClick();
        settle(600);
        assertEquals(2, s.getIntValue("status"));
    }

    /** Record, upload, play on terminals and stop, rename, delete. */
    @Test
    public void brand0Recordings() throws Exception {
        ShoutingActivity a = open();
        // Area row 2 gives subregions 31 and 32, the targets of the speech session below.
        pickAreas(a, 2);
        View record = view(a, ShoutingFragment3.class, R.id.recording_voice);
        // The first click starts recording and the second stops it; the pause between lets some
        // audio be captured.
        record.performClick();
        settle(800);
        record.performClick();
        settle(600);
        // Uploads the finished recording; the stored record belongs to school 1, the school of the
        // logged-in user.
        view(a, ShoutingFragment3.class, R.id.recording_emergency).performClick();
        settle(1200);
        JSONObject rec = server.store().find("broadcastRecordings", "schoolId", "1");
        // Only the prefix of the generated name is fixed, so only it is checked.
        assertTrue(rec.getString("fileName").startsWith("record_"));
        RecyclerView list = (RecyclerView) view(a, ShoutingFragment3.class, R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());

        // A row is selected before each row action (play, rename, delete); the action views act on
        // that selection.
        tapRow(list, 0);
        a.findViewById(R.id.record_speech_tv).performClick();
        settle(600);
        // Kind "speech" is playback of a recording on the chosen subregions.
        JSONObject s = server.store().find("voiceSessions", "kind", "speech");
        assertEquals("31,32", s.getString("tids"));
        assertEquals("停止播放", text(a, R.id.record_speech_tv));
        a.findViewById(R.id.record_speech_tv).performClick();
        settle(600);
        assertEquals(2, s.getIntValue("status"));

        a.findViewById(R.id.record_rename_tv).performClick();
        settle(300);
        // The rename popup is a direct child of the window's decor view rather than a dialog
        // fragment, so decorChild finds it there.
        ShoutRenamePop rename = decorChild(a, ShoutRenamePop.class);
        ((EditText) rename.findViewById(R.id.rename_et)).setText("集合通知");
        rename.findViewById(R.id.sure_tv).performClick();
        settle(600);
        // rec is the same object fetched after the upload, so the new name is checked without
        // another find.
        assertEquals("集合通知", rec.getString("fileName"));

        tapRow(list, 0);
        a.findViewById(R.id.record_del_tv).performClick();
        settle(300);
        // This delete confirmation lives in ShoutingFragment3's child fragment manager, not in the
        // activity's manager.
        Fragment f3 = fragment(a, ShoutingFragment3.class);
        DialogFragment confirm = (DialogFragment) f3.getChildFragmentManager().findFragmentByTag("operationDialog");
        // btn_right confirms; afterwards both the store and the list must be empty.
        confirm.getDialog().findViewById(R.id.btn_right).performClick();
        settle(600);
        assertTrue(server.store().list("broadcastRecordings").isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** Typed text is spoken on the terminals of the chosen areas, then on two chosen subregions. */
    @Test
    public void brand0Text() {
        ShoutingActivity a = open();
        // Chooses targets through the picker's terminal option rather than through a row.
        a.findViewById(R.id.sure_tv).performClick();
        ShoutingAreaActivity area = launch(ShoutingAreaActivity.class, nextStarted());
        tap(area, R.id.terminal_rb);
        tap(area, R.id.sure_tv);
        ((EditText) view(a, ShoutingFragment4.class, R.id.written_et)).setText("请全体师生到操场集合");
        view(a, ShoutingFragment4.class, R.id.written_play).performClick();
        settle(600);
        JSONObject t = server.store().find("broadcastTexts", "brand", "0");
        // The terminal option targets all six subregion ids, the union of rows 0, 1 and 2 used in
        // the other tests.
        assertEquals("11,12,21,22,31,32", t.getString("targets"));
        assertEquals("请全体师生到操场集合", t.getString("text"));
        assertEquals("播放成功", ShadowToast.getTextOfLatestToast());

        // Choosing row 1 replaces the earlier selection, so the second text goes only to 21 and
        // 22.
        pickAreas(a, 1);
        view(a, ShoutingFragment4.class, R.id.written_play).performClick();
        settle(600);
        assertEquals("播放成功", ShadowToast.getTextOfLatestToast());
        // Index 1 assumes the store lists texts in the order they were sent.
        assertEquals("21,22", server.store().list("broadcastTexts").getJSONObject(1).getString("targets"));
    }

    /** Brand "1": pick one terminal, talk to it, play music and switch tracks, send text. */
    @Test
    public void brand1TalkMusicText() {
        // Brand "1" is reached by logging in with the other account; its screens are the New
        // variants.
        login("zhoulaoshi", "123456");
        ShoutingActivityNew a = launch(ShoutingActivityNew.class);
        a.findViewById(R.id.sure_tv).performClick();
        ShoutingAreaActivityNew area = launch(ShoutingAreaActivityNew.class, nextStarted());
        RecyclerView terminals = area.findViewById(R.id.recyclerView);
        // Two terminals; row 1 is device 20002, the target of every later step.
        assertEquals(2, terminals.getAdapter().getItemCount());
        row(terminals, 1).findViewById(R.id.item_terminal_ll).performClick();
        tap(area, R.id.sure_tv);

        View talk = view(a, NewShoutingFragment1.class, R.id.talking_button);
        talk.performClick();
        settle(1200);
        // A call to one terminal is a shoutSessions entry keyed by deviceId rather than a
        // voiceSessions entry.
        JSONObject call = server.store().find("shoutSessions", "deviceId", "20002");
        assertTrue(call.getLongValue("bytes") > 0);
        // A different terminal is picked while the call runs; the next tap must still end the
        // running call, shown by its status 2.
        pickTerminal(a, 0);
        talk.performClick();
        settle(600);
        assertEquals(2, call.getIntValue("status"));
        // Picks device 20002 again so music and text go to the same device as the call.
        pickTerminal(a, 1);

        view(a, NewShoutingFragment2.class, R.id.radio_play_ll).performClick();
        settle(600);
        assertEquals("停止", ((TextView) view(a, NewShoutingFragment2.class, R.id.play_des)).getText().toString());
        // Tapping another track while one plays ends the first task (1_1, status 2) and starts a
        // task for the second (1_2, status 1) on the same device.
        tapRow((RecyclerView) view(a, NewShoutingFragment2.class, R.id.recyclerView), 1);
        settle(600);
        assertEquals(2, server.store().find("musicTasks", "musicId", "1_1").getIntValue("status"));
        JSONObject second = server.store().find("musicTasks", "musicId", "1_2");
        assertEquals("20002", second.getString("deviceId"));
        assertEquals(1, second.getIntValue("status"));
        view(a, NewShoutingFragment2.class, R.id.radio_stop_ll).performClick();
        settle(600);
        assertEquals(2, second.getIntValue("status"));

        ((EditText) view(a, NewShoutingFragment4.class, R.id.written_et)).setText("请有序离开教学楼");
        view(a, NewShoutingFragment4.class, R.id.written_play).performClick();
        settle(600);
        // The brand "1" text is stored with the device id as its targets.
        assertEquals("请有序离开教学楼", server.store().find("broadcastTexts", "targets", "20002").getString("text"));
    }

    /** Opens the brand "1" terminal picker, picks terminal row i and confirms. */
    private void pickTerminal(ShoutingActivityNew a, int i) {
        a.findViewById(R.id.sure_tv).performClick();
        ShoutingAreaActivityNew area = launch(ShoutingAreaActivityNew.class, nextStarted());
        row(area.findViewById(R.id.recyclerView), i).findViewById(R.id.item_terminal_ll).performClick();
        tap(area, R.id.sure_tv);
    }

    /**
     * Every brand "0" test starts here: it logs in with the account that gets the brand "0" screen
     * and launches that screen.
     */
    private ShoutingActivity open() {
        login("zhangsan", "123456");
        return launch(ShoutingActivity.class);
    }

    /** Opens the area picker, ticks area row i (with its subregions) and confirms. */
    private void pickAreas(ShoutingActivity a, int i) {
        a.findViewById(R.id.sure_tv).performClick();
        ShoutingAreaActivity area = launch(ShoutingAreaActivity.class, nextStarted());
        row(area.findViewById(R.id.recyclerView), i).findViewById(R.id.item_terminal_ll).performClick();
        tap(area, R.id.sure_tv);
    }

    /**
     * Returns the first fragment of type c among the activity's top-level fragments; child
     * fragments are not searched, and a missing one fails the test with an AssertionError instead
     * of returning null.
     */
    private static Fragment fragment(FragmentActivity a, Class<? extends Fragment> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) return f;
        }
        throw new AssertionError("no " + c.getSimpleName());
    }

    /**
     * Searches inside the fragment's own view, so ids shared by several tabs (recyclerView,
     * talking_button) resolve within the intended fragment.
     */
    private static View view(FragmentActivity a, Class<? extends Fragment> c, int id) {
        return fragment(a, c).getView().findViewById(id);
    }

    /**
     * Searches only the direct children of the decor view and returns the first of type c; a view
     * nested deeper, or none at all, ends in an AssertionError.
     */
    private static <T extends View> T decorChild(Activity a, Class<T> c) {
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (c.isInstance(decor.getChildAt(i))) return c.cast(decor.getChildAt(i));
        }
        throw new AssertionError("no " + c.getSimpleName());
    }
}
