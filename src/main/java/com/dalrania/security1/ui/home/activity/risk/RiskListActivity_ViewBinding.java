/*
 * Fills RiskListActivity's five fields from a root view and attaches debounced listeners on the
 * two icons. The receiving method tells the icons apart by id. unbind() clears the target first,
 * nulls the fields, then detaches both listeners through the saved views; a second call throws
 * IllegalStateException.
 */
package com.dalrania.security1.ui.home.activity.risk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.dalrania.security1.weight.tablayout.SlidingTabLayout;

/**
 * Binds RiskListActivity's views; back_iv and send_iv clicks go to onClick(View).
 */
public class RiskListActivity_ViewBinding implements Unbinder {
  private RiskListActivity target;

  private View backIvView;

  /**
   * Both clickable views are saved so unbind() can remove their listeners after the target's
   * fields are null.
   */
  private View sendIvView;

  public RiskListActivity_ViewBinding(RiskListActivity target) {
    // Roots lookups at the decor view, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public RiskListActivity_ViewBinding(final RiskListActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if back_iv is missing from the layout, naming the field and method in
    // the message.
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
    view = Utils.findRequiredView(source, R.id.send_iv, "field 'sendIv' and method 'onClick'");
    target.sendIv = Utils.castView(view, R.id.send_iv, "field 'sendIv'", ImageView.class);
    sendIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lookups throw unless the views under these ids are instances of the given types.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RiskListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.sendIv = null;
    target.slidingTabLayout = null;
    target.viewPager = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    sendIvView.setOnClickListener(null);
    sendIvView = null;
  }
}
