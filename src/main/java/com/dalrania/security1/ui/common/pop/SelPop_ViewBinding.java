/*
 * Links SelPop's title and three rows to the layout by id and routes their taps to SelPop.onClick
 * through debouncing listeners. The three clickable views are remembered here because unbind has
 * to remove their listeners, while the popup's own fields are simply set to null. Binding happens
 * once per popup and unbind may be called only once.
 */
package com.dalrania.security1.ui.common.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class SelPop_ViewBinding implements Unbinder {
  private SelPop target;

  private View cameraTvView;
  private View photoTvView;
  private View cancelTvView;

  /**
   * Uses the popup view itself as the root for the id lookups.
   */
  public SelPop_ViewBinding(SelPop target) {
    this(target, target);
  }

  public SelPop_ViewBinding(final SelPop target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the quoted field if dailog_title is absent or is not a
    // TextView.
    target.dailogTitle = Utils.findRequiredViewAsType(source, R.id.dailog_title, "field 'dailogTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.camera_tv, "field 'cameraTv' and method 'onClick'");
    target.cameraTv = Utils.castView(view, R.id.camera_tv, "field 'cameraTv'", TextView.class);
    cameraTvView = view;
    // Forwards to the popup's single onClick, which tells the rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_tv, "field 'photoTv' and method 'onClick'");
    target.photoTv = Utils.castView(view, R.id.photo_tv, "field 'photoTv'", TextView.class);
    photoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onClick'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelPop target = this.target;
    // Guards against a repeated unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dailogTitle = null;
    target.cameraTv = null;
    target.photoTv = null;
    target.cancelTv = null;

    cameraTvView.setOnClickListener(null);
    cameraTvView = null;
    photoTvView.setOnClickListener(null);
    photoTvView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
  }
}
