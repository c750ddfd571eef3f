/*
 * Connects SettingPoliceActivity's annotated fields and its click handler to the views of its
 * layout, and later removes those connections. The constructor finds each required view under the
 * given root, casts it to the field's type and stores it on the target. For each of the nine
 * clickable views it also installs a debouncing listener that forwards to target.onClick, and it
 * keeps the view so that unbind can detach the listener. unbind may run only once; afterwards
 * every bound field on the target is null.
 */
package com.dalrania.security1.ui.home.police;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.dalrania.security1.weight.MyTitleView;

public class SettingPoliceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private SettingPoliceActivity target;

  /**
   * These references exist only so that unbind can remove the click listeners; the target's own
   * fields are nulled separately.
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
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this constructor runs.
   */
  public SettingPoliceActivity_ViewBinding(SettingPoliceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingPoliceActivity_ViewBinding(final SettingPoliceActivity target, View source) {
    this.target = target;

    View view;
    // If an id is absent from the layout, findRequiredView throws IllegalStateException naming the
    // field, so a view removed from the layout makes binding fail as soon as it runs.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    view = Utils.findRequiredView(source, R.id.set_anquan, "field 'setAnquan' and method 'onClick'");
    target.setAnquan = Utils.castView(view, R.id.set_anquan, "field 'setAnquan'", LinearLayout.class);
    setAnquanView = view;
    // DebouncingOnClickListener ignores a tap that arrives while another debounced click is still
    // being handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_pryvacy, "field 'setPryvacy' and method 'onClick'");
    target.setPryvacy = Utils.castView(view, R.id.set_pryvacy, "field 'setPryvacy'", LinearLayout.class);
    setPryvacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.version_ll, "field 'versionLl' and method 'onClick'");
    target.versionLl = Utils.castView(view, R.id.version_ll, "field 'versionLl'", LinearLayout.class);
    versionLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginout, "field 'loginout' and method 'onClick'");
    target.loginout = Utils.castView(view, R.id.loginout, "field 'loginout'", LinearLayout.class);
    loginoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuxiao_ll, "field 'zhuxiaoLl' and method 'onClick'");
    target.zhuxiaoLl = Utils.castView(view, R.id.zhuxiao_ll, "field 'zhuxiaoLl'", LinearLayout.class);
    zhuxiaoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mySex = Utils.findRequiredViewAsType(source, R.id.my_sex, "field 'mySex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sex_tv1, "field 'sexTv1' and method 'onClick'");
    target.sexTv1 = Utils.castView(view, R.id.sex_tv1, "field 'sexTv1'", TextView.class);
    sexTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_tv2, "field 'sexTv2' and method 'onClick'");
    target.sexTv2 = Utils.castView(view, R.id.sex_tv2, "field 'sexTv2'", TextView.class);
    sexTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.xiaoxiLl = Utils.findRequiredViewAsType(source, R.id.xiaoxi_ll, "field 'xiaoxiLl'", LinearLayout.class);
    // line1 and line2 are declared as plain View, so no cast is needed.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    view = Utils.findRequiredView(source, R.id.set_size, "field 'setSize' and method 'onClick'");
    target.setSize = Utils.castView(view, R.id.set_size, "field 'setSize'", LinearLayout.class);
    setSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_ll, "field 'numLl' and method 'onClick'");
    target.numLl = Utils.castView(view, R.id.num_ll, "field 'numLl'", LinearLayout.class);
    numLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clears target first, so a repeated call hits the exception instead of running the cleanup
    // again.
    SettingPoliceActivity target = this.target;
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

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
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
