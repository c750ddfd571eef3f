/*
 * Binds the MapActivity layout's views into the activity's fields and forwards clicks on back_iv
 * and sure_tv to its onClick. Each view is a required lookup by id under a root view. The two
 * clickable views are stored here so that unbind can detach their listeners after it nulls every
 * bound field. Calling unbind a second time throws.
 */
package com.dalrania.security1.ui.home.activity.positioning;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class MapActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as used up.
   */
  private MapActivity target;

  private View backIvView;

  private View sureTvView;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    // The decor view root makes every id in the activity's content reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    // back_iv is cast into its field and kept, and then receives a debounced listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without a click handler are assigned directly and are not kept here.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.sendIv = Utils.findRequiredViewAsType(source, R.id.send_iv, "field 'sendIv'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.locTv = Utils.findRequiredViewAsType(source, R.id.loc_tv, "field 'locTv'", TextView.class);
    // sure_tv gets a listener even though MapActivity.onClick has no case for its id.
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.locTv2 = Utils.findRequiredViewAsType(source, R.id.loc_tv2, "field 'locTv2'", TextView.class);
    target.locTv3 = Utils.findRequiredViewAsType(source, R.id.loc_tv3, "field 'locTv3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivity target = this.target;
    // Guards against a double unbind, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.sendIv = null;
    target.recyclerView = null;
    target.locTv = null;
    target.sureTv = null;
    target.locTv2 = null;
    target.locTv3 = null;

    // Removes the two listeners set in the constructor, which release their captured reference to
    // the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
