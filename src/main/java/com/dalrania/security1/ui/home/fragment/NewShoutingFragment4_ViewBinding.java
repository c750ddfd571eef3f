/*
 * Connects the views of NewShoutingFragment4 to its fields and routes clicks on the clear icon and
 * the play button to its onClick. The constructor looks up each id in the inflated view and fails
 * if an id is missing or the view has the wrong type. It keeps the two clickable views so that
 * unbind() can detach their listeners. unbind() may run only once: it nulls the fragment's fields
 * and the listeners, and a second call throws.
 */
package com.dalrania.security1.ui.home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class NewShoutingFragment4_ViewBinding implements Unbinder {
  private NewShoutingFragment4 target;

  /**
   * Kept only so that unbind() can remove the listener set on written_iv.
   */
  private View view7f090877;

  /**
   * Kept only so that unbind() can remove the listener set on written_play.
   */
  private View view7f090878;

  public NewShoutingFragment4_ViewBinding(final NewShoutingFragment4 target, View source) {
    this.target = target;

    View view;
    target.hidAddress = Utils.findRequiredViewAsType(source, R.id.hid_address, "field 'hidAddress'", EditText.class);
    target.writtenEt = Utils.findRequiredViewAsType(source, R.id.written_et, "field 'writtenEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.written_iv, "field 'writtenIv' and method 'onClick'");
    target.writtenIv = Utils.castView(view, R.id.written_iv, "field 'writtenIv'", ImageView.class);
    view7f090877 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap forwards only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.written_play, "field 'writtenPlay' and method 'onClick'");
    target.writtenPlay = Utils.castView(view, R.id.written_play, "field 'writtenPlay'", LinearLayout.class);
    view7f090878 = view;
    // Same forwarding for the play button, so both clickable views share the fragment's single
    // onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.writtenSensitive = Utils.findRequiredViewAsType(source, R.id.written_sensitive, "field 'writtenSensitive'", TextView.class);
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'titleLl'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewShoutingFragment4 target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hidAddress = null;
    target.writtenEt = null;
    target.writtenIv = null;
    target.numTv = null;
    target.writtenPlay = null;
    target.writtenSensitive = null;
    target.titleLl = null;
    target.ll = null;

    view7f090877.setOnClickListener(null);
    view7f090877 = null;
    view7f090878.setOnClickListener(null);
    view7f090878 = null;
  }
}
