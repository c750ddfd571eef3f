/*
 * Does the same binding work for ContingencyPlanVideoActivity: it fills that activity's seven view
 * fields from a source view tree and sends back_iv clicks to its onClick. Calling the constructor
 * with only the activity binds against its window decor view. unbind reverses all of this exactly
 * once. After unbind, the target reference is null, so another call throws IllegalStateException.
 */
package com.dalrania.security1.ui.home.activity.contingency;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrania.security1.R;

public class ContingencyPlanVideoActivity_ViewBinding implements Unbinder {
  private ContingencyPlanVideoActivity target;

  private View backIvView;

  public ContingencyPlanVideoActivity_ViewBinding(ContingencyPlanVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContingencyPlanVideoActivity_ViewBinding(final ContingencyPlanVideoActivity target,
      View source) {
    this.target = target;

    target.no_data_view = Utils.findRequiredView(source, R.id.no_data_view, "field 'no_data_view'");
    View view;
    // One lookup serves both the typed backIv field and the backIvView reference that unbind later
    // needs.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The listener forwards taps to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // These typed lookups require each id to exist and match its class, so a layout change here
    // needs the fields updated too.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Reading into a local and nulling this.target first makes the guard trip on any later call.
    ContingencyPlanVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_data_view = null;
    target.backIv = null;
    target.recyclerView = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.refreshLayout = null;

    // Removing the listener after clearing fields leaves the back view with no reference back to
    // the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
