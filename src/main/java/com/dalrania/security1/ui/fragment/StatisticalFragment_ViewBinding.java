/*
 * Wires StatisticalFragment to its layout. The constructor looks up each required view, stores it
 * in the fragment's fields, and routes clicks on the calendar icon and the four header regions to
 * target.onClick. It keeps its own reference to each clickable view so unbind can remove those
 * listeners later. unbind must run once, after the bound views are no longer needed. A second call
 * throws.
 */
package com.dalrania.security1.ui.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class StatisticalFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private StatisticalFragment target;

  /**
   * Held separately from the fragment's fields because unbind nulls those fields before it
   * detaches the listeners.
   */
  private View calendarIvClickView;
  private View dataYinhuanRlClickView;
  private View dataXunchaRlClickView;
  private View dataJianchaRlClickView;
  private View dataTongzhiRlClickView;

  /**
   * Any id missing from source makes the lookup throw, with the quoted field description in the
   * message, so the layout must contain every id used below.
   */
  public StatisticalFragment_ViewBinding(StatisticalFragment target, View source) {
    this.target = target;

    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    View view;
    // calendar_iv is fetched as a plain View first so the same object can be cast for the field
    // and also given the click listener.
    view = Utils.findRequiredView(source, R.id.calendar_iv, "field 'calendarIv' and method 'onClick'");
    target.calendarIv = Utils.castView(view, R.id.calendar_iv, "field 'calendarIv'", ImageView.class);
    calendarIvClickView = view;
    // The debouncing listener drops a rapid repeat tap, so a double tap on the icon leads to one
    // onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two images are only toggled by setTab and have no listener, so they are found and cast
    // in one step.
    target.dataYinhuan1 = Utils.findRequiredViewAsType(source, R.id.data_yinhuan1, "field 'dataYinhuan1'", ImageView.class);
    target.dataYinhuan2 = Utils.findRequiredViewAsType(source, R.id.data_yinhuan2, "field 'dataYinhuan2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.data_yinhuan_rl, "field 'dataYinhuanRl' and method 'onClick'");
    target.dataYinhuanRl = Utils.castView(view, R.id.data_yinhuan_rl, "field 'dataYinhuanRl'", RelativeLayout.class);
    dataYinhuanRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dataXuncha1 = Utils.findRequiredViewAsType(source, R.id.data_xuncha1, "field 'dataXuncha1'", ImageView.class);
    target.dataXuncha2 = Utils.findRequiredViewAsType(source, R.id.data_xuncha2, "field 'dataXuncha2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.data_xuncha_rl, "field 'dataXunchaRl' and method 'onClick'");
    target.dataXunchaRl = Utils.castView(view, R.id.data_xuncha_rl, "field 'dataXunchaRl'", RelativeLayout.class);
    dataXunchaRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dataJiancha1 = Utils.findRequiredViewAsType(source, R.id.data_jiancha1, "field 'dataJiancha1'", ImageView.class);
    target.dataJiancha2 = Utils.findRequiredViewAsType(source, R.id.data_jiancha2, "field 'dataJiancha2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.data_jiancha_rl, "field 'dataJianchaRl' and method 'onClick'");
    target.dataJianchaRl = Utils.castView(view, R.id.data_jiancha_rl, "field 'dataJianchaRl'", RelativeLayout.class);
    dataJianchaRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dataTongzhi1 = Utils.findRequiredViewAsType(source, R.id.data_tongzhi1, "field 'dataTongzhi1'", ImageView.class);
    target.dataTongzhi2 = Utils.findRequiredViewAsType(source, R.id.data_tongzhi2, "field 'dataTongzhi2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.data_tongzhi_rl, "field 'dataTongzhiRl' and method 'onClick'");
    target.dataTongzhiRl = Utils.castView(view, R.id.data_tongzhi_rl, "field 'dataTongzhiRl'", RelativeLayout.class);
    dataTongzhiRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The strip and the pager take no clicks. StatisticalFragment uses them in getCenterItem and
    // setTabView.
    target.dataHsl = Utils.findRequiredViewAsType(source, R.id.data_hsl, "field 'dataHsl'", HorizontalScrollView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StatisticalFragment target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-nulled click
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the fragment once unbind returns.
    this.target = null;

    // After this, any fragment code that touches these fields, such as setTab, would hit null
    // until a new bind.
    target.viewTop = null;
    target.calendarIv = null;
    target.dataYinhuan1 = null;
    target.dataYinhuan2 = null;
    target.dataYinhuanRl = null;
    target.dataXuncha1 = null;
    target.dataXuncha2 = null;
    target.dataXunchaRl = null;
    target.dataJiancha1 = null;
    target.dataJiancha2 = null;
    target.dataJianchaRl = null;
    target.dataTongzhi1 = null;
    target.dataTongzhi2 = null;
    target.dataTongzhiRl = null;
    target.dataHsl = null;
    target.viewPager = null;

    // Removing each listener drops the anonymous listener's reference to target, so the views no
    // longer hold the fragment.
    calendarIvClickView.setOnClickListener(null);
    calendarIvClickView = null;
    dataYinhuanRlClickView.setOnClickListener(null);
    dataYinhuanRlClickView = null;
    dataXunchaRlClickView.setOnClickListener(null);
    dataXunchaRlClickView = null;
    dataJianchaRlClickView.setOnClickListener(null);
    dataJianchaRlClickView = null;
    dataTongzhiRlClickView.setOnClickListener(null);
    dataTongzhiRlClickView = null;
  }
}
