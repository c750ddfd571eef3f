/*
 * Binds videoView of ContingencyOnlivingActivity2 from a root view and clears it on unbind; the
 * one-argument constructor uses the window's decor view as the root.
 */
package com.dalrania.security1.ui.home.activity.contingency;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class ContingencyOnlivingActivity2_ViewBinding implements Unbinder {
  private ContingencyOnlivingActivity2 target;

  public ContingencyOnlivingActivity2_ViewBinding(ContingencyOnlivingActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContingencyOnlivingActivity2_ViewBinding(ContingencyOnlivingActivity2 target, View source) {
    this.target = target;

    // The lookup fails if video_view is missing or is not a TXCloudVideoView, so the layout must
    // keep that id and type.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
  }

  @Override
  public void unbind() {
    ContingencyOnlivingActivity2 target = this.target;
    // target is nulled on the first unbind, so a second call throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
  }
}
