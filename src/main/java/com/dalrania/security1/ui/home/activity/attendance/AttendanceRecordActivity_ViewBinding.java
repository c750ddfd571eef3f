/*
 * Connects AttendanceRecordActivity to its layout. The constructor looks up each view by ID under
 * a root view and stores it in the matching activity field. Seven of those views get click
 * listeners that all forward to the activity's single onClick, which tells them apart by view ID.
 * The clickable views are also kept in this object's own fields so unbind can detach their
 * listeners later. Binding needs the activity's layout to be in place already, and unbind may run
 * only once. After unbind, every bound activity field is null.
 */
package com.dalrania.security1.ui.home.activity.attendance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.dalrania.security1.R;

public class AttendanceRecordActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private AttendanceRecordActivity target;

  /**
   * Each of these seven fields holds one view that received a click listener, kept so unbind can
   * remove that listener. The activity's own field for the same view is nulled separately.
   */
  private View view2131297251;

  private View view2131297263;

  private View view2131297239;

  private View view2131297271;

  private View view2131297242;

  private View view2131297269;

  private View view2131297249;

  /**
   * Binds against the window's decor view, so views are found only after the activity's content
   * view has been set. Calling it earlier makes the first required lookup fail.
   */
  @UiThread
  public AttendanceRecordActivity_ViewBinding(AttendanceRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws an IllegalStateException carrying
   * the quoted description when the ID is missing under source or the view has a different type. A
   * layout change that drops or retypes one of these IDs therefore fails here rather than later as
   * a null field.
   */
  @UiThread
  public AttendanceRecordActivity_ViewBinding(final AttendanceRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // back_iv is looked up untyped first so that the same View can be cast for the field, kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131297251 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so rapid taps do not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final constructor parameter captured by this listener, not the field.
        // It stays non-null after unbind clears this.target, which is why unbind also removes the
        // listener.
        target.onClick(p0);
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.kaoqinTimeTv2 = Utils.findRequiredViewAsType(source, R.id.kaoqin_time_tv2, "field 'kaoqinTimeTv2'", TextView.class);
    target.kaoqinTimeLl1 = Utils.findRequiredViewAsType(source, R.id.kaoqin_time_ll1, "field 'kaoqinTimeLl1'", LinearLayout.class);
    target.shangbanTime = Utils.findRequiredViewAsType(source, R.id.shangban_time, "field 'shangbanTime'", TextView.class);
    target.shangbanAddress = Utils.findRequiredViewAsType(source, R.id.shangban_address, "field 'shangbanAddress'", TextView.class);
    target.shangbanLl = Utils.findRequiredViewAsType(source, R.id.shangban_ll, "field 'shangbanLl'", LinearLayout.class);
    target.xiabanTime = Utils.findRequiredViewAsType(source, R.id.xiaban_time, "field 'xiabanTime'", TextView.class);
    target.xiabanAddress = Utils.findRequiredViewAsType(source, R.id.xiaban_address, "field 'xiabanAddress'", TextView.class);
    target.xiabanLl = Utils.findRequiredViewAsType(source, R.id.xiaban_ll, "field 'xiabanLl'", LinearLayout.class);
    target.dayKaoqin = Utils.findRequiredViewAsType(source, R.id.day_kaoqin, "field 'dayKaoqin'", TextView.class);
    target.dayXiuxi = Utils.findRequiredViewAsType(source, R.id.day_xiuxi, "field 'dayXiuxi'", TextView.class);
    target.cNormal = Utils.findRequiredViewAsType(source, R.id.c_normal, "field 'cNormal'", TextView.class);
    // zhengchang, queqin, chidao, zaotui, queka and kuanggong each follow the same pattern as
    // back_iv: a RelativeLayout field, a stored reference and a listener forwarding to onClick.
    view = Utils.findRequiredView(source, R.id.zhengchang, "field 'zhengchang' and method 'onClick'");
    target.zhengchang = Utils.castView(view, R.id.zhengchang, "field 'zhengchang'", RelativeLayout.class);
    view2131297263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The recyclerview, dakaNo and iv fields are bound by type only, with no listener. Like every
    // lookup here, a missing ID aborts the constructor.
    target.recyclerview0 = Utils.findRequiredViewAsType(source, R.id.recyclerview0, "field 'recyclerview0'", RecyclerView.class);
    target.dakaNo0 = Utils.findRequiredViewAsType(source, R.id.daka_no0, "field 'dakaNo0'", LinearLayout.class);
    target.cAbsenteeism = Utils.findRequiredViewAsType(source, R.id.c_absenteeism, "field 'cAbsenteeism'", TextView.class);
    view = Utils.findRequiredView(source, R.id.queqin, "field 'queqin' and method 'onClick'");
    target.queqin = Utils.castView(view, R.id.queqin, "field 'queqin'", RelativeLayout.class);
    view2131297271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.dakaNo1 = Utils.findRequiredViewAsType(source, R.id.daka_no1, "field 'dakaNo1'", LinearLayout.class);
    target.cLate = Utils.findRequiredViewAsType(source, R.id.c_late, "field 'cLate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chidao, "field 'chidao' and method 'onClick'");
    target.chidao = Utils.castView(view, R.id.chidao, "field 'chidao'", RelativeLayout.class);
    view2131297242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    target.dakaNo2 = Utils.findRequiredViewAsType(source, R.id.daka_no2, "field 'dakaNo2'", LinearLayout.class);
    target.cLeaveearly = Utils.findRequiredViewAsType(source, R.id.c_leaveearly, "field 'cLeaveearly'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zaotui, "field 'zaotui' and method 'onClick'");
    target.zaotui = Utils.castView(view, R.id.zaotui, "field 'zaotui'", RelativeLayout.class);
    view2131297269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview3 = Utils.findRequiredViewAsType(source, R.id.recyclerview3, "field 'recyclerview3'", RecyclerView.class);
    target.dakaNo3 = Utils.findRequiredViewAsType(source, R.id.daka_no3, "field 'dakaNo3'", LinearLayout.class);
    target.cNoclockin = Utils.findRequiredViewAsType(source, R.id.c_noclockin, "field 'cNoclockin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.queka, "field 'queka' and method 'onClick'");
    target.queka = Utils.castView(view, R.id.queka, "field 'queka'", RelativeLayout.class);
    view2131297249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview4 = Utils.findRequiredViewAsType(source, R.id.recyclerview4, "field 'recyclerview4'", RecyclerView.class);
    target.dakaNo4 = Utils.findRequiredViewAsType(source, R.id.daka_no4, "field 'dakaNo4'", LinearLayout.class);
    target.cNoclockout = Utils.findRequiredViewAsType(source, R.id.c_noclockout, "field 'cNoclockout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kuanggong, "field 'kuanggong' and method 'onClick'");
    target.kuanggong = Utils.castView(view, R.id.kuanggong, "field 'kuanggong'", RelativeLayout.class);
    view2131297239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview5 = Utils.findRequiredViewAsType(source, R.id.recyclerview5, "field 'recyclerview5'", RecyclerView.class);
    target.dakaNo5 = Utils.findRequiredViewAsType(source, R.id.daka_no5, "field 'dakaNo5'", LinearLayout.class);
    // peicanNSV must be an androidx NestedScrollView in the layout; any other class fails the type
    // check.
    target.peicanNSV = Utils.findRequiredViewAsType(source, R.id.peican_NSV, "field 'peicanNSV'", NestedScrollView.class);
    target.iv0 = Utils.findRequiredViewAsType(source, R.id.iv0, "field 'iv0'", ImageView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the activity's fields be nulled after this.target has already been
    // cleared.
    AttendanceRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so any later use of them in
    // the activity throws NullPointerException instead of acting on a released view hierarchy.
    target.backIv = null;
    target.calendarView = null;
    target.kaoqinTimeTv2 = null;
    target.kaoqinTimeLl1 = null;
    target.shangbanTime = null;
    target.shangbanAddress = null;
    target.shangbanLl = null;
    target.xiabanTime = null;
    target.xiabanAddress = null;
    target.xiabanLl = null;
    target.dayKaoqin = null;
    target.dayXiuxi = null;
    target.cNormal = null;
    target.zhengchang = null;
    target.recyclerview0 = null;
    target.dakaNo0 = null;
    target.cAbsenteeism = null;
    target.queqin = null;
    target.recyclerview1 = null;
    target.dakaNo1 = null;
    target.cLate = null;
    target.chidao = null;
    target.recyclerview2 = null;
    target.dakaNo2 = null;
    target.cLeaveearly = null;
    target.zaotui = null;
    target.recyclerview3 = null;
    target.dakaNo3 = null;
    target.cNoclockin = null;
    target.queka = null;
    target.recyclerview4 = null;
    target.dakaNo4 = null;
    target.cNoclockout = null;
    target.kuanggong = null;
    target.recyclerview5 = null;
    target.dakaNo5 = null;
    target.peicanNSV = null;
    target.iv0 = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;

    // Listeners are removed before the references are dropped, because each listener captures the
    // activity and would keep it reachable for as long as the view lives.
    view2131297251.setOnClickListener(null);
    view2131297251 = null;
    view2131297263.setOnClickListener(null);
    view2131297263 = null;
    view2131297271.setOnClickListener(null);
    view2131297271 = null;
    view2131297242.setOnClickListener(null);
    view2131297242 = null;
    view2131297269.setOnClickListener(null);
    view2131297269 = null;
    view2131297249.setOnClickListener(null);
    view2131297249 = null;
    view2131297239.setOnClickListener(null);
    view2131297239 = null;
  }
}
