/*
 * Butter Knife view binding for NewsMoreActivity: it fills the title bar, tab strip and pager
 * fields from a view tree and clears them in unbind(). The short constructor searches the window's
 * decor view. Each lookup is required, so a layout missing one of the three ids fails at bind time
 * rather than later on first use.
 */
package com.dalrania.security1.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.dalrania.security1.weight.MyTitleView;
import com.dalrania.security1.weight.tablayout.SlidingTabLayout;

public class NewsMoreActivity_ViewBinding implements Unbinder {
    private NewsMoreActivity target;

    @UiThread
    public NewsMoreActivity_ViewBinding(NewsMoreActivity target) {
        // Uses the whole window as the search root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsMoreActivity_ViewBinding(NewsMoreActivity target, View source) {
        this.target = target;

        // Finds the view by id and casts it to the field's class; the quoted text is only used in
        // the failure message.
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsMoreActivity target = this.target;
        // Guards against a second unbind(); the target reference is cleared before the fields so
        // the binding holds nothing afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topTitle = null;
        target.slidingTabLayout = null;
        target.viewPager = null;
    }
}
