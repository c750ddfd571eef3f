/*
 * Binds SecurityPatrolFragment2's views and sends taps on both count layouts to its onClick.
 * unbind clears the fields and removes both listeners. The click views are kept in their own
 * fields because unbind nulls the fragment's fields first and still needs those views to remove
 * the listeners.
 */
package com.dalrania.security1.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrania.security1.R;

public class SecurityPatrolFragment2_ViewBinding implements Unbinder {
  private SecurityPatrolFragment2 target;

  private View numLl1ClickView;

  private View numLl2ClickView;

  public SecurityPatrolFragment2_ViewBinding(final SecurityPatrolFragment2 target, View source) {
    this.target = target;

    View view;
    target.anquanMonthPeople = Utils.findRequiredViewAsType(source, R.id.anquan_month_people, "field 'anquanMonthPeople'", TextView.class);
    target.numTv1 = Utils.findRequiredViewAsType(source, R.id.num_tv1, "field 'numTv1'", TextView.class);
    // The layout is looked up once and used both for the numLl1 field and as the click target. The
    // text names the field and the method for the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.num_ll1, "field 'numLl1' and method 'onClick'");
    target.numLl1 = Utils.castView(view, R.id.num_ll1, "field 'numLl1'", LinearLayout.class);
    numLl1ClickView = view;
    // DebouncingOnClickListener ignores repeated taps that arrive immediately after one it has
    // passed on, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.numTv2 = Utils.findRequiredViewAsType(source, R.id.num_tv2, "field 'numTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.num_ll2, "field 'numLl2' and method 'onClick'");
    target.numLl2 = Utils.castView(view, R.id.num_ll2, "field 'numLl2'", LinearLayout.class);
    numLl2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SecurityPatrolFragment2 target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.anquanMonthPeople = null;
    target.numTv1 = null;
    target.numLl1 = null;
    target.numTv2 = null;
    target.numLl2 = null;
    target.refreshLayout = null;

    // Removing the listeners releases their reference to the fragment, which they call through
    // target.
    numLl1ClickView.setOnClickListener(null);
    numLl1ClickView = null;
    numLl2ClickView.setOnClickListener(null);
    numLl2ClickView = null;
  }
}
