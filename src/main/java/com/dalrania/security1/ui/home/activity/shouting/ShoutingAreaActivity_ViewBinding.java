/*
 * Attaches ShoutingAreaActivity's view fields and its onClick handler to the views found under a
 * root view. Each required id is resolved and cast into the target field. The four clickable views
 * also get a listener that passes the clicked view to target.onClick. unbind may run only once: it
 * nulls every field, detaches the listeners, and throws if called again.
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

public class ShoutingAreaActivity_ViewBinding implements Unbinder {
  private ShoutingAreaActivity target;

  /**
   * These views are held separately because unbind nulls the target fields before it clears their
   * listeners.
   */
  private View backIvView;
  private View sureTvView;
  private View terminalRbView;
  private View terminalCheckallView;

  public ShoutingAreaActivity_ViewBinding(ShoutingAreaActivity target) {
    // Searches from the decor view, which covers the whole window, so this works only after the
    // layout has been inflated.
    this(target, target.getWindow().getDecorView());
  }

  public ShoutingAreaActivity_ViewBinding(final ShoutingAreaActivity target, View source) {
    this.target = target;

    View view;
    // A missing id raises an exception whose message names the field and the onClick method bound
    // to it.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener ignores taps that come in too quickly after one another, so one
    // gesture gives one onClick call.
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
    // Views without click handling are looked up and cast in a single step.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Stored as a plain View, so its concrete layout class does not matter.
    target.no_data_view = Utils.findRequiredView(source, R.id.no_data_view, "field 'no_data_view'");
  }

  @Override
  public void unbind() {
    ShoutingAreaActivity target = this.target;
    // Clearing target first and checking it here makes unbind a one-time operation.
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

    // Each listener holds a reference to target, so detaching it lets the views drop their link to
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
