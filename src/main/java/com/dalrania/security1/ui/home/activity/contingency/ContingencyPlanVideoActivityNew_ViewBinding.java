/*
 * Connects the annotated view fields of ContingencyPlanVideoActivityNew to views in a source tree
 * and routes back_iv clicks to its onClick. The one-argument constructor uses the activity
 * window's decor view as the source. unbind nulls every bound field and detaches the click
 * listener. It can succeed only once per instance; a second call throws.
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

public class ContingencyPlanVideoActivityNew_ViewBinding implements Unbinder {
  private ContingencyPlanVideoActivityNew target;

  private View backIvView;

  public ContingencyPlanVideoActivityNew_ViewBinding(ContingencyPlanVideoActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContingencyPlanVideoActivityNew_ViewBinding(final ContingencyPlanVideoActivityNew target,
      View source) {
    this.target = target;

    target.no_data_view = Utils.findRequiredView(source, R.id.no_data_view, "field 'no_data_view'");
    View view;
    // back_iv is looked up as a plain View so that one reference can be cast into backIv and kept
    // in backIvView, which unbind uses to remove the listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // Every tap that reaches this listener calls target.onClick, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Each lookup fails when the layout lacks the id or the view is not the requested type, so
    // layout and fields must stay in step.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before nulling the fields is what makes a repeated unbind hit the
    // exception above.
    ContingencyPlanVideoActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_data_view = null;
    target.backIv = null;
    target.recyclerView = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.refreshLayout = null;

    // Detaching the listener drops the anonymous class's hold on the target activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
