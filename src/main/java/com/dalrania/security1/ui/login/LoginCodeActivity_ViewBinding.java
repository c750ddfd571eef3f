/*
 * Connects LoginCodeActivity's fields to views in its layout and sends clicks on six of those
 * views to the activity's onClick(View). The constructor looks up each id under a root view and
 * assigns it to the matching activity field with a type check. It also keeps the six clickable
 * views in its own fields. unbind() reverses this by clearing the activity's fields and detaching
 * the listeners, and it may run only once per binding.
 */
package com.dalrania.security1.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class LoginCodeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind() and null afterwards, which is how a second unbind() call is detected.
   */
  private LoginCodeActivity target;

  /**
   * This field and the five below keep the clickable views so unbind() can remove their listeners
   * without looking the views up again.
   */
  private View backIvClickView;

  private View passSettingClickView;

  private View loginVerifyClickView;

  private View passCodeClickView;

  private View tvLoginClickView;

  private View houqinLlClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public LoginCodeActivity_ViewBinding(LoginCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils lookup throws if the id is missing under source or the view is not of the stated
   * class, so binding fails at once instead of leaving a null field. The text argument only labels
   * that error.
   */
  public LoginCodeActivity_ViewBinding(final LoginCodeActivity target, View source) {
    this.target = target;

    View view;
    // For a view that is both a field and a click target, the view is found once, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvClickView = view;
    // All six listeners pass the tapped view to the same target.onClick, so that method has to
    // tell the views apart. The debouncing base class ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pass_setting, "field 'passSetting' and method 'onClick'");
    target.passSetting = Utils.castView(view, R.id.pass_setting, "field 'passSetting'", ImageView.class);
    passSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These views get only a typed field and no listener.
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.loginPswd = Utils.findRequiredViewAsType(source, R.id.login_pswd, "field 'loginPswd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_verify, "field 'loginVerify' and method 'onClick'");
    target.loginVerify = Utils.castView(view, R.id.login_verify, "field 'loginVerify'", TextView.class);
    loginVerifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.loginLl = Utils.findRequiredViewAsType(source, R.id.login_ll, "field 'loginLl'", LinearLayout.class);
    target.passCb = Utils.findRequiredViewAsType(source, R.id.pass_cb, "field 'passCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.pass_code, "field 'passCode' and method 'onClick'");
    target.passCode = Utils.castView(view, R.id.pass_code, "field 'passCode'", TextView.class);
    passCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.yinsiLl = Utils.findRequiredViewAsType(source, R.id.yinsi_ll, "field 'yinsiLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.houqin_ll, "field 'houqinLl' and method 'onClick'");
    target.houqinLl = Utils.castView(view, R.id.houqin_ll, "field 'houqinLl'", LinearLayout.class);
    houqinLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.codeLl = Utils.findRequiredViewAsType(source, R.id.code_ll, "field 'codeLl'", LinearLayout.class);
    target.botRl = Utils.findRequiredViewAsType(source, R.id.bot_rl, "field 'botRl'", RelativeLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.loginPhoneTv = Utils.findRequiredViewAsType(source, R.id.login_phone_tv, "field 'loginPhoneTv'", TextView.class);
    target.loginPswdTv = Utils.findRequiredViewAsType(source, R.id.login_pswd_tv, "field 'loginPswdTv'", TextView.class);
    target.passForgot = Utils.findRequiredViewAsType(source, R.id.pass_forgot, "field 'passForgot'", LinearLayout.class);
    target.hxgLl = Utils.findRequiredViewAsType(source, R.id.hxg_ll, "field 'hxgLl'", LinearLayout.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginCodeActivity target = this.target;
    // Because target is cleared first, any later call reaches this check and throws instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields releases the views even if the activity object stays
    // alive.
    target.backIv = null;
    target.passSetting = null;
    target.loginPhone = null;
    target.loginPswd = null;
    target.loginVerify = null;
    target.loginLl = null;
    target.passCb = null;
    target.passCode = null;
    target.yinsiLl = null;
    target.tvLogin = null;
    target.houqinLl = null;
    target.codeLl = null;
    target.botRl = null;
    target.nameTv = null;
    target.loginPhoneTv = null;
    target.loginPswdTv = null;
    target.passForgot = null;
    target.hxgLl = null;
    target.version = null;

    // Each listener is removed before its view reference is dropped; otherwise the view would keep
    // the anonymous listener, and through it the activity, reachable.
    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
    passSettingClickView.setOnClickListener(null);
    passSettingClickView = null;
    loginVerifyClickView.setOnClickListener(null);
    loginVerifyClickView = null;
    passCodeClickView.setOnClickListener(null);
    passCodeClickView = null;
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
    houqinLlClickView.setOnClickListener(null);
    houqinLlClickView = null;
  }
}
