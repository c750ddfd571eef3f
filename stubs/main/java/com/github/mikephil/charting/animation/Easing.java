package com.github.mikephil.charting.animation;

/** Stand-in for MPAndroidChart 3.0.x (not served): the easing choices the charts' animations take. */
public class Easing {
    public enum EasingOption { EaseInOutQuad, EaseInSine }
}
