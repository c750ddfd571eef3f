/*
 * Connects ContingencyPlanActivityNew's annotated fields to views in its layout and wires the back
 * icon to its onClick, which calls finish. The constructor looks up each view by id, casting where
 * a type is needed, and attaches a debounced click listener. unbind clears those fields and the
 * listener, and it may run only once per binding.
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

/**
 * Holds the target and the back view so unbind can undo exactly what the constructor set.
 */
public class ContingencyPlanActivityNew_ViewBinding implements Unbinder {
  private ContingencyPlanActivityNew target;

  private View backIvView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public ContingencyPlanActivityNew_ViewBinding(ContingencyPlanActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContingencyPlanActivityNew_ViewBinding(final ContingencyPlanActivityNew target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout, so each of these ids must exist.
    target.no_data_view = Utils.findRequiredView(source, R.id.no_data_view, "field 'no_data_view'");
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Kept only so unbind can remove the click listener.
    backIvView = view;
    // Debouncing drops repeated taps that arrive together, so finish is not called several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ContingencyPlanActivityNew target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_data_view = null;
    target.backIv = null;
    target.recyclerView = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.refreshLayout = null;

    // Detach the listener so the view no longer refers to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
