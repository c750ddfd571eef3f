package com.nurmemet.nur.nurvideoplayer.listener;

/** Stand-in for NurVideoPlayer (not served): playback state reports. */
public interface OnMediaListener {
    void onStart();

    void onPause();

    void onChangeScreen(boolean isFullScreen);

    void onEndPlay();

    void onProgress(int currentPosition, int duration);
}
