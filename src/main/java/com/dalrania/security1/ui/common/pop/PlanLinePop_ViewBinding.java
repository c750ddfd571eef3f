/*
 * Binds PlanLinePop's close icon and its Banner from a source view; both ids must exist in the
 * layout. The icon gets a debounced click that calls target.onClick(). unbind nulls the fields and
 * removes the icon's listener, and a second call throws IllegalStateException.
 */
package com.dalrania.security1.ui.common.pop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.youth.banner.Banner;

public class PlanLinePop_ViewBinding implements Unbinder {
    private PlanLinePop target;

    private View luxianCancelView;

    public PlanLinePop_ViewBinding(PlanLinePop target) {
        this(target, target);
    }

    public PlanLinePop_ViewBinding(final PlanLinePop target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.luxian_cancel, "field 'luxianCancel' and method 'onClick'");
        target.luxianCancel = Utils.castView(view, R.id.luxian_cancel, "field 'luxianCancel'", ImageView.class);
        // The icon view is kept so that unbind can detach its listener.
        luxianCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    }

    @Override
    public void unbind() {
        PlanLinePop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.luxianCancel = null;
        target.banner = null;

        luxianCancelView.setOnClickListener(null);
        luxianCancelView = null;
    }
}
