/*
 * Connects the popup's annotated fields and its click handler to the views in its inflated layout,
 * and disconnects them on unbind. The constructor looks up each required view by id and stores it
 * on the target; unbind clears those references and the click listener, and it may run only once.
 */
package com.dalrania.security1.ui.common.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class TestResultPop_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private TestResultPop target;

  private View cancelView;

  public TestResultPop_ViewBinding(TestResultPop target) {
    // Uses the popup itself as the view tree to search.
    this(target, target);
  }

  public TestResultPop_ViewBinding(final TestResultPop target, View source) {
    this.target = target;

    View view;
    // The cancel view is also kept in cancelView so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.cancel_iv, "field 'cancelIv' and method 'onClick'");
    target.cancelIv = Utils.castView(view, R.id.cancel_iv, "field 'cancelIv'", ImageView.class);
    cancelView = view;
    // The debouncing listener forwards each accepted click to the popup's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.popPsyC = Utils.findRequiredViewAsType(source, R.id.pop_psy_c, "field 'popPsyC'", ImageView.class);
    target.popPsyB = Utils.findRequiredViewAsType(source, R.id.pop_psy_b, "field 'popPsyB'", ImageView.class);
    target.popPsyA = Utils.findRequiredViewAsType(source, R.id.pop_psy_a, "field 'popPsyA'", ImageView.class);
    target.psyTitle = Utils.findRequiredViewAsType(source, R.id.psy_title, "field 'psyTitle'", TextView.class);
    target.psyContent = Utils.findRequiredViewAsType(source, R.id.psy_content, "field 'psyContent'", TextView.class);
    target.psySun = Utils.findRequiredViewAsType(source, R.id.psy_sun, "field 'psySun'", ImageView.class);
  }

  @Override
  public void unbind() {
    TestResultPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelIv = null;
    target.popPsyC = null;
    target.popPsyB = null;
    target.popPsyA = null;
    target.psyTitle = null;
    target.psyContent = null;
    target.psySun = null;

    // Removing the listener drops the anonymous class, so the view no longer holds a reference to
    // the popup through it.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
