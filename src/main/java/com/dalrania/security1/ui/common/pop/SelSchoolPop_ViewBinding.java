/*
 * Ties SelSchoolPop's title, grid, container and two action buttons to the layout ids. Taps on
 * confirm and cancel are forwarded to SelSchoolPop.onClick. Views that are not clickable are only
 * assigned to fields. The clickable ones are also kept here so unbind can remove their listeners.
 * After unbind every bound field is null, and any further unbind throws.
 */
package com.dalrania.security1.ui.common.pop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class SelSchoolPop_ViewBinding implements Unbinder {
  private SelSchoolPop target;

  private View popRiskSureView;
  private View popRiskCancelView;

  /**
   * The popup is a View, so it is also the root for finding the ids.
   */
  public SelSchoolPop_ViewBinding(SelSchoolPop target) {
    this(target, target);
  }

  public SelSchoolPop_ViewBinding(final SelSchoolPop target, View source) {
    this.target = target;

    View view;
    target.popRiskTitle = Utils.findRequiredViewAsType(source, R.id.pop_risk_title, "field 'popRiskTitle'", TextView.class);
    // popRiskRl must be a RecyclerView, because onCreate sets its layout manager and adapter right
    // after binding.
    target.popRiskRl = Utils.findRequiredViewAsType(source, R.id.pop_risk_rl, "field 'popRiskRl'", RecyclerView.class);
    target.popRiskLl = Utils.findRequiredViewAsType(source, R.id.pop_risk_ll, "field 'popRiskLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pop_risk_sure, "field 'popRiskSure' and method 'onClick'");
    target.popRiskSure = Utils.castView(view, R.id.pop_risk_sure, "field 'popRiskSure'", TextView.class);
    popRiskSureView = view;
    // The debouncing wrapper ignores a repeat tap that arrives before the first is processed, so
    // one quick double tap on confirm does not post twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_risk_cancel, "field 'popRiskCancel' and method 'onClick'");
    target.popRiskCancel = Utils.castView(view, R.id.pop_risk_cancel, "field 'popRiskCancel'", TextView.class);
    popRiskCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelSchoolPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the null check above catches any repeated call.
    this.target = null;

    target.popRiskTitle = null;
    target.popRiskRl = null;
    target.popRiskLl = null;
    target.popRiskSure = null;
    target.popRiskCancel = null;

    popRiskSureView.setOnClickListener(null);
    popRiskSureView = null;
    popRiskCancelView.setOnClickListener(null);
    popRiskCancelView = null;
  }
}
