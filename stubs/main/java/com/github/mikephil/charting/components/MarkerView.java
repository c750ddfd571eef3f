package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.lang.ref.WeakReference;

/**
 * Stand-in for MPAndroidChart 3.0.x (not served): a marker inflated from a layout; the chart calls
 * refreshContent for the tapped entry, then draw at the entry's point (kept inside the chart).
 */
public class MarkerView extends RelativeLayout implements IMarker {
    private WeakReference<Chart> mWeakChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        View inflated = LayoutInflater.from(getContext()).inflate(layoutResource, this);
        inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    private void measureAndLayout() {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void setChartView(Chart chart) { mWeakChart = new WeakReference<>(chart); }

    public Chart getChartView() { return mWeakChart == null ? null : mWeakChart.get(); }

    /**
     * This stub always returns a zero offset, so the marker's top-left corner sits on the entry's
     * point. In the library the offset is a field that setOffset can change.
     */
    @Override
    public MPPointF getOffset() { return new MPPointF(0f, 0f); }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffset();
        float ox = offset.x, oy = offset.y;
        Chart chart = getChartView();
        if (posX + ox < 0) ox = -posX;
        else if (chart != null && posX + getWidth() + ox > chart.getWidth()) ox = chart.getWidth() - posX - getWidth();
        if (posY + oy < 0) oy = -posY;
        else if (chart != null && posY + getHeight() + oy > chart.getHeight()) oy = chart.getHeight() - posY - getHeight();
        int save = canvas.save();
        canvas.translate(posX + ox, posY + oy);
        draw(canvas);
        canvas.restoreToCount(save);
    }
}
