/*
 * Connects ContingencyPlanTeamActivityNew to its layout: the constructor finds each required view
 * under a root view and stores it in the activity's fields, including the title. The constructor
 * also sends back-image clicks to onClick through a debouncing listener. unbind nulls every bound
 * field and detaches that listener, and it throws if called a second time. The binding must be
 * created after the layout is inflated, since each lookup expects its view to be present.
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

public class ContingencyPlanTeamActivityNew_ViewBinding implements Unbinder {
    private ContingencyPlanTeamActivityNew target;

    /**
     * Holds the back view on its own so unbind can remove its listener even after the activity's
     * fields are cleared.
     */
    private View backIvView;

    public ContingencyPlanTeamActivityNew_ViewBinding(ContingencyPlanTeamActivityNew target) {
        // Looks views up from the window's decor view, which holds the content only after the
        // activity's layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    public ContingencyPlanTeamActivityNew_ViewBinding(final ContingencyPlanTeamActivityNew target, View source) {
        this.target = target;

        View view;
        target.no_data_view = Utils.findRequiredView(source, R.id.no_data_view, "field 'no_data_view'");
        // The description names both the field and the handler, so a missing back_iv is reported
        // for both.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        backIvView = view;
        // Rapid repeat taps are dropped by the debouncing listener, so one tap finishes the
        // activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
        target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
        target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ContingencyPlanTeamActivityNew target = this.target;
        // Guards against a second unbind: target is set to null first, so a repeat call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.no_data_view = null;
        target.backIv = null;
        target.titleTv = null;
        target.recyclerView = null;
        target.listNoDataImv = null;
        target.listNoDataTv = null;
        target.listNoDataBtn = null;
        target.refreshLayout = null;

        // Detaching the listener removes the last reference from the back view to this activity.
        backIvView.setOnClickListener(null);
        backIvView = null;
    }
}
