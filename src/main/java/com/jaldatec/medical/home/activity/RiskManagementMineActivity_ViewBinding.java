/*
 * Connects RiskManagementMineActivity to its layout. It looks up the four tab TextViews and the
 * report view under a root view, assigns the tabs to the activity's fields, and forwards every
 * click through a debouncing listener to onViewClicked. Each clicked view is remembered so unbind
 * can remove its listener. unbind nulls fields and listeners, and calling it again throws.
 */
package com.jaldatec.medical.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldatec.medical.R;

public class RiskManagementMineActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a repeat unbind is detected.
   */
  private RiskManagementMineActivity target;

  private View newsView;
  private View unView;
  private View completeView;
  private View acceptanceView;
  private View reportView;

  /**
   * Searches from the window's decor view, so the activity must have set its layout before this
   * constructor runs.
   */
  public RiskManagementMineActivity_ViewBinding(RiskManagementMineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RiskManagementMineActivity_ViewBinding(final RiskManagementMineActivity target, View source
  ) {
    this.target = target;

    View view;
    // If manage_news is missing from the layout, findRequiredView fails with an error naming the
    // field and method from this description.
    view = Utils.findRequiredView(source, R.id.manage_news, "field 'manage_news' and method 'onViewClicked'");
    target.manage_news = Utils.castView(view, R.id.manage_news, "field 'manage_news'", TextView.class);
    newsView = view;
    // The debouncing listener filters rapid repeat clicks, so onViewClicked fires once per burst.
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
    // report is bound for clicks only and has no matching activity field, so reportView is its
    // only reference here.
    view = Utils.findRequiredView(source, R.id.report, "method 'onViewClicked'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RiskManagementMineActivity target = this.target;
    // A second unbind fails here instead of reaching the listener views that the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manage_news = null;
    target.manage_un = null;
    target.manage_complete = null;
    target.manage_acceptance = null;

    // Removing the listeners drops their references to the activity, and nulling the views lets
    // the layout be released.
    newsView.setOnClickListener(null);
    newsView = null;
    unView.setOnClickListener(null);
    unView = null;
    completeView.setOnClickListener(null);
    completeView = null;
    acceptanceView.setOnClickListener(null);
    acceptanceView = null;
    reportView.setOnClickListener(null);
    reportView = null;
  }
}
