/*
 * Connects ContingencyPlanDetailActivityNew's annotated fields to the views found under a root
 * view, and sends clicks on the back, record and grid image views to its onClick. The one-argument
 * constructor uses the activity window's decor view as that root. A missing id makes
 * Utils.findRequiredView fail with the given field description. unbind clears every bound field
 * and detaches the three click listeners; it may run only once, and a second call throws
 * IllegalStateException.
 */
package com.dalrania.security1.ui.home.activity.contingency;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class ContingencyPlanDetailActivityNew_ViewBinding implements Unbinder {
  private ContingencyPlanDetailActivityNew target;

  /**
   * These three clickable views are kept so that unbind can remove their listeners.
   */
  private View backIvView;
  private View recordView;
  private View gridImgView;

  public ContingencyPlanDetailActivityNew_ViewBinding(ContingencyPlanDetailActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContingencyPlanDetailActivityNew_ViewBinding(final ContingencyPlanDetailActivityNew target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a double tap
    // leads to a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    view = Utils.findRequiredView(source, R.id.record, "field 'record' and method 'onClick'");
    target.record = Utils.castView(view, R.id.record, "field 'record'", ImageView.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.planDetailsRv = Utils.findRequiredViewAsType(source, R.id.plan_details_rv, "field 'planDetailsRv'", RecyclerView.class);
    // statusTv is bound here even though the activity declares it after its other members, because
    // binding follows the view ids and not the order of the fields.
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.grid_img, "field 'gridImg' and method 'onClick'");
    target.gridImg = Utils.castView(view, R.id.grid_img, "field 'gridImg'", ImageView.class);
    gridImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gridName = Utils.findRequiredViewAsType(source, R.id.grid_name, "field 'gridName'", TextView.class);
    target.startLl = Utils.findRequiredViewAsType(source, R.id.start_ll, "field 'startLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContingencyPlanDetailActivityNew target = this.target;
    // Clearing target first makes unbind single-use; a repeated call throws instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titles = null;
    target.record = null;
    target.name1 = null;
    target.name2 = null;
    target.chronometer = null;
    target.planDetailsRv = null;
    target.statusTv = null;
    target.gridImg = null;
    target.gridName = null;
    target.startLl = null;

    // Removing the listeners stops the views from keeping references to the activity after unbind.
    backIvView.setOnClickListener(null);
    backIvView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    gridImgView.setOnClickListener(null);
    gridImgView = null;
  }
}
