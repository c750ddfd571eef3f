/*
 * Binds InspectionDetailActivity's views from a root view and sends clicks on back_iv, acc_sure
 * and spec to target.onClick through debouncing listeners. unbind undoes this by nulling the
 * fields and detaching the listeners, and it may run only once per binding.
 */
package com.dalrania.security1.ui.home.activity.inspection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class InspectionDetailActivity_ViewBinding implements Unbinder {
  private InspectionDetailActivity target;

  /**
   * Keeps the three clickable views so unbind can detach their listeners after the target's fields
   * are cleared.
   */
  private View view7f0900bf;

  private View view7f090028;

  private View view7f090705;

  public InspectionDetailActivity_ViewBinding(InspectionDetailActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public InspectionDetailActivity_ViewBinding(final InspectionDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f0900bf = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a double tap
    // on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acc_sure, "field 'accSure' and method 'onClick'");
    target.accSure = Utils.castView(view, R.id.acc_sure, "field 'accSure'", TextView.class);
    view7f090028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.specProcess = Utils.findRequiredViewAsType(source, R.id.spec_process, "field 'specProcess'", EditText.class);
    view = Utils.findRequiredView(source, R.id.spec, "field 'spec' and method 'onClick'");
    target.spec = Utils.castView(view, R.id.spec, "field 'spec'", TextView.class);
    view7f090705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.botLl = Utils.findRequiredViewAsType(source, R.id.bot_ll, "field 'botLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InspectionDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.accSure = null;
    target.recyclerView = null;
    target.specProcess = null;
    target.spec = null;
    target.ll = null;
    target.titleTv = null;
    target.botLl = null;

    // Clearing the listeners stops the views from holding the anonymous classes, which reference
    // the activity.
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
    view7f090028.setOnClickListener(null);
    view7f090028 = null;
    view7f090705.setOnClickListener(null);
    view7f090705 = null;
  }
}
