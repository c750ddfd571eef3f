/*
 * Binds the views of a ContingencyPlanLivingActivity. It finds each required view under a root,
 * assigns it to the matching activity field, and forwards clicks on the back and start views to
 * onClick(View). unbind() later clears every field and both listeners, and a binding can be
 * unbound only once.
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

public class ContingencyPlanLivingActivity_ViewBinding implements Unbinder {
  private ContingencyPlanLivingActivity target;

  /**
   * Kept so unbind() can detach the listener from the back view; startView does the same job for
   * the start view.
   */
  private View backView;

  private View startView;

  public ContingencyPlanLivingActivity_ViewBinding(ContingencyPlanLivingActivity target) {
    // The decor view is a valid root only after the content view is set, so this constructor must
    // run after that.
    this(target, target.getWindow().getDecorView());
  }

  public ContingencyPlanLivingActivity_ViewBinding(final ContingencyPlanLivingActivity target,
      View source) {
    this.target = target;

    View view;
    target.no_data_view = Utils.findRequiredView(source, R.id.no_data_view, "field 'no_data_view'");
    // Throws if back_iv is missing, and the description string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_bt, "field 'startBt' and method 'onClick'");
    target.startBt = Utils.castView(view, R.id.start_bt, "field 'startBt'", TextView.class);
    startView = view;
    // Debounced, so rapid repeat taps on the start view produce one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContingencyPlanLivingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_data_view = null;
    target.backIv = null;
    target.recyclerView = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.refreshLayout = null;
    target.titleTv = null;
    target.startBt = null;

    // Detaching here stops the views from keeping the activity reachable through the anonymous
    // listeners after unbind().
    backView.setOnClickListener(null);
    backView = null;
    startView.setOnClickListener(null);
    startView = null;
  }
}
