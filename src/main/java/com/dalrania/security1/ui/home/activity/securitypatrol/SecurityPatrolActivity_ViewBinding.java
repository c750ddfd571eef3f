/*
 * Connects SecurityPatrolActivity to its layout with Butterknife: each view id is looked up under
 * a source view and cast into the matching activity field, and the seven clickable views get
 * listeners that forward to target.onClick. The clickable views are kept so unbind can detach
 * those listeners and null every field; a second unbind throws, since target is cleared on the
 * first.
 */
package com.dalrania.security1.ui.home.activity.securitypatrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class SecurityPatrolActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the check at the start of unbind relies on this.
   */
  private SecurityPatrolActivity target;

  /**
   * Clickable views are kept separately so unbind can remove their listeners after the activity
   * fields are nulled.
   */
  private View backIvView;
  private View recordIvView;
  private View dateLlView;
  private View rl1View;
  private View rl2View;
  private View rl3View;
  private View scanLlView;

  /**
   * Binds against the window's decor view, so every id is searched in the whole activity layout.
   */
  public SecurityPatrolActivity_ViewBinding(SecurityPatrolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecurityPatrolActivity_ViewBinding(final SecurityPatrolActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing, so the layout must keep
    // every id bound here.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // Butterknife's DebouncingOnClickListener drops a click that follows another before the first
    // is handled, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_iv, "field 'recordIv' and method 'onClick'");
    target.recordIv = Utils.castView(view, R.id.record_iv, "field 'recordIv'", ImageView.class);
    recordIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.weekTv = Utils.findRequiredViewAsType(source, R.id.week_tv, "field 'weekTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.date_ll, "field 'dateLl' and method 'onClick'");
    target.dateLl = Utils.castView(view, R.id.date_ll, "field 'dateLl'", LinearLayout.class);
    dateLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.numTv1 = Utils.findRequiredViewAsType(source, R.id.num_tv1, "field 'numTv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl1, "field 'rl1' and method 'onClick'");
    target.rl1 = Utils.castView(view, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    rl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.numTv2 = Utils.findRequiredViewAsType(source, R.id.num_tv2, "field 'numTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl2, "field 'rl2' and method 'onClick'");
    target.rl2 = Utils.castView(view, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.numTv3 = Utils.findRequiredViewAsType(source, R.id.num_tv3, "field 'numTv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl3, "field 'rl3' and method 'onClick'");
    target.rl3 = Utils.castView(view, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    rl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scanBgIv = Utils.findRequiredViewAsType(source, R.id.scan_bg_iv, "field 'scanBgIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.scan_ll, "field 'scanLl' and method 'onClick'");
    target.scanLl = Utils.castView(view, R.id.scan_ll, "field 'scanLl'", RelativeLayout.class);
    scanLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.todayNumTv = Utils.findRequiredViewAsType(source, R.id.today_num_tv, "field 'todayNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SecurityPatrolActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.recordIv = null;
    target.timeTv = null;
    target.weekTv = null;
    target.dateLl = null;
    target.numTv1 = null;
    target.rl1 = null;
    target.numTv2 = null;
    target.rl2 = null;
    target.numTv3 = null;
    target.rl3 = null;
    target.scanBgIv = null;
    target.scanLl = null;
    target.todayNumTv = null;

    // Listener removal uses the kept views, since the target fields were already nulled above.
    backIvView.setOnClickListener(null);
    backIvView = null;
    recordIvView.setOnClickListener(null);
    recordIvView = null;
    dateLlView.setOnClickListener(null);
    dateLlView = null;
    rl1View.setOnClickListener(null);
    rl1View = null;
    rl2View.setOnClickListener(null);
    rl2View = null;
    rl3View.setOnClickListener(null);
    rl3View = null;
    scanLlView.setOnClickListener(null);
    scanLlView = null;
  }
}
