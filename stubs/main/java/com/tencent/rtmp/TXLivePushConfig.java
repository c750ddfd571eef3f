/*
 * These settings change nothing, unlike LiteAV, where they steer capture and encoding.
 */
package com.tencent.rtmp;

/**
 * Stand-in for LiteAV (video; camera and encoder): legacy pusher settings, kept only.
 */
public class TXLivePushConfig {
    private boolean enableZoom, enableAEC, hardEncoderMainProfile;
    private int hardwareAcceleration, homeOrientation = 1;

    public void setEnableZoom(boolean enable) {
        enableZoom = enable;
    }

    public void enableAEC(boolean enable) {
        enableAEC = enable;
    }

    public void setHardwareAcceleration(int mode) {
        hardwareAcceleration = mode;
    }

    public void enableVideoHardEncoderMainProfile(boolean enable) {
        hardEncoderMainProfile = enable;
    }

    public void setHomeOrientation(int orientation) {
        homeOrientation = orientation;
    }
}
