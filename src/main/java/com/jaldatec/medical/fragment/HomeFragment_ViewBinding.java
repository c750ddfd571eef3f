/*
 * Connects HomeFragment to its layout. The constructor looks up each required view by id, stores
 * it in the fragment's fields, and routes eight buttons to onViewClicked through debouncing click
 * listeners. unbind reverses this exactly once: it nulls the fragment's view fields and detaches
 * the listeners, so the view tree is no longer referenced once the fragment's view is gone.
 */
package com.jaldatec.medical.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldatec.medical.R;

public class HomeFragment_ViewBinding implements Unbinder {

    /**
     * Fragment being bound; unbind sets it to null, which marks the binding as cleared.
     */
    private HomeFragment target;
    /**
     * Button views are kept only so unbind can remove their listeners later.
     */
    private View homeScanView;
    private View homeMoerView;
    private View homeNewsView;
    private View homeYinhuanView;
    private View homePeicanView;
    private View homeNewMoreView;
    private View homeMoreView;
    private View homeChaxunView;


    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent from the layout or the view has the wrong type.
        target.recyclerview_news = Utils.findRequiredViewAsType(source, R.id.recyclerview_news, "field 'recyclerview_news'", RecyclerView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, com.dalrania.security1.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.data_xuncha = Utils.findRequiredViewAsType(source, R.id.data_xuncha, "field 'data_xuncha'", TextView.class);
        target.ata_total = Utils.findRequiredViewAsType(source, com.dalrania.security1.R.id.ata_total, "field 'ata_total'", TextView.class);
        target.data_wait = Utils.findRequiredViewAsType(source, com.dalrania.security1.R.id.data_wait, "field 'data_wait'", TextView.class);
        target.data_yes = Utils.findRequiredViewAsType(source, com.dalrania.security1.R.id.data_yes, "field 'data_yes'", TextView.class);
        // Each button shares onViewClicked, which tells the buttons apart by view id;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a double tap opens only one screen.
        View view;
        view = Utils.findRequiredView(source, R.id.home_scan, "method 'onViewClicked'");
        homeScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_moer, "method 'onViewClicked'");
        homeMoerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_news, "method 'onViewClicked'");
        homeNewsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_yinhuan, "method 'onViewClicked'");
        homeYinhuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_peican, "method 'onViewClicked'");
        homePeicanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_new_more, "method 'onViewClicked'");
        homeNewMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_more, "method 'onViewClicked'");
        homeMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_chaxun, "method 'onViewClicked'");
        homeChaxunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind call fails fast here instead of touching fields that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // After this the fragment's injected fields are null, so any later use of them by the
        // fragment throws NullPointerException.
        target.recyclerview_news = null;
        target.recyclerview = null;
        target.refreshLayout = null;
        target.data_xuncha = null;
        target.ata_total = null;
        target.data_wait = null;
        target.data_yes = null;
        // Listeners are removed before the references are dropped, so the views stop holding
        // listeners that capture the fragment.
        homeScanView.setOnClickListener(null);
        homeScanView = null;
        homeMoerView.setOnClickListener(null);
        homeMoerView = null;
        homeNewsView.setOnClickListener(null);
        homeNewsView = null;
        homeYinhuanView.setOnClickListener(null);
        homeYinhuanView = null;
        homePeicanView.setOnClickListener(null);
        homePeicanView = null;
        homeNewMoreView.setOnClickListener(null);
        homeNewMoreView = null;
        homeMoreView.setOnClickListener(null);
        homeMoreView = null;
        homeChaxunView.setOnClickListener(null);
        homeChaxunView = null;
    }
}
