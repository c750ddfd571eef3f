/*
 * Connects LoginActivity's fields and click handler to its layout. The constructor looks up each
 * view, assigns the three fields, and gives the four clickable views listeners that all call
 * onViewClicked. It keeps those four views so that unbind can detach their listeners and clear the
 * activity's fields.
 */
package com.jaldatec.medical.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldatec.medical.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View pswdVisiView;
  private View passCodeView;
  private View loginView;
  private View passForgotView;

  /**
   * Uses the window's decor view as the root, so the lookups cover all the content set through
   * setContentView.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail if the id is missing or the view has another type, so a layout change
    // without a matching field change stops here.
    target.login_phone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'login_phone'", EditText.class);
    target.login_pswd = Utils.findRequiredViewAsType(source, R.id.login_pswd, "field 'login_pswd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_pswdvisi, "field 'login_pswdvisi' and method 'onViewClicked'");
    target.login_pswdvisi = Utils.castView(view, R.id.login_pswdvisi, "field 'login_pswdvisi'", ImageView.class);
    pswdVisiView = view;
    // The debouncing listener ignores a click while another debounced click is still pending on
    // the main thread, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pass_code, "method 'onViewClicked'");
    passCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dalrania.security1.R.id.tv_login, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pass_forgot, "method 'onViewClicked'");
    passForgotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call to unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login_phone = null;
    target.login_pswd = null;
    target.login_pswdvisi = null;

    // Removing the listeners means these views no longer reach the activity through the anonymous
    // listener classes.
    pswdVisiView.setOnClickListener(null);
    pswdVisiView = null;
    passCodeView.setOnClickListener(null);
    passCodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    passForgotView.setOnClickListener(null);
    passForgotView = null;
  }
}
