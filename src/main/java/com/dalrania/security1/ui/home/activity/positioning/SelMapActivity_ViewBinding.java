/*
 * Binds SelMapActivity's six view fields and attaches click listeners to five of them, every view
 * except titleTv, all routed to onClick. Each clickable view is also kept in a private reference,
 * so unbind can remove its listener after the activity's fields are nulled. unbind may be called
 * once, and the cleared target marks the binding as finished.
 */
package com.dalrania.security1.ui.home.activity.positioning;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class SelMapActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, which is how a repeated call is caught.
   */
  private SelMapActivity target;

  private View backIvViewRef;
  private View sendIvViewRef;
  private View postLatLlViewRef;
  private View roomLlViewRef;
  private View outLlViewRef;

  public SelMapActivity_ViewBinding(SelMapActivity target) {
    // The decor view is used as the root so lookups cover the full window.
    this(target, target.getWindow().getDecorView());
  }

  public SelMapActivity_ViewBinding(final SelMapActivity target, View source) {
    this.target = target;

    View view;
    // Throws, with this description, if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvViewRef = view;
    // Debounced, so rapid repeat taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Here sendIv gets a listener, unlike in the other two bindings where it is only cast.
    view = Utils.findRequiredView(source, R.id.send_iv, "field 'sendIv' and method 'onClick'");
    target.sendIv = Utils.castView(view, R.id.send_iv, "field 'sendIv'", ImageView.class);
    sendIvViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_lat_ll, "field 'postLatLl' and method 'onClick'");
    target.postLatLl = Utils.castView(view, R.id.post_lat_ll, "field 'postLatLl'", LinearLayout.class);
    postLatLlViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_ll, "field 'roomLl' and method 'onClick'");
    target.roomLl = Utils.castView(view, R.id.room_ll, "field 'roomLl'", LinearLayout.class);
    roomLlViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.out_ll, "field 'outLl' and method 'onClick'");
    target.outLl = Utils.castView(view, R.id.out_ll, "field 'outLl'", LinearLayout.class);
    outLlViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelMapActivity target = this.target;
    // A second call fails immediately instead of touching the cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.sendIv = null;
    target.postLatLl = null;
    target.roomLl = null;
    target.outLl = null;

    // Detached through the saved references because the activity fields are already null.
    backIvViewRef.setOnClickListener(null);
    backIvViewRef = null;
    sendIvViewRef.setOnClickListener(null);
    sendIvViewRef = null;
    postLatLlViewRef.setOnClickListener(null);
    postLatLlViewRef = null;
    roomLlViewRef.setOnClickListener(null);
    roomLlViewRef = null;
    outLlViewRef.setOnClickListener(null);
    outLlViewRef = null;
  }
}
