/*
 * Binds SettingActivity's views with ButterKnife. The constructor looks up each required view in
 * the source hierarchy and stores it in the activity field of the same name. For the nine
 * clickable rows it also keeps the view in its own field and attaches a DebouncingOnClickListener
 * that forwards the click to SettingActivity.onClick. unbind reverses all of this: it nulls every
 * activity field, detaches the nine listeners and drops its own references. A second call to
 * unbind throws because target is already null.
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

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, and also serves as the "already cleared" flag.
   */
  private SettingActivity target;

  /**
   * These nine fields keep each clickable view so that unbind can detach its listener after the
   * activity's own field has been nulled.
   */
  private View setAnquanView;
  private View setPryvacyView;
  private View versionLlView;
  private View loginoutView;
  private View zhuxiaoLlView;
  private View sexTv1View;
  private View sexTv2View;
  private View setSizeView;
  private View numLlView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this constructor runs.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or has the wrong type.
    // The description string names the field in that error message.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    View view;
    // A view that needs both a field and a listener is found once with findRequiredView and then
    // cast, so the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.set_anquan, "field 'setAnquan' and method 'onClick'");
    target.setAnquan = Utils.castView(view, R.id.set_anquan, "field 'setAnquan'", LinearLayout.class);
    setAnquanView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap on a row calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_pryvacy, "field 'setPryvacy' and method 'onClick'");
    target.setPryvacy = Utils.castView(view, R.id.set_pryvacy, "field 'setPryvacy'", LinearLayout.class);
    setPryvacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.version_ll, "field 'versionLl' and method 'onClick'");
    target.versionLl = Utils.castView(view, R.id.version_ll, "field 'versionLl'", LinearLayout.class);
    versionLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginout, "field 'loginout' and method 'onClick'");
    target.loginout = Utils.castView(view, R.id.loginout, "field 'loginout'", LinearLayout.class);
    loginoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuxiao_ll, "field 'zhuxiaoLl' and method 'onClick'");
    target.zhuxiaoLl = Utils.castView(view, R.id.zhuxiao_ll, "field 'zhuxiaoLl'", LinearLayout.class);
    zhuxiaoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mySex = Utils.findRequiredViewAsType(source, R.id.my_sex, "field 'mySex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sex_tv1, "field 'sexTv1' and method 'onClick'");
    target.sexTv1 = Utils.castView(view, R.id.sex_tv1, "field 'sexTv1'", TextView.class);
    sexTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_tv2, "field 'sexTv2' and method 'onClick'");
    target.sexTv2 = Utils.castView(view, R.id.sex_tv2, "field 'sexTv2'", TextView.class);
    sexTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // xiaoxiLl, line1 and line2 are bound as fields only and receive no click listener.
    target.xiaoxiLl = Utils.findRequiredViewAsType(source, R.id.xiaoxi_ll, "field 'xiaoxiLl'", LinearLayout.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    view = Utils.findRequiredView(source, R.id.set_size, "field 'setSize' and method 'onClick'");
    target.setSize = Utils.castView(view, R.id.set_size, "field 'setSize'", LinearLayout.class);
    setSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_ll, "field 'numLl' and method 'onClick'");
    target.numLl = Utils.castView(view, R.id.num_ll, "field 'numLl'", LinearLayout.class);
    numLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.setAnquan = null;
    target.setPryvacy = null;
    target.version = null;
    target.versionLl = null;
    target.loginout = null;
    target.zhuxiaoLl = null;
    target.mySex = null;
    target.sexTv1 = null;
    target.sexTv2 = null;
    target.xiaoxiLl = null;
    target.line1 = null;
    target.line2 = null;
    target.setSize = null;
    target.numLl = null;

    // Detaching the listeners removes the views' references to the anonymous listeners, which
    // capture target.
    setAnquanView.setOnClickListener(null);
    setAnquanView = null;
    setPryvacyView.setOnClickListener(null);
    setPryvacyView = null;
    versionLlView.setOnClickListener(null);
    versionLlView = null;
    loginoutView.setOnClickListener(null);
    loginoutView = null;
    zhuxiaoLlView.setOnClickListener(null);
    zhuxiaoLlView = null;
    sexTv1View.setOnClickListener(null);
    sexTv1View = null;
    sexTv2View.setOnClickListener(null);
    sexTv2View = null;
    setSizeView.setOnClickListener(null);
    setSizeView = null;
    numLlView.setOnClickListener(null);
    numLlView = null;
  }
}
