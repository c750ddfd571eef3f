/*
 * Binds the repair management screen's views into a RepairManageActivity's fields and forwards
 * clicks on the back and send images to its onClick. The constructor resolves each view by id
 * under a root view and throws if one is missing or has the wrong type. It keeps the two clickable
 * views so unbind can detach their listeners, and unbind clears all six fields and may run only
 * once.
 */
package com.dalrania.security1.ui.home.activity.repair;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.dalrania.security1.weight.tablayout.SlidingTabLayout;

public class RepairManageActivity_ViewBinding implements Unbinder {
  private RepairManageActivity target;

  private View backIvView;

  private View sendIvView;

  /**
   * Looks up views under the window's decor view, so the content view must already be in place.
   */
  public RepairManageActivity_ViewBinding(RepairManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepairManageActivity_ViewBinding(final RepairManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // myIv is bound but gets no listener, so taps on it do nothing through this binding.
    target.myIv = Utils.findRequiredViewAsType(source, R.id.my_iv, "field 'myIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.send_iv, "field 'sendIv' and method 'onClick'");
    target.sendIv = Utils.castView(view, R.id.send_iv, "field 'sendIv'", ImageView.class);
    sendIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    // Only the reference is stored here; the adapter and tab wiring happen later in the activity's
    // setTabView.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RepairManageActivity target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.myIv = null;
    target.sendIv = null;
    target.slidingTabLayout = null;
    target.viewPager = null;

    // Detaching the listeners drops the views' references back to the activity, which the
    // anonymous listeners hold.
    backIvView.setOnClickListener(null);
    backIvView = null;
    sendIvView.setOnClickListener(null);
    sendIvView = null;
  }
}
