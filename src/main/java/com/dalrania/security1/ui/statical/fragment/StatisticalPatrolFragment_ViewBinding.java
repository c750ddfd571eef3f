/*
 * Fills the view fields of a StatisticalPatrolFragment from its layout and later releases them.
 * The constructor looks up all seven views in the given root view at once. unbind() may run only
 * once; it drops the target and sets the same seven fields back to null.
 */
package com.dalrania.security1.ui.statical.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.dalrania.security1.R;

public class StatisticalPatrolFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); null means the bindings have already been
     * released.
     */
    private StatisticalPatrolFragment target;

    public StatisticalPatrolFragment_ViewBinding(StatisticalPatrolFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing or the view is not of
        // the requested class.
        target.hidZhenggaiTv1 = Utils.findRequiredViewAsType(source, R.id.hid_zhenggai_tv1, "field 'hidZhenggaiTv1'", TextView.class);
        target.hidZhenggaiTv = Utils.findRequiredViewAsType(source, R.id.hid_zhenggai_tv, "field 'hidZhenggaiTv'", TextView.class);
        target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
        target.noHidden = Utils.findRequiredViewAsType(source, R.id.noHidden, "field 'noHidden'", TextView.class);
        target.hiddened = Utils.findRequiredViewAsType(source, R.id.hiddened, "field 'hiddened'", TextView.class);
        target.hidLineTime = Utils.findRequiredViewAsType(source, R.id.hid_line_time, "field 'hidLineTime'", TextView.class);
        // The line chart field is bound to the view whose id is barchart, so that view must be a
        // LineChart.
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.barchart, "field 'lineChart'", LineChart.class);
    }

    @Override
    public void unbind() {
        StatisticalPatrolFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind() call fail the null check above
        // and throw.
        this.target = null;

        target.hidZhenggaiTv1 = null;
        target.hidZhenggaiTv = null;
        target.pieChart = null;
        target.noHidden = null;
        target.hiddened = null;
        target.hidLineTime = null;
        target.lineChart = null;
    }
}
