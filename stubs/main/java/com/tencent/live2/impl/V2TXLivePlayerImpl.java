package com.tencent.live2.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for LiteAV (video; native decoder): takes the stream address and reports the playing
 * state to the observer (onConnected, then onVideoPlaying), on the main thread after startPlay
 * returns, so an observer set right after startPlay hears it. An address that is not rtmp, http,
 * https, webrtc or trtc is refused with V2TXLIVE_ERROR_INVALID_PARAMETER (-2) and no event. No
 * picture is decoded; the render view stays plain.
 */
public class V2TXLivePlayerImpl implements V2TXLivePlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private V2TXLivePlayerObserver observer;
    private TXCloudVideoView renderView;
    private V2TXLiveDef.V2TXLiveFillMode fillMode = V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill;
    private V2TXLiveDef.V2TXLiveRotation rotation = V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0;
    private int volume = 100;
    private String url;
    private boolean audioPaused, videoPaused;

    public V2TXLivePlayerImpl(Context context) {
    }

    public int setRenderView(TXCloudVideoView view) {
        renderView = view;
        return 0;
    }

    public int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode) {
        fillMode = mode;
        return 0;
    }

    public int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation) {
        this.rotation = rotation;
        return 0;
    }

    public void setObserver(V2TXLivePlayerObserver observer) {
        this.observer = observer;
    }

    public int setPlayoutVolume(int volume) {
        this.volume = volume;
        return 0;
    }

    public int startPlay(String url) {
        if (url == null || !url.matches("(?i)(rtmp|https?|webrtc|trtc)://.+")) {
            return -2;
        }
        handler.removeCallbacksAndMessages(null);
        this.url = url;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (observer != null) {
                    observer.onConnected(V2TXLivePlayerImpl.this, new Bundle());
                    observer.onVideoPlaying(V2TXLivePlayerImpl.this, true, new Bundle());
                }
            }
        });
        return 0;
    }

    public int stopPlay() {
        handler.removeCallbacksAndMessages(null);
        url = null;
        return 0;
    }

    public int pauseAudio() {
        audioPaused = true;
        return 0;
    }

    public int resumeAudio() {
        audioPaused = false;
        return 0;
    }

    public int pauseVideo() {
        videoPaused = true;
        return 0;
    }

    public int resumeVideo() {
        videoPaused = false;
        return 0;
    }
}
