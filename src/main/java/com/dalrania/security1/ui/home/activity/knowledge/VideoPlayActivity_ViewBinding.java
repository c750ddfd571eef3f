/*
 * Binds the single NurVideoView of VideoPlayActivity's layout into its videoView field and clears
 * it on unbind. The one-argument constructor searches the window's decor view. A missing or
 * differently typed video_view throws at bind time, and a second unbind throws.
 */
package com.dalrania.security1.ui.home.activity.knowledge;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nurmemet.nur.nurvideoplayer.NurVideoView;
import com.dalrania.security1.R;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", NurVideoView.class);
  }

  @Override
  public void unbind() {
    VideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
  }
}
