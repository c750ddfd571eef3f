/*
 * Looks up TestActivity's two views by id and assigns them to its fields, then nulls them on
 * unbind.
 */
package com.dalrania.security1.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.dalrania.security1.weight.MyView;
import com.dalrania.security1.weight.MyViewGroup01;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  public TestActivity_ViewBinding(TestActivity target) {
    // Searches under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    // Fails if the id is missing or the view has another type.
    target.grp1 = Utils.findRequiredViewAsType(source, R.id.grp1, "field 'grp1'", MyViewGroup01.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", MyView.class);
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grp1 = null;
    target.view = null;
  }
}
