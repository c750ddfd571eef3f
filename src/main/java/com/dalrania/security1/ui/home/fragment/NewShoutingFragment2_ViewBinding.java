/*
 * Connects the layout's views to NewShoutingFragment2's fields and routes clicks on five of them
 * to its onClick. The constructor looks up each view in the inflated source by id and assigns it
 * to the fragment. It also keeps the clickable views in its own fields so that unbind can detach
 * their listeners. unbind then clears every field it set.
 */
package com.dalrania.security1.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrania.security1.R;

public class NewShoutingFragment2_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null afterwards marks the bindings as
     * released.
     */
    private NewShoutingFragment2 target;

    /**
     * The five clickable views are kept here only so unbind can remove their click listeners.
     */
    private View shoutRadioView;
    private View shoutRadio2View;
    private View radioTryLlView;
    private View radioPlayLlView;
    private View radioStopLlView;

    public NewShoutingFragment2_ViewBinding(final NewShoutingFragment2 target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with its quoted field description if the layout lacks that id
        // or the view has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.radioTitle = Utils.findRequiredViewAsType(source, R.id.radio_title, "field 'radioTitle'", TextView.class);
        // For clickable views, the view is looked up and cast in two steps, so the same reference
        // can be stored and given a listener.
        view = Utils.findRequiredView(source, R.id.shout_radio, "field 'shoutRadio' and method 'onClick'");
        target.shoutRadio = Utils.castView(view, R.id.shout_radio, "field 'shoutRadio'", ImageView.class);
        shoutRadioView = view;
        // DebouncingOnClickListener drops repeated clicks that come in too quickly. Every bound
        // click goes to the single onClick, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.radioSeekbar = Utils.findRequiredViewAsType(source, R.id.radio_seekbar, "field 'radioSeekbar'", SeekBar.class);
        view = Utils.findRequiredView(source, R.id.shout_radio2, "field 'shoutRadio2' and method 'onClick'");
        target.shoutRadio2 = Utils.castView(view, R.id.shout_radio2, "field 'shoutRadio2'", ImageView.class);
        shoutRadio2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.radioShitingIv = Utils.findRequiredViewAsType(source, R.id.radio_shiting_iv, "field 'radioShitingIv'", ImageView.class);
        target.radioTryTv = Utils.findRequiredViewAsType(source, R.id.radio_try_tv, "field 'radioTryTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.radio_try_ll, "field 'radioTryLl' and method 'onClick'");
        target.radioTryLl = Utils.castView(view, R.id.radio_try_ll, "field 'radioTryLl'", LinearLayout.class);
        radioTryLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.shoutPlay = Utils.findRequiredViewAsType(source, R.id.shout_play, "field 'shoutPlay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.radio_play_ll, "field 'radioPlayLl' and method 'onClick'");
        target.radioPlayLl = Utils.castView(view, R.id.radio_play_ll, "field 'radioPlayLl'", LinearLayout.class);
        radioPlayLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.shoutingIv = Utils.findRequiredViewAsType(source, R.id.shouting_iv, "field 'shoutingIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.radio_stop_ll, "field 'radioStopLl' and method 'onClick'");
        target.radioStopLl = Utils.castView(view, R.id.radio_stop_ll, "field 'radioStopLl'", LinearLayout.class);
        radioStopLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.radioRl = Utils.findRequiredViewAsType(source, R.id.radio_rl, "field 'radioRl'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.playDes = Utils.findRequiredViewAsType(source, R.id.play_des, "field 'playDes'", TextView.class);
    }

    @Override
    public void unbind() {
        NewShoutingFragment2 target = this.target;
        // Calling unbind a second time throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a later call hits the check above.
        this.target = null;

        target.recyclerView = null;
        target.radioTitle = null;
        target.shoutRadio = null;
        target.radioSeekbar = null;
        target.shoutRadio2 = null;
        target.radioShitingIv = null;
        target.radioTryTv = null;
        target.radioTryLl = null;
        target.shoutPlay = null;
        target.radioPlayLl = null;
        target.shoutingIv = null;
        target.radioStopLl = null;
        target.radioRl = null;
        target.refreshLayout = null;
        target.playDes = null;

        // Detaches the listeners so the views no longer hold the forwarding callbacks, and with
        // them the fragment.
        shoutRadioView.setOnClickListener(null);
        shoutRadioView = null;
        shoutRadio2View.setOnClickListener(null);
        shoutRadio2View = null;
        radioTryLlView.setOnClickListener(null);
        radioTryLlView = null;
        radioPlayLlView.setOnClickListener(null);
        radioPlayLlView = null;
        radioStopLlView.setOnClickListener(null);
        radioStopLlView = null;
    }
}
