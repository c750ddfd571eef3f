/*
 * Connects StatisticalCheckFragment to its layout. The constructor looks up each bound id in the
 * source view and assigns the typed result to the matching fragment field. unbind clears those
 * fields and the stored target.
 */
package com.dalrania.security1.ui.statical.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.dalrania.security1.R;

public class StatisticalCheckFragment_ViewBinding implements Unbinder {
  private StatisticalCheckFragment target;

  /**
   * findRequiredViewAsType fails if an id is absent from the layout or its view has a different
   * type, so a mismatched layout fails here rather than later.
   */
  public StatisticalCheckFragment_ViewBinding(StatisticalCheckFragment target, View source) {
    this.target = target;

    target.hidZhenggaiTv1 = Utils.findRequiredViewAsType(source, R.id.hid_zhenggai_tv1, "field 'hidZhenggaiTv1'", TextView.class);
    target.hidZhenggaiTv = Utils.findRequiredViewAsType(source, R.id.hid_zhenggai_tv, "field 'hidZhenggaiTv'", TextView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
    target.noHidden = Utils.findRequiredViewAsType(source, R.id.noHidden, "field 'noHidden'", TextView.class);
    target.hiddened = Utils.findRequiredViewAsType(source, R.id.hiddened, "field 'hiddened'", TextView.class);
    target.inspectioning = Utils.findRequiredViewAsType(source, R.id.inspectioning, "field 'inspectioning'", TextView.class);
    target.hidLineTime = Utils.findRequiredViewAsType(source, R.id.hid_line_time, "field 'hidLineTime'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.barchart, "field 'lineChart'", LineChart.class);
  }

  /**
   * Detaches the target before clearing the view fields; a second call finds no target and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    StatisticalCheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hidZhenggaiTv1 = null;
    target.hidZhenggaiTv = null;
    target.pieChart = null;
    target.noHidden = null;
    target.hiddened = null;
    target.inspectioning = null;
    target.hidLineTime = null;
    target.lineChart = null;
  }
}
