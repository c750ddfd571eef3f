/*
 * Binds MyGroupChatActivity's views into its fields and sends clicks on back_iv, search_rl and
 * cancel_tv to its onClick method. The constructor finds each view by id under a source view and
 * casts it. It keeps the three clickable views and gives each a debouncing listener. unbind clears
 * the activity's fields and those listeners once; a second call throws.
 */
package com.dalrania.security1.ui.mine;

import android.view.View;
import android.widget.EditText;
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

public class MyGroupChatActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, which makes a repeated unbind fail.
   */
  private MyGroupChatActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners directly.
   */
  private View backIvClickView;

  private View searchRlClickView;

  private View cancelTvClickView;

  public MyGroupChatActivity_ViewBinding(MyGroupChatActivity target) {
    // Looks views up from the window's decor view, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public MyGroupChatActivity_ViewBinding(final MyGroupChatActivity target, View source) {
    this.target = target;

    View view;
    // no_data_view is declared as a plain View, so it needs no typed cast; a missing id still
    // throws.
    target.no_data_view = Utils.findRequiredView(source, R.id.no_data_view, "field 'no_data_view'");
    target.groupChatTitle = Utils.findRequiredViewAsType(source, R.id.group_chat_title, "field 'groupChatTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onClick, which branches on the id of the tapped
        // view.
        target.onClick(p0);
      }
    });
    target.groupChatSearchBt = Utils.findRequiredViewAsType(source, R.id.group_chat_search_bt, "field 'groupChatSearchBt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_rl, "field 'searchRl' and method 'onClick'");
    target.searchRl = Utils.castView(view, R.id.search_rl, "field 'searchRl'", RelativeLayout.class);
    searchRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onClick'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    target.groupChatRl1 = Utils.findRequiredViewAsType(source, R.id.group_chat_rl1, "field 'groupChatRl1'", RelativeLayout.class);
    target.groupChatRl = Utils.findRequiredViewAsType(source, R.id.group_chat_rl, "field 'groupChatRl'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.listNoDataImv = Utils.findRequiredViewAsType(source, R.id.list_no_data_imv, "field 'listNoDataImv'", ImageView.class);
    target.listNoDataTv = Utils.findRequiredViewAsType(source, R.id.list_no_data_tv, "field 'listNoDataTv'", TextView.class);
    target.listNoDataBtn = Utils.findRequiredViewAsType(source, R.id.list_no_data_btn, "field 'listNoDataBtn'", TextView.class);
    // Views without a click binding are only looked up and cast to their field types.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyGroupChatActivity target = this.target;
    // Blocks a second unbind, since the fields and listeners below have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_data_view = null;
    target.groupChatTitle = null;
    target.backIv = null;
    target.groupChatSearchBt = null;
    target.searchRl = null;
    target.etInput = null;
    target.cancelTv = null;
    target.searchLl = null;
    target.groupChatRl1 = null;
    target.groupChatRl = null;
    target.recyclerView = null;
    target.listNoDataImv = null;
    target.listNoDataTv = null;
    target.listNoDataBtn = null;
    target.refreshLayout = null;

    // Detaching each listener drops the view's link to the captured target before the kept view
    // itself is released.
    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
    searchRlClickView.setOnClickListener(null);
    searchRlClickView = null;
    cancelTvClickView.setOnClickListener(null);
    cancelTvClickView = null;
  }
}
