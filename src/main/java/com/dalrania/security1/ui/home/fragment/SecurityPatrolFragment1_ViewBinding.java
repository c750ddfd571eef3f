/*
 * Binds SecurityPatrolFragment1's views: the constructor looks up each view by id in the source
 * view and stores it in the matching field, and unbind sets every field back to null.
 */
package com.dalrania.security1.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.dalrania.security1.R;

public class SecurityPatrolFragment1_ViewBinding implements Unbinder {
  private SecurityPatrolFragment1 target;

  /**
   * findRequiredViewAsType throws if an id is missing or the view has a different type, so the
   * layout must contain all six views. The quoted text is used only in that error message.
   */
  public SecurityPatrolFragment1_ViewBinding(SecurityPatrolFragment1 target, View source) {
    this.target = target;

    target.hidZhenggaiTv1 = Utils.findRequiredViewAsType(source, R.id.hid_zhenggai_tv1, "field 'hidZhenggaiTv1'", TextView.class);
    target.xunchalvTv = Utils.findRequiredViewAsType(source, R.id.xunchalv_tv, "field 'xunchalvTv'", TextView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
    target.noNum = Utils.findRequiredViewAsType(source, R.id.no_num, "field 'noNum'", TextView.class);
    target.yesNum = Utils.findRequiredViewAsType(source, R.id.yes_num, "field 'yesNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SecurityPatrolFragment1 target = this.target;
    // A second unbind throws because target is cleared on the first call. Nulling the fields stops
    // the fragment from referring to views after they are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hidZhenggaiTv1 = null;
    target.xunchalvTv = null;
    target.pieChart = null;
    target.noNum = null;
    target.yesNum = null;
    target.recyclerView = null;
  }
}
