/*
 * Butter Knife binding for the statistics detail screen. It finds seven required views by id under
 * a root view and assigns them to the activity. Every view except no_data_view is cast to its
 * field type. It sets no click listeners, so unbind only nulls the fields, and a second unbind
 * throws.
 */
package com.dalrania.security1.ui.home.activity.securitypatrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.dalrania.security1.weight.MyTitleView;

public class SecurityPatrolStatisticalDetailActivity_ViewBinding implements Unbinder {
  private SecurityPatrolStatisticalDetailActivity target;

  public SecurityPatrolStatisticalDetailActivity_ViewBinding(
      SecurityPatrolStatisticalDetailActivity target) {
    // The decor view is the default search root and spans the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SecurityPatrolStatisticalDetailActivity_ViewBinding(
      SecurityPatrolStatisticalDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // The field is a plain View, so no cast is needed.
    target.no_data_view = Utils.findRequiredView(source, R.id.no_data_view, "field 'no_data_view'");
  }

  @Override
  public void unbind() {
    SecurityPatrolStatisticalDetailActivity target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.recyclerView = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.ll = null;
    target.no_data_view = null;
  }
}
