/*
 * Binds the activity's views by id and wires its four clickable views to
 * AddRepairActivity.onClick, then undoes all of it in unbind. The constructor looks up each view
 * in the given root, casts it to the field's type and stores it on the target. Clickable views are
 * also kept here so unbind can remove their listeners. After unbind the target's view fields are
 * null and a second unbind throws.
 */
package com.dalrania.security1.ui.home.activity.repair;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class AddRepairActivity_ViewBinding implements Unbinder {
  private AddRepairActivity target;

  /**
   * Views kept only so unbind can clear their click listeners.
   */
  private View backIvView;

  private View repairChargeLlView;

  private View repairPictureTvView;

  private View repairReportNextView;

  public AddRepairActivity_ViewBinding(AddRepairActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public AddRepairActivity_ViewBinding(final AddRepairActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with the description naming the field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // Debouncing listeners drop rapid repeat clicks before forwarding to the shared onClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.repairChargeTv = Utils.findRequiredViewAsType(source, R.id.repair_charge_tv, "field 'repairChargeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.repair_charge_ll, "field 'repairChargeLl' and method 'onClick'");
    target.repairChargeLl = Utils.castView(view, R.id.repair_charge_ll, "field 'repairChargeLl'", LinearLayout.class);
    repairChargeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.repairPersonEt = Utils.findRequiredViewAsType(source, R.id.repair_person_et, "field 'repairPersonEt'", TextView.class);
    target.repairReportLl = Utils.findRequiredViewAsType(source, R.id.repair_report_ll, "field 'repairReportLl'", LinearLayout.class);
    target.repairAddressEt = Utils.findRequiredViewAsType(source, R.id.repair_address_et, "field 'repairAddressEt'", EditText.class);
    target.repairAddressLl = Utils.findRequiredViewAsType(source, R.id.repair_address_ll, "field 'repairAddressLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.repair_picture_tv, "field 'repairPictureTv' and method 'onClick'");
    target.repairPictureTv = Utils.castView(view, R.id.repair_picture_tv, "field 'repairPictureTv'", ImageView.class);
    repairPictureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.repairPictureLl = Utils.findRequiredViewAsType(source, R.id.repair_picture_ll, "field 'repairPictureLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.repair_report_next, "field 'repairReportNext' and method 'onClick'");
    target.repairReportNext = Utils.castView(view, R.id.repair_report_next, "field 'repairReportNext'", TextView.class);
    repairReportNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddRepairActivity target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.backIv = null;
    target.titleTv = null;
    target.repairChargeTv = null;
    target.repairChargeLl = null;
    target.repairPersonEt = null;
    target.repairReportLl = null;
    target.repairAddressEt = null;
    target.repairAddressLl = null;
    target.repairPictureTv = null;
    target.repairPictureLl = null;
    target.repairReportNext = null;

    // Removing listeners drops the anonymous listeners that reference the target.
    backIvView.setOnClickListener(null);
    backIvView = null;
    repairChargeLlView.setOnClickListener(null);
    repairChargeLlView = null;
    repairPictureTvView.setOnClickListener(null);
    repairPictureTvView = null;
    repairReportNextView.setOnClickListener(null);
    repairReportNextView = null;
  }
}
