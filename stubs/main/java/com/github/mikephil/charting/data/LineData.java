package com.github.mikephil.charting.data;

import java.util.Arrays;

/** Stand-in for MPAndroidChart 3.0.x (not served): data of a line chart. */
public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }
}
