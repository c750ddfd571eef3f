/*
 * Click listener that holds an InspectionDetailChirlAdapter, two image views, two text views, a
 * linear layout and a SchoolChecksBean, all given to it when it is built. On each click it passes
 * all of them, plus the clicked view, to the adapter's
 * _lambda$convert$0$InspectionDetailChirlAdapter method, so that method can act on that row's
 * widgets and bean.
 */
package com.dalrania.security1.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrania.security1.ui.home.mode.SchoolChecksBean;

public final class _$$Lambda$InspectionDetailChirlAdapter$mKpJ0l__EGu8w__97JEOv36JUHM implements View.OnClickListener {
    public final InspectionDetailChirlAdapter f$0;
    public final ImageView f$1;
    public final TextView f$2;
    public final ImageView f$3;
    public final TextView f$4;
    public final LinearLayout f$5;
    public final SchoolChecksBean f$6;

    /**
     * The arguments are stored in order into f$0 through f$6, and onClick forwards them in that
     * same order.
     */
    public _$$Lambda$InspectionDetailChirlAdapter$mKpJ0l__EGu8w__97JEOv36JUHM(InspectionDetailChirlAdapter inspectionDetailChirlAdapter, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2, LinearLayout linearLayout, SchoolChecksBean schoolChecksBean) {
        this.f$0 = inspectionDetailChirlAdapter;
        this.f$1 = imageView;
        this.f$2 = textView;
        this.f$3 = imageView2;
        this.f$4 = textView2;
        this.f$5 = linearLayout;
        this.f$6 = schoolChecksBean;
    }

    @Override
    public final void onClick(View view) {
        this.f$0._lambda$convert$0$InspectionDetailChirlAdapter(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, view);
    }
}
