/*
 * Binds LoginConfigurationActivity's title, input and save views from a root view and routes taps
 * on the save view to the activity's no-argument onClick(). unbind() clears those fields and the
 * listener, and a second call throws.
 */
package com.dalrania.security1.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.dalrania.security1.weight.MyTitleView;

public class LoginConfigurationActivity_ViewBinding implements Unbinder {
  private LoginConfigurationActivity target;

  private View settingSaveClickView;

  /**
   * Looks views up under the window's decor view, so the layout must already be set.
   */
  public LoginConfigurationActivity_ViewBinding(LoginConfigurationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginConfigurationActivity_ViewBinding(final LoginConfigurationActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes this constructor throw rather than leave a
    // null field.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.settingEt = Utils.findRequiredViewAsType(source, R.id.setting_et, "field 'settingEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.setting_save, "field 'settingSave' and method 'onClick'");
    target.settingSave = Utils.castView(view, R.id.setting_save, "field 'settingSave'", TextView.class);
    settingSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The tapped view is not passed on because the activity's handler takes no parameter.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginConfigurationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.settingEt = null;
    target.settingSave = null;

    // Removing the listener cuts the view's link back to the activity before the reference is
    // cleared.
    settingSaveClickView.setOnClickListener(null);
    settingSaveClickView = null;
  }
}
