package com.tencent.rtmp;

import android.os.Bundle;

/**
 * Stand-in for LiteAV (video; native): a legacy player's events.
 */
public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
