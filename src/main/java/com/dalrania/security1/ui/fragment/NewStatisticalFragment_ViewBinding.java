/*
 * Binds the statistics fragment's four views and attaches a debouncing click listener to the
 * calendar icon that calls the fragment's no-argument `onClick()`. `unbind` nulls those fields and
 * detaches the listener, and throws `IllegalStateException` if called a second time.
 */
package com.dalrania.security1.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.dalrania.security1.weight.tablayout.SlidingTabLayout;

public class NewStatisticalFragment_ViewBinding implements Unbinder {
  private NewStatisticalFragment target;

  /**
   * Kept so `unbind` can detach the listener after the fragment's `calendarIv` field has been
   * nulled.
   */
  private View calendarIvClickView;

  public NewStatisticalFragment_ViewBinding(final NewStatisticalFragment target, View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.calendar_iv, "field 'calendarIv' and method 'onClick'");
    target.calendarIv = Utils.castView(view, R.id.calendar_iv, "field 'calendarIv'", ImageView.class);
    calendarIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fragment's `onClick()` takes no arguments, so the clicked view is dropped here.
        target.onClick();
      }
    });
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NewStatisticalFragment target = this.target;
    // A second call would find `target` already null and stop here instead of dereferencing the
    // cleared click view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.calendarIv = null;
    target.slidingTabLayout = null;
    target.viewPager = null;

    // Detaches the listener so the icon no longer calls into the fragment after unbinding.
    calendarIvClickView.setOnClickListener(null);
    calendarIvClickView = null;
  }
}
