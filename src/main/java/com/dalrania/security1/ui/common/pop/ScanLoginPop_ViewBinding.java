/*
 * Binds ScanLoginPop's agree and refuse text views and its image from a source view, all as
 * required lookups. Each gets a debounced listener that passes the clicked view to the single
 * onClick(View), which branches on its id. unbind nulls the three fields and detaches all three
 * listeners; calling it again throws IllegalStateException.
 */
package com.dalrania.security1.ui.common.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class ScanLoginPop_ViewBinding implements Unbinder {
    private ScanLoginPop target;

    private View popScanAgreeView;
    private View popScanRefuseView;
    private View imageIvView;

    public ScanLoginPop_ViewBinding(ScanLoginPop target) {
        // The popup itself is the view tree that is searched.
        this(target, target);
    }

    public ScanLoginPop_ViewBinding(final ScanLoginPop target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.pop_scan_agree, "field 'popScanAgree' and method 'onClick'");
        target.popScanAgree = Utils.castView(view, R.id.pop_scan_agree, "field 'popScanAgree'", TextView.class);
        popScanAgreeView = view;
        // Passing p0 on is what lets onClick tell the three views apart by getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The local view is reused for each lookup, so each clickable view is saved in its own
        // field first for unbind to detach.
        view = Utils.findRequiredView(source, R.id.pop_scan_refuse, "field 'popScanRefuse' and method 'onClick'");
        target.popScanRefuse = Utils.castView(view, R.id.pop_scan_refuse, "field 'popScanRefuse'", TextView.class);
        popScanRefuseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_iv, "field 'imageIv' and method 'onClick'");
        target.imageIv = Utils.castView(view, R.id.image_iv, "field 'imageIv'", ImageView.class);
        imageIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ScanLoginPop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.popScanAgree = null;
        target.popScanRefuse = null;
        target.imageIv = null;

        popScanAgreeView.setOnClickListener(null);
        popScanAgreeView = null;
        popScanRefuseView.setOnClickListener(null);
        popScanRefuseView = null;
        imageIvView.setOnClickListener(null);
        imageIvView = null;
    }
}
