/*
 * Connects the fragment's view fields to views in its inflated layout by id, and clears them on
 * unbind. The constructor binds, unbind releases, and a second unbind is rejected.
 */
package com.dalrania.security1.ui.statical.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.dalrania.security1.R;

public class StatisticalNoticeFragment_ViewBinding implements Unbinder {
  private StatisticalNoticeFragment target;

  public StatisticalNoticeFragment_ViewBinding(StatisticalNoticeFragment target, View source) {
    this.target = target;

    // Each lookup needs the id present and of the given view type; the quoted field name appears
    // in the error raised when it is not.
    target.hidZhenggaiTv1 = Utils.findRequiredViewAsType(source, R.id.hid_zhenggai_tv1, "field 'hidZhenggaiTv1'", TextView.class);
    target.statisZong = Utils.findRequiredViewAsType(source, R.id.statis_zong, "field 'statisZong'", TextView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
    target.noHidden = Utils.findRequiredViewAsType(source, R.id.noHidden, "field 'noHidden'", TextView.class);
    target.hiddened = Utils.findRequiredViewAsType(source, R.id.hiddened, "field 'hiddened'", TextView.class);
    target.hidLineTime = Utils.findRequiredViewAsType(source, R.id.hid_line_time, "field 'hidLineTime'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.barchart, "field 'lineChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    StatisticalNoticeFragment target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hidZhenggaiTv1 = null;
    target.statisZong = null;
    target.pieChart = null;
    target.noHidden = null;
    target.hiddened = null;
    target.hidLineTime = null;
    target.lineChart = null;
  }
}
