/*
 * Plays the stream given by the intent's "url" extra in a fixed portrait view and logs the
 * player's errors and warnings. The player is created, bound and started in onInitView and stopped
 * in onDestroy. Most observer callbacks only forward to the base observer. checkUrl builds a
 * request map and passes it, with the activity's handler, to UserApi.getMethodVideo.
 */
package com.dalrania.security1.ui.home.activity.monitoring;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import butterknife.BindView;

import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;

public class MonitoringPlayActivity2 extends BaseActivity {

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_aboutus2;
    }
    @BindView(R.id.video_view)
    TXCloudVideoView videoView;

    private String title = "";
    private String url = "";
    V2TXLivePlayer mLivePlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        title = getIntent().getStringExtra("name");
        url = getIntent().getStringExtra("url");
        // A new player per activity, drawing into videoView in fit mode so the stream keeps its
        // aspect ratio.
        mLivePlayer = new V2TXLivePlayerImpl(mContext);
        mLivePlayer.setRenderView(videoView);
        mLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit);
        mLivePlayer.startPlay(url);
        mLivePlayer.setObserver(new V2TXLivePlayerObserver() {
            @Override
            public void onError(V2TXLivePlayer player, int errorCode, String errorMsg, Bundle extraInfo) {
                super.onError(player, errorCode, errorMsg, extraInfo);
                Log.d("999",errorMsg+"----onError------");
            }

            @Override
            public void onWarning(V2TXLivePlayer player, int errorCode, String errorMsg, Bundle extraInfo) {
                super.onWarning(player, errorCode, errorMsg, extraInfo);
                Log.d("999",errorMsg+"-----onWarning-----");

            }

            // These overrides only call the base observer. Resolution, loading, volume,
            // statistics, snapshot, frame and SEI events arrive through them with no further
            // handling.
            @Override
            public void onVideoResolutionChanged(V2TXLivePlayer player, int width, int height) {
                super.onVideoResolutionChanged(player, width, height);

            }

            @Override
            public void onConnected(V2TXLivePlayer player, Bundle extraInfo) {
                super.onConnected(player, extraInfo);

            }

            @Override
            public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
                super.onVideoPlaying(player, firstPlay, extraInfo);

            }

            @Override
            public void onAudioPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
                super.onAudioPlaying(player, firstPlay, extraInfo);

            }

            @Override
            public void onVideoLoading(V2TXLivePlayer player, Bundle extraInfo) {
                super.onVideoLoading(player, extraInfo);

            }

            @Override
            public void onAudioLoading(V2TXLivePlayer player, Bundle extraInfo) {
                super.onAudioLoading(player, extraInfo);

            }

            @Override
            public void onPlayoutVolumeUpdate(V2TXLivePlayer player, int volume) {
                super.onPlayoutVolumeUpdate(player, volume);

            }

            @Override
            public void onStatisticsUpdate(V2TXLivePlayer player, V2TXLiveDef.V2TXLivePlayerStatistics statistics) {
                super.onStatisticsUpdate(player, statistics);

            }

            @Override
            public void onSnapshotComplete(V2TXLivePlayer player, Bitmap image) {
                super.onSnapshotComplete(player, image);

            }

            @Override
            public void onRenderVideoFrame(V2TXLivePlayer player, V2TXLiveDef.V2TXLiveVideoFrame videoFrame) {
                super.onRenderVideoFrame(player, videoFrame);

            }

            @Override
            public void onReceiveSeiMessage(V2TXLivePlayer player, int payloadType, byte[] data) {
                super.onReceiveSeiMessage(player, payloadType, data);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mLivePlayer is expected to have been set by onInitView before the activity is destroyed.
        mLivePlayer.stopPlay();
    }

    /**
     * The request map carries id 9, streamType 1 and forceH264 as the string "false". The handler
     * and this activity are passed along with it to UserApi.getMethodVideo.
     */
    private void checkUrl(){
        HashMap<String,Object>map=new HashMap<>();
        map.put("id",9);
        map.put("streamType",1);
        map.put("forceH264","false");
        UserApi.getMethodVideo(handler,mContext,2164,2164,map,"https://video-host.example/gb-api/v1/get/play/url",(BaseActivity) mContext);
    }
}
