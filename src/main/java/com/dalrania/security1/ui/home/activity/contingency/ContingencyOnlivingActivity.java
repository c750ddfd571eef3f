/*
 * Runs a camera live-push screen built on TXLivePusher. onInitView reads the "title" and "url"
 * extras, tunes a TXLivePushConfig (zoom, echo cancellation, hardware acceleration, beauty levels,
 * home orientation), starts the preview in mPusherView and pushes to url. The single onClick
 * handles four buttons: back, flash, screenshot and camera switch. isAround and isLighting hold
 * the camera and flash state that onClick and switchCamera share. onDestroy stops the push and
 * then the preview.
 */
package com.dalrania.security1.ui.home.activity.contingency;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.utils.CommonUtil;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class ContingencyOnlivingActivity extends BaseActivity {
    @BindView(R.id.mPusherView)
    TXCloudVideoView mPusherView;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.vid_title)
    TextView vidTitle;
    @BindView(R.id.video_title)
    RelativeLayout videoTitle;
    @BindView(R.id.live_flash)
    ImageView liveFlash;
    @BindView(R.id.live_screenshot)
    ImageView liveScreenshot;
    @BindView(R.id.live_camera)
    ImageView liveCamera;

    /**
     * Both are filled from intent extras in onInitView; url is the address handed to startPusher.
     */
    private String title = "", url = "";

    TXLivePusher mLivePusher;
    TXLivePushConfig mLivePushConfig;
    V2TXLivePusher mLivePusher2;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_contingency_play_living;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onInitView() {
        super.onInitView();
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        Log.i("aaaaaaaaaa", "startRTMPPush: " + url + "----------" + mPusherView);
        vidTitle.setText(title);
        mLivePushConfig = new TXLivePushConfig();
        mLivePusher = new TXLivePusher(this);
        mLivePushConfig.setEnableZoom(true);
        mLivePushConfig.enableAEC(true);//回声抑制
        mLivePushConfig.setHardwareAcceleration(1);
        mLivePushConfig.enableVideoHardEncoderMainProfile(false);
        // setBeauty needs mLivePusher to exist because it takes the beauty manager from it.
        // setRotationForActivity writes the home orientation into mLivePushConfig, so both run
        // before setConfig hands the config to the pusher.
        setBeauty();
        setRotationForActivity();
        mLivePusher.setConfig(mLivePushConfig);
        // Mirroring starts on, matching the initial true of isAround; switchCamera keeps the two
        // in step.
        mLivePusher.setMirror(true);
        mLivePusher.startCameraPreview(mPusherView);
        // The preview is already running here; apart from logging, the result code does not change
        // what the screen does.
        int res = mLivePusher.startPusher(url);
        Log.i("aaaaaaaaaa", "startRTMPPush: " + res);
        if (res == -5) {
            Log.i("aaaaaaaaaa", "startRTMPPush: license 校验失败");
        }
    }

    TXBeautyManager beautyManager;

    /**
     * 设置美颜特效
     */
    private void setBeauty() {
        beautyManager = mLivePusher.getBeautyManager();
        beautyManager.setBeautyStyle(0);
        //设置美颜
        beautyManager.setBeautyLevel(7); // 设置美颜等级
        beautyManager.setWhitenessLevel(4); // 设置美白等级

        beautyManager.setRuddyLevel(7); // 设置美颜时红润等级
    }

    /**
     * Turns the display rotation into a home orientation value: ROTATION_0 gives 1, ROTATION_270
     * gives 2, ROTATION_90 gives 0 and ROTATION_180 gives 3. A device whose getRotation returns
     * ROTATION_90 therefore sets 0. The value stays 1 if no case matches, and render rotation is
     * set to 0 in every case.
     */
    private void setRotationForActivity() {

        Display display = getWindowManager().getDefaultDisplay();
        int rotation = display.getRotation();
        int setHomeOrientation = 1;
        switch (rotation) {
            case Surface.ROTATION_0:
                setHomeOrientation = 1;
                break;
            case Surface.ROTATION_270:
                setHomeOrientation = 2;
                break;
            case Surface.ROTATION_90:
                setHomeOrientation = 0;
                break;
            case Surface.ROTATION_180:
                setHomeOrientation = 3;
                break;
        }
        mLivePusher.setRenderRotation(0);
        mLivePushConfig.setHomeOrientation(setHomeOrientation);
    }

    /**
     * 切换前后置摄像头
     */
    private void switchCamera() {
        // Flips isAround and turns mirroring on only when the new value is true. Starting from
        // true, the first tap sets false, turns mirroring off, then switches the camera. The flash
        // branch of onClick reads the same flag.
        isAround = !isAround;
        if (isAround) {
            mLivePusher.setMirror(true);
        } else {
            mLivePusher.setMirror(false);
        }
        mLivePusher.switchCamera();
    }


    private void switchFlash(boolean isOpen) {
        mLivePusher.turnOnFlashLight(isOpen);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i("aaaaaaaaaa", "stopPusher: ");
        // mLivePusher is assigned only in onInitView, hence the null check; the push is stopped
        // before the camera preview.
        if (mLivePusher != null) {
            mLivePusher.stopPusher();
            mLivePusher.stopCameraPreview(true);
        }
    }

    /**
     * isLighting mirrors both the flash state and the selected state of liveFlash; isAround starts
     * true, matching the initial setMirror(true).
     */
    boolean isLighting = false;
    boolean isAround = true;
    boolean isLandscape = false;

    @OnClick({R.id.back_iv, R.id.live_flash, R.id.live_screenshot, R.id.live_camera})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.live_flash:
                // The flash is refused with a message while isAround is true. Otherwise each tap
                // flips isLighting, copies it to liveFlash's selected state and passes it to
                // turnOnFlashLight, so false becomes true and the light turns on.
                if (isAround) {
                    showMessage("请切换后置摄像头打开闪光灯");
                } else {
                    if (isLighting) {
                        isLighting = false;
                        liveFlash.setSelected(false);
                        switchFlash(isLighting);
                    } else {
                        isLighting = true;
                        liveFlash.setSelected(true);
                        switchFlash(isLighting);
                    }
                }
                break;
            case R.id.live_screenshot:
                // The bitmap arrives later through this listener and is written out by
                // CommonUtil.saveBitmap2file using mContext.
                TXLivePusher.ITXSnapshotListener listener = new TXLivePusher.ITXSnapshotListener() {
                    @Override
                    public void onSnapshot(Bitmap bitmap) {
                        CommonUtil.saveBitmap2file(bitmap, mContext);
                    }
                };
                mLivePusher.snapshot(listener);
                break;
            case R.id.live_camera:
                switchCamera();
                break;
            default:
                break;
        }
    }
}
