/*
 * Binds ContingencyPlanDetailActivity's seven view fields under a root view and sends clicks on
 * the back and record views to its onClick. The one-argument constructor uses the activity
 * window's decor view as the root, and a missing required id makes the lookup fail. unbind nulls
 * the fields and removes both listeners, and it may be called only once.
 */
package com.dalrania.security1.ui.home.activity.contingency;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class ContingencyPlanDetailActivity_ViewBinding implements Unbinder {
  private ContingencyPlanDetailActivity target;

  /**
   * Only the two clickable views are kept, since unbind must detach their listeners.
   */
  private View backIvView;
  private View recordView;

  public ContingencyPlanDetailActivity_ViewBinding(ContingencyPlanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContingencyPlanDetailActivity_ViewBinding(final ContingencyPlanDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // triggers onClick once.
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
  }

  @Override
  public void unbind() {
    ContingencyPlanDetailActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titles = null;
    target.record = null;
    target.name1 = null;
    target.name2 = null;
    target.chronometer = null;
    target.planDetailsRv = null;

    // Detaching the listeners drops the views' references to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    recordView.setOnClickListener(null);
    recordView = null;
  }
}
