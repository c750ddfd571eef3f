/*
 * Stores values only; LiteAV applies them to video.
 */
package com.tencent.liteav.beauty;

/**
 * Stand-in for LiteAV (video; camera filters): beauty settings, kept only.
 */
public class TXBeautyManager {
    private int style;
    private float beautyLevel, whitenessLevel, ruddyLevel;

    public void setBeautyStyle(int style) {
        this.style = style;
    }

    public void setBeautyLevel(float level) {
        beautyLevel = level;
    }

    public void setWhitenessLevel(float level) {
        whitenessLevel = level;
    }

    public void setRuddyLevel(float level) {
        ruddyLevel = level;
    }
}
