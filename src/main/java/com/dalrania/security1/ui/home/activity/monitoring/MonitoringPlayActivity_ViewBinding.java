/*
 * ButterKnife binding that finds eight required views of MonitoringPlayActivity, assigns them to
 * its fields, and routes clicks on the back, photo, video and play views to its onClick. unbind
 * nulls the fields and detaches the four click listeners, and a second call throws.
 */
package com.dalrania.security1.ui.home.activity.monitoring;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class MonitoringPlayActivity_ViewBinding implements Unbinder {
  private MonitoringPlayActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the activity's fields
   * are nulled.
   */
  private View backIvClickView;

  private View livePhotoClickView;

  private View liveVideoClickView;

  private View playViewClickView;

  public MonitoringPlayActivity_ViewBinding(MonitoringPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MonitoringPlayActivity_ViewBinding(final MonitoringPlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the layout lacks the id. castView
    // then checks the expected type, so a layout mismatch surfaces at bind time.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvClickView = view;
    // The debouncing listener drops a repeat click arriving before the previous one has been
    // handled, which keeps a double tap from, say, requesting permissions twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vidTitle = Utils.findRequiredViewAsType(source, R.id.vid_title, "field 'vidTitle'", TextView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.live_photo, "field 'livePhoto' and method 'onClick'");
    target.livePhoto = Utils.castView(view, R.id.live_photo, "field 'livePhoto'", ImageView.class);
    livePhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_video, "field 'liveVideo' and method 'onClick'");
    target.liveVideo = Utils.castView(view, R.id.live_video, "field 'liveVideo'", ImageView.class);
    liveVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.liveLl = Utils.findRequiredViewAsType(source, R.id.live_ll, "field 'liveLl'", LinearLayout.class);
    target.videoProgress = Utils.findRequiredViewAsType(source, R.id.video_progress, "field 'videoProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.playView, "field 'playView' and method 'onClick'");
    target.playView = Utils.castView(view, R.id.playView, "field 'playView'", TXCloudVideoView.class);
    playViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MonitoringPlayActivity target = this.target;
    // The target is cleared before the fields, so any later unbind call fails right away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.vidTitle = null;
    target.videoTitle = null;
    target.livePhoto = null;
    target.liveVideo = null;
    target.liveLl = null;
    target.videoProgress = null;
    target.playView = null;

    // Listeners are removed so the views no longer hold callbacks into the activity once it is
    // unbound.
    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
    livePhotoClickView.setOnClickListener(null);
    livePhotoClickView = null;
    liveVideoClickView.setOnClickListener(null);
    liveVideoClickView = null;
    playViewClickView.setOnClickListener(null);
    playViewClickView = null;
  }
}
