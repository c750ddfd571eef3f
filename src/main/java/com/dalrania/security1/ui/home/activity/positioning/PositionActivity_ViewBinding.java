/*
 * Wires PositionActivity's views to its fields and routes clicks to its onClick, following the
 * Butter Knife binding pattern. The constructor looks up each view by id in the source tree and
 * casts it to the field's type. For the three clickable views it also keeps a private reference,
 * so unbind can later detach their listeners. unbind reverses the work: it nulls the activity's
 * view fields and the listener references, and it may run only once per binding.
 */
package com.dalrania.security1.ui.home.activity.positioning;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class PositionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it first and treats the null as its already-unbound
   * marker.
   */
  private PositionActivity target;

  /**
   * Kept only for unbind, which needs them to remove the click listeners after the activity's
   * fields are cleared.
   */
  private View backIvViewRef;
  private View detailSureViewRef;
  private View sureTvViewRef;

  public PositionActivity_ViewBinding(PositionActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public PositionActivity_ViewBinding(final PositionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // appears in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvViewRef = view;
    // Butter Knife's debouncing listener ignores rapid repeat taps, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.sendIv = Utils.findRequiredViewAsType(source, R.id.send_iv, "field 'sendIv'", ImageView.class);
    target.scanBgIv = Utils.findRequiredViewAsType(source, R.id.scan_bg_iv, "field 'scanBgIv'", ImageView.class);
    target.scanLl = Utils.findRequiredViewAsType(source, R.id.scan_ll, "field 'scanLl'", RelativeLayout.class);
    target.waitingLl = Utils.findRequiredViewAsType(source, R.id.waiting_ll, "field 'waitingLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.detail_sure, "field 'detailSure' and method 'onClick'");
    target.detailSure = Utils.castView(view, R.id.detail_sure, "field 'detailSure'", TextView.class);
    detailSureViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nodataLl = Utils.findRequiredViewAsType(source, R.id.nodata_ll, "field 'nodataLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    sureTvViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dataLl = Utils.findRequiredViewAsType(source, R.id.data_ll, "field 'dataLl'", LinearLayout.class);
    target.desTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'desTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PositionActivity target = this.target;
    // Calling unbind a second time fails here instead of reaching the cleared references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.sendIv = null;
    target.scanBgIv = null;
    target.scanLl = null;
    target.waitingLl = null;
    target.detailSure = null;
    target.nodataLl = null;
    target.sureTv = null;
    target.dataLl = null;
    target.desTv = null;

    // Listeners are removed through the saved references because the activity's fields were just
    // nulled.
    backIvViewRef.setOnClickListener(null);
    backIvViewRef = null;
    detailSureViewRef.setOnClickListener(null);
    detailSureViewRef = null;
    sureTvViewRef.setOnClickListener(null);
    sureTvViewRef = null;
  }
}
