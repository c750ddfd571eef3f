/*
 * Wires AllFunctionActivity's six view fields to views found by id in a source view, failing if
 * any is missing or of the wrong type, and routes clicks on the back and edit buttons to the
 * activity's onClick. It keeps the two clickable views so that unbind can detach their listeners.
 * unbind also nulls every bound field and may run only once.
 */
package com.dalrania.security1.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class AllFunctionActivity_ViewBinding implements Unbinder {
  private AllFunctionActivity target;

  private View backIvClickView;

  private View editIvClickView;

  @UiThread
  public AllFunctionActivity_ViewBinding(AllFunctionActivity target) {
    // Without an explicit source view, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllFunctionActivity_ViewBinding(final AllFunctionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvClickView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, so a fast
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_iv, "field 'editIv' and method 'onClick'");
    target.editIv = Utils.castView(view, R.id.edit_iv, "field 'editIv'", ImageView.class);
    editIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myappShowTv = Utils.findRequiredViewAsType(source, R.id.myapp_show_tv, "field 'myappShowTv'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllFunctionActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.editIv = null;
    target.myappShowTv = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;

    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
    editIvClickView.setOnClickListener(null);
    editIvClickView = null;
  }
}
