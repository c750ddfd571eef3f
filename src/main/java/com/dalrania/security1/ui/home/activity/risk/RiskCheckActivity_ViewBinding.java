/*
 * Binds RiskCheckActivity's eight view fields to the views in its layout. Clicks on the back icon,
 * the send text and the detail row are sent to the activity's onClick(View), which switches on
 * those same three ids. unbind() clears the fields and detaches the three listeners, and it may be
 * called only once.
 */
package com.dalrania.security1.ui.home.activity.risk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrania.security1.R;

public class RiskCheckActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is nulled by unbind() so that a second call is rejected.
   */
  private RiskCheckActivity target;

  /**
   * The clickable views are kept here so their listeners can be removed after the activity's
   * fields are cleared.
   */
  private View backIvView;
  private View sendTvView;
  private View ongDetailView;

  public RiskCheckActivity_ViewBinding(RiskCheckActivity target) {
    // Lookups start from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public RiskCheckActivity_ViewBinding(final RiskCheckActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description if the id is not
    // in the layout.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener ignores further clicks until its re-enable step, posted to the main
    // thread, has run. All three clickable views share target.onClick, which tells them apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.detailNum = Utils.findRequiredViewAsType(source, R.id.detail_num, "field 'detailNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ong_detail, "field 'ongDetail' and method 'onClick'");
    target.ongDetail = Utils.castView(view, R.id.ong_detail, "field 'ongDetail'", LinearLayout.class);
    ongDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addRisk = Utils.findRequiredViewAsType(source, R.id.add_risk, "field 'addRisk'", TextView.class);
    // The recycler and refresh views must also exist in the layout, or binding fails before the
    // activity's onInitView uses them.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RiskCheckActivity target = this.target;
    // A second unbind() fails here, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.sendTv = null;
    target.detailNum = null;
    target.ongDetail = null;
    target.addRisk = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Listeners are detached explicitly because each anonymous listener holds a reference to the
    // activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    sendTvView.setOnClickListener(null);
    sendTvView = null;
    ongDetailView.setOnClickListener(null);
    ongDetailView = null;
  }
}
