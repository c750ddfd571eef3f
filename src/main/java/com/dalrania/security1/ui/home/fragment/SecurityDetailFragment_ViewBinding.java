/*
 * Connects SecurityDetailFragment's view fields to the views in its inflated layout and routes
 * clicks on the two tab containers to the fragment's onClick. The constructor looks up each id in
 * source, failing with the field name in the message if a required view is missing or has the
 * wrong type, and it installs a click listener on patro_addre and patro_people. It keeps its own
 * references to those two views so unbind can detach their listeners after clearing the fragment's
 * fields. unbind throws if called a second time.
 */
package com.dalrania.security1.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrania.security1.R;

public class SecurityDetailFragment_ViewBinding implements Unbinder {
  private SecurityDetailFragment target;

  /**
   * Held only so unbind can remove the click listener, because the fragment's own field has
   * already been cleared by then.
   */
  private View patroAddreView;

  private View patroPeopleView;

  public SecurityDetailFragment_ViewBinding(final SecurityDetailFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is first fetched as a plain View so the listener can be
    // set, then cast for the fragment field.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.no_data_view = Utils.findRequiredView(source, R.id.no_data_view, "field 'no_data_view'");
    target.patroAddreTv = Utils.findRequiredViewAsType(source, R.id.patro_addre_tv, "field 'patroAddreTv'", TextView.class);
    target.riskTop1 = Utils.findRequiredViewAsType(source, R.id.risk_top1, "field 'riskTop1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.patro_addre, "field 'patroAddre' and method 'onClick'");
    target.patroAddre = Utils.castView(view, R.id.patro_addre, "field 'patroAddre'", RelativeLayout.class);
    patroAddreView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before passing the clicked view to
    // the fragment's onClick, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.patroPeopleTv = Utils.findRequiredViewAsType(source, R.id.patro_people_tv, "field 'patroPeopleTv'", TextView.class);
    target.riskTop2 = Utils.findRequiredViewAsType(source, R.id.risk_top2, "field 'riskTop2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.patro_people, "field 'patroPeople' and method 'onClick'");
    target.patroPeople = Utils.castView(view, R.id.patro_people, "field 'patroPeople'", RelativeLayout.class);
    patroPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecurityDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.refreshLayout = null;
    target.no_data_view = null;
    target.patroAddreTv = null;
    target.riskTop1 = null;
    target.patroAddre = null;
    target.patroPeopleTv = null;
    target.riskTop2 = null;
    target.patroPeople = null;

    // Detaching the listeners drops the fragment reference they capture, so these views no longer
    // keep the fragment reachable.
    patroAddreView.setOnClickListener(null);
    patroAddreView = null;
    patroPeopleView.setOnClickListener(null);
    patroPeopleView = null;
  }
}
