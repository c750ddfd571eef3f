/*
 * Lists the school's video monitors in a RecyclerView and opens playback when one is tapped.
 * addressInfo() starts a signed request for the user's schoolId as soon as the layout is set. On
 * success it replaces the adapter's list with the server data. The adapter starts with an empty
 * list, and item clicks read the url and name from whatever list it currently holds.
 */
package com.jaldatec.medical.home.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jaldatec.medical.R
import com.jaldatec.medical.RetrofitHttps.GetDataFromServer
import com.jaldatec.medical.Utils.GreenDaoUtils
import com.jaldatec.medical.Utils.SignUtils
import com.jaldatec.medical.activity.VideoPlaybackActivity
import com.jaldatec.medical.base.BaseActivity
import com.jaldatec.medical.home.adapter.VideoMonitoringAdapter
import com.jaldatec.medical.home.bean.VideoMonitoringBean

import java.util.ArrayList
import java.util.TreeMap

import kotlinx.android.synthetic.main.activity_video_monitoring.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 视频监控列表
 */
class VideoMonitoringActivity : BaseActivity() {
    var VideoMonAdapter: VideoMonitoringAdapter?=null
    var datas: List<VideoMonitoringBean.DataBean> = ArrayList()

    /**
     * The translucent flags are added before the layout is inflated, so the content can draw
     * behind the status and navigation bars.
     */
    override fun setContentView(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) //透明状态栏
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) //透明导航栏

        setContentView(R.layout.activity_video_monitoring)
        addressInfo()
    }


    fun Back(v:View){
        finish();
    }

    override fun initViews() {
        // datas is only the initial empty list. Later results replace the adapter's data through
        // setNewData, which is why clicks read VideoMonAdapter.data rather than datas.
        VideoMonAdapter= VideoMonitoringAdapter(R.layout.item_video,datas)
        val layoutManager = LinearLayoutManager(this)
        recyclerview?.setLayoutManager(layoutManager)
        recyclerview?.setAdapter(VideoMonAdapter)
        VideoMonAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // The tapped row's rtmpHd becomes the "Url" extra and its monitorName the "titles"
                // extra; the safe calls pass null when either value is missing.
                startActivity(Intent(this@VideoMonitoringActivity,VideoPlaybackActivity::class.java)
                        .putExtra("Url", VideoMonAdapter?.data?.get(position)?.rtmpHd)
                        .putExtra("titles", VideoMonAdapter?.data?.get(position)?.monitorName))
            }

        })
    }

    override fun initData() {
    }

    /**
     * 地点列表
     */
    private fun addressInfo(){
        var userInfor= GreenDaoUtils.userInfor()
        // Current time in whole seconds, used both for signing and as the request's timestamp
        // argument.
        var data=(System.currentTimeMillis() / 1000).toInt()
        var map = TreeMap<String, String>()
        map.put("schoolId",""+userInfor.schoolId)
        var sign= SignUtils.sign(map,"",""+data)

        GetDataFromServer.getInstance(this).service.
                addressInfo(sign, userInfor.token
                        ,""+userInfor.userId, data.toString()!!,map)
                .enqueue(object : Callback<JSONObject> {
                    override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                        Log.e("infoinfoinfo","@@22="+ t!!.message)
                    }

                    override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                        // A null body returns silently. Code 200 loads the list, while -1 and
                        // every other code take the same path and toast the body's "messsage"
                        // field.
                        if (response.body()==null)
                            return
                        var code=response.body().getInteger("code")
                        if (code!=null&&code==200){
                            var json= response.body() .toString()
                            var bean= JSON.parseObject(json, VideoMonitoringBean::class.java)


                            // This is a safe call, so the list appears only if initViews has
                            // already created the adapter when the response arrives.
                            VideoMonAdapter?.setNewData(bean.data)
                        }else if(response.body().getInteger("code")!=null&&response.body().getInteger("code")==-1){
                            toast(response.body().getString("messsage"))
                        }else{
                            toast(response.body().getString("messsage"))
                        }
                    }
                })
    }

    override fun ReinitViews() {
    }
}
