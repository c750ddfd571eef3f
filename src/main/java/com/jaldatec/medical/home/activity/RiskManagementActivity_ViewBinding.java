/*
 * Wires RiskManagementActivity to its layout by finding the four tab TextViews and the risk_pop
 * view under a root view. It stores the tab views into the activity's fields and routes every
 * click through a debouncing listener to onViewClicked. The binding keeps its own reference to
 * each clicked view so unbind can detach the listeners. unbind clears the fields and listeners,
 * and a second call throws.
 */
package com.jaldatec.medical.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldatec.medical.R;

public class RiskManagementActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private RiskManagementActivity target;

  private View newView;
  private View unView;
  private View completeView;
  private View acceptanceView;
  private View riskPopView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs.
   */
  public RiskManagementActivity_ViewBinding(RiskManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RiskManagementActivity_ViewBinding(final RiskManagementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in its error message.
    view = Utils.findRequiredView(source, R.id.manage_new, "field 'manage_new' and method 'onViewClicked'");
    target.manage_new = Utils.castView(view, R.id.manage_new, "field 'manage_new'", TextView.class);
    newView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_un, "field 'manage_un' and method 'onViewClicked'");
    target.manage_un = Utils.castView(view, R.id.manage_un, "field 'manage_un'", TextView.class);
    unView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_complete, "field 'manage_complete' and method 'onViewClicked'");
    target.manage_complete = Utils.castView(view, R.id.manage_complete, "field 'manage_complete'", TextView.class);
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_acceptance, "field 'manage_acceptance' and method 'onViewClicked'");
    target.manage_acceptance = Utils.castView(view, R.id.manage_acceptance, "field 'manage_acceptance'", TextView.class);
    acceptanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // risk_pop only has a click handler, with no activity field, so it is kept solely in
    // riskPopView.
    view = Utils.findRequiredView(source, R.id.risk_pop, "method 'onViewClicked'");
    riskPopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RiskManagementActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference listener views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first so the state reads as unbound even before the rest of
    // the cleanup finishes.
    this.target = null;

    target.manage_new = null;
    target.manage_un = null;
    target.manage_complete = null;
    target.manage_acceptance = null;

    newView.setOnClickListener(null);
    newView = null;
    unView.setOnClickListener(null);
    unView = null;
    completeView.setOnClickListener(null);
    completeView = null;
    acceptanceView.setOnClickListener(null);
    acceptanceView = null;
    riskPopView.setOnClickListener(null);
    riskPopView = null;
  }
}
