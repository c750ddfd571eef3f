/*
 * ButterKnife binding that finds the required video view under a root view and assigns it to the
 * activity's videoView field. unbind clears that field and its own target.
 */
package com.dalrania.security1.ui.home.activity.monitoring;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class MonitoringPlayActivity2_ViewBinding implements Unbinder {
  private MonitoringPlayActivity2 target;

  public MonitoringPlayActivity2_ViewBinding(MonitoringPlayActivity2 target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MonitoringPlayActivity2_ViewBinding(MonitoringPlayActivity2 target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
  }

  @Override
  public void unbind() {
    MonitoringPlayActivity2 target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
  }
}
