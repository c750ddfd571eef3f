/*
 * Fills a chart popup with the counts from one TroubleStatisticsBean. The chart calls
 * refreshContent for a highlighted entry, whose x value picks the list row. It then places the
 * popup using getOffset.
 */
package com.dalrania.security1.ui.statical.marker;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.dalrania.security1.R;
import com.dalrania.security1.ui.statical.mode.StatisticalHideBean;

import java.util.List;

public class MyMarkerView1 extends MarkerView {
    private TextView mark_sb, mark_zp, mark_cl, mark_ys, mark_zong;
    /**
     * Held by reference, not copied, so later changes to the caller's list show up here; each
     * entry's x must index into it.
     */
    private List<StatisticalHideBean.TroubleStatisticsBean> list;

    public MyMarkerView1(Context context, List<StatisticalHideBean.TroubleStatisticsBean> list) {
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
        mark_sb.setText("已上报:"+list.get((int)e.getX()).getReported());
        mark_zp.setText("已指派:"+list.get((int) e.getX()).getAssigned());
        mark_cl.setText("已处理:"+list.get((int) e.getX()).getHandleed());
        mark_ys.setText("已验收:"+list.get((int) e.getX()).getChecked());
        // Adds four of the row's counts but not revokeed: reported 3, assigned 2, handleed 4 and
        // checked 1 show 10.
        int total=list.get((int)e.getX()).getReported()+list.get((int)e.getX()).getAssigned()+list.get((int)e.getX()).getHandleed()+
                list.get((int)e.getX()).getChecked();
        mark_zong.setText("隐患总数:"+total);
        // Runs after the texts change because the library's MarkerView measures and lays itself
        // out here, so the size fits the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the popup on the point and raises it by its full height: a 200 by 120 view gets
        // (-100, -120).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
