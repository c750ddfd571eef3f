/*
 * Butter Knife view binding for WarningActivity: it assigns its eight view fields and wires the
 * back button to the activity's onClick(). The short constructor searches the window's decor view.
 * The back button's view is kept in a field because unbind() must detach its listener as well as
 * null the activity's fields. Every lookup is required, so a missing id or wrong view type fails
 * when binding.
 */
package com.dalrania.security1.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrania.security1.R;

public class WarningActivity_ViewBinding implements Unbinder {
    private WarningActivity target;

    /**
     * Kept only so unbind() can remove the click listener it added.
     */
    private View backIvView;

    @UiThread
    public WarningActivity_ViewBinding(WarningActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WarningActivity_ViewBinding(final WarningActivity target, View source) {
        this.target = target;

        // This field is a plain View, so the view is found but not cast.
        target.no_data_view = Utils.findRequiredView(source, R.id.no_data_view, "field 'no_data_view'");
        View view;
        // Found once, then used both for the field cast and the click listener; the message names
        // both so a missing id reports every binding that needs it.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        backIvView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a double
        // tap calls onClick() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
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
    @CallSuper
    public void unbind() {
        WarningActivity target = this.target;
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

        // Removing the listener means the button's view no longer holds the anonymous class that
        // calls into the activity.
        backIvView.setOnClickListener(null);
        backIvView = null;
    }
}
