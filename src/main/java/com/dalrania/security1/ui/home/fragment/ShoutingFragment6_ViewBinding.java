/*
 * Ties ShoutingFragment6 to its layout. The constructor finds the four required views in source,
 * stores them in the fragment's fields, and routes clicks on the talk button to onClick through a
 * debouncing listener. unbind releases all of this once; a second call finds target null and
 * throws IllegalStateException.
 */
package com.dalrania.security1.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class ShoutingFragment6_ViewBinding implements Unbinder {
  private ShoutingFragment6 target;

  private View talkingButtonView;

  public ShoutingFragment6_ViewBinding(final ShoutingFragment6 target, View source) {
    this.target = target;

    View view;
    target.shoutPlayerBg = Utils.findRequiredViewAsType(source, R.id.shout_player_bg, "field 'shoutPlayerBg'", ImageView.class);
    target.startIv = Utils.findRequiredViewAsType(source, R.id.start_iv, "field 'startIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.talking_button, "field 'talkingButton' and method 'onClick'");
    target.talkingButton = Utils.castView(view, R.id.talking_button, "field 'talkingButton'", ImageView.class);
    // Kept so unbind can detach the click listener after the fragment's own field has been nulled.
    talkingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.talking = Utils.findRequiredViewAsType(source, R.id.talking, "field 'talking'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoutingFragment6 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at once.
    this.target = null;

    target.shoutPlayerBg = null;
    target.startIv = null;
    target.talkingButton = null;
    target.talking = null;

    talkingButtonView.setOnClickListener(null);
    talkingButtonView = null;
  }
}
