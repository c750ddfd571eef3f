/*
 * Finds each view the fragment uses inside the inflated layout given as source, stores it in the
 * fragment's matching field, and sends clicks on the settings icon and the more text to the
 * fragment's onClick. The constructor runs once the layout exists; unbind then clears all fields
 * and both listeners, and throws if it is called a second time.
 */
package com.dalrania.security1.ui.fragment.police;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrania.security1.R;

public class MinePolicFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private MinePolicFragment target;

  /**
   * Kept so unbind can still detach this view's listener after the fragment's own field has been
   * nulled.
   */
  private View viewSettingIv;

  private View viewMoreTv;

  public MinePolicFragment_ViewBinding(final MinePolicFragment target, View source) {
    this.target = target;

    // Reused for both clickable views: the raw View is kept for the listener, then castView
    // type-checks it for the field.
    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing
    // from source or the view has another type, so a layout mismatch fails here at bind time.
    target.ivHeard = Utils.findRequiredViewAsType(source, R.id.iv_heard, "field 'ivHeard'", ImageView.class);
    target.nicname = Utils.findRequiredViewAsType(source, R.id.nicname, "field 'nicname'", TextView.class);
    target.mineSexTv = Utils.findRequiredViewAsType(source, R.id.mine_sex_tv, "field 'mineSexTv'", TextView.class);
    target.mineSexRl = Utils.findRequiredViewAsType(source, R.id.mine_sex_rl, "field 'mineSexRl'", RelativeLayout.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_iv, "field 'settingIv' and method 'onClick'");
    target.settingIv = Utils.castView(view, R.id.setting_iv, "field 'settingIv'", ImageView.class);
    viewSettingIv = view;
    // Drops clicks that arrive before its reset is posted to the main thread, so a fast double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ceterData = Utils.findRequiredViewAsType(source, R.id.ceter_data, "field 'ceterData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.more_tv, "field 'moreTv' and method 'onClick'");
    target.moreTv = Utils.castView(view, R.id.more_tv, "field 'moreTv'", TextView.class);
    viewMoreTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.no_data_view = Utils.findRequiredView(source, R.id.no_data_view, "field 'no_data_view'");
  }

  @Override
  public void unbind() {
    MinePolicFragment target = this.target;
    // Nulling target before clearing the fields makes unbind one-shot; a repeat call fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeard = null;
    target.nicname = null;
    target.mineSexTv = null;
    target.mineSexRl = null;
    target.school = null;
    target.settingIv = null;
    target.ceterData = null;
    target.moreTv = null;
    target.recyclerView = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.refreshLayout = null;
    target.no_data_view = null;

    // Detaching removes the views' hold on the anonymous listeners, which capture the fragment.
    viewSettingIv.setOnClickListener(null);
    viewSettingIv = null;
    viewMoreTv.setOnClickListener(null);
    viewMoreTv = null;
  }
}
