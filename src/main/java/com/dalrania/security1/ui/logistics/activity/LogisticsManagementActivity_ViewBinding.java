/*
 * Connects LogisticsManagementActivity's back and send icons, tab strip and ViewPager to views
 * found under a source view, and sends taps on both icons to its onClick; unbind() undoes this.
 */
package com.dalrania.security1.ui.logistics.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.dalrania.security1.weight.tablayout.SlidingTabLayoutManger;

public class LogisticsManagementActivity_ViewBinding implements Unbinder {
  private LogisticsManagementActivity target;

  private View backIvView;
  private View sendIvView;

  public LogisticsManagementActivity_ViewBinding(LogisticsManagementActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsManagementActivity_ViewBinding(final LogisticsManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and this description names the field and
    // method in the error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener ignores clicks until its posted re-enable runs, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_iv, "field 'sendIv' and method 'onClick'");
    target.sendIv = Utils.castView(view, R.id.send_iv, "field 'sendIv'", ImageView.class);
    sendIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tab strip and pager are only assigned to fields and get no click listener.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayoutManger.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LogisticsManagementActivity target = this.target;
    // Nulling target first means a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.sendIv = null;
    target.slidingTabLayout = null;
    target.viewPager = null;

    // The listeners are removed so the views stop holding handlers that reference the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    sendIvView.setOnClickListener(null);
    sendIvView = null;
  }
}
