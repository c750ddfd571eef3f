/*
 * Finds the fragment's recycler view and refresh layout in the inflated view and stores them in
 * its fields; unbind clears those fields again.
 */
package com.jaldatec.medical.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrania.security1.R;

public class HotNewsFragment_ViewBinding implements Unbinder {
    private HotNewsFragment target;

    public HotNewsFragment_ViewBinding(HotNewsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refrashlayout = Utils.findRequiredViewAsType(source, R.id.refrashlayout, "field 'refrashlayout'", SmartRefreshLayout.class);

    }


    @Override
    public void unbind() {
        HotNewsFragment target = this.target;
        // unbind may run only once; target is cleared right after this check, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.refrashlayout = null;

    }


}
