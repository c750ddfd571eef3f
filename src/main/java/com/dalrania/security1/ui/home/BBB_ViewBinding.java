/*
 * Finds the video view by id in the given source view, or in the activity's decor view when none
 * is given, and stores it in BBB.videoView; it throws if the view is missing or of another type.
 * unbind clears that field and throws if called a second time.
 */
package com.dalrania.security1.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class BBB_ViewBinding implements Unbinder {
  private BBB target;

  @UiThread
  public BBB_ViewBinding(BBB target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BBB_ViewBinding(BBB target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BBB target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
  }
}
