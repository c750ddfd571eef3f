/*
 * Looks up ShoutingActivityNew's five bound views under a root view, stores them in its fields,
 * and sends clicks on back_iv and sure_tv to its onClick. unbind reverses every assignment. The
 * two clickable views are kept so unbind can remove their listeners.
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

public class ShoutingActivityNew_ViewBinding implements Unbinder {
  private ShoutingActivityNew target;

  /**
   * The back_iv view, kept only so unbind can detach its listener.
   */
  private View view7f0900bf;

  private View view7f09072d;

  @UiThread
  public ShoutingActivityNew_ViewBinding(final ShoutingActivityNew target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoutingActivityNew_ViewBinding(final ShoutingActivityNew target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, so a missing view stops binding
    // here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f0900bf = view;
    // The debouncing listener ignores a second click that comes before the first one's re-enable
    // post runs, so a double tap calls onClick once.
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
    ShoutingActivityNew target = this.target;
    // Because target is set to null below, calling unbind twice throws on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.sureTv = null;
    target.slidingTabLayout = null;
    target.shoutingVp = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity.
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
    view7f09072d.setOnClickListener(null);
    view7f09072d = null;
  }
}
