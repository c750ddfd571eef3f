/*
 * Wires ContingencyOnlivingActivity to its layout by looking up seven views by id and storing them
 * in the activity's fields. Clicks on the back, flash, screenshot and camera buttons go to the
 * activity's single onClick, which tells them apart by view id. The four clickable views are also
 * kept here so unbind can detach their listeners after nulling the activity's fields.
 */
package com.dalrania.security1.ui.home.activity.contingency;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrania.security1.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class ContingencyOnlivingActivity_ViewBinding implements Unbinder {
  private ContingencyOnlivingActivity target;

  /**
   * Held only so unbind can remove this view's click listener; set in the constructor.
   */
  private View backIvView;

  private View liveFlashView;

  private View liveScreenshotView;

  private View liveCameraView;

  public ContingencyOnlivingActivity_ViewBinding(ContingencyOnlivingActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the window, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ContingencyOnlivingActivity_ViewBinding(final ContingencyOnlivingActivity target,
      View source) {
    this.target = target;

    View view;
    target.mPusherView = Utils.findRequiredViewAsType(source, R.id.mPusherView, "field 'mPusherView'", TXCloudVideoView.class);
    // findRequiredView and castView throw when the id is absent or has another type; the
    // description string names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // Each listener hands the clicked view to target.onClick; target is declared final so the
    // anonymous classes can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vidTitle = Utils.findRequiredViewAsType(source, R.id.vid_title, "field 'vidTitle'", TextView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.live_flash, "field 'liveFlash' and method 'onClick'");
    target.liveFlash = Utils.castView(view, R.id.live_flash, "field 'liveFlash'", ImageView.class);
    liveFlashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_screenshot, "field 'liveScreenshot' and method 'onClick'");
    target.liveScreenshot = Utils.castView(view, R.id.live_screenshot, "field 'liveScreenshot'", ImageView.class);
    liveScreenshotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_camera, "field 'liveCamera' and method 'onClick'");
    target.liveCamera = Utils.castView(view, R.id.live_camera, "field 'liveCamera'", ImageView.class);
    liveCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContingencyOnlivingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so a repeated unbind throws. After that the activity fields are
    // nulled and each kept view loses its listener.
    this.target = null;

    target.mPusherView = null;
    target.backIv = null;
    target.vidTitle = null;
    target.videoTitle = null;
    target.liveFlash = null;
    target.liveScreenshot = null;
    target.liveCamera = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    liveFlashView.setOnClickListener(null);
    liveFlashView = null;
    liveScreenshotView.setOnClickListener(null);
    liveScreenshotView = null;
    liveCameraView.setOnClickListener(null);
    liveCameraView = null;
  }
}
