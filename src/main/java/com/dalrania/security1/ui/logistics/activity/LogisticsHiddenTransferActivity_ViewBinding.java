/*
 * Connects LogisticsHiddenTransferActivity's annotated fields to views found under a source view
 * and sends taps on the back icon, name row and confirm button to its onClick; unbind() undoes
 * both.
 */
package com.dalrania.security1.ui.logistics.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class LogisticsHiddenTransferActivity_ViewBinding implements Unbinder {
  private LogisticsHiddenTransferActivity target;

  private View backIvView;
  private View nameLlView;
  private View sureTvView;

  public LogisticsHiddenTransferActivity_ViewBinding(LogisticsHiddenTransferActivity target) {
    // Searches the activity window's decor view, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsHiddenTransferActivity_ViewBinding(final LogisticsHiddenTransferActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The view is kept so unbind can later remove its listener.
    backIvView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable has run on the
    // main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cancelTv is only looked up, and no click handler is attached to it.
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.name_ll, "field 'nameLl' and method 'onClick'");
    target.nameLl = Utils.castView(view, R.id.name_ll, "field 'nameLl'", LinearLayout.class);
    nameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hidRemark = Utils.findRequiredViewAsType(source, R.id.hid_remark, "field 'hidRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogisticsHiddenTransferActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.cancelTv = null;
    target.nameTv = null;
    target.nameLl = null;
    target.hidRemark = null;
    target.sureTv = null;

    // Removing the listeners drops the anonymous handlers that hold the activity, so the views
    // stop referencing it.
    backIvView.setOnClickListener(null);
    backIvView = null;
    nameLlView.setOnClickListener(null);
    nameLlView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
