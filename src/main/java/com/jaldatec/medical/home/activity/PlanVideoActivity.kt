/*
 * Lists the monitors of a drill plan and opens a live stream for the one tapped. The plan detail
 * arrives as the serializable "Detail" intent extra, and its safeDrillPlanMonitor list backs a
 * VideoAdapter in the recycler view. A tap sends a stream URL and the monitor name to
 * VideoPlaybackActivity. initViews finds the list by id, so it needs the layout set in
 * setContentView.
 */
package com.jaldatec.medical.home.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaldatec.medical.R
import com.jaldatec.medical.activity.VideoPlaybackActivity
import com.jaldatec.medical.base.BaseActivity
import com.jaldatec.medical.home.adapter.VideoAdapter
import com.jaldatec.medical.home.bean.PlanDetailBean

class PlanVideoActivity : BaseActivity() {
    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_plan_video)
        setStatusBarBlack()
    }

    /**
     * Closes the screen; the View argument is not used.
     */
    fun Back(v: View) {
        finish()
    }

    override fun initViews() {
        // If the "Detail" extra is missing, this cast fails, because null cannot be cast to the
        // non-null bean type.
        val bean =
            intent.getSerializableExtra("Detail") as PlanDetailBean.DataBean
        val videoAdapter = VideoAdapter(R.layout.item_video, bean.safeDrillPlanMonitor)
        val manager = LinearLayoutManager(this)
        // Because of the safe calls, a layout without this id leaves the list unattached instead
        // of crashing.
        findViewById<RecyclerView>(R.id.recyclerview)?.setLayoutManager(manager)
        findViewById<RecyclerView>(R.id.recyclerview)?.setAdapter(videoAdapter)
        videoAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
                // Play the Ezviz stream if the monitor has one, otherwise the Imou stream
                if (!TextUtils.isEmpty(
                        videoAdapter?.getData()?.get(i)?.safeMonitorLiveEzviz?.toString()
                    )
                ) {
                    // A null Ezviz entry makes toString yield null, which TextUtils.isEmpty treats
                    // as empty, so control falls to the Imou branch.
                    startActivity(
                        Intent(
                            this@PlanVideoActivity,
                            VideoPlaybackActivity::class.java
                        ).putExtra(
                            "Url",
                            videoAdapter.getData()?.get(i)?.safeMonitorLiveEzviz?.rtmpHd
                        )
                            .putExtra("titles", videoAdapter?.getData()?.get(i)?.safeMonitor?.monitorName)
                    )
                } else {
                    if (!TextUtils.isEmpty(
                            videoAdapter?.getData()?.get(i)?.safeMonitorLiveImou?.toString()
                        )
                    ) {
                        // When both the Ezviz and the Imou entries are null or empty, the tap does
                        // nothing.
                        startActivity(
                            Intent(
                                this@PlanVideoActivity,
                                VideoPlaybackActivity::class.java
                            ).putExtra(
                                "Url",
                                videoAdapter.getData()?.get(i)?.safeMonitorLiveImou?.hls
                            )
                                .putExtra("titles", videoAdapter?.getData()?.get(i)?.safeMonitor?.monitorName)
                        )
                    }
                }
            }
        })
    }

    /**
     * Nothing is reloaded or fetched here; the list comes only from the intent extra read in
     * initViews.
     */
    override fun ReinitViews() {}
    override fun initData() {}
}
