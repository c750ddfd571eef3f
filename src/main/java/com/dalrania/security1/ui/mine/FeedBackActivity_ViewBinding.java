/*
 * Binds FeedBackActivity's views from its window or a given root and routes clicks on the record,
 * image and submit views to its onClick through debouncing listeners. unbind nulls the fields,
 * detaches those listeners and may be called only once.
 */
package com.dalrania.security1.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.dalrania.security1.weight.MyTitleView;

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the binding as cleared.
   */
  private FeedBackActivity target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View view7f080133;

  private View view7f0800d5;

  private View view7f0801d5;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the decor view as root, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.fee_record, "field 'feeRecord' and method 'onClick'");
    target.feeRecord = Utils.castView(view, R.id.fee_record, "field 'feeRecord'", TextView.class);
    view7f0801d5 = view;
    // The debouncing listener ignores rapid repeat taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.feedEt = Utils.findRequiredViewAsType(source, R.id.feed_et, "field 'feedEt'", EditText.class);
    target.feedAccountEt = Utils.findRequiredViewAsType(source, R.id.feed_account_et, "field 'feedAccountEt'", EditText.class);
    target.feedTelEt = Utils.findRequiredViewAsType(source, R.id.feed_tel_et, "field 'feedTelEt'", EditText.class);
    target.detailImgsIv = Utils.findRequiredViewAsType(source, R.id.detail_imgs_iv, "field 'detailImgsIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.detail_img, "field 'detailImg' and method 'onClick'");
    target.detailImg = Utils.castView(view, R.id.detail_img, "field 'detailImg'", RelativeLayout.class);
    view7f0800d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    view7f080133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feeRecord = null;
    target.feedEt = null;
    target.feedAccountEt = null;
    target.feedTelEt = null;
    target.detailImgsIv = null;
    target.detailImg = null;
    target.sureTv = null;
    target.topTitle = null;

    // Listeners are removed through the kept references, since the activity's fields are already
    // null.
    view7f0801d5.setOnClickListener(null);
    view7f0801d5 = null;
    view7f0800d5.setOnClickListener(null);
    view7f0800d5 = null;
    view7f080133.setOnClickListener(null);
    view7f080133 = null;
  }
}
