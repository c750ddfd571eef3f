/*
 * Binds ProblemDetailActivity's title bar and three TextView fields to views found under a root,
 * which defaults to the window's decor view, and sets them back to null in unbind.
 */
package com.dalrania.security1.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.dalrania.security1.weight.MyTitleView;

public class ProblemDetailActivity_ViewBinding implements Unbinder {
  private ProblemDetailActivity target;

  public ProblemDetailActivity_ViewBinding(ProblemDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProblemDetailActivity_ViewBinding(ProblemDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or if the view is not of the requested class.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.problemDetailsTitle = Utils.findRequiredViewAsType(source, R.id.problem_details_title, "field 'problemDetailsTitle'", TextView.class);
    target.problemDetailsTime = Utils.findRequiredViewAsType(source, R.id.problem_details_time, "field 'problemDetailsTime'", TextView.class);
    target.problemDetailsContent = Utils.findRequiredViewAsType(source, R.id.problem_details_content, "field 'problemDetailsContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ProblemDetailActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.problemDetailsTitle = null;
    target.problemDetailsTime = null;
    target.problemDetailsContent = null;
  }
}
