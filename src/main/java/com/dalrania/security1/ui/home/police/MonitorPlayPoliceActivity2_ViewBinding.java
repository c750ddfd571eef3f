/*
 * Binds a MonitorPlayPoliceActivity2 to its inflated layout by looking up each view id, casting it
 * to the expected widget type, and storing it in the activity's fields. The two constructors feed
 * one path: the activity-only form passes the window decor view as the search root. Three views,
 * qp_iv1, qp_iv2 and back_iv2, also get debounced click listeners that all forward to the
 * activity's single onClick. unbind reverses the work once, nulling the activity's fields and
 * detaching those listeners.
 */
package com.dalrania.security1.ui.home.police;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.dalrania.security1.weight.MyTitleView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import pl.droidsonroids.gif.GifImageView;

public class MonitorPlayPoliceActivity2_ViewBinding implements Unbinder {
  private MonitorPlayPoliceActivity2 target;

  /**
   * Only the views that received click listeners are kept here, so that unbind can remove those
   * same listeners later.
   */
  private View qpIv1View;
  private View qpIv2View;
  private View backIv2View;

  /**
   * Searches the whole window, so setContentView must already have run; otherwise the first
   * required lookup fails.
   */
  public MonitorPlayPoliceActivity2_ViewBinding(MonitorPlayPoliceActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public MonitorPlayPoliceActivity2_ViewBinding(final MonitorPlayPoliceActivity2 target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type throws with the quoted
    // field name instead of leaving the field null.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.playView = Utils.findRequiredViewAsType(source, R.id.playView, "field 'playView'", TXCloudVideoView.class);
    target.playView2 = Utils.findRequiredViewAsType(source, R.id.playView2, "field 'playView2'", TXCloudVideoView.class);
    target.bgIv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'bgIv'", ImageView.class);
    target.playIv = Utils.findRequiredViewAsType(source, R.id.play_iv, "field 'playIv'", ImageView.class);
    target.upIv = Utils.findRequiredViewAsType(source, R.id.up_iv, "field 'upIv'", ImageView.class);
    target.downIv = Utils.findRequiredViewAsType(source, R.id.down_iv, "field 'downIv'", ImageView.class);
    target.leftIv = Utils.findRequiredViewAsType(source, R.id.left_iv, "field 'leftIv'", ImageView.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
    // Clickable views are found once, cast into the field and remembered, so the stored view, the
    // field and the listener all refer to the same instance.
    view = Utils.findRequiredView(source, R.id.qp_iv1, "field 'qpIv1' and method 'onClick'");
    target.qpIv1 = Utils.castView(view, R.id.qp_iv1, "field 'qpIv1'", ImageView.class);
    qpIv1View = view;
    // The debouncing listener ignores a repeat tap that arrives before it re-enables, so one quick
    // double tap gives one onClick. The three listeners share that onClick, which must tell them
    // apart by the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.waitingIv = Utils.findRequiredViewAsType(source, R.id.waiting_iv, "field 'waitingIv'", GifImageView.class);
    view = Utils.findRequiredView(source, R.id.qp_iv2, "field 'qpIv2' and method 'onClick'");
    target.qpIv2 = Utils.castView(view, R.id.qp_iv2, "field 'qpIv2'", ImageView.class);
    qpIv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.waitingIv2 = Utils.findRequiredViewAsType(source, R.id.waiting_iv2, "field 'waitingIv2'", GifImageView.class);
    target.errorRl = Utils.findRequiredViewAsType(source, R.id.error_rl, "field 'errorRl'", RelativeLayout.class);
    target.errorRl2 = Utils.findRequiredViewAsType(source, R.id.error_rl2, "field 'errorRl2'", RelativeLayout.class);
    target.isShoutLl = Utils.findRequiredViewAsType(source, R.id.isShout_ll, "field 'isShoutLl'", LinearLayout.class);
    target.playView3 = Utils.findRequiredViewAsType(source, R.id.playView3, "field 'playView3'", TXCloudVideoView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv2, "field 'backIv2' and method 'onClick'");
    target.backIv2 = Utils.castView(view, R.id.back_iv2, "field 'backIv2'", ImageView.class);
    backIv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing the field first makes unbind single-use: a second call finds
    // null and throws.
    MonitorPlayPoliceActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.playView = null;
    target.playView2 = null;
    target.bgIv = null;
    target.playIv = null;
    target.upIv = null;
    target.downIv = null;
    target.leftIv = null;
    target.rightIv = null;
    target.qpIv1 = null;
    target.waitingIv = null;
    target.qpIv2 = null;
    target.waitingIv2 = null;
    target.errorRl = null;
    target.errorRl2 = null;
    target.isShoutLl = null;
    target.playView3 = null;
    target.nameTv = null;
    target.tv2 = null;
    target.backIv2 = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the captured activity, reachable after unbind.
    qpIv1View.setOnClickListener(null);
    qpIv1View = null;
    qpIv2View.setOnClickListener(null);
    qpIv2View = null;
    backIv2View.setOnClickListener(null);
    backIv2View = null;
  }
}
