/*
 * Connects a PatrolActivity to its layout: the constructor looks up the back, title, send,
 * post_lat_ll, room and out views and stores them in the activity's fields. Clicks on every one of
 * them except the title go to the activity's single onClick(View). Each clickable view is also
 * kept in a View field here so that unbind can detach its listener. unbind reverses all of this
 * and may be called at most once; a second call throws.
 */
package com.dalrania.security1.ui.home.activity.positioning;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class PatrolActivity_ViewBinding implements Unbinder {
    private PatrolActivity target;

    private View backIvView;
    private View sendIvView;
    private View postLatLlView;
    private View roomLlView;
    private View outLlView;

    public PatrolActivity_ViewBinding(PatrolActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public PatrolActivity_ViewBinding(final PatrolActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException that includes the quoted description
        // when the id is not in the tree, so a layout without back_iv fails here rather than
        // leaving a null field; castView fails the same way when the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        backIvView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // reset, so a fast double tap reaches target.onClick once; the activity tells the views
        // apart by p0's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The title is only stored: it gets no listener and therefore has no View field to clean
        // up in unbind.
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
        view = Utils.findRequiredView(source, R.id.post_lat_ll, "field 'postLatLl' and method 'onClick'");
        target.postLatLl = Utils.castView(view, R.id.post_lat_ll, "field 'postLatLl'", LinearLayout.class);
        postLatLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.room_ll, "field 'roomLl' and method 'onClick'");
        target.roomLl = Utils.castView(view, R.id.room_ll, "field 'roomLl'", LinearLayout.class);
        roomLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.out_ll, "field 'outLl' and method 'onClick'");
        target.outLl = Utils.castView(view, R.id.out_ll, "field 'outLl'", LinearLayout.class);
        outLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PatrolActivity target = this.target;
        // target is cleared before anything else, so a repeated unbind throws here instead of
        // reaching the view fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.titleTv = null;
        target.sendIv = null;
        target.postLatLl = null;
        target.roomLl = null;
        target.outLl = null;

        // Removing each listener drops the anonymous listener that captured target, so a view that
        // outlives the activity no longer keeps the activity reachable.
        backIvView.setOnClickListener(null);
        backIvView = null;
        sendIvView.setOnClickListener(null);
        sendIvView = null;
        postLatLlView.setOnClickListener(null);
        postLatLlView = null;
        roomLlView.setOnClickListener(null);
        roomLlView = null;
        outLlView.setOnClickListener(null);
        outLlView = null;
    }
}
