/*
 * Connects TaskDetailActivity's fields to its layout views and sends clicks on the back button,
 * the attachment line and the submit button to its onClick. unbind clears those fields and the
 * three listeners, and throws if it is called a second time.
 */
package com.dalrania.security1.ui.home.activity.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class TaskDetailActivity_ViewBinding implements Unbinder {
  private TaskDetailActivity target;

  private View backIvView;
  private View jobView;
  private View sureView;

  public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
    // When no source is given, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TaskDetailActivity_ViewBinding(final TaskDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is stored in its field and also kept locally, so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", TextView.class);
    target.timesStar = Utils.findRequiredViewAsType(source, R.id.times_star, "field 'timesStar'", TextView.class);
    target.timesEnd = Utils.findRequiredViewAsType(source, R.id.times_end, "field 'timesEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.job, "field 'job' and method 'onClick'");
    target.job = Utils.castView(view, R.id.job, "field 'job'", TextView.class);
    jobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jobDetail = Utils.findRequiredViewAsType(source, R.id.job_detail, "field 'jobDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    sureView = view;
    // Debounced like the other two, so a rapid second tap on submit is dropped before reaching
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskDetailActivity target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titles = null;
    target.times = null;
    target.timesStar = null;
    target.timesEnd = null;
    target.job = null;
    target.jobDetail = null;
    target.sure = null;

    // Removing the listeners drops the references they hold to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    jobView.setOnClickListener(null);
    jobView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
