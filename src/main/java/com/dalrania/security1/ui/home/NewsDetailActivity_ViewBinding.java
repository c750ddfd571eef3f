/*
 * Butter Knife view binding for a NewsDetailActivity: the constructors look up each of its seven
 * view fields by id and assign them, and unbind() sets them back to null. The one-argument
 * constructor falls back to the window's decor view as the tree to search. It must run after the
 * activity's content view is set, because every lookup is required and fails on a missing or
 * mistyped view.
 */
package com.dalrania.security1.ui.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.dalrania.security1.weight.MyTitleView;

public class NewsDetailActivity_ViewBinding implements Unbinder {
    private NewsDetailActivity target;

    @UiThread
    public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
        // The decor view is the root of the whole window, so ids anywhere in the activity's layout
        // can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
        this.target = target;

        // Each lookup both finds and casts the view; the quoted field name appears only in the
        // exception message when the id is absent or the view is not of the given class.
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
        target.deTitle = Utils.findRequiredViewAsType(source, R.id.de_title, "field 'deTitle'", TextView.class);
        target.deCont = Utils.findRequiredViewAsType(source, R.id.de_cont, "field 'deCont'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.detaSour = Utils.findRequiredViewAsType(source, R.id.deta_sour, "field 'detaSour'", TextView.class);
        target.detaTime = Utils.findRequiredViewAsType(source, R.id.deta_time, "field 'detaTime'", TextView.class);
        target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsDetailActivity target = this.target;
        // A binding can be cleared once; a second unbind() throws instead of silently nulling
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped first, so the binding stops referencing the activity even though
        // the fields below are still cleared through the local copy.
        this.target = null;

        target.topTitle = null;
        target.deTitle = null;
        target.deCont = null;
        target.webView = null;
        target.detaSour = null;
        target.detaTime = null;
        target.topLl = null;
    }
}
