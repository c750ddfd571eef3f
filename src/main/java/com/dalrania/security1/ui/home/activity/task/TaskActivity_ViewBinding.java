/*
 * Connects TaskActivity's fields to the views in its layout and routes clicks on the back button
 * and both filter headers to its onClick. The constructor looks up each view by id and fails when
 * a required view is missing or has the wrong type. unbind later clears the fields and detaches
 * the click listeners, and it may run only once.
 */
package com.dalrania.security1.ui.home.activity.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrania.security1.R;

public class TaskActivity_ViewBinding implements Unbinder {
  private TaskActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the target fields are
   * cleared.
   */
  private View backIvView;
  private View allRenwuView;
  private View allLeixingView;

  public TaskActivity_ViewBinding(TaskActivity target) {
    // With no explicit source, views are searched in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TaskActivity_ViewBinding(final TaskActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener drops rapid repeat clicks and forwards the view to
    // TaskActivity.onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.renwu = Utils.findRequiredViewAsType(source, R.id.renwu, "field 'renwu'", TextView.class);
    target.renwuIv = Utils.findRequiredViewAsType(source, R.id.renwu_iv, "field 'renwuIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.all_renwu, "field 'allRenwu' and method 'onClick'");
    target.allRenwu = Utils.castView(view, R.id.all_renwu, "field 'allRenwu'", LinearLayout.class);
    allRenwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.leixing = Utils.findRequiredViewAsType(source, R.id.leixing, "field 'leixing'", TextView.class);
    target.leixingIv = Utils.findRequiredViewAsType(source, R.id.leixing_iv, "field 'leixingIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.all_leixing, "field 'allLeixing' and method 'onClick'");
    target.allLeixing = Utils.castView(view, R.id.all_leixing, "field 'allLeixing'", LinearLayout.class);
    allLeixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // no_data_view is bound as a plain View, so no type check applies to it.
    target.no_data_view = Utils.findRequiredView(source, R.id.no_data_view, "field 'no_data_view'");
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.renwu = null;
    target.renwuIv = null;
    target.allRenwu = null;
    target.leixing = null;
    target.leixingIv = null;
    target.allLeixing = null;
    target.recyclerView = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.refreshLayout = null;
    target.no_data_view = null;
    target.ll = null;

    // Listeners are detached because each one holds the activity it forwards clicks to.
    backIvView.setOnClickListener(null);
    backIvView = null;
    allRenwuView.setOnClickListener(null);
    allRenwuView = null;
    allLeixingView.setOnClickListener(null);
    allLeixingView = null;
  }
}
