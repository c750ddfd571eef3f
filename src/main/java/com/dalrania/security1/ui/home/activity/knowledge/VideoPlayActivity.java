/*
 * Plays one video in a NurVideoView, taking its url, title and a type flag from the starting
 * intent. onInitView sets up and starts playback and tracks screen-mode changes. The lifecycle
 * overrides pause, resume and stop the player, and back handling leaves full screen before closing
 * the activity.
 */
package com.dalrania.security1.ui.home.activity.knowledge;

import android.os.Bundle;
import android.view.KeyEvent;

import butterknife.BindView;

import com.nurmemet.nur.nurvideoplayer.NurVideoView;
import com.nurmemet.nur.nurvideoplayer.listener.OnControlClickListener;
import com.nurmemet.nur.nurvideoplayer.listener.OnMediaListener;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.utils.UrlUtil;

public class VideoPlayActivity extends BaseActivity {

    @BindView(R.id.video_view)
    NurVideoView videoView;
    private String url="";
    private String title="";
    /**
     * Mirrors the player's full-screen state from onChangeScreen; only the on-screen back control
     * reads it.
     */
    private boolean isNotFull=true;
    private int type;
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onInitView() {
        super.onInitView();

        type=getIntent().getIntExtra("type",0);
        url=getIntent().getStringExtra("url");
        title=getIntent().getStringExtra("title");
        // Type 0, the default when the extra is missing, shows a fixed title and ignores the title
        // extra. Any other type, such as the 1 sent by KnowledgeActivity, uses the extra.
        if(type==0){
            videoView.setUp(this, UrlUtil.isAll(url), "隐患视频");
        }else {
            videoView.setUp(this, UrlUtil.isAll(url), title);
        }
        videoView.start();
        videoView.setOnControlClickListener(new OnControlClickListener() {
            @Override
            public void onBackBtnClick() {
                // The player's back control closes the activity only outside full screen; inside
                // it, the control returns to normal size.
                if(isNotFull){
                    finish();
                }else {
                    videoView.setChangeScreen(false);
                }
            }

            @Override
            public void onVolumeControlClick() {

            }

            @Override
            public void onScreenControlClick() {

            }
        });
        videoView.setOnMediaListener(new OnMediaListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onChangeScreen(boolean isFullScreen) {
                isNotFull=!isFullScreen;
            }

            @Override
            public void onEndPlay() {

            }

            @Override
            public void onProgress(int currentPosition, int duration) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // The system back key asks the player directly instead of reading isNotFull, and likewise
        // leaves full screen first and closes on the next press.
        if (videoView.getIsFullScreen()) {
            videoView.setChangeScreen(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.stopPlay();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The player gets the key first; the activity's default handling runs only when the player
        // does not consume it.
        return videoView.onKeyDown(keyCode) || super.onKeyDown(keyCode, event);
    }
}
