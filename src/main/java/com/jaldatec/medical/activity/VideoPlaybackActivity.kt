/*
 * Plays a stream whose URL comes from the launching intent, in landscape, through a TXLivePlayer
 * drawn into video_view, and shows the "titles" extra as the title. initViews creates the player,
 * and the lifecycle overrides share it: onResume resumes it, onPause pauses it, and onDestroy
 * stops it and then destroys the view. A play listener resumes playback on event 2013. On -2301 it
 * finishes the page and relaunches it once with the same intent, using a "replayed" extra as the
 * guard. Tapping the video shows or hides the title bar.
 */
package com.jaldatec.medical.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import com.jaldatec.medical.R
import com.jaldatec.medical.base.BaseActivity
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.TXLivePlayer
import kotlinx.android.synthetic.main.activity_video_playback.*

class VideoPlaybackActivity : BaseActivity() {
    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_video_playback)
        requestedOrientation= ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        setStatusBars()
    }

    fun Back(v: View){
        finish()
    }
    // Stays null until initViews runs, which is why every lifecycle override checks it before use.
    var mLivePlayer :TXLivePlayer? = null
    override fun initViews() {
        mLivePlayer = TXLivePlayer(this)
        mLivePlayer?.setPlayerView(video_view)
        val url=intent.getStringExtra("Url")
        var titles=intent.getStringExtra("titles")
        vid_title.text=titles
        mLivePlayer?.startPlay(url, 0)
        mLivePlayer?.setRenderMode(1)
        mLivePlayer?.setRenderRotation(0)
        mLivePlayer?.setPlayListener(object : ITXLivePlayListener {
            override fun onPlayEvent(event: Int, param: Bundle) {
                Log.e("eventeventevent","event"+event)
                Log.e("eventeventevent","event"+param.toString())
                // The codes listed here take no action; only 2013 and -2301 change anything.
                if (event == 2030 || event == 3005||event==2002||event==2009||event==2002) {
                } else if (event == 2013) {
                     mLivePlayer?.resume()
                } else if (event == -2301) {
                   toast("播放失败")
                    // 播放失败时重新打开当前页面
                    var intent=getIntent()
                    finish()
                    // The page is reopened only once, so a URL that keeps failing does not reopen it again.
                    if (!intent.getBooleanExtra("replayed", false)) {
                        intent.putExtra("replayed", true)
                        startActivity(intent)
                    }
                }

            }

            override fun onNetStatus(status: Bundle) {

            }
        })
    }

    override fun ReinitViews() {

    }

    override fun initData() {
        video_view.setOnClickListener {
            // Any state other than GONE, including INVISIBLE, becomes GONE.
            if(video_title.visibility== View.GONE){
             video_title.visibility= View.VISIBLE
            }else{
                video_title.visibility= View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if(mLivePlayer!=null){
            mLivePlayer!!.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        if(mLivePlayer!=null){
            mLivePlayer!!.pause()
        }
    }
    /**
     * activity 生命周期
     */

    override fun onDestroy() {
        super.onDestroy()
        if(mLivePlayer!=null){
            // The player is stopped before the view it renders into is destroyed below.
            mLivePlayer!!.stopPlay(true)
        }


        video_view.onDestroy()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        return super.dispatchTouchEvent(ev)
    }
    fun setStatusBars() {
        // On API 21 and up, the layout extends under the status bar and the bar gets its color. On
        // 19 and 20, the translucent flag is ORed into the existing flags so the others are kept.
        // Below 19 nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = option
            window.statusBarColor = resources.getColor(R.color.transparentblack)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 设置透明状态栏
            val localLayoutParams = window.attributes
            localLayoutParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or localLayoutParams.flags

        }

    }
}
