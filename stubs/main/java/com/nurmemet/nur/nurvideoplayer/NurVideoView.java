/*
 * Playback is only a flag shown as text, since no media is decoded. start and pause toggle the
 * flag and call onStart and onPause. stopPlay clears the flag without telling any listener.
 * onEndPlay and onProgress are never called. Full screen changes only the requested orientation of
 * the activity passed to setUp.
 */
package com.nurmemet.nur.nurvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nurmemet.nur.nurvideoplayer.listener.OnControlClickListener;
import com.nurmemet.nur.nurvideoplayer.listener.OnMediaListener;

/**
 * Stand-in for NurVideoPlayer (not served): video decoding is a device, so this view shows the title,
 * the URL and the play state instead of frames. It has the player's controls (back, play/pause,
 * volume, full screen) and reports start/pause and screen changes to the listeners; full screen
 * turns the activity to landscape.
 */
public class NurVideoView extends RelativeLayout {
    private Activity activity;
    private String url;
    private boolean playing, fullScreen;
    private OnControlClickListener controlListener;
    private OnMediaListener mediaListener;
    private final TextView title, state, play;

    public NurVideoView(Context c) {
        this(c, null);
    }

    public NurVideoView(Context c, AttributeSet a) {
        super(c, a);
        setBackgroundColor(Color.BLACK);
        LinearLayout top = new LinearLayout(c);
        TextView back = text("‹");
        back.setOnClickListener(v -> {
            if (controlListener != null) controlListener.onBackBtnClick();
        });
        title = text("");
        top.addView(back);
        top.addView(title);
        addView(top, new LayoutParams(-1, -2));
        state = text("");
        state.setGravity(Gravity.CENTER);
        LayoutParams center = new LayoutParams(-1, -2);
        center.addRule(CENTER_IN_PARENT);
        addView(state, center);
        LinearLayout bottom = new LinearLayout(c);
        play = text("");
        play.setOnClickListener(v -> {
            if (playing) pause();
            else start();
        });
        TextView volume = text("音量");
        volume.setOnClickListener(v -> {
            if (controlListener != null) controlListener.onVolumeControlClick();
        });
        TextView screen = text("全屏");
        screen.setOnClickListener(v -> {
            setChangeScreen(!fullScreen);
            if (controlListener != null) controlListener.onScreenControlClick();
        });
        bottom.addView(play);
        bottom.addView(volume);
        bottom.addView(screen);
        LayoutParams lp = new LayoutParams(-1, -2);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(bottom, lp);
        showState("未播放");
    }

    private TextView text(String s) {
        TextView t = new TextView(getContext());
        t.setText(s);
        t.setTextColor(Color.WHITE);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    private void showState(String s) {
        state.setText(s + (url == null ? "" : "\n" + url));
        play.setText(playing ? "暂停" : "播放");
    }

    public void setUp(Activity activity, String url, String title) {
        this.activity = activity;
        this.url = url;
        this.title.setText(title);
        showState("未播放");
    }

    public void start() {
        if (playing || url == null) return;
        playing = true;
        showState("播放中");
        if (mediaListener != null) mediaListener.onStart();
    }

    public void pause() {
        if (!playing) return;
        playing = false;
        showState("已暂停");
        if (mediaListener != null) mediaListener.onPause();
    }

    public void stopPlay() {
        playing = false;
        showState("已停止");
    }

    public boolean getIsFullScreen() { return fullScreen; }

    public void setChangeScreen(boolean isFullScreen) {
        fullScreen = isFullScreen;
        if (activity != null) {
            activity.setRequestedOrientation(isFullScreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (mediaListener != null) mediaListener.onChangeScreen(isFullScreen);
    }

    /** Back leaves full screen first; other keys are left to the activity. */
    public boolean onKeyDown(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_BACK && fullScreen) {
            setChangeScreen(false);
            return true;
        }
        return false;
    }

    public void setOnControlClickListener(OnControlClickListener l) { controlListener = l; }

    public void setOnMediaListener(OnMediaListener l) { mediaListener = l; }
}
