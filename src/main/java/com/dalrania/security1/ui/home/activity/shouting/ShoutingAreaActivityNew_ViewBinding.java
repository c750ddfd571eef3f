/*
 * Connects ShoutingAreaActivityNew's view fields and its onClick method to the views in its
 * window. The constructor looks up each id under the source view and assigns the result to the
 * matching target field. For the back, confirm, radio and check-all views it installs a listener
 * that forwards to target.onClick. unbind undoes this once: it nulls the fields, removes the
 * listeners and drops the target, and a second call throws.
 */
package com.dalrania.security1.ui.home.activity.shouting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrania.security1.R;

public class ShoutingAreaActivityNew_ViewBinding implements Unbinder {
  private ShoutingAreaActivityNew target;

  /**
   * These views are kept here so unbind can still detach their listeners after the target's fields
   * are nulled.
   */
  private View backIvView;
  private View sureTvView;
  private View terminalRbView;
  private View terminalCheckallView;

  public ShoutingAreaActivityNew_ViewBinding(ShoutingAreaActivityNew target) {
    // Uses the window's decor view as the root, so lookups search the whole window, and the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShoutingAreaActivityNew_ViewBinding(final ShoutingAreaActivityNew target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on back reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.terminal_rb, "field 'terminalRb' and method 'onClick'");
    target.terminalRb = Utils.castView(view, R.id.terminal_rb, "field 'terminalRb'", RadioButton.class);
    terminalRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.terminal_checkall, "field 'terminalCheckall' and method 'onClick'");
    target.terminalCheckall = Utils.castView(view, R.id.terminal_checkall, "field 'terminalCheckall'", LinearLayout.class);
    terminalCheckallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click handler, so one call both finds and casts each of them.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // no_data_view is typed as plain View, so no cast is needed.
    target.no_data_view = Utils.findRequiredView(source, R.id.no_data_view, "field 'no_data_view'");
  }

  @Override
  public void unbind() {
    ShoutingAreaActivityNew target = this.target;
    // The null check makes a second unbind fail instead of silently touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.sureTv = null;
    target.terminalRb = null;
    target.terminalCheckall = null;
    target.recyclerView = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.refreshLayout = null;
    target.no_data_view = null;

    // The anonymous listeners capture target, so removing them stops the views from holding on to
    // the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
    terminalRbView.setOnClickListener(null);
    terminalRbView = null;
    terminalCheckallView.setOnClickListener(null);
    terminalCheckallView = null;
  }
}
