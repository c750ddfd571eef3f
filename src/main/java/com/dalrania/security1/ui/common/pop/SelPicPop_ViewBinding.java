/*
 * Connects SelPicPop's annotated fields and click handler to the inflated layout, and undoes the
 * link in unbind. The constructor looks up each required view by id and stores the title and the
 * three rows in the popup's fields. Each row gets a debouncing listener that forwards to
 * SelPicPop.onClick. The row views are also kept here so unbind can detach their listeners; unbind
 * nulls every field and may run only once.
 */
package com.dalrania.security1.ui.common.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class SelPicPop_ViewBinding implements Unbinder {
  private SelPicPop target;

  private View cameraTvView;
  private View photoTvView;
  private View cancelTvView;

  /**
   * The popup is itself a View, so it serves as the root that the ids are searched in.
   */
  public SelPicPop_ViewBinding(SelPicPop target) {
    this(target, target);
  }

  public SelPicPop_ViewBinding(final SelPicPop target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes this lookup throw, with the quoted
    // description in the message, so the layout must contain every bound id.
    target.dailogTitle = Utils.findRequiredViewAsType(source, R.id.dailog_title, "field 'dailogTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.camera_tv, "field 'cameraTv' and method 'onClick'");
    target.cameraTv = Utils.castView(view, R.id.camera_tv, "field 'cameraTv'", TextView.class);
    cameraTvView = view;
    // The debouncing wrapper ignores a second tap that arrives before the first has been handled,
    // so one quick double tap does not post the same choice twice.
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
    SelPicPop target = this.target;
    // A second unbind throws here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dailogTitle = null;
    target.cameraTv = null;
    target.photoTv = null;
    target.cancelTv = null;

    // Listeners are cleared on the views held here, since the popup's fields were already nulled
    // above.
    cameraTvView.setOnClickListener(null);
    cameraTvView = null;
    photoTvView.setOnClickListener(null);
    photoTvView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
  }
}
