/*
 * Connects AlarmRecordActivity's annotated fields to views in the layout and routes back-button
 * clicks to its onClick. The one-argument constructor searches the window's decor view, so it
 * needs the content view to be set first. The two-argument constructor searches the given root.
 * unbind undoes everything: it clears each bound field and the click listener, and it refuses a
 * second call.
 */
package com.dalrania.security1.ui.home.activity.alarm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrania.security1.R;

public class AlarmRecordActivity_ViewBinding implements Unbinder {
  private AlarmRecordActivity target;

  /**
   * Holds the back button so unbind can remove its click listener after the activity's fields have
   * been cleared.
   */
  private View view7f0900bf;

  @UiThread
  public AlarmRecordActivity_ViewBinding(AlarmRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmRecordActivity_ViewBinding(final AlarmRecordActivity target, View source) {
    this.target = target;

    View view;
    // The back button is looked up as a plain View and then cast, because it serves both as a
    // field and as a click source. The description string appears in the error if the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f0900bf = view;
    // The debouncing listener ignores repeated taps that arrive before it re-enables, so a double
    // tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // findRequiredViewAsType fails immediately if the id is missing or the view has a different
    // type, so any change to the layout must keep these ids and types.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.sendIv = Utils.findRequiredViewAsType(source, R.id.send_iv, "field 'sendIv'", ImageView.class);
    target.datas = Utils.findRequiredViewAsType(source, R.id.datas, "field 'datas'", TextView.class);
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // no_data_view is bound as a plain View, so any view type in the layout is accepted.
    target.no_data_view = Utils.findRequiredView(source, R.id.no_data_view, "field 'no_data_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmRecordActivity target = this.target;
    // Clearing target marks this binding as used, so a second unbind throws instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.sendIv = null;
    target.datas = null;
    target.titles = null;
    target.recyclerView = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.refreshLayout = null;
    target.no_data_view = null;

    // The listener is removed so the button no longer holds a reference to an activity that has
    // gone away.
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
  }
}
