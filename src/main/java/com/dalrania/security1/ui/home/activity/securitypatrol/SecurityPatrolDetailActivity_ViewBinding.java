/*
 * Connects SecurityPatrolDetailActivity to its layout through ButterKnife. The constructor looks
 * up each annotated view in the source view and assigns it to the activity's field. It also routes
 * clicks on back_iv, detail_saoma, detail_img and detail_sure to the activity's single onClick,
 * which switches on the view id. unbind reverses this by clearing the fields and listeners, and it
 * may run only once per binding.
 */
package com.dalrania.security1.ui.home.activity.securitypatrol;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class SecurityPatrolDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  private SecurityPatrolDetailActivity target;

  /**
   * Clickable views are kept here so unbind can still remove their listeners after the activity's
   * fields are nulled.
   */
  private View backIvView;

  private View detailSaomaView;

  private View detailImgView;

  private View detailSureView;

  /**
   * Binds against the window's decor view, so every id is searched in the whole window content.
   */
  public SecurityPatrolDetailActivity_ViewBinding(SecurityPatrolDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecurityPatrolDetailActivity_ViewBinding(final SecurityPatrolDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in the error message.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before passing the click on to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    target.names = Utils.findRequiredViewAsType(source, R.id.names, "field 'names'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_saoma, "field 'detailSaoma' and method 'onClick'");
    target.detailSaoma = Utils.castView(view, R.id.detail_saoma, "field 'detailSaoma'", TextView.class);
    detailSaomaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iidRecyclerview = Utils.findRequiredViewAsType(source, R.id.iid_recyclerview, "field 'iidRecyclerview'", RecyclerView.class);
    target.positionTv = Utils.findRequiredViewAsType(source, R.id.position_tv, "field 'positionTv'", TextView.class);
    target.xunchaBeizhuTv = Utils.findRequiredViewAsType(source, R.id.xuncha_beizhu_tv, "field 'xunchaBeizhuTv'", TextView.class);
    target.patrolNote = Utils.findRequiredViewAsType(source, R.id.patrolNote, "field 'patrolNote'", EditText.class);
    target.detailImgs = Utils.findRequiredViewAsType(source, R.id.detail_imgs, "field 'detailImgs'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.detail_img, "field 'detailImg' and method 'onClick'");
    target.detailImg = Utils.castView(view, R.id.detail_img, "field 'detailImg'", RelativeLayout.class);
    detailImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_sure, "field 'detailSure' and method 'onClick'");
    target.detailSure = Utils.castView(view, R.id.detail_sure, "field 'detailSure'", TextView.class);
    detailSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecurityPatrolDetailActivity target = this.target;
    // A second call fails fast instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titles = null;
    target.names = null;
    target.detailSaoma = null;
    target.iidRecyclerview = null;
    target.positionTv = null;
    target.xunchaBeizhuTv = null;
    target.patrolNote = null;
    target.detailImgs = null;
    target.detailImg = null;
    target.detailSure = null;

    // Detaching the listeners stops these views from keeping the activity reachable through them.
    backIvView.setOnClickListener(null);
    backIvView = null;
    detailSaomaView.setOnClickListener(null);
    detailSaomaView = null;
    detailImgView.setOnClickListener(null);
    detailImgView = null;
    detailSureView.setOnClickListener(null);
    detailSureView = null;
  }
}
