/*
 * Binds the detail screen's back button, title, time, content and attachment-list views to fields
 * of AnnouncementDetailActivity and sends back-button taps to its no-argument onClick. The
 * constructor looks up each view under the given root and keeps the back button view, so unbind
 * can remove its listener after nulling the fields; calling unbind a second time throws.
 */
package com.dalrania.security1.ui.home.activity.announcement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;

public class AnnouncementDetailActivity_ViewBinding implements Unbinder {
  private AnnouncementDetailActivity target;

  private View view7f0900bf;

  public AnnouncementDetailActivity_ViewBinding(AnnouncementDetailActivity target) {
    // Looks up views under the window's decor view, so each id must exist in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AnnouncementDetailActivity_ViewBinding(final AnnouncementDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f0900bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped because the activity's onClick takes no argument.
        target.onClick();
      }
    });
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.contents = Utils.findRequiredViewAsType(source, R.id.contents, "field 'contents'", TextView.class);
  }

  @Override
  public void unbind() {
    AnnouncementDetailActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titles = null;
    target.times = null;
    target.recyclerview = null;
    target.contents = null;

    // The listener holds the activity, so it is removed along with the stored view.
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
  }
}
