/*
 * Connects PeiCanActivity's annotated fields to views looked up by id under a root view. It also
 * routes clicks on the back icon and on both tab labels to the activity's onClick. The
 * one-argument constructor uses the window's decor view as that root. Each required lookup throws
 * if the id is absent or the view has a different type. unbind reverses all of this and may run
 * only once.
 */
package com.dalrania.security1.ui.home.activity.peican;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.dalrania.security1.R;

public class PeiCanActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are set; unbind sets this to null to mark the bindings as cleared.
   */
  private PeiCanActivity target;

  /**
   * Keeps the back icon so unbind can remove its click listener.
   */
  private View view7f0900bf;

  /**
   * Keeps the task tab label for the same listener removal.
   */
  private View view7f090734;

  /**
   * Keeps the record tab label for the same listener removal.
   */
  private View view7f090733;

  public PeiCanActivity_ViewBinding(PeiCanActivity target) {
    // Looks views up under the decor view, so the content layout must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public PeiCanActivity_ViewBinding(final PeiCanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f0900bf = view;
    // The debouncing listener filters rapid repeat clicks before forwarding them to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.peicanDate = Utils.findRequiredViewAsType(source, R.id.peican_date, "field 'peicanDate'", TextView.class);
    target.peicanWeek = Utils.findRequiredViewAsType(source, R.id.peican_week, "field 'peicanWeek'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    // Each clickable view is found once and used both for the field and for the listener.
    view = Utils.findRequiredView(source, R.id.tab_renwu, "field 'tabRenwu' and method 'onClick'");
    target.tabRenwu = Utils.castView(view, R.id.tab_renwu, "field 'tabRenwu'", TextView.class);
    view7f090734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_jilu, "field 'tabJilu' and method 'onClick'");
    target.tabJilu = Utils.castView(view, R.id.tab_jilu, "field 'tabJilu'", TextView.class);
    view7f090733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.peicanNSV = Utils.findRequiredViewAsType(source, R.id.peican_NSV, "field 'peicanNSV'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    PeiCanActivity target = this.target;
    // A second call to unbind throws instead of failing later on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.peicanDate = null;
    target.peicanWeek = null;
    target.calendarView = null;
    target.tabRenwu = null;
    target.tabJilu = null;
    target.viewpager = null;
    target.peicanNSV = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
    view7f090734.setOnClickListener(null);
    view7f090734 = null;
    view7f090733.setOnClickListener(null);
    view7f090733 = null;
  }
}
