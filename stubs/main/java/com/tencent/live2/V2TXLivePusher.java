package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for LiteAV (video; camera and encoder): a live stream pusher; see V2TXLivePusherImpl.
 */
public interface V2TXLivePusher {
    int setRenderView(TXCloudVideoView view);

    int startCamera(boolean frontCamera);

    int startMicrophone();

    int stopCamera();

    int stopMicrophone();

    int startPush(String url);

    int stopPush();
}
