/*
 * Connects DutyMapActivity's annotated fields to views in its layout. Clicks on the back icon, the
 * start layout, the end view and the scan view are all routed to its single onClick. Views are
 * looked up once in the constructor, and unbind later clears every field and listener and may run
 * only once.
 */
package com.dalrania.security1.ui.home.activity.duty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class DutyMapActivity_ViewBinding implements Unbinder {
  private DutyMapActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  private View backIvView;
  private View xunchaStartLlView;
  private View workEndView;
  private View workSaoView;

  public DutyMapActivity_ViewBinding(DutyMapActivity target) {
    // Binding against the window's decor view searches the whole activity content for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public DutyMapActivity_ViewBinding(final DutyMapActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has the wrong type, so a layout change fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops a click that arrives right after another one was handled, so a
    // double tap on the end view does not run endwork twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.xuncha_start_ll, "field 'xunchaStartLl' and method 'onClick'");
    target.xunchaStartLl = Utils.castView(view, R.id.xuncha_start_ll, "field 'xunchaStartLl'", LinearLayout.class);
    xunchaStartLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_end, "field 'workEnd' and method 'onClick'");
    target.workEnd = Utils.castView(view, R.id.work_end, "field 'workEnd'", TextView.class);
    workEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_sao, "field 'workSao' and method 'onClick'");
    target.workSao = Utils.castView(view, R.id.work_sao, "field 'workSao'", TextView.class);
    workSaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xunchaEndLl = Utils.findRequiredViewAsType(source, R.id.xuncha_end_ll, "field 'xunchaEndLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DutyMapActivity target = this.target;
    // A second call throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.mapView = null;
    target.xunchaStartLl = null;
    target.workEnd = null;
    target.workSao = null;
    target.xunchaEndLl = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    xunchaStartLlView.setOnClickListener(null);
    xunchaStartLlView = null;
    workEndView.setOnClickListener(null);
    workEndView = null;
    workSaoView.setOnClickListener(null);
    workSaoView = null;
  }
}
