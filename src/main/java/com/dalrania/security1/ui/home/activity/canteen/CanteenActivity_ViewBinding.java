/*
 * Binds CanteenActivity's views by id into its fields and wires the back image to onClick. unbind
 * reverses this once by nulling the fields and removing the click listener. Each lookup throws an
 * exception that names the field when the layout has no view with that id.
 */
package com.dalrania.security1.ui.home.activity.canteen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.dalrania.security1.weight.tablayout.SlidingTabLayout;

public class CanteenActivity_ViewBinding implements Unbinder {
  private CanteenActivity target;

  /**
   * Kept so that unbind can still detach the listener from the back view after the activity's
   * fields are cleared.
   */
  private View view7f0900bf;

  public CanteenActivity_ViewBinding(CanteenActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CanteenActivity_ViewBinding(final CanteenActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f0900bf = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.sendIv = Utils.findRequiredViewAsType(source, R.id.send_iv, "field 'sendIv'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    CanteenActivity target = this.target;
    // A second unbind throws instead of running again on a target that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.sendIv = null;
    target.viewPager = null;
    target.slidingTabLayout = null;

    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
  }
}
