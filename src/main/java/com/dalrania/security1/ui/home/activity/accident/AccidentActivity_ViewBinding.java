/*
 * Binds AccidentActivity's views and click handlers to its fields, and releases them again. The
 * constructor looks up each required view by id in the given root and casts it to the field's
 * type. For the back and send icons it also installs a debouncing listener that forwards to the
 * activity's onClick. unbind reverses this and may be called only once.
 */
package com.dalrania.security1.ui.home.activity.accident;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.dalrania.security1.weight.tablayout.SlidingTabLayout;

public class AccidentActivity_ViewBinding implements Unbinder {
  private AccidentActivity target;

  private View backIvView;
  private View sendIvView;

  public AccidentActivity_ViewBinding(AccidentActivity target) {
    // With only the activity given, lookups start from the window's decor view, which holds the
    // activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public AccidentActivity_ViewBinding(final AccidentActivity target, View view) {
    this.target = target;

    View view1;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that error.
    view1 = Utils.findRequiredView(view, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view1, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Kept so unbind can still detach the listener after the activity's field has been cleared.
    backIvView = view1;
    // The debouncing listener filters rapid repeated clicks, so a double tap does not call onClick
    // twice.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    view1 = Utils.findRequiredView(view, R.id.send_iv, "field 'sendIv' and method 'onClick'");
    target.sendIv = Utils.castView(view1, R.id.send_iv, "field 'sendIv'", ImageView.class);
    sendIvView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.slidingTabLayout = Utils.findRequiredViewAsType(view, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AccidentActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.sendIv = null;
    target.slidingTabLayout = null;
    target.viewPager = null;

    // Removing the listeners stops the views from holding the anonymous listeners that reference
    // the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    sendIvView.setOnClickListener(null);
    sendIvView = null;
  }
}
