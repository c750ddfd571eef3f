/*
 * Binds the login screen's views from the activity's layout into fields of a LoginPoliceActivity
 * and sends clicks on eight of them to its onClick. The constructor runs once and does all the
 * work: it looks up each view by resource id, checks its type, stores it on the activity and, for
 * clickable controls, attaches a debouncing listener. It also keeps its own reference to each
 * clickable view. unbind reverses this: it nulls the activity's nineteen view fields, detaches the
 * eight listeners and marks the binding as cleared.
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
 * One binding belongs to one activity instance and can be unbound only once.
 */
public class LoginPoliceActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here as the sign that bindings
     * were already cleared.
     */
    private LoginPoliceActivity target;

    /**
     * These eight fields hold the same views as the matching activity fields, so unbind can still
     * reach them to remove listeners after it has nulled the activity's fields.
     */
    private View viewBackIv;
    private View viewPassSetting;
    private View viewLoginPswdvisi;
    private View viewPassCode;
    private View viewTvLogin;
    private View viewPassForgot;
    private View viewHouqinLl;
    private View viewCodeLl;

    public LoginPoliceActivity_ViewBinding(LoginPoliceActivity target) {
        // Searches the whole window from the decor view, so the layout must already be set on the
        // activity; if any id is absent, findRequiredView throws and the binding is not created.
        this(target, target.getWindow().getDecorView());
    }

    public LoginPoliceActivity_ViewBinding(final LoginPoliceActivity target, View source) {
        this.target = target;

        View view;
        //返回键
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
        // castView checks that the found view really is an ImageView and throws if the layout
        // declares another type, naming the field from the description string.
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        viewBackIv = view;
        // The debouncing listener drops a click that arrives too soon after an earlier one, so a
        // double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable control calls the same onClick with the tapped View, so that
                // method must tell the controls apart itself.
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.pass_setting, "field 'passSetting' and method 'onClick'");
        target.passSetting = Utils.castView(view, R.id.pass_setting, "field 'passSetting'", ImageView.class);
        viewPassSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views bound without a listener are looked up and type-checked in a single call because
        // no separate click wiring needs the raw view.
        target.loginPhoneTv = Utils.findRequiredViewAsType(source, R.id.login_phone_tv, "field 'loginPhoneTv'", TextView.class);
        target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
        target.loginPswdTv = Utils.findRequiredViewAsType(source, R.id.login_pswd_tv, "field 'loginPswdTv'", TextView.class);
        target.loginPswd = Utils.findRequiredViewAsType(source, R.id.login_pswd, "field 'loginPswd'", EditText.class);

        view = Utils.findRequiredView(source, R.id.login_pswdvisi, "field 'loginPswdvisi' and method 'onClick'");
        target.loginPswdvisi = Utils.castView(view, R.id.login_pswdvisi, "field 'loginPswdvisi'", ImageView.class);
        viewLoginPswdvisi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The check box gets no listener here, so any reaction to it being toggled has to be set
        // up outside this binding.
        target.passCb = Utils.findRequiredViewAsType(source, R.id.pass_cb, "field 'passCb'", CheckBox.class);

        view = Utils.findRequiredView(source, R.id.pass_code, "field 'passCode' and method 'onClick'");
        target.passCode = Utils.castView(view, R.id.pass_code, "field 'passCode'", TextView.class);
        viewPassCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.loginLl = Utils.findRequiredViewAsType(source, R.id.login_ll, "field 'loginLl'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        viewTvLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pass_forgot, "field 'passForgot' and method 'onClick'");
        target.passForgot = Utils.castView(view, R.id.pass_forgot, "field 'passForgot'", LinearLayout.class);
        viewPassForgot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.yinsiLl = Utils.findRequiredViewAsType(source, R.id.yinsi_ll, "field 'yinsiLl'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.houqin_ll, "field 'houqinLl' and method 'onClick'");
        target.houqinLl = Utils.castView(view, R.id.houqin_ll, "field 'houqinLl'", LinearLayout.class);
        viewHouqinLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.code_ll, "field 'codeLl' and method 'onClick'");
        target.codeLl = Utils.castView(view, R.id.code_ll, "field 'codeLl'", LinearLayout.class);
        viewCodeLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.botRl = Utils.findRequiredViewAsType(source, R.id.bot_rl, "field 'botRl'", RelativeLayout.class);

        target.hxgLl = Utils.findRequiredViewAsType(source, R.id.hxg_ll, "field 'hxgLl'", LinearLayout.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);

        target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);

    }

    @Override
    public void unbind() {
        // A local copy lets the method clear the field before it works on the activity.
        LoginPoliceActivity target = this.target;
        if (target == null) {
            // A second unbind, or an unbind after a failed construction, ends here instead of
            // clearing views twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every bound field lets the views be collected with the window and makes use
        // after unbind fail fast with a NullPointerException.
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
        target.nameTv = null;
        target.version = null;

        // Removing each listener drops the anonymous class's hold on the activity, whose reference
        // it captured at construction.
        viewBackIv.setOnClickListener(null);
        viewBackIv = null;
        viewPassSetting.setOnClickListener(null);
        viewPassSetting = null;
        viewLoginPswdvisi.setOnClickListener(null);
        viewLoginPswdvisi = null;
        viewPassCode.setOnClickListener(null);
        viewPassCode = null;
        viewTvLogin.setOnClickListener(null);
        viewTvLogin = null;
        viewPassForgot.setOnClickListener(null);
        viewPassForgot = null;
        viewHouqinLl.setOnClickListener(null);
        viewHouqinLl = null;
        viewCodeLl.setOnClickListener(null);
        viewCodeLl = null;
    }
}
