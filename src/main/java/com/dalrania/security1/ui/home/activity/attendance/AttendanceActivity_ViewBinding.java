/*
 * Connects AttendanceActivity's annotated fields to the views in its layout and sends taps on four
 * of those views to the activity's onClick. The constructor looks up each view by id and stores it
 * in the target field, wrapping the click handlers in DebouncingOnClickListener. It also keeps its
 * own references to the clickable views so that unbind can detach them. unbind nulls every bound
 * field and listener and may be called once.
 */
package com.dalrania.security1.ui.home.activity.attendance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class AttendanceActivity_ViewBinding implements Unbinder {
  private AttendanceActivity target;

  private View backIvView;
  private View sendTvView;
  private View ruleLlView;
  private View sureLlView;

  /**
   * Binds against the activity's whole decor view, so any id in the window's layout can be found.
   */
  public AttendanceActivity_ViewBinding(AttendanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceActivity_ViewBinding(final AttendanceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the description string if the id is missing from the layout.
    // The two-step find and cast is used for views that also need a listener, and the view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing wrapper drops a tap that follows another too closely, which stops rapid
    // double taps such as a double punch on sure_ll.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_tv, "field 'sendTv' and method 'onClick'");
    target.sendTv = Utils.castView(view, R.id.send_tv, "field 'sendTv'", TextView.class);
    sendTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are looked up and cast in one call and are not kept by the
    // binding.
    target.punchHead = Utils.findRequiredViewAsType(source, R.id.punch_head, "field 'punchHead'", ImageView.class);
    target.punName = Utils.findRequiredViewAsType(source, R.id.pun_name, "field 'punName'", TextView.class);
    target.punDepartmentName = Utils.findRequiredViewAsType(source, R.id.pun_departmentName, "field 'punDepartmentName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rule_ll, "field 'ruleLl' and method 'onClick'");
    target.ruleLl = Utils.castView(view, R.id.rule_ll, "field 'ruleLl'", LinearLayout.class);
    ruleLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.punStar = Utils.findRequiredViewAsType(source, R.id.pun_star, "field 'punStar'", TextView.class);
    target.punStarStatus = Utils.findRequiredViewAsType(source, R.id.pun_star_status, "field 'punStarStatus'", TextView.class);
    target.punStartime = Utils.findRequiredViewAsType(source, R.id.pun_startime, "field 'punStartime'", TextView.class);
    target.punAddress = Utils.findRequiredViewAsType(source, R.id.pun_address, "field 'punAddress'", TextView.class);
    target.addressStartLl = Utils.findRequiredViewAsType(source, R.id.address_start_ll, "field 'addressStartLl'", LinearLayout.class);
    target.punEnd = Utils.findRequiredViewAsType(source, R.id.pun_end, "field 'punEnd'", TextView.class);
    target.punEndStatus = Utils.findRequiredViewAsType(source, R.id.pun_end_status, "field 'punEndStatus'", TextView.class);
    target.punEndtime = Utils.findRequiredViewAsType(source, R.id.pun_endtime, "field 'punEndtime'", TextView.class);
    target.punEndaddress = Utils.findRequiredViewAsType(source, R.id.pun_endaddress, "field 'punEndaddress'", TextView.class);
    target.addressEndLl = Utils.findRequiredViewAsType(source, R.id.address_end_ll, "field 'addressEndLl'", LinearLayout.class);
    target.dayDaka = Utils.findRequiredViewAsType(source, R.id.day_daka, "field 'dayDaka'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure_ll, "field 'sureLl' and method 'onClick'");
    target.sureLl = Utils.castView(view, R.id.sure_ll, "field 'sureLl'", LinearLayout.class);
    sureLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.punchLocationTv1 = Utils.findRequiredViewAsType(source, R.id.punch_location_tv1, "field 'punchLocationTv1'", TextView.class);
    target.punchLocationTv = Utils.findRequiredViewAsType(source, R.id.punch_location_tv, "field 'punchLocationTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AttendanceActivity target = this.target;
    // Nulling target first makes a second unbind fail here instead of clearing views that have
    // already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.sendTv = null;
    target.punchHead = null;
    target.punName = null;
    target.punDepartmentName = null;
    target.ruleLl = null;
    target.punStar = null;
    target.punStarStatus = null;
    target.punStartime = null;
    target.punAddress = null;
    target.addressStartLl = null;
    target.punEnd = null;
    target.punEndStatus = null;
    target.punEndtime = null;
    target.punEndaddress = null;
    target.addressEndLl = null;
    target.dayDaka = null;
    target.sureLl = null;
    target.punchLocationTv1 = null;
    target.punchLocationTv = null;

    // Clearing the listeners drops the anonymous classes' reference to the activity, so the views
    // no longer keep it alive.
    backIvView.setOnClickListener(null);
    backIvView = null;
    sendTvView.setOnClickListener(null);
    sendTvView = null;
    ruleLlView.setOnClickListener(null);
    ruleLlView = null;
    sureLlView.setOnClickListener(null);
    sureLlView = null;
  }
}
