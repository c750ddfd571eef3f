/*
 * Connects DataFragment's four tab labels, four indicator bars and four tab click targets to the
 * fragment's inflated root. The constructor assigns the label and bar fields, then gives each tab
 * container a listener that calls onViewClicked. unbind undoes both, clearing the fields and the
 * listeners, and can run only once.
 */
package com.jaldatec.medical.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldatec.medical.R;

public class DataFragment_ViewBinding implements Unbinder {
  private DataFragment target;

  private View yinhuanView;
  private View xunchaView;
  private View yanlianView;
  private View churuView;

  /**
   * Takes the root view explicitly, matching ButterKnife.bind(this, root) in onCreateView.
   */
  public DataFragment_ViewBinding(final DataFragment target, View source) {
    this.target = target;

    View view;
    target.data_yinhuan_tv = Utils.findRequiredViewAsType(source, R.id.data_yinhuan_tv, "field 'data_yinhuan_tv'", TextView.class);
    // The indicator bars are bound as plain View with no type check, while the labels are checked
    // to be TextView.
    target.data_yinhuan_v = Utils.findRequiredView(source, R.id.data_yinhuan_v, "field 'data_yinhuan_v'");
    target.data_xuncha_tv = Utils.findRequiredViewAsType(source, R.id.data_xuncha_tv, "field 'data_xuncha_tv'", TextView.class);
    target.data_xuncha_v = Utils.findRequiredView(source, R.id.data_xuncha_v, "field 'data_xuncha_v'");
    target.data_yanlian_tv = Utils.findRequiredViewAsType(source, R.id.data_yanlian_tv, "field 'data_yanlian_tv'", TextView.class);
    target.data_yanlian_v = Utils.findRequiredView(source, R.id.data_yanlian_v, "field 'data_yanlian_v'");
    target.data_churu_tv = Utils.findRequiredViewAsType(source, R.id.data_churu_tv, "field 'data_churu_tv'", TextView.class);
    target.data_churu_v = Utils.findRequiredView(source, R.id.data_churu_v, "field 'data_churu_v'");
    // The click targets are separate views from the labels and bars; they are kept only here so
    // their listeners can be removed, with no field in the fragment.
    view = Utils.findRequiredView(source, R.id.data_yinhuan, "method 'onViewClicked'");
    yinhuanView = view;
    // Debounced like the activity's buttons, so a fast double tap on a tab gives a single
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_xuncha, "method 'onViewClicked'");
    xunchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_yanlian, "method 'onViewClicked'");
    yanlianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_churu, "method 'onViewClicked'");
    churuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DataFragment target = this.target;
    // target also marks whether bindings exist: it is null after the first unbind, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment keeps no references to views from a destroyed view
    // hierarchy.
    target.data_yinhuan_tv = null;
    target.data_yinhuan_v = null;
    target.data_xuncha_tv = null;
    target.data_xuncha_v = null;
    target.data_yanlian_tv = null;
    target.data_yanlian_v = null;
    target.data_churu_tv = null;
    target.data_churu_v = null;

    // Detaching the listeners drops the reference to the fragment that these views held through
    // the anonymous classes.
    yinhuanView.setOnClickListener(null);
    yinhuanView = null;
    xunchaView.setOnClickListener(null);
    xunchaView = null;
    yanlianView.setOnClickListener(null);
    yanlianView = null;
    churuView.setOnClickListener(null);
    churuView = null;
  }
}
