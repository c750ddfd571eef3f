/*
 * Fills the chart popup with one InspectionStatisticsBean row, chosen by the highlighted entry's x
 * value. It shows three counts and their sum. getOffset then centres the popup above the point.
 */
package com.dalrania.security1.ui.statical.marker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.dalrania.security1.R;
import com.dalrania.security1.ui.statical.mode.StatisticalCheckBean;

import java.util.List;

public class MyMarkerView3 extends MarkerView {
    private TextView mark_sb, mark_zp, mark_cl, mark_ys, mark_zong;
    private List<StatisticalCheckBean.InspectionStatisticsBean> list;

    public MyMarkerView3(Context context, List<StatisticalCheckBean.InspectionStatisticsBean> list) {
        super(context, R.layout.view_data);
        mark_sb = findViewById(R.id.mark_sb);
        mark_zp = findViewById(R.id.mark_zp);
        mark_cl = findViewById(R.id.mark_cl);
        mark_ys = findViewById(R.id.mark_ys);
        mark_zong = findViewById(R.id.mark_zong);
        this.list = list;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        //当前item内容
        mark_sb.setVisibility(View.GONE);
        // (int) e.getX() truncates, so x must fall on a valid list index or get() throws
        // IndexOutOfBoundsException.
        mark_zp.setText("已过期:"+list.get((int)e.getX()).getInspectioning());
        mark_cl.setText("未检查:"+list.get((int)e.getX()).getNoInspection());
        mark_ys.setText("已检查:"+list.get((int)e.getX()).getInspectioned());
        int total=list.get((int)e.getX()).getInspectioning()+list.get((int)e.getX()).getNoInspection()+list.get((int)e.getX()).getInspectioned();
        mark_zong.setText("检查总数:"+total);
        // Called after the texts are set so the library measures and lays out the view at its new
        // size.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // A 240 by 100 view gets (-120, -100), which sits the popup centred on top of the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
