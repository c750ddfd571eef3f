/*
 * Finds NewShoutingFragment1's four views by id and assigns them to its fields, and forwards taps
 * on the talk button to onClick. unbind sets the fields to null, removes the click listener and
 * may run only once, since a second call throws IllegalStateException.
 */
package com.dalrania.security1.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class NewShoutingFragment1_ViewBinding implements Unbinder {
  private NewShoutingFragment1 target;

  private View talkingButtonView;

  public NewShoutingFragment1_ViewBinding(final NewShoutingFragment1 target, View source) {
    this.target = target;

    target.shoutPlayerBg = Utils.findRequiredViewAsType(source, R.id.shout_player_bg, "field 'shoutPlayerBg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.talking_button, "field 'talkingButton' and method 'onClick'");
    target.talkingButton = Utils.castView(view, R.id.talking_button, "field 'talkingButton'", ImageView.class);
    // Kept so unbind can remove the click listener after the fragment's fields are cleared.
    talkingButtonView = view;
    // The debouncing listener filters out rapid repeat taps, so one press leads to a single
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.talking = Utils.findRequiredViewAsType(source, R.id.talking, "field 'talking'", TextView.class);
    target.startIv = Utils.findRequiredViewAsType(source, R.id.start_iv, "field 'startIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewShoutingFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoutPlayerBg = null;
    target.talkingButton = null;
    target.talking = null;
    target.startIv = null;

    // Removing the listener stops the view from calling onClick on a fragment that is no longer
    // bound.
    talkingButtonView.setOnClickListener(null);
    talkingButtonView = null;
  }
}
