/*
 * Connects DutyActivity's annotated fields and its click handler to the views of a source layout.
 * The constructor looks up each required id and casts the view to the field's type. For the eight
 * clickable views it also keeps the view and installs a debouncing listener that forwards to
 * target.onClick. unbind() reverses all of this: it clears every field, detaches each listener and
 * drops the kept views. A second call to unbind throws IllegalStateException.
 */
package com.dalrania.security1.ui.home.activity.duty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class DutyActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private DutyActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners; the fields on
   * target are cleared separately.
   */
  private View backIvView;
  private View sendTvView;
  private View workZhuangtaiLlView;
  private View worDaibanLlView;
  private View worCallLlView;
  private View workGuijiImgView;
  private View workPhotoImgView;
  private View sureView;

  /**
   * Searches the activity window's decor view, so the content must already be set.
   */
  public DutyActivity_ViewBinding(DutyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DutyActivity_ViewBinding(final DutyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener ignores rapid repeated clicks before forwarding to onClick, which
    // then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A view with no click handling is found and cast in one call, and nothing is kept for unbind.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_tv, "field 'sendTv' and method 'onClick'");
    target.sendTv = Utils.castView(view, R.id.send_tv, "field 'sendTv'", TextView.class);
    sendTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.workZhuangtai = Utils.findRequiredViewAsType(source, R.id.work_zhuangtai, "field 'workZhuangtai'", TextView.class);
    view = Utils.findRequiredView(source, R.id.work_zhuangtai_ll, "field 'workZhuangtaiLl' and method 'onClick'");
    target.workZhuangtaiLl = Utils.castView(view, R.id.work_zhuangtai_ll, "field 'workZhuangtaiLl'", LinearLayout.class);
    workZhuangtaiLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.worZhiban = Utils.findRequiredViewAsType(source, R.id.wor_zhiban, "field 'worZhiban'", TextView.class);
    target.worPhone = Utils.findRequiredViewAsType(source, R.id.wor_phone, "field 'worPhone'", TextView.class);
    target.worDaiban = Utils.findRequiredViewAsType(source, R.id.wor_daiban, "field 'worDaiban'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wor_daiban_ll, "field 'worDaibanLl' and method 'onClick'");
    target.worDaibanLl = Utils.castView(view, R.id.wor_daiban_ll, "field 'worDaibanLl'", LinearLayout.class);
    worDaibanLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.worCall = Utils.findRequiredViewAsType(source, R.id.wor_call, "field 'worCall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wor_call_ll, "field 'worCallLl' and method 'onClick'");
    target.worCallLl = Utils.castView(view, R.id.wor_call_ll, "field 'worCallLl'", LinearLayout.class);
    worCallLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.worDescribe = Utils.findRequiredViewAsType(source, R.id.wor_describe, "field 'worDescribe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.work_photo_img, "field 'workPhotoImg' and method 'onClick'");
    target.workPhotoImg = Utils.castView(view, R.id.work_photo_img, "field 'workPhotoImg'", ImageView.class);
    workPhotoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared first while the views are still reached through it.
    DutyActivity target = this.target;
    // Bindings are released once; a second call fails here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Each listener is detached before the reference is dropped, so the view no longer holds a
    // listener that refers back to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    sendTvView.setOnClickListener(null);
    sendTvView = null;
    workZhuangtaiLlView.setOnClickListener(null);
    workZhuangtaiLlView = null;
    worDaibanLlView.setOnClickListener(null);
    worDaibanLlView = null;
    worCallLlView.setOnClickListener(null);
    worCallLlView = null;
    workGuijiImgView.setOnClickListener(null);
    workGuijiImgView = null;
    workPhotoImgView.setOnClickListener(null);
    workPhotoImgView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
