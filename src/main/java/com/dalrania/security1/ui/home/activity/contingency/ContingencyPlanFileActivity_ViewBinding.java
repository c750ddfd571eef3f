/*
 * Connects ContingencyPlanFileActivity's backIv, titleTv, titles and content fields to views
 * looked up by id under a source view, and sends back-image taps to the activity's no-argument
 * onClick through a debouncing listener. The single-argument constructor binds against the
 * activity window's decor view. unbind nulls the fields and removes the listener, and it may run
 * only once. Any id the layout lacks, or any view of the wrong type, makes the constructor throw.
 */
package com.dalrania.security1.ui.home.activity.contingency;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class ContingencyPlanFileActivity_ViewBinding implements Unbinder {
    private ContingencyPlanFileActivity target;

    /**
     * Held so that unbind can detach the listener from the view itself, not from the field it has
     * just cleared.
     */
    private View backIvView;

    public ContingencyPlanFileActivity_ViewBinding(ContingencyPlanFileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContingencyPlanFileActivity_ViewBinding(final ContingencyPlanFileActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        backIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    }

    @Override
    public void unbind() {
        ContingencyPlanFileActivity target = this.target;
        // Clearing this.target first is what makes a repeated unbind throw IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.backIv = null;
        target.titleTv = null;
        target.titles = null;
        target.content = null;

        backIvView.setOnClickListener(null);
        backIvView = null;
    }
}
