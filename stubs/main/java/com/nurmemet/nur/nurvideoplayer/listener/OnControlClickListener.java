package com.nurmemet.nur.nurvideoplayer.listener;

/** Stand-in for NurVideoPlayer (not served): clicks on the player's back, volume and screen controls. */
public interface OnControlClickListener {
    void onBackBtnClick();

    void onVolumeControlClick();

    void onScreenControlClick();
}
