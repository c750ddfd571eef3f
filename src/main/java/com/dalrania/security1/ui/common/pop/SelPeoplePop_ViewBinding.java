/*
 * Binds SelPeoplePop's search field, cancel and search icons, and RecyclerView from a source view,
 * all as required lookups. Both icons get debounced listeners that forward the clicked view to
 * onClick(View), which switches on its id. unbind nulls the four fields and detaches both
 * listeners, and a second call throws IllegalStateException.
 */
package com.dalrania.security1.ui.common.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class SelPeoplePop_ViewBinding implements Unbinder {
    private SelPeoplePop target;

    private View resportCancelIvView;
    private View resportSearchIvView;

    public SelPeoplePop_ViewBinding(SelPeoplePop target) {
        // Searches the popup's own view tree.
        this(target, target);
    }

    public SelPeoplePop_ViewBinding(final SelPeoplePop target, View source) {
        this.target = target;

        target.resportSearchEt = Utils.findRequiredViewAsType(source, R.id.resport_search_et, "field 'resportSearchEt'", EditText.class);
        // Only the two icons keep their views in fields, because they are the ones with listeners
        // for unbind to remove.
        View view = Utils.findRequiredView(source, R.id.resport_cancel_iv, "field 'resportCancelIv' and method 'onClick'");
        target.resportCancelIv = Utils.castView(view, R.id.resport_cancel_iv, "field 'resportCancelIv'", ImageView.class);
        resportCancelIvView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a double
        // tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.resport_search_iv, "field 'resportSearchIv' and method 'onClick'");
        target.resportSearchIv = Utils.castView(view, R.id.resport_search_iv, "field 'resportSearchIv'", ImageView.class);
        resportSearchIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelPeoplePop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.resportSearchEt = null;
        target.resportCancelIv = null;
        target.resportSearchIv = null;
        target.recyclerView = null;

        resportCancelIvView.setOnClickListener(null);
        resportCancelIvView = null;
        resportSearchIvView.setOnClickListener(null);
        resportSearchIvView = null;
    }
}
