/*
 * Connects ContingencyPlanActivity's fields to the same set of layout ids and sends back-icon
 * clicks to that activity's onClick. The constructor finds and casts each required view and
 * installs a debounced listener. unbind nulls those fields and detaches the listener, and it
 * throws if called a second time.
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
 * The target and the back view are kept so unbind can reverse the constructor.
 */
public class ContingencyPlanActivity_ViewBinding implements Unbinder {
  private ContingencyPlanActivity target;

  private View backIvView;

  /**
   * The decor view of the activity's window is the search root.
   */
  public ContingencyPlanActivity_ViewBinding(ContingencyPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContingencyPlanActivity_ViewBinding(final ContingencyPlanActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to be present in the layout and fails otherwise.
    target.no_data_view = Utils.findRequiredView(source, R.id.no_data_view, "field 'no_data_view'");
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Stored so the listener can be removed in unbind.
    backIvView = view;
    // Rapid repeated taps are collapsed into one onClick call.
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
    ContingencyPlanActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_data_view = null;
    target.backIv = null;
    target.recyclerView = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.refreshLayout = null;

    // Removing the listener drops the view's reference to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
