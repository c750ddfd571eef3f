/*
 * Lays the pie out in the view minus the extra offsets and draws the data set's slices from
 * mRotationAngle, then the hole, texts and centre text. Taps are mapped to slices by angle. Unlike
 * the library, it draws no legend, and a released drag stops at once with no deceleration.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.0.x (not served): a pie drawn plainly — slices, hole, centre text,
 * values (through the IValueFormatter) inside or outside the slices, entry labels. A drag rotates
 * it, a tap pulls the tapped slice out.
 */
public class PieChart extends Chart<PieData> {
    private CharSequence mCenterText = "";
    private int mCenterTextColor = Color.BLACK;
    private float mCenterTextSize = 12f;
    private boolean mDrawCenterText = true;
    private boolean mDrawEntryLabels = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadius = 50f;
    private int mTransparentCircleColor = Color.WHITE;
    private float mTransparentCircleRadius = 55f;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private final GestureDetector mGesture;
    private float mTouchStartAngle;
    private float mCx, mCy, mRadius;

    public PieChart(Context c) {
        this(c, null);
    }

    public PieChart(Context c, AttributeSet a) {
        super(c, a);
        mGesture = new GestureDetector(c, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mTouchStartAngle = angleAt(e.getX(), e.getY()) - mRotationAngle;
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mHighlightPerTapEnabled) highlightAt(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!mRotationEnabled) return false;
                mRotationAngle = angleAt(e2.getX(), e2.getY()) - mTouchStartAngle;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                return true;
            }
        });
    }

    public void setCenterText(CharSequence text) { mCenterText = text == null ? "" : text; }

    public void setCenterTextColor(int color) { mCenterTextColor = color; }

    /** In dp. */
    public void setCenterTextSize(float sizeDp) { mCenterTextSize = sizeDp; }

    /** The centre text is drawn plainly, so the radius share it may use is not applied. */
    public void setCenterTextRadiusPercent(float percent) {
    }

    public void setDrawCenterText(boolean enabled) { mDrawCenterText = enabled; }

    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; }

    public void setHoleColor(int color) { mHoleColor = color; }

    /** Percent of the pie radius. */
    public void setHoleRadius(float percent) { mHoleRadius = percent; }

    public void setTransparentCircleColor(int color) { mTransparentCircleColor = color; }

    public void setTransparentCircleRadius(float percent) { mTransparentCircleRadius = percent; }

    /** Degrees where the first slice starts (0 = three o'clock, clockwise). */
    public void setRotationAngle(float angle) { mRotationAngle = angle; }

    public void setRotationEnabled(boolean enabled) { mRotationEnabled = enabled; }

    public boolean isRotationEnabled() { return mRotationEnabled; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        return mGesture.onTouchEvent(event);
    }

    private float angleAt(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - mCy, x - mCx));
    }

    private float total(List<PieEntry> values) {
        float total = 0f;
        for (PieEntry e : values) total += Math.abs(e.getY());
        return total;
    }

    private void highlightAt(float x, float y) {
        PieDataSet set = mData.getDataSet();
        float total = total(set.getValues());
        int hit = -1;
        if (total > 0 && Math.hypot(x - mCx, y - mCy) <= mRadius) {
            float a = ((angleAt(x, y) - mRotationAngle) % 360f + 720f) % 360f;
            float start = 0f;
            for (int i = 0; i < set.getValues().size(); i++) {
                float sweep = 360f * Math.abs(set.getValues().get(i).getY()) / total;
                if (a >= start && a < start + sweep) hit = i;
                start += sweep;
            }
        }
        if (hit < 0 || !set.isHighlightEnabled() || (mHighlight != null && mHighlight.getX() == hit)) {
            mHighlight = null;
        } else {
            mHighlight = new Highlight(hit, set.getValues().get(hit).getY(), 0);
        }
        invalidate();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        List<PieEntry> values = set.getValues();
        float total = total(values);
        boolean outside = set.isDrawValuesEnabled() && set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        // The pulled-out slice moves a fixed 12dp, where the library uses the data set's selection
        // shift, 18dp by default.
        float shift = dp(12f);
        float l = dp(mExtraLeft), t = dp(mExtraTop);
        float w = getWidth() - l - dp(mExtraRight), h = getHeight() - t - dp(mExtraBottom);
        mCx = l + w / 2f;
        mCy = t + h / 2f;
        mRadius = Math.max(0f, Math.min(w, h) / 2f * (outside ? 0.75f : 1f) - shift);
        if (total <= 0f || mRadius <= 0f) return;
        RectF oval = new RectF();
        float angle = mRotationAngle;
        float space = (float) Math.toDegrees(dp(set.getSliceSpace()) / mRadius);
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < values.size(); i++) {
            float sweep = 360f * Math.abs(values.get(i).getY()) / total * mPhaseY;
            float r = mRadius + (mHighlight != null && mHighlight.getX() == i ? shift : 0f);
            oval.set(mCx - r, mCy - r, mCx + r, mCy + r);
            mPaint.setColor(set.getColor(i));
            if (sweep > space) canvas.drawArc(oval, angle + space / 2f, sweep - space, true, mPaint);
            angle += sweep;
        }
        if (mHoleRadius > 0f) {
            if (mTransparentCircleRadius > mHoleRadius) {
                mPaint.setColor(mTransparentCircleColor);
                mPaint.setAlpha(100);
                canvas.drawCircle(mCx, mCy, mRadius * mTransparentCircleRadius / 100f, mPaint);
            }
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(mCx, mCy, mRadius * mHoleRadius / 100f, mPaint);
        }
        drawTexts(canvas, set, values, total);
        if (mDrawCenterText && !TextUtils.isEmpty(mCenterText)) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mCenterTextColor);
            mPaint.setTextSize(dp(mCenterTextSize));
            mPaint.setTextAlign(Paint.Align.CENTER);
            // The centre text only breaks at newline characters and is never wrapped to fit the
            // hole, unlike the library, which lays it out within the centre text radius percent.
            String[] lines = mCenterText.toString().split("\n");
            float lh = mPaint.getFontSpacing();
            float y = mCy - lh * (lines.length - 1) / 2f - (mPaint.ascent() + mPaint.descent()) / 2f;
            for (String line : lines) {
                canvas.drawText(line, mCx, y, mPaint);
                y += lh;
            }
        }
    }

    private void drawTexts(Canvas canvas, PieDataSet set, List<PieEntry> values, float total) {
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float hole = mHoleRadius > 0f ? mRadius * mHoleRadius / 100f : 0f;
        float inner = (mRadius + hole) / 2f;
        float angle = mRotationAngle;
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < values.size(); i++) {
            PieEntry e = values.get(i);
            float sweep = 360f * Math.abs(e.getY()) / total * mPhaseY;
            double mid = Math.toRadians(angle + sweep / 2f);
            float cos = (float) Math.cos(mid), sin = (float) Math.sin(mid);
            angle += sweep;
            if (set.isDrawValuesEnabled()) {
                String text = set.getValueFormatter().getFormattedValue(e.getY(), e, i, mViewPortHandler);
                mPaint.setTextSize(dp(set.getValueTextSize()));
                float tx = mCx + inner * cos, ty = mCy + inner * sin;
                if (outside) {
                    // Line lengths are fixed at 1.2 and 0.2 of the radius, where the library takes
                    // them from the data set's part 1 and part 2 line lengths.
                    float r1 = mRadius * set.getValueLinePart1OffsetPercentage() / 100f, r2 = mRadius * 1.2f;
                    float ex = mCx + r2 * cos, ey = mCy + r2 * sin, end = ex + (cos >= 0 ? 1 : -1) * mRadius * 0.2f;
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(dp(1f));
                    mPaint.setColor(set.getValueLineColor());
                    canvas.drawLine(mCx + r1 * cos, mCy + r1 * sin, ex, ey, mPaint);
                    canvas.drawLine(ex, ey, end, ey, mPaint);
                    mPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    tx = end + (cos >= 0 ? 1 : -1) * dp(2f);
                    ty = ey;
                }
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getValueTextColor());
                canvas.drawText(text, tx, ty - (mPaint.ascent() + mPaint.descent()) / 2f, mPaint);
                mPaint.setTextAlign(Paint.Align.CENTER);
            }
            if (mDrawEntryLabels && !TextUtils.isEmpty(e.getLabel())) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(Color.WHITE);
                mPaint.setTextSize(dp(13f));
                canvas.drawText(e.getLabel(), mCx + inner * cos, mCy + inner * sin + mPaint.getFontSpacing(), mPaint);
            }
        }
    }
}
