/*
 * Wires HomePoliceFragment's views for ButterKnife. The constructor finds each required view in
 * the inflated layout, casts it and assigns it to the fragment's field. The four tappable rows get
 * debounced listeners that all call the fragment's onClick. unbind reverses this by nulling the
 * fragment fields and removing those listeners.
 */
package com.dalrania.security1.ui.fragment.police;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrania.security1.R;

public class HomePoliceFragment_ViewBinding implements Unbinder {
  private HomePoliceFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment
   * fields are nulled.
   */
  private View changeLlView;

  private View scanLlView;

  private View videoLlView;

  private View shoutLlView;

  public HomePoliceFragment_ViewBinding(final HomePoliceFragment target, View source) {
    this.target = target;

    // The findRequired helpers throw IllegalStateException, naming the field, when an id is
    // missing from the layout or the view has the wrong type.
    target.schoolNameTv = Utils.findRequiredViewAsType(source, R.id.schoolName_tv, "field 'schoolNameTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.change_ll, "field 'changeLl' and method 'onClick'");
    target.changeLl = Utils.castView(view, R.id.change_ll, "field 'changeLl'", LinearLayout.class);
    changeLlView = view;
    // DebouncingOnClickListener collapses rapid repeat taps, so a quick double tap on a row
    // normally reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.noWorkTv = Utils.findRequiredViewAsType(source, R.id.no_work_tv, "field 'noWorkTv'", TextView.class);
    target.workTv = Utils.findRequiredViewAsType(source, R.id.work_tv, "field 'workTv'", TextView.class);
    target.workIv = Utils.findRequiredViewAsType(source, R.id.work_iv, "field 'workIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.scan_ll, "field 'scanLl' and method 'onClick'");
    target.scanLl = Utils.castView(view, R.id.scan_ll, "field 'scanLl'", LinearLayout.class);
    scanLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_ll, "field 'videoLl' and method 'onClick'");
    target.videoLl = Utils.castView(view, R.id.video_ll, "field 'videoLl'", LinearLayout.class);
    videoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shout_ll, "field 'shoutLl' and method 'onClick'");
    target.shoutLl = Utils.castView(view, R.id.shout_ll, "field 'shoutLl'", LinearLayout.class);
    shoutLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomePoliceFragment target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.schoolNameTv = null;
    target.changeLl = null;
    target.noWorkTv = null;
    target.workTv = null;
    target.workIv = null;
    target.scanLl = null;
    target.videoLl = null;
    target.shoutLl = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from holding the fragment through their click
    // callbacks.
    changeLlView.setOnClickListener(null);
    changeLlView = null;
    scanLlView.setOnClickListener(null);
    scanLlView = null;
    videoLlView.setOnClickListener(null);
    videoLlView = null;
    shoutLlView.setOnClickListener(null);
    shoutLlView = null;
  }
}
