/*
 * Shows one month of patrol statistics: the number of participants, a month label and a per-item
 * list. onCreateView styles the status bar, builds the adapter, then enqueues the signed request.
 * The request is signed the same way as the day view, and the Retrofit callback fills monView's
 * labels and the adapter on the main thread. The month label comes from the shared
 * PatrolTimeBean.time.
 */
package com.jaldatec.medical.home.fragment

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.jaldatec.medical.EvenBus.PatrolTimeBean
import com.jaldatec.medical.R
import com.jaldatec.medical.RetrofitHttps.GetDataFromServer
import com.jaldatec.medical.Utils.GreenDaoUtils
import com.jaldatec.medical.Utils.SignUtils
import com.jaldatec.medical.Utils.StatusBarUtil
import com.jaldatec.medical.Utils.TimeUtils
import com.jaldatec.medical.home.adapter.DataMonthAdapter
import com.jaldatec.medical.home.bean.DataMonthBean

import java.util.TreeMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DataMonthFragment:Fragment() {
    var monView: View? = null
    var listAdapter: DataMonthAdapter? = null
    /**
     * Empty initial list, also used to clear the list when the response code is not 200.
     */
    var datas: List<DataMonthBean.DataBean.PatrolStatisticsBean> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        monView=inflater.inflate(R.layout.fragment_data_month,container,false)
        // Runs on API 20 and above only: white, non-translucent status bar with light-mode icons.
        if (Build.VERSION.SDK_INT>19){
            StatusBarUtil.setColorNoTranslucent(activity,resources.getColor(R.color.white))
            StatusBarUtil.setLightMode(activity)
        }
        initVIew()
        statistics_month()
        return monView
    }
    private fun initVIew() {
        listAdapter = DataMonthAdapter(R.layout.item_patrol_month,datas)
        val manager = LinearLayoutManager(activity)
        monView?.findViewById<RecyclerView>(R.id.recyclerview)?.layoutManager =manager
        monView?.findViewById<RecyclerView>(R.id.recyclerview)?.adapter =listAdapter

    }
    private fun statistics_month() {
        // Epoch seconds truncated to Int, sent both as a parameter and for signing.
        var currentdayTime=(System.currentTimeMillis() / 1000).toInt()
        var infor=GreenDaoUtils.userInfor()
        // TreeMap sorts the keys, so the signature input is in alphabetical key order.
        var map: TreeMap<String, String> = TreeMap<String, String>()
        map["schoolId"] = "" + infor.schoolId
        map["currentdayTime"] = "" + currentdayTime
        var sign = SignUtils.sign(map, "", "" + currentdayTime)
        val service = GetDataFromServer.getInstance(activity).getService()
        val call = service.statistics_month(sign, infor.token, "" + infor.userId, "" + currentdayTime,map)
        call.enqueue(object : Callback<JSONObject> {
            override fun onResponse(
                call: Call<JSONObject>,
                response: Response<JSONObject>
            ) {
                // A null body changes nothing on screen.
                if (response.body() !=null){
                    Log.e("登录33", "@@11=" + response.body()!!.toString())
                    var jsonObject=response.body()
                    var code= jsonObject!!.getInteger("code")
                    if (code != null && code==200){

                        // The whole body is parsed again into DataMonthBean once the code is
                        // confirmed as 200.
                        var patrolBean=JSON.parseObject(response.body()!!.toString(),DataMonthBean::class.java)
                        var bean:DataMonthBean.DataBean=patrolBean.data
                        // E.g. peopleNum 12 shows "参与人数12人".
                        monView?.findViewById<TextView>(R.id.people)?.text="参与人数"+bean.peopleNum+"人"
                        // Formats PatrolTimeBean.time to year and month only.
                        monView?.findViewById<TextView>(R.id.times)?.text=""+TimeUtils.times(PatrolTimeBean.time, "yyyy年MM月")
                        listAdapter?.setNewData(bean.patrolStatistics)
                    }else {
                        // Unlike the day view, no empty view is set here; the list is just
                        // cleared.
                        listAdapter?.setNewData(datas)
                    }
                }
            }

            // Failure is only logged; labels keep their layout defaults.
            override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                Log.e("登录", "@@11=" + t.message)
            }
        })

    }
}
