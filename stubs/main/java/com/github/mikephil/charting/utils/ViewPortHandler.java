package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/**
 * Stand-in for MPAndroidChart 3.0.x (not served): the chart's content area and its horizontal
 * zoom/pan matrix (scale x, translate x), limited so the zoomed content always covers the area.
 */
public class ViewPortHandler {
    private final Matrix mMatrix = new Matrix();
    private final RectF mContent = new RectF();
    private final float[] mValues = new float[9];
    private float mMinScaleX = 1f;

    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        mMatrix.set(newMatrix);
        limit();
        if (invalidate) chart.invalidate();
        return newMatrix;
    }

    public RectF getContentRect() { return mContent; }

    public float getScaleX() {
        mMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    public float getTransX() {
        mMatrix.getValues(mValues);
        return mValues[Matrix.MTRANS_X];
    }

    public void setMinimumScaleX(float minScaleX) {
        mMinScaleX = Math.max(1f, minScaleX);
        limit();
    }

    /** Multiplies the x scale, keeping pixel x where it is. */
    public void zoomX(float scaleX, float x) {
        mMatrix.postScale(scaleX, 1f, x, 0f);
        limit();
    }

    public void translateX(float dx) {
        mMatrix.postTranslate(dx, 0f);
        limit();
    }

    /** Keeps scale >= minimum and the translation inside the zoomed content. */
    public void limit() {
        float scale = Math.max(mMinScaleX, getScaleX());
        float maxTrans = mContent.width() * (scale - 1f);
        float trans = Math.max(-maxTrans, Math.min(0f, getTransX()));
        mMatrix.setScale(scale, 1f);
        mMatrix.postTranslate(trans, 0f);
    }
}
