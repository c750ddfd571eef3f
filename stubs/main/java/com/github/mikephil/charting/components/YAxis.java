package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart 3.0.x (not served): a y axis (its minimum bounds the line chart). */
public class YAxis extends AxisBase {
}
