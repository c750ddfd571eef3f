/*
 * Connects the views of a five-tab screen to fields of TabsActivityPolice and sends clicks on the
 * five tab rows to its onViewClicked method. The constructor finds each view by id under a root
 * view and stores it in the activity. For each row container it also keeps a second reference, so
 * unbind can detach the listener later. unbind undoes this work once: it clears the activity's
 * fields and the listeners, and it refuses any second call.
 */
package com.dalrania.security1.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class TabsActivityPolice_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value is what makes a second unbind
   * call throw.
   */
  private TabsActivityPolice target;

  /**
   * Each of these five fields keeps the row view that got a click listener, because unbind nulls
   * the activity's own llOne to llFive fields before it removes the listeners.
   */
  private View llOneClick;
  private View llTwoClick;
  private View llThreeClick;
  private View llFourClick;
  private View llFiveClick;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be set; otherwise the required lookups below fail with an exception.
   */
  public TabsActivityPolice_ViewBinding(TabsActivityPolice target) {
    this(target, target.getWindow().getDecorView());
  }

  public TabsActivityPolice_ViewBinding(final TabsActivityPolice target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the field in its message, when the
    // id is not found under source. castView throws when the view is of another class, so a layout
    // change that drops or retypes a view fails here rather than later.
    target.tabsFrame = Utils.findRequiredViewAsType(source, R.id.tabs_frame, "field 'tabsFrame'", FrameLayout.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    View view;
    // The generic lookup is used for the row because the same view is both stored in llOne and
    // given a click handler; the message names both uses.
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onViewClicked'");
    target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    llOneClick = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending on
    // the main thread. It passes the clicked view itself on, so onViewClicked can tell the rows
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rows two to five repeat the same pattern; all five share onViewClicked, so adding a tab
    // means adding a branch there as well.
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onViewClicked'");
    target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    llTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onViewClicked'");
    target.llThree = Utils.castView(view, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    llThreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFour = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'ivFour'", ImageView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_four, "field 'llFour' and method 'onViewClicked'");
    target.llFour = Utils.castView(view, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    llFourClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFive = Utils.findRequiredViewAsType(source, R.id.iv_five, "field 'ivFive'", ImageView.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_five, "field 'llFive' and method 'onViewClicked'");
    target.llFive = Utils.castView(view, R.id.ll_five, "field 'llFive'", LinearLayout.class);
    llFiveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // newsNum is bound without any listener.
    target.newsNum = Utils.findRequiredViewAsType(source, R.id.news_num, "field 'newsNum'", TextView.class);
  }

  @Override
  public void unbind() {
    TabsActivityPolice target = this.target;
    // A second call finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the view references the activity held; any later access through
    // the activity sees null.
    target.tabsFrame = null;
    target.ivOne = null;
    target.tvOne = null;
    target.llOne = null;
    target.ivTwo = null;
    target.tvTwo = null;
    target.llTwo = null;
    target.ivThree = null;
    target.tvThree = null;
    target.llThree = null;
    target.ivFour = null;
    target.tvFour = null;
    target.llFour = null;
    target.ivFive = null;
    target.tvFive = null;
    target.llFive = null;
    target.newsNum = null;

    // Removing each listener drops the anonymous listener that captured the activity, so the views
    // no longer reference it.
    llOneClick.setOnClickListener(null);
    llOneClick = null;
    llTwoClick.setOnClickListener(null);
    llTwoClick = null;
    llThreeClick.setOnClickListener(null);
    llThreeClick = null;
    llFourClick.setOnClickListener(null);
    llFourClick = null;
    llFiveClick.setOnClickListener(null);
    llFiveClick = null;
  }
}
