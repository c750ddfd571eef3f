/*
 * Binds AddAccidentActivity's view fields and click handling to a layout. The constructor looks up
 * each id in the source view, casts it to the field's type and stores it on the target. For the
 * eight clickable ids it also keeps the view in a view7f… field and sends its clicks to
 * target.onClick. unbind reverses this by clearing the target's fields and detaching those
 * listeners. The binding must be built after the activity's content exists, since lookups fail on
 * missing ids, and unbind may run only once.
 */
package com.dalrania.security1.ui.home.activity.accident;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class AddAccidentActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in here; unbind sets it to null, which also marks this
   * binding as cleared.
   */
  private AddAccidentActivity target;

  /**
   * Holds the back_iv view so unbind can remove the click listener set on it; each view7f… field
   * below does the same for one clickable id.
   */
  private View view7f0900bf;

  private View view7f090028;

  private View view7f09001d;

  private View view7f09002b;

  private View view7f09002d;

  private View view7f090025;

  private View view7f090027;

  private View view7f090791;

  public AddAccidentActivity_ViewBinding(AddAccidentActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole view tree
    // can be found, provided the content view is already set.
    this(target, target.getWindow().getDecorView());
  }

  public AddAccidentActivity_ViewBinding(final AddAccidentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that names this field and method when the
    // id is absent, so a layout without back_iv fails at bind time rather than later with a null
    // field.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f0900bf = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // dispatched, so a quick double tap runs target.onClick once; every clickable view shares that
    // one onClick, which must tell them apart by id.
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
    // Display-only fields use findRequiredViewAsType, which finds and casts in one step and
    // attaches no listener, so they need no view7f… slot.
    target.accName = Utils.findRequiredViewAsType(source, R.id.acc_name, "field 'accName'", EditText.class);
    target.accAdress = Utils.findRequiredViewAsType(source, R.id.acc_adress, "field 'accAdress'", EditText.class);
    target.accTime = Utils.findRequiredViewAsType(source, R.id.acc_time, "field 'accTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.acc_time_ll, "field 'accTimeLl' and method 'onClick'");
    // castView throws if the view found at acc_time_ll is not a LinearLayout, so changing its type
    // in the layout requires changing the field type too.
    target.accTimeLl = Utils.castView(view, R.id.acc_time_ll, "field 'accTimeLl'", LinearLayout.class);
    view7f09002b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.accType = Utils.findRequiredViewAsType(source, R.id.acc_type, "field 'accType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.acc_type_ll, "field 'accTypeLl' and method 'onClick'");
    target.accTypeLl = Utils.castView(view, R.id.acc_type_ll, "field 'accTypeLl'", LinearLayout.class);
    view7f09002d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.accNature = Utils.findRequiredViewAsType(source, R.id.acc_nature, "field 'accNature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.acc_nature_ll, "field 'accNatureLl' and method 'onClick'");
    target.accNatureLl = Utils.castView(view, R.id.acc_nature_ll, "field 'accNatureLl'", LinearLayout.class);
    view7f090025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.accStatus = Utils.findRequiredViewAsType(source, R.id.acc_status, "field 'accStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.acc_status_ll, "field 'accStatusLl' and method 'onClick'");
    target.accStatusLl = Utils.castView(view, R.id.acc_status_ll, "field 'accStatusLl'", LinearLayout.class);
    view7f090027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.accGrade = Utils.findRequiredViewAsType(source, R.id.acc_grade, "field 'accGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.acc_grade_ll, "field 'accGradeLl' and method 'onClick'");
    target.accGradeLl = Utils.castView(view, R.id.acc_grade_ll, "field 'accGradeLl'", LinearLayout.class);
    view7f09001d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.accMoney = Utils.findRequiredViewAsType(source, R.id.acc_money, "field 'accMoney'", EditText.class);
    target.accDeath = Utils.findRequiredViewAsType(source, R.id.acc_death, "field 'accDeath'", EditText.class);
    target.accInjure = Utils.findRequiredViewAsType(source, R.id.acc_injure, "field 'accInjure'", EditText.class);
    target.accidentTijiaoTv = Utils.findRequiredViewAsType(source, R.id.accident_tijiao_tv, "field 'accidentTijiaoTv'", TextView.class);
    target.accDetails = Utils.findRequiredViewAsType(source, R.id.acc_details, "field 'accDetails'", EditText.class);
    target.accImg = Utils.findRequiredViewAsType(source, R.id.acc_img, "field 'accImg'", ImageView.class);
    // accMap is bound like any other view; no lifecycle calls are made on it here.
    target.accMap = Utils.findRequiredViewAsType(source, R.id.acc_map, "field 'accMap'", MapView.class);
    target.accSv = Utils.findRequiredViewAsType(source, R.id.acc_sv, "field 'accSv'", NestedScrollView.class);
    // top_photo_ll is the last clickable view and follows the same find, cast, keep and listen
    // steps as the others.
    view = Utils.findRequiredView(source, R.id.top_photo_ll, "field 'topPhotoLl' and method 'onClick'");
    target.topPhotoLl = Utils.castView(view, R.id.top_photo_ll, "field 'topPhotoLl'", RelativeLayout.class);
    view7f090791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAccidentActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer refers to the activity.
    this.target = null;

    // Nulling each field stops the activity from holding on to views after unbinding; reading
    // these fields afterward gives null.
    target.backIv = null;
    target.accSure = null;
    target.accName = null;
    target.accAdress = null;
    target.accTime = null;
    target.accTimeLl = null;
    target.accType = null;
    target.accTypeLl = null;
    target.accNature = null;
    target.accNatureLl = null;
    target.accStatus = null;
    target.accStatusLl = null;
    target.accGrade = null;
    target.accGradeLl = null;
    target.accMoney = null;
    target.accDeath = null;
    target.accInjure = null;
    target.accidentTijiaoTv = null;
    target.accDetails = null;
    target.accImg = null;
    target.accMap = null;
    target.accSv = null;
    target.topPhotoLl = null;

    // Each listener is an inner class that captures target, so removing it breaks the
    // view-to-activity reference before the stored view itself is dropped.
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
    view7f090028.setOnClickListener(null);
    view7f090028 = null;
    view7f09002b.setOnClickListener(null);
    view7f09002b = null;
    view7f09002d.setOnClickListener(null);
    view7f09002d = null;
    view7f090025.setOnClickListener(null);
    view7f090025 = null;
    view7f090027.setOnClickListener(null);
    view7f090027 = null;
    view7f09001d.setOnClickListener(null);
    view7f09001d = null;
    view7f090791.setOnClickListener(null);
    view7f090791 = null;
  }
}
