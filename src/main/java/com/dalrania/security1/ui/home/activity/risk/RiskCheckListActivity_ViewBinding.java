/*
 * Looks up nine views in a given root view and assigns them to package-visible fields of a
 * RiskCheckListActivity. It also attaches a debounced listener on back_iv that calls
 * target.onClick(). unbind() nulls the target's fields and detaches the back listener; a second
 * call throws IllegalStateException.
 */
package com.dalrania.security1.ui.home.activity.risk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds RiskCheckListActivity's views; a back_iv click goes to onClick().
 */
public class RiskCheckListActivity_ViewBinding implements Unbinder {
  private RiskCheckListActivity target;

  /**
   * Kept separately so unbind() can remove the listener even after target.backIv has been nulled.
   */
  private View backIvView;

  public RiskCheckListActivity_ViewBinding(RiskCheckListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public RiskCheckListActivity_ViewBinding(final RiskCheckListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the root has no view with this id. The string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a quick
    // double tap calls onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.sendTv = Utils.findRequiredViewAsType(source, R.id.send_tv, "field 'sendTv'", TextView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.no_data_view = Utils.findRequiredView(source, R.id.no_data_view, "field 'no_data_view'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RiskCheckListActivity target = this.target;
    // Clearing target first makes any later call throw instead of touching stale fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.sendTv = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.no_data_view = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
