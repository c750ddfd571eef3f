/*
 * Fills the chart popup with one NoticeStatisticsBean row, chosen by the highlighted entry's x
 * value. It shows inside, external and their sum. getOffset then centres the popup above the
 * point.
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
import com.dalrania.security1.ui.statical.mode.StatisticalNoticeBean;

import java.util.List;

public class MyMarkerView4 extends MarkerView {
    private TextView mark_sb, mark_zp, mark_cl, mark_ys, mark_zong;
    private List<StatisticalNoticeBean.NoticeStatisticsBean> list;

    public MyMarkerView4(Context context, List<StatisticalNoticeBean.NoticeStatisticsBean> list) {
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
        mark_cl.setText("校内通知:"+list.get((int)e.getX()).getInside());
        mark_ys.setText("上级通知:"+list.get((int)e.getX()).getExternal());
        // The sum is computed inline: inside 4 and external 6 show 10; an x outside the list's
        // indices throws.
        mark_zong.setText("通知总数:"+(list.get((int)e.getX()).getInside()+list.get((int)e.getX()).getExternal()));
        // Called last so the library's measure and layout use the updated texts.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Integer division: a width of 150 and a height of 80 give (-75, -80).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
