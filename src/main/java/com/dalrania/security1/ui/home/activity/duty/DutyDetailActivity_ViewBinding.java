/*
 * Connects DutyDetailActivity's annotated fields to the views in its layout and routes clicks to
 * it. The one-argument constructor uses the window's decor view as the lookup root. The
 * two-argument constructor looks up each id, casts it and assigns it to the target's field. For
 * back_iv, work_guiji_img and work_photo_img it also keeps the view and installs a
 * DebouncingOnClickListener that calls target.onClick with the tapped view. unbind may run only
 * once: it nulls the target's fields and removes those three listeners, and a second call throws.
 */
package com.dalrania.security1.ui.home.activity.duty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class DutyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private DutyDetailActivity target;

  /**
   * This field and the two view fields below exist only so unbind can detach the click listeners
   * installed on those views.
   */
  private View backIvView;

  private View workGuijiImgView;

  private View workPhotoImgView;

  public DutyDetailActivity_ViewBinding(DutyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DutyDetailActivity_ViewBinding(final DutyDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView is used instead of findRequiredViewAsType because the raw view is needed
    // for both the typed field and the listener. The description string names the field and the
    // method in the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // Debouncing filters out clicks that arrive in quick succession, so one rapid double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through so that the single onClick can switch on its id to
        // tell the back button and the two images apart.
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single call.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.sendTv = Utils.findRequiredViewAsType(source, R.id.send_tv, "field 'sendTv'", TextView.class);
    target.workZhuangtai = Utils.findRequiredViewAsType(source, R.id.work_zhuangtai, "field 'workZhuangtai'", TextView.class);
    target.workZhuangtaiLl = Utils.findRequiredViewAsType(source, R.id.work_zhuangtai_ll, "field 'workZhuangtaiLl'", LinearLayout.class);
    target.worZhiban = Utils.findRequiredViewAsType(source, R.id.wor_zhiban, "field 'worZhiban'", TextView.class);
    target.worPhone = Utils.findRequiredViewAsType(source, R.id.wor_phone, "field 'worPhone'", TextView.class);
    target.worDaiban = Utils.findRequiredViewAsType(source, R.id.wor_daiban, "field 'worDaiban'", TextView.class);
    target.worDaibanLl = Utils.findRequiredViewAsType(source, R.id.wor_daiban_ll, "field 'worDaibanLl'", LinearLayout.class);
    target.worCall = Utils.findRequiredViewAsType(source, R.id.wor_call, "field 'worCall'", TextView.class);
    target.worCallLl = Utils.findRequiredViewAsType(source, R.id.wor_call_ll, "field 'worCallLl'", LinearLayout.class);
    target.zhibanGuijiTv = Utils.findRequiredViewAsType(source, R.id.zhiban_guiji_tv, "field 'zhibanGuijiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.work_guiji_img, "field 'workGuijiImg' and method 'onClick'");
    target.workGuijiImg = Utils.castView(view, R.id.work_guiji_img, "field 'workGuijiImg'", ImageView.class);
    workGuijiImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zhibanPhotoTv = Utils.findRequiredViewAsType(source, R.id.zhiban_photo_tv, "field 'zhibanPhotoTv'", TextView.class);
    target.worDescribe = Utils.findRequiredViewAsType(source, R.id.wor_describe, "field 'worDescribe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.work_photo_img, "field 'workPhotoImg' and method 'onClick'");
    target.workPhotoImg = Utils.castView(view, R.id.work_photo_img, "field 'workPhotoImg'", ImageView.class);
    workPhotoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
  }

  @Override
  public void unbind() {
    DutyDetailActivity target = this.target;
    // The target reference is the only state that records whether the bindings are live, so a
    // second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds the activity.
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.sendTv = null;
    target.workZhuangtai = null;
    target.workZhuangtaiLl = null;
    target.worZhiban = null;
    target.worPhone = null;
    target.worDaiban = null;
    target.worDaibanLl = null;
    target.worCall = null;
    target.worCallLl = null;
    target.zhibanGuijiTv = null;
    target.workGuijiImg = null;
    target.zhibanPhotoTv = null;
    target.worDescribe = null;
    target.workPhotoImg = null;
    target.sure = null;

    // The kept view references still point at the views, so listeners are removed even though
    // target.backIv has already been nulled.
    backIvView.setOnClickListener(null);
    backIvView = null;
    workGuijiImgView.setOnClickListener(null);
    workGuijiImgView = null;
    workPhotoImgView.setOnClickListener(null);
    workPhotoImgView = null;
  }
}
