/*
 * Binds the activity's annotated views and routes clicks on the back and send icons to the single
 * onClick method, which tells them apart by view id. Both click listeners are kept so that unbind
 * can detach them.
 */
package com.dalrania.security1.ui.home.activity.positioning;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.dalrania.security1.weight.tablayout.SlidingTabLayout;

public class XunchaTaskActivity_ViewBinding implements Unbinder {
  private XunchaTaskActivity target;

  /**
   * Kept only so that unbind can remove the listener this binding set on the view.
   */
  private View backIvView;

  private View sendIvView;

  /**
   * With no root view given, lookups start from the window's decor view, so the activity's content
   * must already be set.
   */
  public XunchaTaskActivity_ViewBinding(XunchaTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XunchaTaskActivity_ViewBinding(XunchaTaskActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the typed field and the click listener; castView then checks
    // that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, so rapid
    // taps cannot run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.myIv = Utils.findRequiredViewAsType(source, R.id.my_iv, "field 'myIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.send_iv, "field 'sendIv' and method 'onClick'");
    target.sendIv = Utils.castView(view, R.id.send_iv, "field 'sendIv'", ImageView.class);
    sendIvView = view;
    // Also calls onClick, which switches on the clicked view's id to choose between finishing and
    // opening the upload screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    XunchaTaskActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.myIv = null;
    target.sendIv = null;
    target.slidingTabLayout = null;
    target.viewPager = null;

    // Removing the listeners drops the anonymous classes, which still refer to the activity, from
    // the views.
    backIvView.setOnClickListener(null);
    backIvView = null;
    sendIvView.setOnClickListener(null);
    sendIvView = null;
  }
}
