/*
 * Connects a ContingencyPlanMachineActivityNew to its layout by finding each required view under a
 * root view and storing it in the activity's fields. Clicks on the back view become a call to
 * onClick() with no arguments. unbind() nulls those fields and the back listener, and throws if
 * called a second time.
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

public class ContingencyPlanMachineActivityNew_ViewBinding implements Unbinder {
  private ContingencyPlanMachineActivityNew target;

  /**
   * The only view given a listener here, kept so unbind() can remove it.
   */
  private View backView;

  public ContingencyPlanMachineActivityNew_ViewBinding(
      ContingencyPlanMachineActivityNew target) {
    // Relies on setContentView having already run, since the lookups search the window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public ContingencyPlanMachineActivityNew_ViewBinding(
      final ContingencyPlanMachineActivityNew target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of the wrong class in castView, makes binding throw with this
    // description in the message.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because onClick() takes no argument.
        target.onClick();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.no_data_view = Utils.findRequiredView(source, R.id.no_data_view, "field 'no_data_view'");
  }

  @Override
  public void unbind() {
    ContingencyPlanMachineActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeat unbind() fail at the check above.
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.recyclerView = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.refreshLayout = null;
    target.no_data_view = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
