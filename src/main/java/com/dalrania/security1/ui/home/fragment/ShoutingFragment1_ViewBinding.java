/*
 * Connects ShoutingFragment1 to its inflated layout. The constructor finds the four views by id,
 * stores them in the fragment's fields and routes taps on talking_button to the fragment's
 * onClick(), and unbind reverses this. A missing id or a view of another type makes the required
 * lookups throw.
 */
package com.dalrania.security1.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class ShoutingFragment1_ViewBinding implements Unbinder {
  private ShoutingFragment1 target;

  /**
   * Kept so unbind can detach the click listener after the fragment's fields are nulled.
   */
  private View talkingButtonView;

  public ShoutingFragment1_ViewBinding(final ShoutingFragment1 target, View source) {
    this.target = target;

    View view;
    target.shoutPlayerBg = Utils.findRequiredViewAsType(source, R.id.shout_player_bg, "field 'shoutPlayerBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.talking_button, "field 'talkingButton' and method 'onClick'");
    target.talkingButton = Utils.castView(view, R.id.talking_button, "field 'talkingButton'", ImageView.class);
    talkingButtonView = view;
    // The tapped view is not passed on, since the fragment's onClick takes no argument and has
    // only one button to handle.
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
    ShoutingFragment1 target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoutPlayerBg = null;
    target.talkingButton = null;
    target.talking = null;
    target.startIv = null;

    talkingButtonView.setOnClickListener(null);
    talkingButtonView = null;
  }
}
