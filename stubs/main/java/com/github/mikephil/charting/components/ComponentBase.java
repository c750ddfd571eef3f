package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart 3.0.x (not served): enabled flag and text size (dp) of a chart part. */
public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mTextSize = 10f;

    public void setEnabled(boolean enabled) { mEnabled = enabled; }

    public boolean isEnabled() { return mEnabled; }

    /** In dp, kept within 6..24 as the library does. */
    public void setTextSize(float size) { mTextSize = Math.max(6f, Math.min(24f, size)); }

    public float getTextSize() { return mTextSize; }
}
