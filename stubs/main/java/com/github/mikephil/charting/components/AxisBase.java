package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

/** Stand-in for MPAndroidChart 3.0.x (not served): axis flags, minimum and label formatter. */
public abstract class AxisBase extends ComponentBase {
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mCustomAxisMin;
    protected float mAxisMinimum;
    protected IAxisValueFormatter mAxisValueFormatter;

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }

    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }

    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }

    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public boolean hasCustomMinimum() { return mCustomAxisMin; }

    public float getAxisMinimum() { return mAxisMinimum; }

    public void setValueFormatter(IAxisValueFormatter f) { mAxisValueFormatter = f; }

    /** Label text for value: the set formatter, else the number with up to one decimal. */
    public String getFormattedLabel(float value) {
        if (mAxisValueFormatter != null) return mAxisValueFormatter.getFormattedValue(value, this);
        return new DecimalFormat("###,###,##0.#").format(value);
    }
}
