/*
 * Connects SingleChatActivity's annotated fields to the views of its layout. It also sends clicks
 * from back_iv, icon and icon2 to the activity's single onClick method. The constructor looks up
 * each id in the source view. It assigns the typed field, and for clickable views it keeps the
 * view so its listener can be removed later. unbind sets every field and kept view to null and
 * detaches the three listeners. A second unbind call throws, because the target reference is
 * cleared first.
 */
package com.dalrania.security1.ui.tencentim;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class SingleChatActivity_ViewBinding implements Unbinder {
  private SingleChatActivity target;

  private View backIvView;
  private View iconView;
  private View icon2View;

  public SingleChatActivity_ViewBinding(SingleChatActivity target) {
    // Without a given source view, the views are found in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SingleChatActivity_ViewBinding(final SingleChatActivity target, View source) {
    this.target = target;

    View view;
    // If back_iv is absent, findRequiredView fails with the description given here, so the layout
    // must contain every bound id.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // Each debounced listener passes a click to onClick only when no other debounced click was
    // just handled, so fast repeated taps count once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon, "field 'icon' and method 'onClick'");
    target.icon = Utils.castView(view, R.id.icon, "field 'icon'", ImageView.class);
    iconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without a click handler are looked up and cast in one step, and no view is kept for
    // them.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.schoolName, "field 'schoolName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon2, "field 'icon2' and method 'onClick'");
    target.icon2 = Utils.castView(view, R.id.icon2, "field 'icon2'", ImageView.class);
    icon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.secuTop = Utils.findRequiredViewAsType(source, R.id.secu_top, "field 'secuTop'", RelativeLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SingleChatActivity target = this.target;
    // The target is null after the first unbind, so calling it again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.icon = null;
    target.nameTv = null;
    target.schoolName = null;
    target.icon2 = null;
    target.secuTop = null;
    target.emptyView = null;

    // Detaching the listeners drops the anonymous listeners' hold on the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    iconView.setOnClickListener(null);
    iconView = null;
    icon2View.setOnClickListener(null);
    icon2View = null;
  }
}
