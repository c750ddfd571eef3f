package com.github.mikephil.charting.utils;

/** Stand-in for MPAndroidChart 3.0.x (not served): a float point (marker offsets). */
public class MPPointF {
    public float x, y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
