/*
 * Connects PsychologicalActivity's annotated fields to views found by id in a source view, and
 * routes clicks on the six clickable views to its onClick. Each clickable view is kept in its own
 * field so that unbind can later remove its listener. Views with no click handler are looked up
 * and cast in one call. unbind clears the activity's fields and the listeners, and it may run only
 * once.
 */
package com.dalrania.security1.ui.home.activity.psychological;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class PsychologicalActivity_ViewBinding implements Unbinder {
  private PsychologicalActivity target;

  private View backIvView;
  private View xiaoxueLlView;
  private View chuzhongLlView;
  private View gaozhongLlView;
  private View mingdanLlView;
  private View nameRlView;

  /**
   * Binds against the activity's window decor view, so it must run after the activity's content
   * view is set, or the required lookups fail.
   */
  public PsychologicalActivity_ViewBinding(PsychologicalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PsychologicalActivity_ViewBinding(final PsychologicalActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source, and the text passed in names the field
    // and method in that error. The cast step checks the view's type in the same way.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener drops a click that arrives while another click from any
    // DebouncingOnClickListener is still pending. It then forwards the clicked view to onClick,
    // which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xiaoxueTest = Utils.findRequiredViewAsType(source, R.id.xiaoxue_test, "field 'xiaoxueTest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xiaoxue_ll, "field 'xiaoxueLl' and method 'onClick'");
    target.xiaoxueLl = Utils.castView(view, R.id.xiaoxue_ll, "field 'xiaoxueLl'", RelativeLayout.class);
    xiaoxueLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chuzhongTest = Utils.findRequiredViewAsType(source, R.id.chuzhong_test, "field 'chuzhongTest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chuzhong_ll, "field 'chuzhongLl' and method 'onClick'");
    target.chuzhongLl = Utils.castView(view, R.id.chuzhong_ll, "field 'chuzhongLl'", RelativeLayout.class);
    chuzhongLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gaozhongTest = Utils.findRequiredViewAsType(source, R.id.gaozhong_test, "field 'gaozhongTest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gaozhong_ll, "field 'gaozhongLl' and method 'onClick'");
    target.gaozhongLl = Utils.castView(view, R.id.gaozhong_ll, "field 'gaozhongLl'", RelativeLayout.class);
    gaozhongLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mingdan_ll, "field 'mingdanLl' and method 'onClick'");
    target.mingdanLl = Utils.castView(view, R.id.mingdan_ll, "field 'mingdanLl'", RelativeLayout.class);
    mingdanLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.psyName = Utils.findRequiredViewAsType(source, R.id.psy_name, "field 'psyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.name_rl, "field 'nameRl' and method 'onClick'");
    target.nameRl = Utils.castView(view, R.id.name_rl, "field 'nameRl'", RelativeLayout.class);
    nameRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field before clearing anything makes a second
    // unbind throw IllegalStateException.
    PsychologicalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.xiaoxueTest = null;
    target.xiaoxueLl = null;
    target.chuzhongTest = null;
    target.chuzhongLl = null;
    target.gaozhongTest = null;
    target.gaozhongLl = null;
    target.mingdanLl = null;
    target.psyName = null;
    target.nameRl = null;

    // Removing the listeners drops the references they hold to the activity through the final
    // target parameter; nulling the fields alone would not do that.
    backIvView.setOnClickListener(null);
    backIvView = null;
    xiaoxueLlView.setOnClickListener(null);
    xiaoxueLlView = null;
    chuzhongLlView.setOnClickListener(null);
    chuzhongLlView = null;
    gaozhongLlView.setOnClickListener(null);
    gaozhongLlView = null;
    mingdanLlView.setOnClickListener(null);
    mingdanLlView = null;
    nameRlView.setOnClickListener(null);
    nameRlView = null;
  }
}
