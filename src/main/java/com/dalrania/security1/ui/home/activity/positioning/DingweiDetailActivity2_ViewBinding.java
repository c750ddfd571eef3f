/*
 * Binds the DingweiDetailActivity2 layout's views into the activity's fields and routes clicks on
 * two of them to the activity's onClick, using the Butter Knife Unbinder pattern. The constructor
 * looks up every view by id under a root view. Each lookup is required, and the description string
 * names the field in the error if the view is missing or of the wrong type. The two clickable
 * views are kept in this object so that unbind can detach their listeners after it clears every
 * bound field on the activity.
 */
package com.dalrania.security1.ui.home.activity.positioning;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class DingweiDetailActivity2_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: unbind sets it to null, and a second unbind call then
   * fails.
   */
  private DingweiDetailActivity2 target;

  /**
   * Kept only so that unbind can remove the listener that was attached to this view.
   */
  private View backIvView;

  private View detailSureView;

  @UiThread
  public DingweiDetailActivity2_ViewBinding(DingweiDetailActivity2 target) {
    // Uses the window's decor view as the root, so ids resolve against the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DingweiDetailActivity2_ViewBinding(final DingweiDetailActivity2 target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first so the same reference can be cast into the field and also
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These views get no listener, so no reference to them is kept here.
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    target.names = Utils.findRequiredViewAsType(source, R.id.names, "field 'names'", TextView.class);
    target.detailSaoma = Utils.findRequiredViewAsType(source, R.id.detail_saoma, "field 'detailSaoma'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.xunchaBeizhuTv = Utils.findRequiredViewAsType(source, R.id.xuncha_beizhu_tv, "field 'xunchaBeizhuTv'", TextView.class);
    target.patrolNote = Utils.findRequiredViewAsType(source, R.id.patrolNote, "field 'patrolNote'", EditText.class);
    target.detailImgs = Utils.findRequiredViewAsType(source, R.id.detail_imgs, "field 'detailImgs'", ImageView.class);
    target.detailImg = Utils.findRequiredViewAsType(source, R.id.detail_img, "field 'detailImg'", RelativeLayout.class);
    // Shares the activity's single onClick with back_iv, so the activity must tell the two apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.detail_sure, "field 'detailSure' and method 'onClick'");
    target.detailSure = Utils.castView(view, R.id.detail_sure, "field 'detailSure'", TextView.class);
    detailSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DingweiDetailActivity2 target = this.target;
    // Clearing this.target before anything else means any later unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titles = null;
    target.names = null;
    target.detailSaoma = null;
    target.contentTv = null;
    target.addressTv = null;
    target.timeTv = null;
    target.xunchaBeizhuTv = null;
    target.patrolNote = null;
    target.detailImgs = null;
    target.detailImg = null;
    target.detailSure = null;

    // Detaching the listeners drops the anonymous classes, which still hold the activity through
    // the captured final target.
    backIvView.setOnClickListener(null);
    backIvView = null;
    detailSureView.setOnClickListener(null);
    detailSureView = null;
  }
}
