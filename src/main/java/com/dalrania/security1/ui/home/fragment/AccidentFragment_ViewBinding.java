/*
 * Binds AccidentFragment's view fields by resource id from the inflated view, and clears them
 * again later. The constructor looks up each required view and fails if one is missing or of the
 * wrong type. unbind sets every bound field to null and may run only once per binding.
 */
package com.dalrania.security1.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrania.security1.R;

public class AccidentFragment_ViewBinding implements Unbinder {
    private AccidentFragment target;

    public AccidentFragment_ViewBinding(AccidentFragment target, View source) {
        this.target = target;

        // Each lookup passes the field name, so a missing view is reported against the field that
        // needed it.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
        target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
        target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // no_data_view is bound as a plain View, so no type check is made for it.
        target.no_data_view = Utils.findRequiredView(source, R.id.no_data_view, "field 'no_data_view'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AccidentFragment target = this.target;
        // A second unbind throws instead of passing silently, because target is cleared on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.listNoDataImv = null;
        target.listNoDataTv = null;
        target.listNoDataBtn = null;
        target.refreshLayout = null;
        target.no_data_view = null;
    }
}
