/*
 * Connects VoiceListActivity2's annotated fields to the views in its layout and sends taps on
 * back_tv and sure_tv to the activity's onClick. The constructor looks up each id under a root
 * view, assigns the typed view to its field, and keeps the two clickable views so their listeners
 * can be removed later. unbind may run once: it nulls every bound field, detaches both listeners
 * and drops its own references.
 */
package com.dalrania.security1.ui.home.police;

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
import com.dalrania.security1.weight.MyTitleView;

public class VoiceListActivity2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also uses it to detect a second call.
   */
  private VoiceListActivity2 target;

  /**
   * Kept apart from the activity's fields, so unbind can still reach these views after it has
   * nulled backTv and sureTv.
   */
  private View backTvView;
  private View sureTvView;

  /**
   * Uses the window's decor view as the search root. It must therefore run after the activity's
   * content view is set, or the required lookups fail.
   */
  public VoiceListActivity2_ViewBinding(VoiceListActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws an IllegalStateException naming the field if an id is missing under
   * source, and castView throws if the view has another type. The quoted strings only feed those
   * messages.
   */
  public VoiceListActivity2_ViewBinding(final VoiceListActivity2 target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", MyTitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // no_data_view is declared as a plain View, so it needs no cast.
    target.no_data_view = Utils.findRequiredView(source, R.id.no_data_view, "field 'no_data_view'");
    view = Utils.findRequiredView(source, R.id.back_tv, "field 'backTv' and method 'onClick'");
    target.backTv = Utils.castView(view, R.id.back_tv, "field 'backTv'", TextView.class);
    backTvView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap on confirm
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views share the activity's single onClick, which branches on the view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoiceListActivity2 target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.recyclerView = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.refreshLayout = null;
    target.ll = null;
    target.no_data_view = null;
    target.backTv = null;
    target.sureTv = null;

    // Removing the listeners stops the views from holding callbacks into the activity after
    // unbinding.
    backTvView.setOnClickListener(null);
    backTvView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
