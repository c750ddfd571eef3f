/*
 * Binds SafetyDetailActivity's back image, title view and content view from the layout. Only the
 * back image gets a debounced listener, which calls the activity's no-argument onClick. unbind
 * clears all three fields and that listener, and it throws if called twice.
 */
package com.dalrania.security1.ui.home.activity.safety;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class SafetyDetailActivity_ViewBinding implements Unbinder {
  private SafetyDetailActivity target;

  /**
   * This is the only clickable view, so it is the only view reference kept for unbind.
   */
  private View backIvView;

  public SafetyDetailActivity_ViewBinding(SafetyDetailActivity target) {
    // Looks up views from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SafetyDetailActivity_ViewBinding(final SafetyDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's onClick takes no arguments, so the clicked view is not passed on.
        target.onClick();
      }
    });
    // Views with no handler are found and cast in one call; a missing id throws.
    target.yiqingFanganTv = Utils.findRequiredViewAsType(source, R.id.yiqing_fangan_tv, "field 'yiqingFanganTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SafetyDetailActivity target = this.target;
    // Throws on a second call instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.yiqingFanganTv = null;
    target.titleTv = null;

    backIvView.setOnClickListener(null);
    // Detaching the listener drops its reference to the activity.
    backIvView = null;
  }
}
