/*
 * Runs a minimal RTMP push screen on the V2 pusher API. onInitView reads the "url" extra, creates
 * a V2TXLivePusherImpl in RTMP mode, renders into videoView, starts camera and microphone, then
 * starts pushing to url. onDestroy stops the camera, the microphone and the push in that order.
 */
package com.dalrania.security1.ui.home.activity.contingency;

import android.os.Bundle;
import android.util.Log;

import butterknife.BindView;

import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.impl.V2TXLivePusherImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class ContingencyOnlivingActivity2 extends BaseActivity {
    @BindView(R.id.video_view)
    TXCloudVideoView videoView;

    private String title = "", url = "";
    V2TXLivePusher mLivePusher;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_contingency_play_living2;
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
        mLivePusher = new V2TXLivePusherImpl(this, V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTMP);
        mLivePusher.setRenderView(videoView);
        mLivePusher.startCamera(true);
        mLivePusher.startMicrophone();
        // Apart from logging the -5 case, the returned code does not change what the screen does.
        int result = mLivePusher.startPush(url); // -5 表示 License 校验失败
        if (result == -5) {
            Log.i("aa", "startRTMPPush: license 校验失败");
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLivePusher.stopCamera();
        mLivePusher.stopMicrophone();
        mLivePusher.stopPush();
    }
}
