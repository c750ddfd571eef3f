package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/** Stand-in for MPAndroidChart 3.0.x (not served): slice spacing and where values are drawn. */
public class PieDataSet extends DataSet<PieEntry> {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private float mSliceSpace;
    private int mValueLineColor = Color.BLACK;
    private float mValueLinePart1OffsetPercentage = 75f;
    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> yVals, String label) {
        super(yVals, label);
    }

    /** In dp, kept within 0..20. */
    public void setSliceSpace(float spaceDp) { mSliceSpace = Math.max(0f, Math.min(20f, spaceDp)); }

    /**
     * Gives back the spacing in dp, while the library's setSliceSpace stores it converted to
     * pixels.
     */
    public float getSliceSpace() { return mSliceSpace; }

    public void setValueLineColor(int color) { mValueLineColor = color; }

    public int getValueLineColor() { return mValueLineColor; }

    public void setValueLinePart1OffsetPercentage(float p) { mValueLinePart1OffsetPercentage = p; }

    public float getValueLinePart1OffsetPercentage() { return mValueLinePart1OffsetPercentage; }

    public void setYValuePosition(ValuePosition p) { mYValuePosition = p; }

    public ValuePosition getYValuePosition() { return mYValuePosition; }
}
