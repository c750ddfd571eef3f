/*
 * Methods return LiteAV int codes, 0 on success.
 */
package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for LiteAV (video; native): a live stream player; see V2TXLivePlayerImpl.
 */
public interface V2TXLivePlayer {
    int setRenderView(TXCloudVideoView view);

    int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode);

    int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation);

    void setObserver(V2TXLivePlayerObserver observer);

    int setPlayoutVolume(int volume);

    int startPlay(String url);

    int stopPlay();

    int pauseAudio();

    int resumeAudio();

    int pauseVideo();

    int resumeVideo();
}
