/*
 * Finds the views of a HiddenDetailActivity2 screen by resource id, checks their types and writes
 * each into the matching activity field. It then attaches click listeners to four of them that
 * route back to the activity's onClick. The two-argument constructor does all the work; the
 * one-argument form only supplies the window's decor view as the search root. unbind reverses this
 * once: it clears every field it set and detaches the four listeners, and any second call throws.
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

public class HiddenDetailActivity2_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it as its one-shot guard.
   */
  private HiddenDetailActivity2 target;

  /**
   * This field and the three View fields below hold the views that received listeners. unbind
   * nulls the activity's own fields first, so it needs these to still reach the views.
   */
  private View backIvView;

  private View cancelTvView;

  private View hidImgView;

  private View zhenggaiImgView;

  public HiddenDetailActivity2_ViewBinding(HiddenDetailActivity2 target) {
    // Searches the whole window, so the activity's content view must already be set. Otherwise the
    // first required id is not found and construction throws.
    this(target, target.getWindow().getDecorView());
  }

  public HiddenDetailActivity2_ViewBinding(final HiddenDetailActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, if the id is
    // absent. A layout missing any of these ids fails here rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    // castView adds the type check: a view with this id that is not an ImageView also ends
    // construction with an IllegalStateException.
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The listener captures the constructor's target parameter, not this.target, so it keeps
    // firing until unbind removes it. The debouncing base class ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, so the view passed here is the activity's only
        // way to tell which control fired.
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
    // Views without a handler are found and cast in one call; the same missing-id and wrong-type
    // failures apply.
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
    target.hidNameLl = Utils.findRequiredViewAsType(source, R.id.hid_name_ll, "field 'hidNameLl'", LinearLayout.class);
    target.hidSort = Utils.findRequiredViewAsType(source, R.id.hid_sort, "field 'hidSort'", TextView.class);
    target.hidSortLl = Utils.findRequiredViewAsType(source, R.id.hid_sort_ll, "field 'hidSortLl'", LinearLayout.class);
    target.hidDange = Utils.findRequiredViewAsType(source, R.id.hid_dange, "field 'hidDange'", TextView.class);
    target.hidDangeLl = Utils.findRequiredViewAsType(source, R.id.hid_dange_ll, "field 'hidDangeLl'", LinearLayout.class);
    // hidTime, hidRemark, hidMark and hidRemark1 are bound as EditText, so the layout must declare
    // editable widgets with these ids or the cast fails.
    target.hidTime = Utils.findRequiredViewAsType(source, R.id.hid_time, "field 'hidTime'", EditText.class);
    target.hidStatu2 = Utils.findRequiredViewAsType(source, R.id.hid_statu2, "field 'hidStatu2'", LinearLayout.class);
    target.hidRemark = Utils.findRequiredViewAsType(source, R.id.hid_remark, "field 'hidRemark'", EditText.class);
    target.sexTv1 = Utils.findRequiredViewAsType(source, R.id.sex_tv1, "field 'sexTv1'", TextView.class);
    target.sexTv2 = Utils.findRequiredViewAsType(source, R.id.sex_tv2, "field 'sexTv2'", TextView.class);
    target.hidStatu22 = Utils.findRequiredViewAsType(source, R.id.hid_statu22, "field 'hidStatu22'", LinearLayout.class);
    target.hidMark = Utils.findRequiredViewAsType(source, R.id.hid_mark, "field 'hidMark'", EditText.class);
    target.hidStatu11 = Utils.findRequiredViewAsType(source, R.id.hid_statu11, "field 'hidStatu11'", LinearLayout.class);
    target.hidRemark1 = Utils.findRequiredViewAsType(source, R.id.hid_remark1, "field 'hidRemark1'", EditText.class);
    target.hazImgIv = Utils.findRequiredViewAsType(source, R.id.haz_img_iv, "field 'hazImgIv'", ImageView.class);
    target.hazImgRl = Utils.findRequiredViewAsType(source, R.id.haz_img_rl, "field 'hazImgRl'", RelativeLayout.class);
    target.hidStatu3 = Utils.findRequiredViewAsType(source, R.id.hid_statu3, "field 'hidStatu3'", LinearLayout.class);
    target.hidRemark1Zhenggai = Utils.findRequiredViewAsType(source, R.id.hid_remark1_zhenggai, "field 'hidRemark1Zhenggai'", TextView.class);
    // zhenggaiImg is the last view given a listener; everything bound after it is field-only.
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
    target.zhuan = Utils.findRequiredViewAsType(source, R.id.zhuan, "field 'zhuan'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
  }

  @Override
  public void unbind() {
    HiddenDetailActivity2 target = this.target;
    // Without this guard a repeat call would fail with a NullPointerException below, because the
    // listener-view fields are already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields leaves it holding no references to this layout's views, and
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

    // Removing each listener drops the captured activity from the view, so clicks arriving after
    // unbind no longer reach onClick.
    backIvView.setOnClickListener(null);
    backIvView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    hidImgView.setOnClickListener(null);
    hidImgView = null;
    zhenggaiImgView.setOnClickListener(null);
    zhenggaiImgView = null;
  }
}
