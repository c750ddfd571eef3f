/*
 * Butter Knife binding for the patrol statistics screen. It finds each required view by id under a
 * root view, assigns it to the activity field and casts it to the field's type. It sends clicks on
 * the back button and the date row to the activity's onClick. unbind clears the six view fields
 * and both listeners and refuses to run a second time.
 */
package com.dalrania.security1.ui.home.activity.securitypatrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.dalrania.security1.weight.tablayout.SlidingTabLayout;

public class SecurityPatrolStatisticalActivity_ViewBinding implements Unbinder {
  private SecurityPatrolStatisticalActivity target;

  private View backIvView;

  /**
   * Held only so unbind can detach the date row's listener.
   */
  private View timeLlView;

  /**
   * Uses the window's decor view as the search root when no root is passed.
   */
  public SecurityPatrolStatisticalActivity_ViewBinding(SecurityPatrolStatisticalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecurityPatrolStatisticalActivity_ViewBinding(final SecurityPatrolStatisticalActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, with this text naming the field and method
    // involved.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // Repeated taps that arrive before the previous tap has finished dispatching are dropped by
    // DebouncingOnClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_ll, "field 'timeLl' and method 'onClick'");
    target.timeLl = Utils.castView(view, R.id.time_ll, "field 'timeLl'", LinearLayout.class);
    timeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // year_tv holds the weekday, or is blank on the month tabs, even though its name mentions a
    // year.
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SecurityPatrolStatisticalActivity target = this.target;
    // Clearing target first makes any later unbind call fail immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.timeTv = null;
    target.timeLl = null;
    target.yearTv = null;
    target.slidingTabLayout = null;
    target.viewPager = null;

    // Detaching the listeners stops the views from reaching the activity through the anonymous
    // classes.
    backIvView.setOnClickListener(null);
    backIvView = null;
    timeLlView.setOnClickListener(null);
    timeLlView = null;
  }
}
