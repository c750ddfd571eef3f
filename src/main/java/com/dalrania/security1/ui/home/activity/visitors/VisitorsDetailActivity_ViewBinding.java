/*
 * Binds VisitorsDetailActivity's fields to views found under a root view and routes clicks on the
 * back, accept and cancel views to its onClick. Each lookup is by id with a type check, in the
 * order listed, and the three clickable views are kept so unbind can remove their listeners.
 * unbind nulls every bound field, detaches the listeners and may be called only once; a repeat
 * call finds target null and throws IllegalStateException.
 */
package com.dalrania.security1.ui.home.activity.visitors;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class VisitorsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which also guards against unbinding twice.
   */
  private VisitorsDetailActivity target;

  private View backIvClickView;

  private View detailSureClickView;

  private View detailCancelClickView;

  /**
   * Defaults the root to the window's decor view, which contains the content view only after the
   * layout has been set.
   */
  public VisitorsDetailActivity_ViewBinding(VisitorsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type makes the ButterKnife lookup throw at that point, so
   * every id bound here must exist in the activity's layout.
   */
  public VisitorsDetailActivity_ViewBinding(final VisitorsDetailActivity target, View source) {
    this.target = target;

    View view;
    // The three clickable views are fetched untyped first, so one reference serves the field, the
    // listener and the stored click view.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvClickView = view;
    // Each listener forwards the clicked view itself, so onClick tells back, accept and cancel
    // apart by view id. Debouncing ignores another click that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.ivHeard = Utils.findRequiredViewAsType(source, R.id.iv_heard, "field 'ivHeard'", ImageView.class);
    target.detailName = Utils.findRequiredViewAsType(source, R.id.detail_name, "field 'detailName'", TextView.class);
    target.detailTime = Utils.findRequiredViewAsType(source, R.id.detail_time, "field 'detailTime'", TextView.class);
    target.detailStatu = Utils.findRequiredViewAsType(source, R.id.detail_statu, "field 'detailStatu'", TextView.class);
    target.ceterData = Utils.findRequiredViewAsType(source, R.id.ceter_data, "field 'ceterData'", LinearLayout.class);
    target.detailCard = Utils.findRequiredViewAsType(source, R.id.detail_card, "field 'detailCard'", TextView.class);
    target.detailPhone = Utils.findRequiredViewAsType(source, R.id.detail_phone, "field 'detailPhone'", TextView.class);
    target.detailUnit = Utils.findRequiredViewAsType(source, R.id.detail_unit, "field 'detailUnit'", TextView.class);
    target.detailPur = Utils.findRequiredViewAsType(source, R.id.detail_pur, "field 'detailPur'", TextView.class);
    target.detailNum = Utils.findRequiredViewAsType(source, R.id.detail_num, "field 'detailNum'", TextView.class);
    target.detailCar = Utils.findRequiredViewAsType(source, R.id.detail_car, "field 'detailCar'", TextView.class);
    target.detailUname = Utils.findRequiredViewAsType(source, R.id.detail_uname, "field 'detailUname'", TextView.class);
    target.detailUphone = Utils.findRequiredViewAsType(source, R.id.detail_uphone, "field 'detailUphone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_sure, "field 'detailSure' and method 'onClick'");
    target.detailSure = Utils.castView(view, R.id.detail_sure, "field 'detailSure'", TextView.class);
    detailSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_cancel, "field 'detailCancel' and method 'onClick'");
    target.detailCancel = Utils.castView(view, R.id.detail_cancel, "field 'detailCancel'", TextView.class);
    detailCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // detailYue is bound last and gets no listener; the activity controls its visibility.
    target.detailYue = Utils.findRequiredViewAsType(source, R.id.detail_yue, "field 'detailYue'", LinearLayout.class);
  }

  /**
   * target is cleared first so a repeated call trips the guard. Then the fields and listeners are
   * released, so the views no longer hold the activity through their listeners.
   */
  @Override
  public void unbind() {
    VisitorsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.ivHeard = null;
    target.detailName = null;
    target.detailTime = null;
    target.detailStatu = null;
    target.ceterData = null;
    target.detailCard = null;
    target.detailPhone = null;
    target.detailUnit = null;
    target.detailPur = null;
    target.detailNum = null;
    target.detailCar = null;
    target.detailUname = null;
    target.detailUphone = null;
    target.detailSure = null;
    target.detailCancel = null;
    target.detailYue = null;

    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
    detailSureClickView.setOnClickListener(null);
    detailSureClickView = null;
    detailCancelClickView.setOnClickListener(null);
    detailCancelClickView = null;
  }
}
