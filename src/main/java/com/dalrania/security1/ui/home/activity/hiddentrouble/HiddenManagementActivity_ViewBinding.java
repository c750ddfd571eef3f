/*
 * Binds HiddenManagementActivity's six view fields by id from a root view. The back, send and "my"
 * buttons each get a debounced listener that forwards to the activity's single onClick. unbind can
 * run once: it nulls the fields, detaches all three listeners, and throws if called again.
 */
package com.dalrania.security1.ui.home.activity.hiddentrouble;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.dalrania.security1.weight.tablayout.SlidingTabLayout;

public class HiddenManagementActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind, which uses the null value to detect a repeated call.
     */
    private HiddenManagementActivity target;

    /**
     * The three clickable views are remembered separately so their listeners can be removed
     * without going through the activity's fields.
     */
    private View backIvView;
    private View sendIvView;
    private View myIvView;

    public HiddenManagementActivity_ViewBinding(HiddenManagementActivity target) {
        // Uses the window's decor view as the lookup root, which requires the layout to be
        // inflated already.
        this(target, target.getWindow().getDecorView());
    }

    public HiddenManagementActivity_ViewBinding(final HiddenManagementActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        backIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each click binding looks the view up once, casts it to ImageView for the field, and
        // stores the same view for unbinding.
        view = Utils.findRequiredView(source, R.id.send_iv, "field 'sendIv' and method 'onClick'");
        target.sendIv = Utils.castView(view, R.id.send_iv, "field 'sendIv'", ImageView.class);
        sendIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // my_iv is required here, so any layout bound to this activity must contain it.
        view = Utils.findRequiredView(source, R.id.my_iv, "field 'myIv' and method 'onClick'");
        target.myIv = Utils.castView(view, R.id.my_iv, "field 'myIv'", ImageView.class);
        myIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    }

    @Override
    public void unbind() {
        HiddenManagementActivity target = this.target;
        // Throws on a second call instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.sendIv = null;
        target.viewPager = null;
        target.titleTv = null;
        target.myIv = null;
        target.slidingTabLayout = null;

        // Removing the listeners stops the buttons from calling into the activity after unbinding.
        backIvView.setOnClickListener(null);
        backIvView = null;
        sendIvView.setOnClickListener(null);
        sendIvView = null;
        myIvView.setOnClickListener(null);
        myIvView = null;
    }
}
