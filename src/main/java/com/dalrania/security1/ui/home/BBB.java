/*
 * Starts a live FLV stream in the bound video view as soon as the screen's views are set up, and
 * stops playback when the activity is destroyed; the player is kept in mLivePlayer between those
 * two calls.
 */
package com.dalrania.security1.ui.home;

import butterknife.BindView;

import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class BBB extends BaseActivity {

    String mFlvUrl = "https://flvopen.ys7.com:9188/openlive/YOUR_STREAM_ID.flv"; // FLV拉流地址
    @BindView(R.id.video_view)
    TXCloudVideoView videoView;


    V2TXLivePlayer mLivePlayer;//直播

    @Override
    protected void onInitView() {
        super.onInitView();

        mLivePlayer = new V2TXLivePlayerImpl(mContext);
        mLivePlayer.setRenderView(videoView);
        mLivePlayer.startPlay(mFlvUrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stopPlay runs after super.onDestroy and uses the player created in onInitView.
        mLivePlayer.stopPlay();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_aboutus2;
    }
}
