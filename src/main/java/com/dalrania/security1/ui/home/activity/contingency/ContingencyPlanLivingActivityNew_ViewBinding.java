/*
 * Connects a ContingencyPlanLivingActivityNew to its layout. The constructor finds each required
 * view under a root view, stores it in the matching activity field, and sends clicks on the back
 * and start views to the activity's onClick(View). unbind() reverses this by nulling those fields
 * and detaching both listeners, and it may run only once per binding.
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

public class ContingencyPlanLivingActivityNew_ViewBinding implements Unbinder {
  private ContingencyPlanLivingActivityNew target;

  private View backView;

  private View startView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every lookup fails.
   */
  public ContingencyPlanLivingActivityNew_ViewBinding(ContingencyPlanLivingActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContingencyPlanLivingActivityNew_ViewBinding(final ContingencyPlanLivingActivityNew target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is not in the layout, and the quoted text is what that
    // error names. castView fails in the same way if the view is not of the given class.
    target.no_data_view = Utils.findRequiredView(source, R.id.no_data_view, "field 'no_data_view'");
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backView = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so that one onClick can tell the back view from the start view
        // by its id.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContingencyPlanLivingActivityNew target = this.target;
    // Because target is cleared before the fields, a second unbind() call hits this check and
    // throws instead of running again.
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

    backView.setOnClickListener(null);
    backView = null;
    startView.setOnClickListener(null);
    startView = null;
  }
}
