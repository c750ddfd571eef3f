/*
 * Connects PatrolWaitFragment to its layout. The constructor looks up the two text views and the
 * detail view, and attaches a debounced click handler to the detail view that forwards to
 * onViewClicked. unbind undoes all of this and can run only once.
 */
package com.jaldatec.medical.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldatec.medical.R;

public class PatrolWaitFragment_ViewBinding implements Unbinder {
  private PatrolWaitFragment target;

  private View view7f090367;

  @UiThread
  public PatrolWaitFragment_ViewBinding(final PatrolWaitFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or if the view found is of
    // another class.
    target.patrol_num = Utils.findRequiredViewAsType(source, R.id.patrol_num, "field 'patrol_num'", TextView.class);
    target.patrol_name = Utils.findRequiredViewAsType(source, R.id.patrol_name, "field 'patrol_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.secu_detail, "method 'onViewClicked'");
    view7f090367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolWaitFragment target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patrol_num = null;
    target.patrol_name = null;

    // Removing the listener drops the reference to the fragment that the inner click class holds.
    view7f090367.setOnClickListener(null);
    view7f090367 = null;
  }
}
