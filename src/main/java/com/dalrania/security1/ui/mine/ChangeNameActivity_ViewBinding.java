/*
 * Wires ChangeNameActivity's fields and click handlers to its layout. Each of the three clickable
 * views is looked up once, cast to its field type, and kept in its own field. Each gets a
 * DebouncingOnClickListener that forwards the clicked view to the activity's onClick. unbind sets
 * the activity's fields to null and removes those listeners.
 */
package com.dalrania.security1.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class ChangeNameActivity_ViewBinding implements Unbinder {
    private ChangeNameActivity target;

    /**
     * These hold the clickable views so that unbind can detach their listeners after the
     * activity's own fields are set to null.
     */
    private View view7f0900bf;
    private View view7f0906cf;
    private View view7f0906cb;

    @UiThread
    public ChangeNameActivity_ViewBinding(ChangeNameActivity target) {
        // Uses the window's decor view as the root, so the activity must already have set its
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeNameActivity_ViewBinding(final ChangeNameActivity target, View source) {
        this.target = target;

        View view;
        // The view is found once and then serves both the field and the click listener.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        view7f0900bf = view;
        // DebouncingOnClickListener drops rapid repeat clicks; onClick then branches on the id of
        // the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.setTitle = Utils.findRequiredViewAsType(source, R.id.set_title, "field 'setTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.set_sure, "field 'setSure' and method 'onClick'");
        target.setSure = Utils.castView(view, R.id.set_sure, "field 'setSure'", TextView.class);
        view7f0906cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.setName = Utils.findRequiredViewAsType(source, R.id.set_name, "field 'setName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.set_delet, "field 'setDelet' and method 'onClick'");
        target.setDelet = Utils.castView(view, R.id.set_delet, "field 'setDelet'", ImageView.class);
        view7f0906cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeNameActivity target = this.target;
        // Calling unbind a second time throws, because target is cleared here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.setTitle = null;
        target.setSure = null;
        target.setName = null;
        target.setDelet = null;

        view7f0900bf.setOnClickListener(null);
        view7f0900bf = null;
        view7f0906cf.setOnClickListener(null);
        view7f0906cf = null;
        view7f0906cb.setOnClickListener(null);
        view7f0906cb = null;
    }
}
