/*
 * Connects an OperationDialogFragment to its inflated layout. The constructor finds each view by
 * id, casts it to TextView and stores it in the fragment's fields. It also sends clicks on both
 * buttons to onViewClicked through a debouncing listener. unbind reverses all of this by nulling
 * the fields and removing the listeners, and it may run only once.
 */
package com.dalrania.security1.ui.common.choosePop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class OperationDialogFragment_ViewBinding implements Unbinder {
  private OperationDialogFragment target;

  private View viewBtnLeft;

  private View viewBtnRight;

  public OperationDialogFragment_ViewBinding(final OperationDialogFragment target, View source) {
    this.target = target;

    // Fails if the id is missing or the view is not a TextView. The description string names the
    // field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    View view;
    // This one lookup serves both the btnLeft field and its click handler, so the message names
    // both.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", TextView.class);
    // Kept here so unbind can remove the listener even after the fragment's own field is cleared.
    viewBtnLeft = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", TextView.class);
    viewBtnRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
  }

  @Override
  public void unbind() {
    OperationDialogFragment target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvContent1 = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.line = null;

    // Removing the listeners stops late clicks from reaching a fragment whose fields are now null.
    viewBtnLeft.setOnClickListener(null);
    viewBtnLeft = null;
    viewBtnRight.setOnClickListener(null);
    viewBtnRight = null;
  }
}
