package com.tencent.live2.impl;

import android.content.Context;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for LiteAV (video; camera and encoder): keeps the preview view, the camera and
 * microphone switches and the push address. startPush accepts an rtmp address (0) and refuses
 * anything else with V2TXLIVE_ERROR_INVALID_PARAMETER (-2); nothing is captured or sent.
 */
public class V2TXLivePusherImpl implements V2TXLivePusher {
    private final V2TXLiveDef.V2TXLiveMode mode;
    private TXCloudVideoView renderView;
    private boolean cameraOn, frontCamera, microphoneOn;
    private String url;

    public V2TXLivePusherImpl(Context context, V2TXLiveDef.V2TXLiveMode mode) {
        this.mode = mode;
    }

    public int setRenderView(TXCloudVideoView view) {
        renderView = view;
        return 0;
    }

    public int startCamera(boolean frontCamera) {
        this.cameraOn = true;
        this.frontCamera = frontCamera;
        return 0;
    }

    public int startMicrophone() {
        microphoneOn = true;
        return 0;
    }

    public int stopCamera() {
        cameraOn = false;
        return 0;
    }

    public int stopMicrophone() {
        microphoneOn = false;
        return 0;
    }

    public int startPush(String url) {
        if (url == null || !url.matches("(?i)rtmp://.+")) {
            return -2;
        }
        this.url = url;
        return 0;
    }

    public int stopPush() {
        url = null;
        return 0;
    }
}
