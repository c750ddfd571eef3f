/*
 * Binds the DingweiDetailActivity layout's views into its fields and sends clicks on five of them
 * to the activity's single onClick method. Every view is looked up by id under a root view as a
 * required view, and a missing or mistyped view fails with the field name from the description
 * string. Each clickable view is also stored in a field here, because unbind clears the activity's
 * bound fields and must then remove those five listeners. The binding can be undone only once.
 */
package com.dalrania.security1.ui.home.activity.positioning;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class DingweiDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private DingweiDetailActivity target;

  private View backIvView;

  private View detailSaomaView;

  private View detailImgView;

  private View detailSureView;

  private View resetTvView;

  @UiThread
  public DingweiDetailActivity_ViewBinding(DingweiDetailActivity target) {
    // Binding against the decor view covers every id in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DingweiDetailActivity_ViewBinding(final DingweiDetailActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched as View, cast into the typed field, remembered here, and then
    // given a listener, in that order for each one.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    target.names = Utils.findRequiredViewAsType(source, R.id.names, "field 'names'", TextView.class);
    // Unlike in DingweiDetailActivity2, detail_saoma is clickable here, so it gets both a stored
    // reference and a listener.
    view = Utils.findRequiredView(source, R.id.detail_saoma, "field 'detailSaoma' and method 'onClick'");
    target.detailSaoma = Utils.castView(view, R.id.detail_saoma, "field 'detailSaoma'", TextView.class);
    detailSaomaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The RecyclerView, position text and note field are assigned without listeners.
    target.iidRecyclerview = Utils.findRequiredViewAsType(source, R.id.iid_recyclerview, "field 'iidRecyclerview'", RecyclerView.class);
    target.positionTv = Utils.findRequiredViewAsType(source, R.id.position_tv, "field 'positionTv'", TextView.class);
    target.xunchaBeizhuTv = Utils.findRequiredViewAsType(source, R.id.xuncha_beizhu_tv, "field 'xunchaBeizhuTv'", TextView.class);
    target.patrolNote = Utils.findRequiredViewAsType(source, R.id.patrolNote, "field 'patrolNote'", EditText.class);
    target.detailImgs = Utils.findRequiredViewAsType(source, R.id.detail_imgs, "field 'detailImgs'", ImageView.class);
    // detail_img is bound as a RelativeLayout, and a click anywhere on that container reaches
    // onClick.
    view = Utils.findRequiredView(source, R.id.detail_img, "field 'detailImg' and method 'onClick'");
    target.detailImg = Utils.castView(view, R.id.detail_img, "field 'detailImg'", RelativeLayout.class);
    detailImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_sure, "field 'detailSure' and method 'onClick'");
    target.detailSure = Utils.castView(view, R.id.detail_sure, "field 'detailSure'", TextView.class);
    detailSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // reset_tv also feeds the same onClick; every handler forwards the clicked view, so the
    // activity must dispatch on its id.
    view = Utils.findRequiredView(source, R.id.reset_tv, "field 'resetTv' and method 'onClick'");
    target.resetTv = Utils.castView(view, R.id.reset_tv, "field 'resetTv'", TextView.class);
    resetTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // dingweiLl is the last lookup; if it fails, the earlier fields and listeners are already set
    // on the activity.
    target.dingweiLl = Utils.findRequiredViewAsType(source, R.id.dingwei_ll, "field 'dingweiLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DingweiDetailActivity target = this.target;
    // A second call throws IllegalStateException because the first call nulled target.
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
    target.resetTv = null;
    target.dingweiLl = null;

    // All five stored views have their listeners removed, matching the five setOnClickListener
    // calls in the constructor.
    backIvView.setOnClickListener(null);
    backIvView = null;
    detailSaomaView.setOnClickListener(null);
    detailSaomaView = null;
    detailImgView.setOnClickListener(null);
    detailImgView = null;
    detailSureView.setOnClickListener(null);
    detailSureView = null;
    resetTvView.setOnClickListener(null);
    resetTvView = null;
  }
}
