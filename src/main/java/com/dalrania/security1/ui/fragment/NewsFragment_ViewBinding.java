/*
 * Binds the message fragment's eight views by id and wires `chatSearchRl` and `cancelTv` to the
 * fragment's `onClick(View)` through debouncing listeners. The two clickable views are also kept
 * here so `unbind` can detach their listeners after nulling the fragment's fields. `unbind` works
 * only once and throws `IllegalStateException` on a repeat call.
 */
package com.dalrania.security1.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.dalrania.security1.weight.tablayout.SlidingTabLayout;

public class NewsFragment_ViewBinding implements Unbinder {
  /**
   * Null after `unbind`, which is how a repeat call is detected.
   */
  private NewsFragment target;

  /**
   * References to the two clickable views, kept only so `unbind` can clear their listeners.
   */
  private View chatSearchRlClickView;
  private View cancelTvClickView;

  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    View view;
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.groupChatSearchBt = Utils.findRequiredViewAsType(source, R.id.group_chat_search_bt, "field 'groupChatSearchBt'", TextView.class);
    // The description names both the field and the method, so a missing `chat_search_rl` id
    // reports everything that depended on it.
    view = Utils.findRequiredView(source, R.id.chat_search_rl, "field 'chatSearchRl' and method 'onClick'");
    target.chatSearchRl = Utils.castView(view, R.id.chat_search_rl, "field 'chatSearchRl'", RelativeLayout.class);
    chatSearchRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through because the fragment's `onClick` switches on its id to
        // tell the two buttons apart.
        target.onClick(p0);
      }
    });
    target.frgNewLl = Utils.findRequiredViewAsType(source, R.id.frg_new_ll, "field 'frgNewLl'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onClick'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards to the same `onClick(View)` as the chat entry; the cancel branch is chosen by
        // `R.id.cancel_tv`.
        target.onClick(p0);
      }
    });
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // Stops a second `unbind` before it reaches the already-null click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.groupChatSearchBt = null;
    target.chatSearchRl = null;
    target.frgNewLl = null;
    target.viewPager = null;
    target.etInput = null;
    target.cancelTv = null;
    target.searchLl = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment once unbinding is done.
    chatSearchRlClickView.setOnClickListener(null);
    chatSearchRlClickView = null;
    cancelTvClickView.setOnClickListener(null);
    cancelTvClickView = null;
  }
}
