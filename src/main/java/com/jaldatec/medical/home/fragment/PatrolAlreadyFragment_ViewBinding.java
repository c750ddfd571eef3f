/*
 * Attaches the fragment's two text views and a debounced click on secu_detail that calls
 * onViewClicked. unbind clears the fields and removes the listener.
 */
package com.jaldatec.medical.home.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldatec.medical.R;

public class PatrolAlreadyFragment_ViewBinding implements Unbinder {
    private PatrolAlreadyFragment target;

    /**
     * Keeps the secu_detail view so unbind can remove its listener later.
     */
    private View view2131297127;

    public PatrolAlreadyFragment_ViewBinding(final PatrolAlreadyFragment target, View source) {
        this.target = target;

        target.patrol_num = Utils.findRequiredViewAsType(source, R.id.patrol_num, "field 'patrol_num'", TextView.class);
        target.patrol_name = Utils.findRequiredViewAsType(source, R.id.patrol_name, "field 'patrol_name'", TextView.class);
        view2131297127 = Utils.findRequiredView(source, R.id.secu_detail, "method 'onViewClicked'");
        // The debouncing listener drops rapid repeated taps before calling target.onViewClicked.
        view2131297127.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PatrolAlreadyFragment target = this.target;
        // A second unbind throws, because target is set to null just after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.patrol_num = null;
        target.patrol_name = null;

        // Removing the listener lets the view stop holding a reference to the fragment.
        view2131297127.setOnClickListener(null);
        view2131297127 = null;
    }
}
