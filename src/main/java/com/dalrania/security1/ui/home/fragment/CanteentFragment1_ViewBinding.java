/*
 * Binds the eight views of CanteentFragment1's canteen info panel (one image, seven text fields)
 * from an inflated layout into the fragment's fields, and clears them again. The constructor does
 * every lookup once, and unbind may follow only once, after which those fields are null.
 */
package com.dalrania.security1.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class CanteentFragment1_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; null marks the bindings as already
   * cleared.
   */
  private CanteentFragment1 target;

  public CanteentFragment1_ViewBinding(CanteentFragment1 target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view is not of the requested class, so the layout must contain all eight ids.
    target.canteenInfoIv = Utils.findRequiredViewAsType(source, R.id.canteen_info_iv, "field 'canteenInfoIv'", ImageView.class);
    target.canteenName = Utils.findRequiredViewAsType(source, R.id.canteen_name, "field 'canteenName'", TextView.class);
    target.canteenAddress = Utils.findRequiredViewAsType(source, R.id.canteen_address, "field 'canteenAddress'", TextView.class);
    target.canteenArea = Utils.findRequiredViewAsType(source, R.id.canteen_area, "field 'canteenArea'", TextView.class);
    target.canteenPopnum = Utils.findRequiredViewAsType(source, R.id.canteen_popnum, "field 'canteenPopnum'", TextView.class);
    target.canteenCameranum = Utils.findRequiredViewAsType(source, R.id.canteen_cameranum, "field 'canteenCameranum'", TextView.class);
    target.canteenModo = Utils.findRequiredViewAsType(source, R.id.canteen_modo, "field 'canteenModo'", TextView.class);
    target.canteenPower = Utils.findRequiredViewAsType(source, R.id.canteen_power, "field 'canteenPower'", TextView.class);
  }

  @Override
  public void unbind() {
    CanteentFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.canteenInfoIv = null;
    target.canteenName = null;
    target.canteenAddress = null;
    target.canteenArea = null;
    target.canteenPopnum = null;
    target.canteenCameranum = null;
    target.canteenModo = null;
    target.canteenPower = null;
  }
}
