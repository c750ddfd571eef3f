/*
 * Formats chart values with thousands separators and no decimals, using one DecimalFormat kept for
 * the life of the formatter.
 */
package com.dalrania.security1.utils;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * 图表数值的格式化
 */
public class MyValueFormatter implements IValueFormatter {
    private DecimalFormat mFormat;
    public MyValueFormatter(){
        // For example, 12345.4f is shown as "12,345".
        mFormat=new DecimalFormat("###,###,##0");//千分位分隔，不保留小数
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return mFormat.format(value);
    }
}
