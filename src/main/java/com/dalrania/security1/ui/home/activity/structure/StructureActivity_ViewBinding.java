/*
 * Binds StructureActivity's annotated view fields from a root view using ButterKnife's Utils
 * lookups, and clears them again on unbind. The one-argument constructor uses the activity
 * window's decor view as the root. Each required lookup fails with an exception if the id is
 * missing or the view has the wrong type.
 */
package com.dalrania.security1.ui.home.activity.structure;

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

public class StructureActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind is called; a null value afterwards marks the binding as already cleared.
   */
  private StructureActivity target;

  public StructureActivity_ViewBinding(StructureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StructureActivity_ViewBinding(StructureActivity target, View source) {
    this.target = target;

    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // Looked up without a type check because the field is declared as a plain View.
    target.no_data_view = Utils.findRequiredView(source, R.id.no_data_view, "field 'no_data_view'");
  }

  @Override
  public void unbind() {
    StructureActivity target = this.target;
    // A second call throws, so unbind may run only once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views.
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
