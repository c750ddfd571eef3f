/*
 * Connects SecurityPatrolFragment3 to its inflated layout. The constructor looks up each view by
 * id, stores it in the fragment's fields and wires both count layouts to the fragment's
 * onClick(View), and unbind undoes all of this. The required lookups throw when the layout lacks
 * an id or holds a view of another type.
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

public class SecurityPatrolFragment3_ViewBinding implements Unbinder {
  private SecurityPatrolFragment3 target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View numLl1View;
  private View numLl2View;

  public SecurityPatrolFragment3_ViewBinding(final SecurityPatrolFragment3 target, View source) {
    this.target = target;

    View view;
    target.anquanMonthPeople = Utils.findRequiredViewAsType(source, R.id.anquan_month_people, "field 'anquanMonthPeople'", TextView.class);
    target.numTv1 = Utils.findRequiredViewAsType(source, R.id.num_tv1, "field 'numTv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.num_ll1, "field 'numLl1' and method 'onClick'");
    target.numLl1 = Utils.castView(view, R.id.num_ll1, "field 'numLl1'", LinearLayout.class);
    numLl1View = view;
    // The tapped view is passed through to onClick, which tells the two layouts apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.numTv2 = Utils.findRequiredViewAsType(source, R.id.num_tv2, "field 'numTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.num_ll2, "field 'numLl2' and method 'onClick'");
    target.numLl2 = Utils.castView(view, R.id.num_ll2, "field 'numLl2'", LinearLayout.class);
    numLl2View = view;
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
    SecurityPatrolFragment3 target = this.target;
    // unbind may run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.anquanMonthPeople = null;
    target.numTv1 = null;
    target.numLl1 = null;
    target.numTv2 = null;
    target.numLl2 = null;
    target.refreshLayout = null;

    numLl1View.setOnClickListener(null);
    numLl1View = null;
    numLl2View.setOnClickListener(null);
    numLl2View = null;
  }
}
