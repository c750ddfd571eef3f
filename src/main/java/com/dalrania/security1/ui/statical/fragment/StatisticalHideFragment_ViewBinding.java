/*
 * Binds StatisticalHideFragment's annotated fields to the views in its inflated layout, and clears
 * them again on unbind.
 */
package com.dalrania.security1.ui.statical.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.dalrania.security1.R;

public class StatisticalHideFragment_ViewBinding implements Unbinder {
  private StatisticalHideFragment target;

  /**
   * Each lookup goes by layout id and type; the description string names the field for the error
   * raised when a required view is missing or has the wrong type.
   */
  public StatisticalHideFragment_ViewBinding(StatisticalHideFragment target, View source) {
    this.target = target;

    target.hidZhenggaiTv1 = Utils.findRequiredViewAsType(source, R.id.hid_zhenggai_tv1, "field 'hidZhenggaiTv1'", TextView.class);
    target.hidZhenggaiTv = Utils.findRequiredViewAsType(source, R.id.hid_zhenggai_tv, "field 'hidZhenggaiTv'", TextView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
    target.otherTv = Utils.findRequiredViewAsType(source, R.id.other_tv, "field 'otherTv'", TextView.class);
    target.inspectioning = Utils.findRequiredViewAsType(source, R.id.inspectioning, "field 'inspectioning'", TextView.class);
    target.noHidden = Utils.findRequiredViewAsType(source, R.id.noHidden, "field 'noHidden'", TextView.class);
    target.hiddened = Utils.findRequiredViewAsType(source, R.id.hiddened, "field 'hiddened'", TextView.class);
    target.hidLineTime = Utils.findRequiredViewAsType(source, R.id.hid_line_time, "field 'hidLineTime'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.barchart, "field 'lineChart'", LineChart.class);
  }

  /**
   * Can run only once: the target is cleared first, so a second call throws IllegalStateException.
   * Nulling the fields keeps the fragment from holding on to the old views.
   */
  @Override
  public void unbind() {
    StatisticalHideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hidZhenggaiTv1 = null;
    target.hidZhenggaiTv = null;
    target.pieChart = null;
    target.otherTv = null;
    target.inspectioning = null;
    target.noHidden = null;
    target.hiddened = null;
    target.hidLineTime = null;
    target.lineChart = null;
  }
}
