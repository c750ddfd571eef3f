/*
 * Binds StructureDetailActivity's view fields, routes clicks on back_iv and detail_phone to its
 * onClick, and undoes both on unbind. The listeners are DebouncingOnClickListener instances, which
 * drop repeat clicks that arrive in quick succession. The two clickable views are also kept in
 * fields of their own so unbind can detach their listeners. The one-argument constructor binds
 * against the activity window's decor view.
 */
package com.dalrania.security1.ui.home.activity.structure;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class StructureDetailActivity_ViewBinding implements Unbinder {
  private StructureDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View backIvView;

  private View detailPhoneView;

  public StructureDetailActivity_ViewBinding(StructureDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public StructureDetailActivity_ViewBinding(final StructureDetailActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View and then cast, so the same instance is stored in the field,
    // kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These views have no click handler, so each is found and type-checked in a single call.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.deImg = Utils.findRequiredViewAsType(source, R.id.de_img, "field 'deImg'", ImageView.class);
    target.deName = Utils.findRequiredViewAsType(source, R.id.de_name, "field 'deName'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
    target.deJob = Utils.findRequiredViewAsType(source, R.id.de_job, "field 'deJob'", TextView.class);
    target.dePhone = Utils.findRequiredViewAsType(source, R.id.de_phone, "field 'dePhone'", TextView.class);
    target.deEmail = Utils.findRequiredViewAsType(source, R.id.de_email, "field 'deEmail'", TextView.class);
    target.deCall = Utils.findRequiredViewAsType(source, R.id.de_call, "field 'deCall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_phone, "field 'detailPhone' and method 'onClick'");
    target.detailPhone = Utils.castView(view, R.id.detail_phone, "field 'detailPhone'", ImageView.class);
    detailPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StructureDetailActivity target = this.target;
    // A second call throws, so unbind runs only once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.deImg = null;
    target.deName = null;
    target.sexTv = null;
    target.deJob = null;
    target.dePhone = null;
    target.deEmail = null;
    target.deCall = null;
    target.detailPhone = null;

    // Removing the listeners means the views no longer hold listener objects that capture the
    // activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    detailPhoneView.setOnClickListener(null);
    detailPhoneView = null;
  }
}
