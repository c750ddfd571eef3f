/*
 * Fills the chart popup with one PatrolStatisticsBean row, chosen by the highlighted entry's x
 * value. It shows patroled, noPatrol and their sum. getOffset centres the popup above the point.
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
import com.dalrania.security1.ui.statical.mode.StatisticalPatrolBean;

import java.util.List;

public class MyMarkerView2 extends MarkerView {
    private TextView mark_sb, mark_zp, mark_cl, mark_ys, mark_zong;
    private List<StatisticalPatrolBean.PatrolStatisticsBean> list;

    public MyMarkerView2(Context context, List<StatisticalPatrolBean.PatrolStatisticsBean> list) {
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
        mark_zp.setVisibility(View.GONE);
        mark_cl.setText("已巡查:"+list.get((int) e.getX()).getPatroled());
        mark_ys.setText("已过期:"+list.get((int) e.getX()).getNoPatrol());
        // The sum is computed inline, so 7 patroled and 3 noPatrol show 10; an x that is not a
        // valid list index throws.
        mark_zong.setText("巡查总数:"+(list.get((int) e.getX()).getPatroled()+list.get((int) e.getX()).getNoPatrol()));
        // Called last so the library measures the view with the updated texts.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Integer division drops half a pixel on odd widths: a width of 201 gives an x offset of
        // -100.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
