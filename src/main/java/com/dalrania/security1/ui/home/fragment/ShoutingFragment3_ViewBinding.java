/*
 * Binds the fragment's views by id, routes clicks on the three recording buttons to
 * target.onClick, and undoes both in unbind.
 */
package com.dalrania.security1.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrania.security1.R;

public class ShoutingFragment3_ViewBinding implements Unbinder {
  private ShoutingFragment3 target;

  /**
   * Clicked views are kept so unbind can detach their listeners.
   */
  private View view7f090610;

  private View view7f090613;

  private View view7f09060e;

  /**
   * findRequiredView and findRequiredViewAsType throw if the layout lacks an id, so every bound
   * view must be present in the layout.
   */
  public ShoutingFragment3_ViewBinding(final ShoutingFragment3 target, View source) {
    this.target = target;

    View view;
    target.recordingTimer = Utils.findRequiredViewAsType(source, R.id.recording_timer, "field 'recordingTimer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recording_play, "field 'recordingPlay' and method 'onClick'");
    target.recordingPlay = Utils.castView(view, R.id.recording_play, "field 'recordingPlay'", ImageView.class);
    view7f090610 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.recording_voice, "field 'recordingVoice' and method 'onClick'");
    target.recordingVoice = Utils.castView(view, R.id.recording_voice, "field 'recordingVoice'", ImageView.class);
    view7f090613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.recording_emergency, "field 'recordingEmergency' and method 'onClick'");
    target.recordingEmergency = Utils.castView(view, R.id.recording_emergency, "field 'recordingEmergency'", ImageView.class);
    view7f09060e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Bound as a plain View because only its visibility is changed.
    target.no_data_view = Utils.findRequiredView(source, R.id.no_data_view, "field 'no_data_view'");
  }

  /**
   * A second call throws; nulling the fields and removing listeners stops the fragment and views
   * from referencing each other after the view is destroyed.
   */
  @Override
  public void unbind() {
    ShoutingFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordingTimer = null;
    target.recordingPlay = null;
    target.recordingVoice = null;
    target.recordingEmergency = null;
    target.recyclerView = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.refreshLayout = null;
    target.no_data_view = null;

    view7f090610.setOnClickListener(null);
    view7f090610 = null;
    view7f090613.setOnClickListener(null);
    view7f090613 = null;
    view7f09060e.setOnClickListener(null);
    view7f09060e = null;
  }
}
