/*
 * Connects SecurityTrendsFragment to its layout by looking up the list and the refresh layout with
 * the ids of the R class imported above. unbind clears both fields and works only once.
 */
package com.jaldatec.medical.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrania.security1.R;

public class SecurityTrendsFragment_ViewBinding implements Unbinder {
  private SecurityTrendsFragment target;

  @UiThread
  public SecurityTrendsFragment_ViewBinding(SecurityTrendsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is not in the inflated view or if it names a view of a
    // different class.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refrashlayout = Utils.findRequiredViewAsType(source, R.id.refrashlayout, "field 'refrashlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityTrendsFragment target = this.target;
    // Unbinding twice is rejected, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refrashlayout = null;
  }
}
