/*
 * Plays a live stream whose URL comes from the launching intent and lets the user take a
 * screenshot or record the screen through the shared MediaProjectionHelper. The intent's "type"
 * extra picks portrait or landscape, and the lifecycle callbacks pause, resume and stop the
 * player. The photo and video buttons first request storage and audio permissions. On the first
 * grant the helper's service is started and the chosen action waits for message 123, which
 * handleMsg runs after a delay. Later grants act at once. mType remembers the first requested
 * action, and isStart makes the video button toggle between starting and stopping a recording.
 */
package com.dalrania.security1.ui.home.activity.monitoring;

import android.Manifest;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.dalrania.base.control.ToastUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.utils.CommonUtil;
import com.dalrania.security1.utils.mediarecords.LogUtil;
import com.dalrania.security1.utils.mediarecords.MediaProjectionHelper;
import com.dalrania.security1.utils.mediarecords.MediaProjectionNotificationEngine;
import com.dalrania.security1.utils.mediarecords.MediaRecorderCallback;
import com.dalrania.security1.utils.mediarecords.NotificationHelper;
import com.dalrania.security1.utils.mediarecords.ScreenCaptureCallback;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.util.List;

public class MonitoringPlayActivity extends BaseActivity {
    private TXLivePlayConfig mPlayerConfig = null;
    /**
     * Set only by checkPlayURL: 0 for rtmp, 1 for http(s) FLV, 3 for M3U8.
     */
    private int mCurrentPlayURLType = 0;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.vid_title)
    TextView vidTitle;
    @BindView(R.id.video_title)
    RelativeLayout videoTitle;
    @BindView(R.id.live_photo)
    ImageView livePhoto;
    @BindView(R.id.live_video)
    ImageView liveVideo;
    @BindView(R.id.live_ll)
    LinearLayout liveLl;
    @BindView(R.id.video_progress)
    ProgressBar videoProgress;
    private String title = "";
    private String url = "";
    @BindView(R.id.playView)
    TXCloudVideoView playView;
    private int type;
    private float height;
    private float width;
    V2TXLivePlayer mLivePlayer;
    V2TXLivePlayer mLivePlayer2;
    V2TXLivePlayer mLivePlayer3;
    /**
     * Stays -1 until the first permission grant, then holds that request's action (0 screenshot, 1
     * record) for handleMsg to run. Nothing resets it to -1, so later grants skip the delayed
     * path.
     */
    private int mType = -1;
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_monitor_play;
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // Posted 2000 ms after the first grant so the helper's service has time to start. It
            // hides the progress shown at that moment and runs the action stored in mType.
            case 123:
                hideProgress();
                if (mType == 0) {
                    doScreenCapture();
                } else {
                    doMediaRecorderStart();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default of 0, like any value other than 1, gives landscape; only 1 gives portrait.
        type = getIntent().getIntExtra("type", 0);
        //设置横竖屏
        if (type ==1){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        title = getIntent().getStringExtra("name");
        url = getIntent().getStringExtra("url");
        Log.d("0909", url);
        vidTitle.setText(title);
        // The player draws into playView in fit mode, which keeps the stream's aspect ratio, with
        // no rotation.
        mLivePlayer = new V2TXLivePlayerImpl(mContext);
        mLivePlayer.setRenderView(playView);
        mLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit);
        mLivePlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0);
        mLivePlayer.startPlay(url);

        mLivePlayer.setObserver(new V2TXLivePlayerObserver() {
            @Override
            public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                super.onError(player, code, msg, extraInfo);
                showMessage("播放失败");
                finish();
            }

            @Override
            public void onConnected(V2TXLivePlayer player, Bundle extraInfo) {
                super.onConnected(player, extraInfo);
                // The loading bar stays visible until the player reports a connection.
                videoProgress.setVisibility(View.GONE);
            }
        });
        //录屏通知栏的配置
        MediaProjectionHelper.getInstance().setNotificationEngine(new MediaProjectionNotificationEngine() {
            @Override
            public Notification getNotification() {
                return NotificationHelper.getInstance().createSystem()
                        .setOngoing(true)
                        .setTicker("屏幕录制")
                        .setContentText("屏幕录制")
                        .setDefaults(Notification.DEFAULT_ALL)
                        .build();
            }
        });


    }
    private int checkPlayURL(String strURL) {
        if (TextUtils.isEmpty(strURL)) {
            return -1;
        }
        if (strURL.startsWith("http://") || strURL.startsWith("https://")
                || strURL.startsWith("rtmp://") || strURL.startsWith("/")) {
        } else {
            return -2;
        }

        boolean isRTMPURL = strURL.startsWith("rtmp://") ? true : false;
        boolean isFLVURL = (strURL.startsWith("http://") || strURL.startsWith("https://"))
                && strURL.contains(".flv");
        boolean isM3U8URL = strURL.endsWith("m3u8");

        if (isRTMPURL) {
            mCurrentPlayURLType = 0;
            return 0;
        }
        if (isFLVURL) {
            mCurrentPlayURLType = 1;
            return 0;
        }
        if (isM3U8URL) {
            mCurrentPlayURLType = 3;
            return 0;
        }
        return -2;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Audio and video are paused in onPause and resumed here, so the stream is silent and
        // frozen while the activity is in the background.
        if (mLivePlayer != null) {
            mLivePlayer.resumeAudio();
            mLivePlayer.resumeVideo();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mLivePlayer != null) {
            mLivePlayer.pauseAudio();
            mLivePlayer.pauseVideo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback, releases the render view and stops the helper's capture service.
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay();
            playView.onDestroy();
        }
        MediaProjectionHelper.getInstance().stopService(this);
    }

    @OnClick({R.id.back_iv, R.id.playView, R.id.live_photo, R.id.live_video})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.playView:
                // The title bar's visibility decides the state, and the action row always follows
                // it.
                if (videoTitle.getVisibility() == View.GONE) {
                    videoTitle.setVisibility(View.VISIBLE);
                    liveLl.setVisibility(View.VISIBLE);
                } else {
                    videoTitle.setVisibility(View.GONE);
                    liveLl.setVisibility(View.GONE);
                }
                break;
            case R.id.live_photo:
                checkPermission(0);
                break;
            case R.id.live_video:
                // While a recording is running, the button stops it without asking for permissions
                // again.
                if (isStart) {
                    doMediaRecorderStop();
                } else {
                    checkPermission(1);
                }
                break;
        }
    }
    /**
     * The type parameter is the requested action (0 screenshot, 1 record) and hides the
     * orientation field of the same name.
     */
    public void checkPermission(final int type) {
        Acp.getInstance(mContext).request(new AcpOptions.Builder()
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO)
                .build(), new AcpListener() {
            @Override
            public void onGranted() {
                // The service start is requested on every grant, not only the first.
                MediaProjectionHelper.getInstance().startService(MonitoringPlayActivity.this);
                if (mType == -1) {
                    mType = type;
                    //需要等服务启动再操作
                    showProgress("");
                    handler.sendEmptyMessageDelayed(123, 2000);
                } else {
                    if (type == 0) {
                        doScreenCapture();
                    } else {
                        doMediaRecorderStart();
                    }
                }
            }

            @Override
            public void onDenied(List<String> permissions) {
                ToastUtil.show("权限拒绝", mContext);
            }
        });
    }
    /**
     * 截屏
     */
    private void doScreenCapture() {
        // The captured bitmap is handed to CommonUtil to save. A failure shows a retry message.
        MediaProjectionHelper.getInstance().capture(new com.dalrania.security1.utils.mediarecords.ScreenCaptureCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                super.onSuccess(bitmap);
                LogUtil.i("ScreenCapture onSuccess");
                CommonUtil.saveBitmap2file(bitmap, mContext);
            }

            @Override
            public void onFail() {
                super.onFail();
                LogUtil.e("ScreenCapture onFail");
                showMessage("截屏失败,请重试");
            }
        });
    }
    /**
     * 录屏
     */
    private void doMediaRecorderStart() {
        // The helper reports status text through onFail as well as errors. The switch turns the
        // start text into isStart true and the end text into false, and any other text is only
        // shown. onSuccess brings the finished file and also clears isStart.
        MediaProjectionHelper.getInstance().startMediaRecorder(new MediaRecorderCallback() {
            @Override
            public void onSuccess(File file) {
                super.onSuccess(file);
                LogUtil.i("MediaRecorder onSuccess: " + file.getAbsolutePath());
                showMessage("录制结束");
                isStart = false;
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
                Log.d("AAAAAAAA", error);
                showMessage(error);
                switch (error) {
                    case "开始录制":
                        isStart = true;
                        break;
                    case "录制结束":
                        isStart = false;
                        break;
                }

            }
        });
    }
    private void doMediaRecorderStop() {
        MediaProjectionHelper.getInstance().stopMediaRecorder();
    }
    /**
     * True between the helper's start report and its end report; onClick reads it to choose stop
     * or start.
     */
    private boolean isStart = false;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Every activity result, whatever its request code, is passed to the helper to build
            // its virtual display. Any exception is printed and not rethrown.
            MediaProjectionHelper.getInstance().createVirtualDisplay(requestCode, resultCode, data, true, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
