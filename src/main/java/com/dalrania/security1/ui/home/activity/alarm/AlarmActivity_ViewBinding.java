/*
 * Binds AlarmActivity's five view fields to a layout and sends clicks on back_iv, send_iv and
 * call_police to target.onClick. It keeps those three views so that unbind can detach their
 * listeners and then clear the fields. Lookups throw when an id is missing or of the wrong type,
 * and unbind throws if it runs a second time.
 */
package com.dalrania.security1.ui.home.activity.alarm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class AlarmActivity_ViewBinding implements Unbinder {
  private AlarmActivity target;

  private View view7f0900bf;

  private View view7f0906c7;

  private View view7f090110;

  public AlarmActivity_ViewBinding(AlarmActivity target) {
    // Searches the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AlarmActivity_ViewBinding(final AlarmActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f0900bf = view;
    // The debounced listener passes the view to onClick, which switches on its id, so all three
    // clickable views share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_iv, "field 'sendIv' and method 'onClick'");
    target.sendIv = Utils.castView(view, R.id.send_iv, "field 'sendIv'", ImageView.class);
    view7f0906c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mapView gets no listener; AlarmActivity forwards its lifecycle calls to it.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.call_police, "field 'callPolice' and method 'onClick'");
    target.callPolice = Utils.castView(view, R.id.call_police, "field 'callPolice'", TextView.class);
    view7f090110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlarmActivity target = this.target;
    // Throws on a second call, so unbind must run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.sendIv = null;
    target.mapView = null;
    target.callPolice = null;

    // Removing each listener drops the view's reference to the activity captured by the inner
    // class.
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
    view7f0906c7.setOnClickListener(null);
    view7f0906c7 = null;
    view7f090110.setOnClickListener(null);
    view7f090110 = null;
  }
}
