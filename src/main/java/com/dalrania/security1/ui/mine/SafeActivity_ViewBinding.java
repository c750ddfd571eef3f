/*
 * Binds SafeActivity's title, phone text and two row fields to their layout views and sends taps
 * on both rows to the same onClick(View), which tells them apart by view id. unbind nulls the
 * fields, removes both listeners and may run only once.
 */
package com.dalrania.security1.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.dalrania.security1.weight.MyTitleView;

public class SafeActivity_ViewBinding implements Unbinder {
  private SafeActivity target;

  private View phoneLlView;

  private View changePwdLlView;

  public SafeActivity_ViewBinding(SafeActivity target) {
    // Uses the activity's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public SafeActivity_ViewBinding(final SafeActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_ll, "field 'phoneLl' and method 'onClick'");
    target.phoneLl = Utils.castView(view, R.id.phone_ll, "field 'phoneLl'", LinearLayout.class);
    phoneLlView = view;
    // The tapped view is passed on, so onClick can switch on its id; DebouncingOnClickListener
    // ignores further taps until the current one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_pwd_ll, "field 'changePwdLl' and method 'onClick'");
    target.changePwdLl = Utils.castView(view, R.id.change_pwd_ll, "field 'changePwdLl'", LinearLayout.class);
    changePwdLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SafeActivity target = this.target;
    // Throws on a second call because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.phoneTv = null;
    target.phoneLl = null;
    target.changePwdLl = null;

    // The saved row references let the listeners be removed even after the fields on target are
    // cleared.
    phoneLlView.setOnClickListener(null);
    phoneLlView = null;
    changePwdLlView.setOnClickListener(null);
    changePwdLlView = null;
  }
}
