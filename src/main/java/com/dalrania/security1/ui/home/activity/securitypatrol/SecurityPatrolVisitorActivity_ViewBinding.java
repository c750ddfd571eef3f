/*
 * Connects SecurityPatrolVisitorActivity's annotated view fields to views found under a root view,
 * and routes back_iv clicks to the activity's onClick. unbind reverses this by nulling the fields
 * and detaching the listener, and it may run only once.
 */
package com.dalrania.security1.ui.home.activity.securitypatrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class SecurityPatrolVisitorActivity_ViewBinding implements Unbinder {
  private SecurityPatrolVisitorActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View backIvView;

  public SecurityPatrolVisitorActivity_ViewBinding(SecurityPatrolVisitorActivity target) {
    // With no explicit root, the activity window's decor view is searched, which covers the whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public SecurityPatrolVisitorActivity_ViewBinding(final SecurityPatrolVisitorActivity target,
      View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView fails when the id is missing from the layout, and the
    // description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    target.visitorTitle = Utils.findRequiredViewAsType(source, R.id.visitor_title, "field 'visitorTitle'", TextView.class);
    target.visitorDangerTv = Utils.findRequiredViewAsType(source, R.id.visitor_danger_tv, "field 'visitorDangerTv'", TextView.class);
    target.visitorDangerRl = Utils.findRequiredViewAsType(source, R.id.visitor_danger_rl, "field 'visitorDangerRl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SecurityPatrolVisitorActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titles = null;
    target.visitorTitle = null;
    target.visitorDangerTv = null;
    target.visitorDangerRl = null;
    target.recyclerView = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
