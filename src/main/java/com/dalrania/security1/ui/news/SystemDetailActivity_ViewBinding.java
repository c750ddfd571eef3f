/*
 * Binds SystemDetailActivity's four view fields by id and nulls them in unbind. A missing id makes
 * the constructor throw, and calling unbind a second time throws IllegalStateException.
 */
package com.dalrania.security1.ui.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.dalrania.security1.weight.MyTitleView;

public class SystemDetailActivity_ViewBinding implements Unbinder {
    private SystemDetailActivity target;

    @UiThread
    public SystemDetailActivity_ViewBinding(SystemDetailActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SystemDetailActivity_ViewBinding(SystemDetailActivity target, View source) {
        this.target = target;

        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
        target.deTitle = Utils.findRequiredViewAsType(source, R.id.de_title, "field 'deTitle'", TextView.class);
        target.deCont = Utils.findRequiredViewAsType(source, R.id.de_cont, "field 'deCont'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The activity reference is cleared first, so any later unbind call hits the guard above.
        this.target = null;

        target.topTitle = null;
        target.deTitle = null;
        target.deCont = null;
        target.webView = null;
    }
}
