/*
 * Lays out a content rect inside a 15dp margin plus the extra offsets and the x-label band, maps
 * entries into it through px and py, and draws the data sets, the x axis and the tapped entry's
 * highlight. Unlike the library, it draws no y axes and no legend and has no pinch zoom. Of the
 * two y axes, only the left one's custom minimum is read, and that one range scales every data
 * set.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.0.x (not served): a line chart drawn plainly — fill, line (straight
 * or curved), circles, value texts through the data set's IValueFormatter, x labels through the
 * axis formatter. zoom() widens the content, a drag pans it, a tap highlights the nearest entry
 * and draws the marker there.
 */
public class LineChart extends Chart<LineData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mDrawBorders;
    private boolean mDragEnabled = true;
    private boolean mHighlightPerDragEnabled = true;
    private final GestureDetector mGesture;
    private float mXMin, mXMax, mYMin, mYMax;

    public LineChart(Context c) {
        this(c, null);
    }

    public LineChart(Context c, AttributeSet a) {
        super(c, a);
        mGesture = new GestureDetector(c, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mHighlightPerTapEnabled) highlightAt(e.getX(), true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (mDragEnabled) {
                    mViewPortHandler.translateX(-dx);
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mHighlightPerDragEnabled) highlightAt(e2.getX(), false);
                invalidate();
                return true;
            }
        });
    }

    public XAxis getXAxis() { return mXAxis; }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }

    /** Pinch scaling is not offered by this stand-in, so there is nothing to switch. */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }

    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDragEnabled = enabled; }

    /**
     * Only the x minimum is passed on; scaleY is ignored, where the library limits the y zoom as
     * well.
     */
    public void setScaleMinima(float scaleX, float scaleY) {
        mViewPortHandler.setMinimumScaleX(scaleX);
    }

    /** Multiplies the current x zoom around pixel x. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // scaleY and y are ignored, so only x zooms, unlike the library, which zooms both axes.
        mViewPortHandler.zoomX(scaleX, x);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        return mGesture.onTouchEvent(event);
    }

    private float px(float x) {
        RectF c = mViewPortHandler.getContentRect();
        return c.left + (x - mXMin) / (mXMax - mXMin) * c.width() * mViewPortHandler.getScaleX()
                + mViewPortHandler.getTransX();
    }

    private float py(float y) {
        RectF c = mViewPortHandler.getContentRect();
        return c.bottom - (y * mPhaseY - mYMin) / (mYMax - mYMin) * c.height();
    }

    private void calcRanges() {
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getValues()) {
                mXMin = Math.min(mXMin, e.getX());
                mXMax = Math.max(mXMax, e.getX());
                mYMin = Math.min(mYMin, e.getY());
                mYMax = Math.max(mYMax, e.getY());
            }
        }
        if (mXMax == mXMin) {
            mXMin -= 1f;
            mXMax += 1f;
        }
        float range = mYMax - mYMin;
        if (range == 0f) range = Math.max(1f, Math.abs(mYMax));
        mYMax += range * 0.1f;
        mYMin = mAxisLeft.hasCustomMinimum() ? mAxisLeft.getAxisMinimum() : mYMin - range * 0.1f;
        if (mYMax <= mYMin) mYMax = mYMin + 1f;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calcRanges();
        float angle = mXAxis.getLabelRotationAngle();
        mPaint.setTextSize(dp(mXAxis.getTextSize()));
        float labelW = 0f;
        for (int x = (int) Math.ceil(mXMin); x <= mXMax; x++) {
            labelW = Math.max(labelW, mPaint.measureText(mXAxis.getFormattedLabel(x)));
        }
        float labelH = mPaint.getFontSpacing();
        double rad = Math.toRadians(angle);
        float boxH = (float) (Math.abs(labelW * Math.sin(rad)) + Math.abs(labelH * Math.cos(rad)));
        float axisSpace = mXAxis.isEnabled() ? boxH + dp(4f) : 0f;
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float min = dp(15f);
        mViewPortHandler.getContentRect().set(min + dp(mExtraLeft), min + dp(mExtraTop) + (bottom ? 0 : axisSpace),
                getWidth() - min - dp(mExtraRight), getHeight() - min - dp(mExtraBottom) - (bottom ? axisSpace : 0));
        mViewPortHandler.limit();
        RectF c = mViewPortHandler.getContentRect();

        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.BLACK);
            mPaint.setStrokeWidth(dp(1f));
            canvas.drawRect(c, mPaint);
        }
        if (mXAxis.isEnabled()) drawXAxis(canvas, c, bottom, boxH, angle);
        int save = canvas.save();
        canvas.clipRect(c.left - dp(4f), 0, c.right + dp(4f), getHeight());
        List<LineDataSet> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) drawDataSet(canvas, sets.get(i), i, c);
        canvas.restoreToCount(save);
        drawHighlight(canvas);
    }

    private void drawXAxis(Canvas canvas, RectF c, boolean bottom, float boxH, float angle) {
        float lineY = bottom ? c.bottom : c.top;
        mPaint.setColor(Color.GRAY);
        mPaint.setStrokeWidth(dp(1f));
        if (mXAxis.isDrawAxisLineEnabled()) canvas.drawLine(c.left, lineY, c.right, lineY, mPaint);
        float lastRight = -Float.MAX_VALUE;
        // Labels fall on every whole x value in range, and those that would overlap are skipped,
        // whereas the library spaces them by its label count and granularity.
        for (int x = (int) Math.ceil(mXMin); x <= mXMax; x++) {
            float p = px(x);
            if (p < c.left - 1 || p > c.right + 1) continue;
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(Color.LTGRAY);
                canvas.drawLine(p, c.top, p, c.bottom, mPaint);
            }
            String label = mXAxis.getFormattedLabel(x);
            float w = mPaint.measureText(label);
            if (label.isEmpty() || p - w / 2f < lastRight) continue;
            lastRight = p + w / 2f + dp(4f);
            float cy = bottom ? c.bottom + dp(4f) + boxH / 2f : c.top - dp(4f) - boxH / 2f;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.BLACK);
            mPaint.setTextAlign(Paint.Align.CENTER);
            int s = canvas.save();
            canvas.rotate(angle, p, cy);
            canvas.drawText(label, p, cy - (mPaint.ascent() + mPaint.descent()) / 2f, mPaint);
            canvas.restoreToCount(s);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, int index, RectF c) {
        List<Entry> values = set.getValues();
        int count = (int) Math.ceil(values.size() * mPhaseX);
        if (count == 0) return;
        Path path = new Path();
        float prevX = 0, prevY = 0;
        for (int i = 0; i < count; i++) {
            float x = px(values.get(i).getX()), y = py(values.get(i).getY());
            if (i == 0) path.moveTo(x, y);
            else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float mid = prevX + (x - prevX) / 2f;
                path.cubicTo(mid, prevY, mid, y, x, y);
            } else path.lineTo(x, y);
            prevX = x;
            prevY = y;
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(prevX, c.bottom);
            fill.lineTo(px(values.get(0).getX()), c.bottom);
            fill.close();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getFillColor());
            mPaint.setAlpha(85);
            canvas.drawPath(fill, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor(0));
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        // Circles are a fixed 4dp with a 2dp hole, where the library takes the radii from the data
        // set, 8 and 4 dp by default.
        float r = dp(4f);
        for (int i = 0; i < count; i++) {
            Entry e = values.get(i);
            float x = px(e.getX()), y = py(e.getY());
            if (set.isDrawCirclesEnabled()) {
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, r, mPaint);
                mPaint.setColor(set.getCircleColorHole());
                canvas.drawCircle(x, y, r / 2f, mPaint);
            }
            if (set.isDrawValuesEnabled()) {
                mPaint.setColor(set.getValueTextColor());
                mPaint.setTextSize(dp(set.getValueTextSize()));
                mPaint.setTextAlign(Paint.Align.CENTER);
                String text = set.getValueFormatter().getFormattedValue(e.getY(), e, index, mViewPortHandler);
                canvas.drawText(text, x, y - r - dp(2f), mPaint);
            }
        }
    }

    /** Picks the entry nearest to pixel x; a tap on the highlighted entry clears the highlight. */
    private void highlightAt(float touchX, boolean toggle) {
        if (mData == null) return;
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        List<LineDataSet> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            if (!sets.get(i).isHighlightEnabled()) continue;
            for (Entry e : sets.get(i).getValues()) {
                float d = Math.abs(px(e.getX()) - touchX);
                if (d < bestDist) {
                    bestDist = d;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        if (toggle && best != null && mHighlight != null && mHighlight.getX() == best.getX()
                && mHighlight.getDataSetIndex() == best.getDataSetIndex()) best = null;
        mHighlight = best;
        invalidate();
    }

    private void drawHighlight(Canvas canvas) {
        if (mHighlight == null || mHighlight.getDataSetIndex() >= mData.getDataSets().size()) return;
        Entry entry = null;
        for (Entry e : mData.getDataSets().get(mHighlight.getDataSetIndex()).getValues()) {
            if (e.getX() == mHighlight.getX()) entry = e;
        }
        if (entry == null) return;
        float x = px(entry.getX()), y = py(entry.getY());
        RectF c = mViewPortHandler.getContentRect();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1f));
        mPaint.setColor(Color.rgb(255, 187, 115));
        canvas.drawLine(x, c.top, x, c.bottom, mPaint);
        canvas.drawLine(c.left, y, c.right, y, mPaint);
        if (mMarker != null && x >= c.left && x <= c.right) {
            mMarker.refreshContent(entry, mHighlight);
            mMarker.draw(canvas, x, y);
        }
    }
}
