/*
 * Binds the views of SecurityPatrolListActivity1 to its annotated fields under ButterKnife's
 * Unbinder contract. The constructor looks up each view by id in a source view, which by default
 * is the window's decor view, and stores it in the matching field. Until that runs, the fields the
 * activity reads are null. unbind later clears those fields and the stored target.
 */
package com.dalrania.security1.ui.home.activity.securitypatrol;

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

public class SecurityPatrolListActivity1_ViewBinding implements Unbinder {
    private SecurityPatrolListActivity1 target;

    /**
     * Searching the decor view needs the content view already set, or the required lookups fail.
     */
    public SecurityPatrolListActivity1_ViewBinding(SecurityPatrolListActivity1 target) {
        this(target, target.getWindow().getDecorView());
    }

    public SecurityPatrolListActivity1_ViewBinding(SecurityPatrolListActivity1 target, View source) {
        this.target = target;

        // Each findRequired call throws IllegalStateException naming the quoted field when the id
        // is absent, and the AsType form also checks the view's class; no_data_view is kept as a
        // plain View.
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
        target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
        target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.no_data_view = Utils.findRequiredView(source, R.id.no_data_view, "field 'no_data_view'");
    }

    @Override
    public void unbind() {
        SecurityPatrolListActivity1 target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's hold on its views.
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
