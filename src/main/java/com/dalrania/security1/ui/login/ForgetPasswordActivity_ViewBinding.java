/*
 * Binds ForgetPasswordActivity's view fields and wires its clicks in the ButterKnife manner. The
 * constructor looks each id up in the given root view and stores the view in the matching activity
 * field. Five of those views get a debouncing listener that calls target.onClick, which branches
 * on the view id. The same five views are also kept in this class's own fields so unbind can
 * detach their listeners. unbind clears every field and may run only once per binding.
 */
package com.dalrania.security1.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View view2131296855;

  private View view2131297608;

  private View view2131296851;

  private View view2131296447;

  private View view2131297614;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // The default root is the window's decor view, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout and the field types must agree.
    target.forgotPhone = Utils.findRequiredViewAsType(source, R.id.forgot_phone, "field 'forgotPhone'", EditText.class);
    target.forgotCode = Utils.findRequiredViewAsType(source, R.id.forgot_code, "field 'forgotCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forgot_yzm, "field 'forgotYzm' and method 'onClick'");
    target.forgotYzm = Utils.castView(view, R.id.forgot_yzm, "field 'forgotYzm'", TextView.class);
    view2131296855 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.forgotPassw = Utils.findRequiredViewAsType(source, R.id.forgot_passw, "field 'forgotPassw'", EditText.class);
    target.forgotRepassw = Utils.findRequiredViewAsType(source, R.id.forgot_repassw, "field 'forgotRepassw'", EditText.class);
    target.loginLl = Utils.findRequiredViewAsType(source, R.id.login_ll, "field 'loginLl'", LinearLayout.class);
    target.passCb = Utils.findRequiredViewAsType(source, R.id.pass_cb, "field 'passCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.pass_code, "field 'passCode' and method 'onClick'");
    target.passCode = Utils.castView(view, R.id.pass_code, "field 'passCode'", TextView.class);
    view2131297608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_login, "field 'forgotLogin' and method 'onClick'");
    target.forgotLogin = Utils.castView(view, R.id.forgot_login, "field 'forgotLogin'", TextView.class);
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pass_setting, "field 'passSetting' and method 'onClick'");
    target.passSetting = Utils.castView(view, R.id.pass_setting, "field 'passSetting'", ImageView.class);
    view2131297614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of running on
    // null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgotPhone = null;
    target.forgotCode = null;
    target.forgotYzm = null;
    target.forgotPassw = null;
    target.forgotRepassw = null;
    target.loginLl = null;
    target.passCb = null;
    target.passCode = null;
    target.forgotLogin = null;
    target.backIv = null;
    target.passSetting = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // activity through onClick.
    view2131296855.setOnClickListener(null);
    view2131296855 = null;
    view2131297608.setOnClickListener(null);
    view2131297608 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131296447.setOnClickListener(null);
    view2131296447 = null;
    view2131297614.setOnClickListener(null);
    view2131297614 = null;
  }
}
