/*
 * Butter Knife binding for the patrol record screen. Its constructor finds each required view by
 * id under a root view, casts it to the field's type and stores it on the activity. The back
 * button and the date row both send their clicks to the activity's single onClick. unbind nulls
 * the activity's view fields and detaches the two listeners; it can run only once.
 */
package com.dalrania.security1.ui.home.activity.securitypatrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.dalrania.security1.weight.tablayout.SlidingTabLayout;

public class SecurityPatrolRecordActivity_ViewBinding implements Unbinder {
  private SecurityPatrolRecordActivity target;

  /**
   * Kept so that unbind can remove this view's click listener later.
   */
  private View backIvView;

  private View timeLlView;

  /**
   * With no root given, the window's decor view is searched, which covers the whole activity
   * layout.
   */
  public SecurityPatrolRecordActivity_ViewBinding(SecurityPatrolRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecurityPatrolRecordActivity_ViewBinding(final SecurityPatrolRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the text names the field and method in that
    // error message.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener ignores a tap that arrives while the previous tap is still being
    // dispatched, so a rapid double tap on back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.recordYear = Utils.findRequiredViewAsType(source, R.id.record_year, "field 'recordYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_ll, "field 'timeLl' and method 'onClick'");
    target.timeLl = Utils.castView(view, R.id.time_ll, "field 'timeLl'", LinearLayout.class);
    timeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SecurityPatrolRecordActivity target = this.target;
    // A second unbind has nothing left to clear and throws instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.timeTv = null;
    target.recordYear = null;
    target.timeLl = null;
    target.slidingTabLayout = null;
    target.viewpager = null;

    // Listeners are removed before the view references are dropped, so the views keep no reference
    // to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    timeLlView.setOnClickListener(null);
    timeLlView = null;
  }
}
