/*
 * Connects AttendanceRuleActivity to its layout by finding fourteen views by ID under a root view
 * and storing each in the activity field of the same name. Three of them, the back button and the
 * two section headers, get click listeners that forward to the activity's onClick. Those three are
 * also kept here so unbind can detach their listeners. unbind clears the activity fields and the
 * listeners, and may run only once.
 */
package com.dalrania.security1.ui.home.activity.attendance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class AttendanceRuleActivity_ViewBinding implements Unbinder {
  private AttendanceRuleActivity target;

  /**
   * The three views given click listeners, held only so unbind can remove those listeners.
   */
  private View view2131297251;

  private View view2131297245;

  private View view2131297244;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public AttendanceRuleActivity_ViewBinding(AttendanceRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceRuleActivity_ViewBinding(final AttendanceRuleActivity target,
      View source) {
    // Stored for unbind, which treats a null target as a sign of a second call and rejects it.
    this.target = target;

    View view;
    // A missing ID or a view of the wrong class makes the Utils lookup throw an
    // IllegalStateException that includes the quoted description, aborting the whole binding.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131297251 = view;
    // The listener captures the final target parameter, not the field. Only removing the listener
    // in unbind stops it from reaching the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sendTv = Utils.findRequiredViewAsType(source, R.id.send_tv, "field 'sendTv'", TextView.class);
    target.punchHead = Utils.findRequiredViewAsType(source, R.id.punch_head, "field 'punchHead'", ImageView.class);
    target.punName = Utils.findRequiredViewAsType(source, R.id.pun_name, "field 'punName'", TextView.class);
    target.punDepartmentName = Utils.findRequiredViewAsType(source, R.id.pun_departmentName, "field 'punDepartmentName'", TextView.class);
    target.ruleLl = Utils.findRequiredViewAsType(source, R.id.rule_ll, "field 'ruleLl'", LinearLayout.class);
    target.rightIv1 = Utils.findRequiredViewAsType(source, R.id.right_iv1, "field 'rightIv1'", ImageView.class);
    // kaoqinTimeLl and kaoqinLocationLl are bound as LinearLayout for both the field and the
    // click. onClick tells the three click sources apart by getId.
    view = Utils.findRequiredView(source, R.id.kaoqin_time_ll, "field 'kaoqinTimeLl' and method 'onClick'");
    target.kaoqinTimeLl = Utils.castView(view, R.id.kaoqin_time_ll, "field 'kaoqinTimeLl'", LinearLayout.class);
    view2131297245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.kaoqinTimeTv2 = Utils.findRequiredViewAsType(source, R.id.kaoqin_time_tv2, "field 'kaoqinTimeTv2'", TextView.class);
    target.kaoqinTimeLl1 = Utils.findRequiredViewAsType(source, R.id.kaoqin_time_ll1, "field 'kaoqinTimeLl1'", LinearLayout.class);
    target.rightIv2 = Utils.findRequiredViewAsType(source, R.id.right_iv2, "field 'rightIv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.kaoqin_location_ll, "field 'kaoqinLocationLl' and method 'onClick'");
    target.kaoqinLocationLl = Utils.castView(view, R.id.kaoqin_location_ll, "field 'kaoqinLocationLl'", LinearLayout.class);
    view2131297244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.kaoqinLocationTv = Utils.findRequiredViewAsType(source, R.id.kaoqin_location_tv, "field 'kaoqinLocationTv'", TextView.class);
    target.kaoqinLocationLl1 = Utils.findRequiredViewAsType(source, R.id.kaoqin_location_ll1, "field 'kaoqinLocationLl1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target before clearing the fields makes a repeated unbind throw instead of
    // running again on a released activity.
    AttendanceRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.sendTv = null;
    target.punchHead = null;
    target.punName = null;
    target.punDepartmentName = null;
    target.ruleLl = null;
    target.rightIv1 = null;
    target.kaoqinTimeLl = null;
    target.kaoqinTimeTv2 = null;
    target.kaoqinTimeLl1 = null;
    target.rightIv2 = null;
    target.kaoqinLocationLl = null;
    target.kaoqinLocationTv = null;
    target.kaoqinLocationLl1 = null;

    // Each listener holds the activity, so it is removed before the view reference is dropped.
    // Removing it stops the view from keeping the activity reachable.
    view2131297251.setOnClickListener(null);
    view2131297251 = null;
    view2131297245.setOnClickListener(null);
    view2131297245 = null;
    view2131297244.setOnClickListener(null);
    view2131297244 = null;
  }
}
