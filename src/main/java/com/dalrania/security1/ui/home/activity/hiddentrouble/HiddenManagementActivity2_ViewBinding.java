/*
 * Binds HiddenManagementActivity2's fields to views looked up by id in a root view. The back and
 * send buttons get debounced listeners that forward to the activity's onClick. unbind reverses the
 * binding once: it nulls every field and detaches both listeners, and a second call throws.
 */
package com.dalrania.security1.ui.home.activity.hiddentrouble;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrania.security1.R;

public class HiddenManagementActivity2_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. A null value here means the bindings are already cleared.
     */
    private HiddenManagementActivity2 target;

    /**
     * The clickable views are kept here so unbind can remove their listeners after the activity's
     * fields have been nulled.
     */
    private View backIvView;
    private View sendIvView;

    public HiddenManagementActivity2_ViewBinding(HiddenManagementActivity2 target) {
        // The window's decor view is used as the root, so the content view must already be set. A
        // lookup throws if the layout lacks a required id.
        this(target, target.getWindow().getDecorView());
    }

    public HiddenManagementActivity2_ViewBinding(final HiddenManagementActivity2 target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message when the view is missing or
        // has the wrong type.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        backIvView = view;
        // DebouncingOnClickListener ignores repeated clicks that arrive before the first one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.send_iv, "field 'sendIv' and method 'onClick'");
        target.sendIv = Utils.castView(view, R.id.send_iv, "field 'sendIv'", ImageView.class);
        sendIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
        target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
        target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // no_data_view is bound as a plain View, so no type cast is checked.
        target.no_data_view = Utils.findRequiredView(source, R.id.no_data_view, "field 'no_data_view'");
    }

    @Override
    public void unbind() {
        HiddenManagementActivity2 target = this.target;
        // Unbinding twice throws, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.titleTv = null;
        target.sendIv = null;
        target.recyclerView = null;
        target.listNoDataImv = null;
        target.listNoDataTv = null;
        target.listNoDataBtn = null;
        target.refreshLayout = null;
        target.no_data_view = null;

        // Detaching the listeners drops their captured reference to the activity.
        backIvView.setOnClickListener(null);
        backIvView = null;
        sendIvView.setOnClickListener(null);
        sendIvView = null;
    }
}
