/*
 * Finds ShoutingActivity's five bound views under a root view, writes them into its fields, and
 * sends back_iv and sure_tv clicks to its onClick. unbind sets those fields to null again. Both
 * clickable views are stored so their listeners can be removed there.
 */
package com.dalrania.security1.ui.home.activity.shouting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.dalrania.security1.weight.tablayout.SlidingTabLayout;

public class ShoutingActivity_ViewBinding implements Unbinder {
  private ShoutingActivity target;

  /**
   * Holds the back_iv view so unbind can clear its listener later.
   */
  private View view7f0900bf;

  private View view7f09072d;

  @UiThread
  public ShoutingActivity_ViewBinding(ShoutingActivity target) {
    // Without an explicit root, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoutingActivity_ViewBinding(final ShoutingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, so an incomplete layout fails at binding time and
    // not later with a null field.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f0900bf = view;
    // DebouncingOnClickListener discards clicks that come before the previous click's re-enable
    // post, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    view7f09072d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.shoutingVp = Utils.findRequiredViewAsType(source, R.id.shouting_vp, "field 'shoutingVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoutingActivity target = this.target;
    // target is set to null below, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.sureTv = null;
    target.slidingTabLayout = null;
    target.shoutingVp = null;

    // Removing the click listeners stops the anonymous listeners from keeping the activity
    // reachable.
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
    view7f09072d.setOnClickListener(null);
    view7f09072d = null;
  }
}
