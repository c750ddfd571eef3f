/*
 * Connects ShoutingFragment4's annotated fields to views in its inflated layout and routes clicks
 * on the clear icon and play view to its onClick. The constructor looks up each id and fails if a
 * view is missing or of the wrong type. Click listeners are DebouncingOnClickListener instances,
 * which ignore rapid repeat taps. unbind nulls the fields and detaches both listeners, and works
 * only once.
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

public class ShoutingFragment4_ViewBinding implements Unbinder {
  private ShoutingFragment4 target;

  /**
   * Kept so unbind can remove the listener from the clear icon.
   */
  private View view7f090877;

  /**
   * Kept so unbind can remove the listener from the play view.
   */
  private View view7f090878;

  public ShoutingFragment4_ViewBinding(final ShoutingFragment4 target, View source) {
    this.target = target;

    View view;
    target.hidAddress = Utils.findRequiredViewAsType(source, R.id.hid_address, "field 'hidAddress'", EditText.class);
    target.writtenEt = Utils.findRequiredViewAsType(source, R.id.written_et, "field 'writtenEt'", EditText.class);
    // The view is fetched once and then cast, because the same instance serves as the field and as
    // the listener owner.
    view = Utils.findRequiredView(source, R.id.written_iv, "field 'writtenIv' and method 'onClick'");
    target.writtenIv = Utils.castView(view, R.id.written_iv, "field 'writtenIv'", ImageView.class);
    view7f090877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.written_play, "field 'writtenPlay' and method 'onClick'");
    target.writtenPlay = Utils.castView(view, R.id.written_play, "field 'writtenPlay'", LinearLayout.class);
    view7f090878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.writtenSensitive = Utils.findRequiredViewAsType(source, R.id.written_sensitive, "field 'writtenSensitive'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoutingFragment4 target = this.target;
    // A second unbind throws here rather than touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hidAddress = null;
    target.writtenEt = null;
    target.writtenIv = null;
    target.numTv = null;
    target.writtenPlay = null;
    target.writtenSensitive = null;

    // Detaching the listener drops the view's reference to target, so the fragment is not held
    // through its views.
    view7f090877.setOnClickListener(null);
    view7f090877 = null;
    view7f090878.setOnClickListener(null);
    view7f090878 = null;
  }
}
