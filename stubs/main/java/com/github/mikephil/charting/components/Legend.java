package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart 3.0.x (not served): the legend (only switched off by the app; not drawn). */
public class Legend extends ComponentBase {
}
