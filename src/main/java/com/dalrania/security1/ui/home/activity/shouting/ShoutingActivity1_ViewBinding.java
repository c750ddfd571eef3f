/*
 * Connects ShoutingActivity1's annotated views to views found under a root view, and sends clicks
 * on back_iv and sure_tv to the activity's onClick(View). unbind nulls those fields, detaches both
 * listeners and may run only once.
 */
package com.dalrania.security1.ui.home.activity.shouting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.dalrania.security1.weight.tablayout.SlidingTabLayout;

public class ShoutingActivity1_ViewBinding implements Unbinder {
  private ShoutingActivity1 target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View backIvView;

  private View sureTvView;

  public ShoutingActivity1_ViewBinding(ShoutingActivity1 target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShoutingActivity1_ViewBinding(final ShoutingActivity1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the description names the field and handler
    // in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so onClick can tell back_iv from sure_tv by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    sureTvView = view;
    // Debouncing ignores rapid repeated taps, so one quick double tap opens ShoutingAreaActivity
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shoutingVp = Utils.findRequiredViewAsType(source, R.id.shouting_vp, "field 'shoutingVp'", ViewPager.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    ShoutingActivity1 target = this.target;
    // After the first unbind, target is null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.sureTv = null;
    target.shoutingVp = null;
    target.slidingTabLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
