/*
 * Connects VisitorsActivity to its layout. The constructor finds each required view by id inside
 * the source view, stores it in the activity's fields and sends clicks on back_iv and sure_tv to
 * the activity's onClick. unbind undoes all of this. The one-argument constructor searches the
 * window's decor view, so the content view must already be set.
 */
package com.dalrania.security1.ui.home.activity.visitors;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.dalrania.security1.weight.tablayout.SlidingTabLayout;

public class VisitorsActivity_ViewBinding implements Unbinder {
  private VisitorsActivity target;

  /**
   * These two views are kept only so that unbind can detach their click listeners later.
   */
  private View backIvView;
  private View sureTvView;

  public VisitorsActivity_ViewBinding(VisitorsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitorsActivity_ViewBinding(VisitorsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a renamed or removed view
    // fails here at binding time.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops a repeat click that arrives in quick succession, so a double
    // tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    VisitorsActivity target = this.target;
    // A second call to unbind fails fast, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.sureTv = null;
    target.slidingTabLayout = null;
    target.viewPager = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
