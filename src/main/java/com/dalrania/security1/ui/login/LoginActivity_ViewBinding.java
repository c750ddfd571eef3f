/*
 * Binds the views of a LoginActivity layout into that activity's fields and sends clicks on nine
 * of them to the activity's single onClick(View), then undoes all of it in unbind(). The
 * constructor finds each view by resource id under a root view and casts it to the field's widget
 * type. For each clickable view it also keeps the View in a private field, so that unbind() can
 * detach the listener after the activity's own fields are cleared. A binding must be created after
 * the activity's content exists, and unbind() may run only once.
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind() sets this to null, and that null is how a second
   * unbind() call is detected.
   */
  private LoginActivity target;

  /**
   * The View fields below exist only so unbind() can remove click listeners. By that point the
   * target's own fields have already been nulled, so they cannot be used for this.
   */
  private View backIvView;

  private View passSettingView;

  private View loginPswdvisiView;

  private View passCodeView;

  private View tvLoginView;

  private View passForgotView;

  private View houqinLlView;

  private View codeLlView;

  private View hxgLlView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set or the
   * required-view lookups fail.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view may be passed in, as long as its subtree contains every id looked up below.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is not found. A layout
    // missing any bound id therefore aborts the whole binding instead of leaving a field null.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    // castView throws if the view found for back_iv is not an ImageView. The same check applies to
    // each later castView call for its own type.
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener ignores repeated clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners forward to the same method, which must tell the clicked views apart
        // by v.getId().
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
    // Views with no click handler use the one-step findRequiredViewAsType, because unbind() needs
    // no separate View reference for them.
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
    target.loginLl = Utils.findRequiredViewAsType(source, R.id.login_ll, "field 'loginLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pass_forgot, "field 'passForgot' and method 'onClick'");
    target.passForgot = Utils.castView(view, R.id.pass_forgot, "field 'passForgot'", LinearLayout.class);
    passForgotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.yinsiLl = Utils.findRequiredViewAsType(source, R.id.yinsi_ll, "field 'yinsiLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.houqin_ll, "field 'houqinLl' and method 'onClick'");
    target.houqinLl = Utils.castView(view, R.id.houqin_ll, "field 'houqinLl'", LinearLayout.class);
    houqinLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_ll, "field 'codeLl' and method 'onClick'");
    target.codeLl = Utils.castView(view, R.id.code_ll, "field 'codeLl'", LinearLayout.class);
    codeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.botRl = Utils.findRequiredViewAsType(source, R.id.bot_rl, "field 'botRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.hxg_ll, "field 'hxgLl' and method 'onClick'");
    target.hxgLl = Utils.castView(view, R.id.hxg_ll, "field 'hxgLl'", LinearLayout.class);
    hxgLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the binding counts as spent even if a later step
    // throws.
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree.
    target.backIv = null;
    target.passSetting = null;
    target.loginPhoneTv = null;
    target.loginPhone = null;
    target.loginPswdTv = null;
    target.loginPswd = null;
    target.loginPswdvisi = null;
    target.passCb = null;
    target.passCode = null;
    target.loginLl = null;
    target.tvLogin = null;
    target.passForgot = null;
    target.yinsiLl = null;
    target.houqinLl = null;
    target.codeLl = null;
    target.botRl = null;
    target.hxgLl = null;
    target.version = null;

    // Each anonymous listener captured target, so removing them cuts the link from the views back
    // to the activity. These calls rely on the constructor having completed, because the kept View
    // fields are only non-null after that.
    backIvView.setOnClickListener(null);
    backIvView = null;
    passSettingView.setOnClickListener(null);
    passSettingView = null;
    loginPswdvisiView.setOnClickListener(null);
    loginPswdvisiView = null;
    passCodeView.setOnClickListener(null);
    passCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    passForgotView.setOnClickListener(null);
    passForgotView = null;
    houqinLlView.setOnClickListener(null);
    houqinLlView = null;
    codeLlView.setOnClickListener(null);
    codeLlView = null;
    hxgLlView.setOnClickListener(null);
    hxgLlView = null;
  }
}
