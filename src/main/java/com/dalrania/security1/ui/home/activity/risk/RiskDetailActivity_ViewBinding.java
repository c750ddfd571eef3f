/*
 * Binds thirty-four views from a root view onto package-visible fields of a RiskDetailActivity.
 * Nine of them get a debounced listener that forwards the clicked view to target.onClick(View).
 * Each clickable view is also kept in its own private field, so unbind() can detach its listener
 * after the target's fields are nulled. unbind() clears the target reference first, nulls all
 * thirty-four fields, then removes the nine listeners; a second call throws IllegalStateException.
 */
package com.dalrania.security1.ui.home.activity.risk;

import android.view.View;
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
 * Binds RiskDetailActivity's views. Clicks on back, send and the factor, level, frequency and
 * department rows all go to onClick(View).
 */
public class RiskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); while it is non-null, the bindings are live.
   */
  private RiskDetailActivity target;
  /**
   * These nine fields mirror the clickable views, one for each listener that unbind() must remove.
   */
  private View backIvView;
  private View sendTvView;
  private View lslLlView;
  private View lssLlView;
  private View leccLlView;
  private View leceLlView;
  private View manageLevelLlView;
  private View quencyLlView;
  private View mentidLlView;

  public RiskDetailActivity_ViewBinding(RiskDetailActivity target) {
    // Roots the lookup at the activity's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public RiskDetailActivity_ViewBinding(final RiskDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found, cast into the target field, saved in its
    // private field, then given a listener.
    View view;
    // A missing id throws at bind time, with the quoted field and method names in the message,
    // instead of failing later on a null field.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method with the clicked view, so onClick(View) must
        // tell them apart by p0's id.
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // send_tv is both a field and a click source, so it goes through the same four steps as
    // back_iv.
    view = Utils.findRequiredView(source, R.id.send_tv, "field 'sendTv' and method 'onClick'");
    target.sendTv = Utils.castView(view, R.id.send_tv, "field 'sendTv'", TextView.class);
    sendTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.desTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'desTv'", TextView.class);
    // lsl_ll is clickable, while its text lsl_tv on the line after the listener is bound as a
    // plain field.
    view = Utils.findRequiredView(source, R.id.lsl_ll, "field 'lslLl' and method 'onClick'");
    target.lslLl = Utils.castView(view, R.id.lsl_ll, "field 'lslLl'", LinearLayout.class);
    lslLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lslTv = Utils.findRequiredViewAsType(source, R.id.lsl_tv, "field 'lslTv'", TextView.class);
    // levelLl, like the three RelativeLayouts and the text fields further down, is only looked up
    // and gets no listener.
    target.levelLl = Utils.findRequiredViewAsType(source, R.id.level_ll, "field 'levelLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lss_ll, "field 'lssLl' and method 'onClick'");
    target.lssLl = Utils.castView(view, R.id.lss_ll, "field 'lssLl'", LinearLayout.class);
    lssLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lssTv = Utils.findRequiredViewAsType(source, R.id.lss_tv, "field 'lssTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lecc_ll, "field 'leccLl' and method 'onClick'");
    target.leccLl = Utils.castView(view, R.id.lecc_ll, "field 'leccLl'", LinearLayout.class);
    leccLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.leccTv = Utils.findRequiredViewAsType(source, R.id.lecc_tv, "field 'leccTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lece_ll, "field 'leceLl' and method 'onClick'");
    target.leceLl = Utils.castView(view, R.id.lece_ll, "field 'leceLl'", LinearLayout.class);
    leceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.leceTv = Utils.findRequiredViewAsType(source, R.id.lece_tv, "field 'leceTv'", TextView.class);
    // manageLevel_ll is clickable, and manageLevelTv is bound right after it as a plain field.
    view = Utils.findRequiredView(source, R.id.manageLevel_ll, "field 'manageLevelLl' and method 'onClick'");
    target.manageLevelLl = Utils.castView(view, R.id.manageLevel_ll, "field 'manageLevelLl'", LinearLayout.class);
    manageLevelLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.manageLevelTv = Utils.findRequiredViewAsType(source, R.id.manageLevel_tv, "field 'manageLevelTv'", TextView.class);
    // Typed lookups with no click handling. The lookup throws if a view under one of these ids is
    // not a RelativeLayout.
    target.leccRl = Utils.findRequiredViewAsType(source, R.id.lecc_rl, "field 'leccRl'", RelativeLayout.class);
    target.leceRl = Utils.findRequiredViewAsType(source, R.id.lece_rl, "field 'leceRl'", RelativeLayout.class);
    target.lssRl = Utils.findRequiredViewAsType(source, R.id.lss_rl, "field 'lssRl'", RelativeLayout.class);
    // quency_ll and mentid_ll are the last two clickable rows, and their listeners also pass the
    // row view to onClick(View).
    view = Utils.findRequiredView(source, R.id.quency_ll, "field 'quencyLl' and method 'onClick'");
    target.quencyLl = Utils.castView(view, R.id.quency_ll, "field 'quencyLl'", LinearLayout.class);
    quencyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mentid_ll, "field 'mentidLl' and method 'onClick'");
    target.mentidLl = Utils.castView(view, R.id.mentid_ll, "field 'mentidLl'", LinearLayout.class);
    mentidLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on every view is a plain typed lookup: seven must be EditText and seven TextView.
    target.assMentidTv = Utils.findRequiredViewAsType(source, R.id.ass_mentid_tv, "field 'assMentidTv'", TextView.class);
    target.assTarget = Utils.findRequiredViewAsType(source, R.id.ass_target, "field 'assTarget'", TextView.class);
    target.assType = Utils.findRequiredViewAsType(source, R.id.ass_type, "field 'assType'", TextView.class);
    target.assRisk = Utils.findRequiredViewAsType(source, R.id.ass_risk, "field 'assRisk'", TextView.class);
    target.assValue = Utils.findRequiredViewAsType(source, R.id.ass_value, "field 'assValue'", TextView.class);
    target.assLevel = Utils.findRequiredViewAsType(source, R.id.ass_level, "field 'assLevel'", TextView.class);
    target.assManager = Utils.findRequiredViewAsType(source, R.id.ass_manager, "field 'assManager'", EditText.class);
    target.assPhone = Utils.findRequiredViewAsType(source, R.id.ass_phone, "field 'assPhone'", EditText.class);
    target.assQuency = Utils.findRequiredViewAsType(source, R.id.ass_quency, "field 'assQuency'", TextView.class);
    target.technology = Utils.findRequiredViewAsType(source, R.id.technology, "field 'technology'", EditText.class);
    target.measures = Utils.findRequiredViewAsType(source, R.id.measures, "field 'measures'", EditText.class);
    target.assEducation = Utils.findRequiredViewAsType(source, R.id.ass_education, "field 'assEducation'", EditText.class);
    target.assProtection = Utils.findRequiredViewAsType(source, R.id.ass_protection, "field 'assProtection'", EditText.class);
    target.assDisposal = Utils.findRequiredViewAsType(source, R.id.ass_disposal, "field 'assDisposal'", EditText.class);
  }

  @Override
  public void unbind() {
    RiskDetailActivity target = this.target;
    // Reading target into a local and nulling the field first makes a repeat call fail fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Adding a bound field means adding a lookup in the constructor and a matching null assignment
    // here.
    target.backIv = null;
    target.titleTv = null;
    target.sendTv = null;
    target.desTv = null;
    target.lslLl = null;
    target.lslTv = null;
    target.levelLl = null;
    target.lssLl = null;
    target.lssTv = null;
    target.leccLl = null;
    target.leccTv = null;
    target.leceLl = null;
    target.leceTv = null;
    target.manageLevelLl = null;
    target.manageLevelTv = null;
    target.leccRl = null;
    target.leceRl = null;
    target.lssRl = null;
    target.quencyLl = null;
    target.mentidLl = null;
    target.assMentidTv = null;
    target.assTarget = null;
    target.assType = null;
    target.assRisk = null;
    target.assValue = null;
    target.assLevel = null;
    target.assManager = null;
    target.assPhone = null;
    target.assQuency = null;
    target.technology = null;
    target.measures = null;
    target.assEducation = null;
    target.assProtection = null;
    target.assDisposal = null;

    // Listeners are removed through the saved views because the target's fields were already
    // nulled above. The saved views are then released.
    backIvView.setOnClickListener(null);
    backIvView = null;
    sendTvView.setOnClickListener(null);
    sendTvView = null;
    lslLlView.setOnClickListener(null);
    lslLlView = null;
    lssLlView.setOnClickListener(null);
    lssLlView = null;
    leccLlView.setOnClickListener(null);
    leccLlView = null;
    leceLlView.setOnClickListener(null);
    leceLlView = null;
    manageLevelLlView.setOnClickListener(null);
    manageLevelLlView = null;
    quencyLlView.setOnClickListener(null);
    quencyLlView = null;
    mentidLlView.setOnClickListener(null);
    mentidLlView = null;
  }
}
