/*
 * The one-argument constructor searches the activity window's decor view, so it must run after the
 * content view is set, and it delegates the lookups to the two-argument constructor. Each lookup
 * goes through ButterKnife's Utils, which throws IllegalStateException when the id is absent or
 * the view is not of the requested type. unbind may run only once, and a second call throws.
 */
package com.dalrania.security1.ui.home.police;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrania.security1.R;
import com.dalrania.security1.weight.MyTitleView;

/**
 * Fills MonitorListActivity2's bound view fields from its layout; unbind clears them.
 */
public class MonitorListActivity2_ViewBinding implements Unbinder {
  private MonitorListActivity2 target;

  public MonitorListActivity2_ViewBinding(MonitorListActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public MonitorListActivity2_ViewBinding(MonitorListActivity2 target, View source) {
    this.target = target;

    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // Bound as a plain View with no type cast, so any view class under this id is accepted.
    target.no_data_view = Utils.findRequiredView(source, R.id.no_data_view, "field 'no_data_view'");
  }

  @Override
  public void unbind() {
    MonitorListActivity2 target = this.target;
    // target is cleared before the fields are, so a second unbind fails at this check instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.recyclerView = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.refreshLayout = null;
    target.ll = null;
    target.no_data_view = null;
  }
}
