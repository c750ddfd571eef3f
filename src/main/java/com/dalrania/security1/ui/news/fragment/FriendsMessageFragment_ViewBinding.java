/*
 * Looks up each required view in the inflated layout, casts it and stores it in the fragment's
 * fields, then wires the two clickable views to the fragment's single onClick through debouncing
 * listeners. The constructor must run after the layout exists, because ButterKnife's required
 * lookups throw if an id is missing or has the wrong type. unbind() reverses all of this exactly
 * once: it nulls the fragment fields, detaches both listeners and forgets the target.
 */
package com.dalrania.security1.ui.news.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the layout views into FriendsMessageFragment and routes im_message_rl / im_message_all
 * clicks to its onClick(View).
 */
public class FriendsMessageFragment_ViewBinding implements Unbinder {
  private FriendsMessageFragment target;

  /**
   * Kept so unbind() can detach the listener from the same view instance that received it.
   */
  private View imMessageRlView;

  private View imMessageAllView;

  public FriendsMessageFragment_ViewBinding(final FriendsMessageFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    target.no_data_view = Utils.findRequiredView(source, R.id.no_data_view, "field 'no_data_view'");
    target.imMessageV = Utils.findRequiredView(source, R.id.im_message_v, "field 'imMessageV'");
    // The lookup message names both the field and the onClick method, so a missing view reports
    // both bindings at once.
    view = Utils.findRequiredView(source, R.id.im_message_rl, "field 'imMessageRl' and method 'onClick'");
    target.imMessageRl = Utils.castView(view, R.id.im_message_rl, "field 'imMessageRl'", RelativeLayout.class);
    imMessageRlView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding. Both views share the
    // fragment's one onClick handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imMessageWei = Utils.findRequiredViewAsType(source, R.id.im_message_wei, "field 'imMessageWei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_message_all, "field 'imMessageAll' and method 'onClick'");
    target.imMessageAll = Utils.castView(view, R.id.im_message_all, "field 'imMessageAll'", TextView.class);
    imMessageAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FriendsMessageFragment target = this.target;
    // Copying target to a local and nulling the field first makes unbind single-use. A second call
    // finds null and throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.no_data_view = null;
    target.imMessageV = null;
    target.imMessageRl = null;
    target.imMessageWei = null;
    target.imMessageAll = null;
    target.recyclerView = null;

    // Listeners are removed through the saved views rather than the fragment fields, because those
    // fields were nulled just above.
    imMessageRlView.setOnClickListener(null);
    imMessageRlView = null;
    imMessageAllView.setOnClickListener(null);
    imMessageAllView = null;
  }
}
