/*
 * Binds the views of HiddenManagementMyActivity's layout into its fields and sends clicks on the
 * back and send icons to its onClick. The constructors look up each view by id under a root view.
 * unbind later reverses that work by clearing the fields and detaching the two click listeners, so
 * it must follow construction and may run only once.
 */
package com.dalrania.security1.ui.home.activity.hiddentrouble;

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

public class HiddenManagementMyActivity_ViewBinding implements Unbinder {
  private HiddenManagementMyActivity target;

  /**
   * Holds the back icon so unbind can remove its click listener; views without a listener are not
   * kept in fields.
   */
  private View view2131296447;

  private View view2131297991;

  @UiThread
  public HiddenManagementMyActivity_ViewBinding(HiddenManagementMyActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HiddenManagementMyActivity_ViewBinding(final HiddenManagementMyActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296447 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, then passes the view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.myIv = Utils.findRequiredViewAsType(source, R.id.my_iv, "field 'myIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.send_iv, "field 'sendIv' and method 'onClick'");
    target.sendIv = Utils.castView(view, R.id.send_iv, "field 'sendIv'", ImageView.class);
    view2131297991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HiddenManagementMyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call hit the check above and throw.
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.myIv = null;
    target.sendIv = null;
    target.slidingTabLayout = null;
    target.viewPager = null;

    view2131296447.setOnClickListener(null);
    view2131296447 = null;
    view2131297991.setOnClickListener(null);
    view2131297991 = null;
  }
}
