/*
 * Binds a HiddenDetailActivity screen. Each view is found by resource id in a root view,
 * type-checked and written into the matching activity field. Twelve of them get debounced click
 * listeners, all forwarding to the activity's single onClick. All binding happens inside the
 * constructor, so the fields are filled as soon as the object exists. unbind undoes it in a fixed
 * order: mark the binding cleared, null the activity's fields, then detach and forget the twelve
 * listener views. A repeated unbind throws.
 */
package com.dalrania.security1.ui.home.activity.hiddentrouble;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class HiddenDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind reads it as its one-shot guard.
   */
  private HiddenDetailActivity target;

  /**
   * This field and the eleven View fields below hold the views that received listeners. unbind has
   * already nulled the activity's fields by the time it detaches listeners, so it reaches the
   * views through these.
   */
  private View backIvView;

  private View cancelTvView;

  private View hidImgView;

  private View hidNameLlView;

  private View hidSortLlView;

  private View hidDangeLlView;

  private View sexTv1View;

  private View sexTv2View;

  private View hazImgIvView;

  private View zhenggaiImgView;

  private View zhuanView;

  private View nextView;

  public HiddenDetailActivity_ViewBinding(HiddenDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // this. With no layout inflated, the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any id is missing or has the wrong widget type, an IllegalStateException stops construction
   * partway. Fields and listeners bound before that point stay in place.
   */
  public HiddenDetailActivity_ViewBinding(final HiddenDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the onClick method, so the exception message points
    // to the binding that failed.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing base class drops repeat clicks arriving in quick succession; doClick then
    // hands the tapped view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same onClick serves all twelve listeners, so it can only tell them apart by the view
        // it receives.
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
    // Display-only views are found and cast in one step and get no listener.
    target.hidCont = Utils.findRequiredViewAsType(source, R.id.hid_cont, "field 'hidCont'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hid_img, "field 'hidImg' and method 'onClick'");
    target.hidImg = Utils.castView(view, R.id.hid_img, "field 'hidImg'", ImageView.class);
    hidImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hidVido = Utils.findRequiredViewAsType(source, R.id.hid_vido, "field 'hidVido'", ImageView.class);
    target.hidVideoRl = Utils.findRequiredViewAsType(source, R.id.hid_video_rl, "field 'hidVideoRl'", RelativeLayout.class);
    target.hidAddress = Utils.findRequiredViewAsType(source, R.id.hid_address, "field 'hidAddress'", TextView.class);
    target.hidStatus = Utils.findRequiredViewAsType(source, R.id.hid_status, "field 'hidStatus'", TextView.class);
    target.hidCategory = Utils.findRequiredViewAsType(source, R.id.hid_category, "field 'hidCategory'", TextView.class);
    target.hidLevel = Utils.findRequiredViewAsType(source, R.id.hid_level, "field 'hidLevel'", TextView.class);
    target.hidTimes = Utils.findRequiredViewAsType(source, R.id.hid_times, "field 'hidTimes'", TextView.class);
    target.hidStatu = Utils.findRequiredViewAsType(source, R.id.hid_statu, "field 'hidStatu'", LinearLayout.class);
    target.hidName = Utils.findRequiredViewAsType(source, R.id.hid_name, "field 'hidName'", TextView.class);
    // The row container, not the hidName text inside it, carries the listener, so onClick receives
    // this LinearLayout. The same holds for hidSortLl and hidDangeLl below.
    view = Utils.findRequiredView(source, R.id.hid_name_ll, "field 'hidNameLl' and method 'onClick'");
    target.hidNameLl = Utils.castView(view, R.id.hid_name_ll, "field 'hidNameLl'", LinearLayout.class);
    hidNameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hidSort = Utils.findRequiredViewAsType(source, R.id.hid_sort, "field 'hidSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hid_sort_ll, "field 'hidSortLl' and method 'onClick'");
    target.hidSortLl = Utils.castView(view, R.id.hid_sort_ll, "field 'hidSortLl'", LinearLayout.class);
    hidSortLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hidDange = Utils.findRequiredViewAsType(source, R.id.hid_dange, "field 'hidDange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hid_dange_ll, "field 'hidDangeLl' and method 'onClick'");
    target.hidDangeLl = Utils.castView(view, R.id.hid_dange_ll, "field 'hidDangeLl'", LinearLayout.class);
    hidDangeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // hidTime, hidRemark, hidMark and hidRemark1 are bound as EditText, so the layout must declare
    // editable widgets with these ids or the cast fails.
    target.hidTime = Utils.findRequiredViewAsType(source, R.id.hid_time, "field 'hidTime'", EditText.class);
    target.hidStatu2 = Utils.findRequiredViewAsType(source, R.id.hid_statu2, "field 'hidStatu2'", LinearLayout.class);
    target.hidRemark = Utils.findRequiredViewAsType(source, R.id.hid_remark, "field 'hidRemark'", EditText.class);
    // sexTv1 and sexTv2 get separate listeners but the same handler; telling them apart is left to
    // onClick.
    view = Utils.findRequiredView(source, R.id.sex_tv1, "field 'sexTv1' and method 'onClick'");
    target.sexTv1 = Utils.castView(view, R.id.sex_tv1, "field 'sexTv1'", TextView.class);
    sexTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_tv2, "field 'sexTv2' and method 'onClick'");
    target.sexTv2 = Utils.castView(view, R.id.sex_tv2, "field 'sexTv2'", TextView.class);
    sexTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hidStatu22 = Utils.findRequiredViewAsType(source, R.id.hid_statu22, "field 'hidStatu22'", LinearLayout.class);
    target.hidMark = Utils.findRequiredViewAsType(source, R.id.hid_mark, "field 'hidMark'", EditText.class);
    target.hidStatu11 = Utils.findRequiredViewAsType(source, R.id.hid_statu11, "field 'hidStatu11'", LinearLayout.class);
    target.hidRemark1 = Utils.findRequiredViewAsType(source, R.id.hid_remark1, "field 'hidRemark1'", EditText.class);
    // hazImgIv takes the clicks, while its container hazImgRl below is bound without a listener.
    view = Utils.findRequiredView(source, R.id.haz_img_iv, "field 'hazImgIv' and method 'onClick'");
    target.hazImgIv = Utils.castView(view, R.id.haz_img_iv, "field 'hazImgIv'", ImageView.class);
    hazImgIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hazImgRl = Utils.findRequiredViewAsType(source, R.id.haz_img_rl, "field 'hazImgRl'", RelativeLayout.class);
    target.hidStatu3 = Utils.findRequiredViewAsType(source, R.id.hid_statu3, "field 'hidStatu3'", LinearLayout.class);
    target.hidRemark1Zhenggai = Utils.findRequiredViewAsType(source, R.id.hid_remark1_zhenggai, "field 'hidRemark1Zhenggai'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhenggai_img, "field 'zhenggaiImg' and method 'onClick'");
    target.zhenggaiImg = Utils.castView(view, R.id.zhenggai_img, "field 'zhenggaiImg'", ImageView.class);
    zhenggaiImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zhenggaiLl = Utils.findRequiredViewAsType(source, R.id.zhenggai_ll, "field 'zhenggaiLl'", LinearLayout.class);
    // Only stored; no adapter or layout manager is attached here.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // zhuan and next are the last two tappable views; both are TextViews and share onClick like
    // the rest.
    view = Utils.findRequiredView(source, R.id.zhuan, "field 'zhuan' and method 'onClick'");
    target.zhuan = Utils.castView(view, R.id.zhuan, "field 'zhuan'", TextView.class);
    zhuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HiddenDetailActivity target = this.target;
    // Makes unbind one-shot. The listener-view fields below are null after a first call, so a
    // repeat would otherwise fail with a NullPointerException instead of this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard trips on every later call.
    this.target = null;

    // All thirty-six activity fields are nulled, including the twelve that also have listeners, so
    // any later use of them fails fast.
    target.backIv = null;
    target.cancelTv = null;
    target.hidCont = null;
    target.hidImg = null;
    target.hidVido = null;
    target.hidVideoRl = null;
    target.hidAddress = null;
    target.hidStatus = null;
    target.hidCategory = null;
    target.hidLevel = null;
    target.hidTimes = null;
    target.hidStatu = null;
    target.hidName = null;
    target.hidNameLl = null;
    target.hidSort = null;
    target.hidSortLl = null;
    target.hidDange = null;
    target.hidDangeLl = null;
    target.hidTime = null;
    target.hidStatu2 = null;
    target.hidRemark = null;
    target.sexTv1 = null;
    target.sexTv2 = null;
    target.hidStatu22 = null;
    target.hidMark = null;
    target.hidStatu11 = null;
    target.hidRemark1 = null;
    target.hazImgIv = null;
    target.hazImgRl = null;
    target.hidStatu3 = null;
    target.hidRemark1Zhenggai = null;
    target.zhenggaiImg = null;
    target.zhenggaiLl = null;
    target.recyclerview = null;
    target.zhuan = null;
    target.next = null;

    // Each listener holds the activity captured at construction. Setting it to null stops clicks
    // after unbind from reaching onClick, and nulling the field releases the view from this
    // binding.
    backIvView.setOnClickListener(null);
    backIvView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    hidImgView.setOnClickListener(null);
    hidImgView = null;
    hidNameLlView.setOnClickListener(null);
    hidNameLlView = null;
    hidSortLlView.setOnClickListener(null);
    hidSortLlView = null;
    hidDangeLlView.setOnClickListener(null);
    hidDangeLlView = null;
    sexTv1View.setOnClickListener(null);
    sexTv1View = null;
    sexTv2View.setOnClickListener(null);
    sexTv2View = null;
    hazImgIvView.setOnClickListener(null);
    hazImgIvView = null;
    zhenggaiImgView.setOnClickListener(null);
    zhenggaiImgView = null;
    zhuanView.setOnClickListener(null);
    zhuanView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
