/*
 * The two-argument constructor looks up each view id under source and assigns it to the matching
 * activity field. For six of those views it also keeps the raw View in a private field and
 * installs a DebouncingOnClickListener that forwards to target.onClick(v). The one-argument
 * constructor uses the activity window's decor view as source, so the content view must already be
 * set. unbind nulls the activity fields, then detaches and drops the six listeners, and it may run
 * only once.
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

/**
 * Binds LoginLogisticsActivity's views (layout person_login_activity_new) into its fields and routes
 * the clicks of its six clickable views to onClick.
 */
public class LoginLogisticsActivity_ViewBinding implements Unbinder {
  private LoginLogisticsActivity target;

  /**
   * The six View fields exist so unbind can remove the listeners it installed, since the activity
   * fields are nulled first and no longer reach those views.
   */
  private View backIvView;

  private View passSettingView;

  private View loginPswdvisiView;

  private View passCodeView;

  private View passForgotView;

  private View tvLoginView;

  public LoginLogisticsActivity_ViewBinding(LoginLogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it. Each listener keeps the activity
   * reachable from its view until unbind clears it.
   */
  public LoginLogisticsActivity_ViewBinding(final LoginLogisticsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used here, rather than findRequiredViewAsType,
    // because the untyped view is needed to hold the listener. The description names both the
    // field and the method for the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // released, so a quick double tap reaches onClick once. All six clickable views share the
    // single onClick, which therefore has to tell them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pass_setting, "field 'passSetting' and method 'onClick'");
    target.passSetting = Utils.castView(view, R.id.pass_setting, "field 'passSetting'", ImageView.class);
    passSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without listeners need only the typed lookup.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.loginPhoneTv = Utils.findRequiredViewAsType(source, R.id.login_phone_tv, "field 'loginPhoneTv'", TextView.class);
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.loginPswdTv = Utils.findRequiredViewAsType(source, R.id.login_pswd_tv, "field 'loginPswdTv'", TextView.class);
    target.loginPswd = Utils.findRequiredViewAsType(source, R.id.login_pswd, "field 'loginPswd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_pswdvisi, "field 'loginPswdvisi' and method 'onClick'");
    target.loginPswdvisi = Utils.castView(view, R.id.login_pswdvisi, "field 'loginPswdvisi'", ImageView.class);
    loginPswdvisiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.loginLl = Utils.findRequiredViewAsType(source, R.id.login_ll, "field 'loginLl'", LinearLayout.class);
    target.codeLl = Utils.findRequiredViewAsType(source, R.id.code_ll, "field 'codeLl'", LinearLayout.class);
    target.passCb = Utils.findRequiredViewAsType(source, R.id.pass_cb, "field 'passCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.pass_code, "field 'passCode' and method 'onClick'");
    target.passCode = Utils.castView(view, R.id.pass_code, "field 'passCode'", TextView.class);
    passCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.yinsiLl = Utils.findRequiredViewAsType(source, R.id.yinsi_ll, "field 'yinsiLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pass_forgot, "field 'passForgot' and method 'onClick'");
    // The listener sits on this LinearLayout, so a tap anywhere in that layout triggers onClick.
    target.passForgot = Utils.castView(view, R.id.pass_forgot, "field 'passForgot'", LinearLayout.class);
    passForgotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.hxgLl = Utils.findRequiredViewAsType(source, R.id.hxg_ll, "field 'hxgLl'", LinearLayout.class);
    target.houqinLl = Utils.findRequiredViewAsType(source, R.id.houqin_ll, "field 'houqinLl'", LinearLayout.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.botRl = Utils.findRequiredViewAsType(source, R.id.bot_rl, "field 'botRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LoginLogisticsActivity target = this.target;
    // Clearing target first makes a second unbind throw here, before it would dereference the
    // already-nulled View fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.passSetting = null;
    target.nameTv = null;
    target.loginPhoneTv = null;
    target.loginPhone = null;
    target.loginPswdTv = null;
    target.loginPswd = null;
    target.loginPswdvisi = null;
    target.loginLl = null;
    target.codeLl = null;
    target.passCb = null;
    target.passCode = null;
    target.yinsiLl = null;
    target.passForgot = null;
    target.tvLogin = null;
    target.hxgLl = null;
    target.houqinLl = null;
    target.version = null;
    target.botRl = null;

    // Setting each listener to null releases the captured activity from the view, and nulling the
    // saved View drops the binding's own reference.
    backIvView.setOnClickListener(null);
    backIvView = null;
    passSettingView.setOnClickListener(null);
    passSettingView = null;
    loginPswdvisiView.setOnClickListener(null);
    loginPswdvisiView = null;
    passCodeView.setOnClickListener(null);
    passCodeView = null;
    passForgotView.setOnClickListener(null);
    passForgotView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
