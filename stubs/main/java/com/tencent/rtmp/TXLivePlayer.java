package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for LiteAV (video; native decoder): the legacy player. It takes the stream address
 * and reports the playing state to the listener (PLAY_EVT_CONNECT_SUCC 2001, then
 * PLAY_EVT_PLAY_BEGIN 2004) on the main thread after startPlay returns. An address that is not
 * rtmp, http or https is refused with -1 and no event. No picture is decoded.
 */
public class TXLivePlayer {
    private static final int PLAY_EVT_CONNECT_SUCC = 2001;
    private static final int PLAY_EVT_PLAY_BEGIN = 2004;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private TXCloudVideoView playerView;
    private int renderMode, renderRotation;
    private String url;
    private boolean paused;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public int startPlay(String url, int type) {
        if (url == null || !url.matches("(?i)(rtmp|https?)://.+")) {
            return -1;
        }
        handler.removeCallbacksAndMessages(null);
        this.url = url;
        paused = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPlayEvent(PLAY_EVT_CONNECT_SUCC, new Bundle());
                    listener.onPlayEvent(PLAY_EVT_PLAY_BEGIN, new Bundle());
                }
            }
        });
        return 0;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacksAndMessages(null);
        url = null;
        return 0;
    }
}
