/*
 * Binds ChangePwdActivity's five view fields to its layout. Clicks on tv_sure go to the activity's
 * no-argument onClick through a DebouncingOnClickListener, which drops rapid repeat clicks. The
 * confirm view is also kept in its own field so unbind can remove that listener after setting the
 * activity's fields to null.
 */
package com.dalrania.security1.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.dalrania.security1.weight.MyTitleView;

public class ChangePwdActivity_ViewBinding implements Unbinder {
    private ChangePwdActivity target;

    private View view7f0907dd;

    @UiThread
    public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
        // Takes the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
        this.target = target;

        View view;
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
        target.passOld = Utils.findRequiredViewAsType(source, R.id.pass_old, "field 'passOld'", EditText.class);
        target.passNew = Utils.findRequiredViewAsType(source, R.id.pass_new, "field 'passNew'", EditText.class);
        // tv_sure is the only clickable view here; the other views are only looked up and cast.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view7f0907dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.pwdEd = Utils.findRequiredViewAsType(source, R.id.pwd_ed, "field 'pwdEd'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePwdActivity target = this.target;
        // A second call to unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topTitle = null;
        target.passOld = null;
        target.passNew = null;
        target.tvSure = null;
        target.pwdEd = null;

        view7f0907dd.setOnClickListener(null);
        view7f0907dd = null;
    }
}
