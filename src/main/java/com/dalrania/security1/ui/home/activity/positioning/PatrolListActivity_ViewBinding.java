/*
 * Binds PatrolListActivity's title bar, list, refresh layout, container and empty-state views by
 * id into its fields, and clears them again in unbind. No click handlers are attached, so unbind
 * only has fields to null.
 */
package com.dalrania.security1.ui.home.activity.positioning;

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

public class PatrolListActivity_ViewBinding implements Unbinder {
    private PatrolListActivity target;

    public PatrolListActivity_ViewBinding(PatrolListActivity target) {
        // Searches from the window's decor view, so the layout must already be inflated when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public PatrolListActivity_ViewBinding(PatrolListActivity target, View source) {
        this.target = target;

        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
        target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
        target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        // no_data_view is kept as a plain View, so no cast is made and a view of any type with
        // that id is accepted.
        target.no_data_view = Utils.findRequiredView(source, R.id.no_data_view, "field 'no_data_view'");
    }

    @Override
    public void unbind() {
        PatrolListActivity target = this.target;
        // target is nulled first, so a second unbind throws here instead of quietly succeeding.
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
