/*
 * Looks up each required view of the fragment's layout and stores it in the fragment's fields. It
 * attaches debounced listeners that forward clicks on the three clickable layouts to the
 * fragment's onClick. unbind() reverses all of this: it clears the fields and detaches the
 * listeners. Construction must happen after the layout is inflated, and unbind may run only once.
 */
package com.dalrania.security1.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

/**
 * Fills ShoutingFragment5's view fields and routes radio_try_ll, radio_play_ll and radio_stop_ll to onClick.
 */
public class ShoutingFragment5_ViewBinding implements Unbinder {
  private ShoutingFragment5 target;

  /**
   * The clickable views are kept here as well, so unbind can detach their listeners after the
   * fragment's fields are nulled.
   */
  private View radioTryLlView;
  private View radioPlayLlView;
  private View radioStopLlView;

  @UiThread
  public ShoutingFragment5_ViewBinding(final ShoutingFragment5 target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks this id or the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.radioTitle = Utils.findRequiredViewAsType(source, R.id.radio_title, "field 'radioTitle'", TextView.class);
    target.radioSeekbar = Utils.findRequiredViewAsType(source, R.id.radio_seekbar, "field 'radioSeekbar'", SeekBar.class);
    target.radioShitingIv = Utils.findRequiredViewAsType(source, R.id.radio_shiting_iv, "field 'radioShitingIv'", ImageView.class);
    target.radioTryTv = Utils.findRequiredViewAsType(source, R.id.radio_try_tv, "field 'radioTryTv'", TextView.class);
    // One lookup serves both the field and the click binding; castView then checks that the view
    // is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.radio_try_ll, "field 'radioTryLl' and method 'onClick'");
    target.radioTryLl = Utils.castView(view, R.id.radio_try_ll, "field 'radioTryLl'", LinearLayout.class);
    radioTryLlView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling the fragment's
    // onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shoutPlay = Utils.findRequiredViewAsType(source, R.id.shout_play, "field 'shoutPlay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.radio_play_ll, "field 'radioPlayLl' and method 'onClick'");
    target.radioPlayLl = Utils.castView(view, R.id.radio_play_ll, "field 'radioPlayLl'", LinearLayout.class);
    radioPlayLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shoutingIv = Utils.findRequiredViewAsType(source, R.id.shouting_iv, "field 'shoutingIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.radio_stop_ll, "field 'radioStopLl' and method 'onClick'");
    target.radioStopLl = Utils.castView(view, R.id.radio_stop_ll, "field 'radioStopLl'", LinearLayout.class);
    radioStopLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.radioRl = Utils.findRequiredViewAsType(source, R.id.radio_rl, "field 'radioRl'", RelativeLayout.class);
  }

  /**
   * A second call throws, because target is already null. Nulling the fields stops the fragment
   * from holding views after its view is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShoutingFragment5 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes a second unbind() call fail the null
    // check above.
    this.target = null;

    target.recyclerView = null;
    target.radioTitle = null;
    target.radioSeekbar = null;
    target.radioShitingIv = null;
    target.radioTryTv = null;
    target.radioTryLl = null;
    target.shoutPlay = null;
    target.radioPlayLl = null;
    target.shoutingIv = null;
    target.radioStopLl = null;
    target.radioRl = null;

    // Listeners are removed so the views no longer hold a reference to the fragment.
    radioTryLlView.setOnClickListener(null);
    radioTryLlView = null;
    radioPlayLlView.setOnClickListener(null);
    radioPlayLlView = null;
    radioStopLlView.setOnClickListener(null);
    radioStopLlView = null;
  }
}
