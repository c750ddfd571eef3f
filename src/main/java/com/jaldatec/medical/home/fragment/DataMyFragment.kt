/*
 * Shows the current user's profile header and a list of monthly patrol statistics fetched from the
 * server. onCreateView inflates the layout, fills the header from the locally stored user record,
 * starts a signed request and binds an adapter over the empty datas list. When the request returns
 * code 200, the body is parsed into DataMonthBean and its patrolStatistics replace the adapter's
 * contents.
 */
package com.jaldatec.medical.home.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.jaldatec.medical.R
import com.jaldatec.medical.RetrofitHttps.GetDataFromServer
import com.jaldatec.medical.Utils.GreenDaoUtils
import com.jaldatec.medical.Utils.SignUtils
import com.jaldatec.medical.Utils.StringUtil
import com.jaldatec.medical.Utils.TimeUtils
import com.jaldatec.medical.home.adapter.DataMonthAdapter
import com.jaldatec.medical.home.bean.DataMonthBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.TreeMap

class DataMyFragment : Fragment() {
    var myView: View? = null
    var listAdapter: DataMonthAdapter? = null
    /**
     * Backing list handed to the adapter; it starts empty, so the list shows nothing until a
     * request succeeds.
     */
    var datas: MutableList<DataMonthBean.DataBean.PatrolStatisticsBean> = mutableListOf()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        myView = inflater.inflate(R.layout.fragment_data_my, container, false)

        val userInfor = GreenDaoUtils.userInfor()
        // Seconds since the epoch truncated to Int, e.g. 1700000000123 ms becomes 1700000000,
        // which TimeUtils.times formats as year and month.
        var timestamp = (System.currentTimeMillis() / 1000).toInt()

        myView?.findViewById<TextView>(R.id.name)?.setText(userInfor!!.userName)
        myView?.findViewById<TextView>(R.id.school)?.setText(userInfor!!.schoolName)
        myView?.findViewById<TextView>(R.id.name)?.text = TimeUtils.times("" + timestamp, "yyyy年MM月")


        StringUtil.GlidCro(activity, myView?.findViewById<ImageView>(R.id.img), userInfor!!.imgs)
        // The request starts before initVIew creates listAdapter; its response arrives through the
        // enqueued callback, which reaches the adapter only through a safe call.
        statistics_user()
        initVIew()
        return myView
    }

    private fun initVIew() {
        listAdapter = DataMonthAdapter(R.layout.item_patrol_month, datas)

        val layoutManager = LinearLayoutManager(activity)
        myView?.findViewById<RecyclerView>(R.id.recyclerview)?.setLayoutManager(layoutManager)
        myView?.findViewById<RecyclerView>(R.id.recyclerview)?.adapter = listAdapter
    }

    private fun statistics_user() {

        val timestamp = (System.currentTimeMillis() / 1000).toInt()
        val userInfor = GreenDaoUtils.userInfor()
        // TreeMap keeps the parameters sorted by key, so SignUtils.sign sees them in a fixed
        // order; the same timestamp string goes into the map, the sign and the call.
        val map = TreeMap<String, String>()
        map["schoolId"] = "" + userInfor.schoolId
        map["userId"] = "" + userInfor.userId
        map["currentdayTime"] = "" + timestamp

        val sign = SignUtils.sign(map, "", "" + timestamp)

        val httpService =
            GetDataFromServer.getInstance(activity)?.service
        val call = httpService?.statistics_user(
            sign , userInfor.getToken(), "" + userInfor.userId, "" + timestamp, map
        )
        // call!! throws if the service or the call is null.
        call!!.enqueue(object : Callback<JSONObject?> {
            override fun onResponse(call: Call<JSONObject?>, response: Response<JSONObject?>) {
                // Retrofit gives a null body for non-2xx responses, so those are ignored and the
                // list keeps its current contents.
                if(response.body()==null){
                    return
                }

                Log.e("登录33", "@@11=" + response.body().toString())
                val code = response.body()!!.getInteger("code")
                // A missing code or any code other than 200 leaves the list unchanged.
                if (code != null && code == 200) {
                    val obj = JSON.parseObject(
                        response.body().toString(),
                        DataMonthBean::class.java
                    )
                    val dataBean = obj.data
                    listAdapter?.setNewData(dataBean.patrolStatistics)
                }
            }

            // A network failure is only logged; the list stays as it was.
            override fun onFailure(call: Call<JSONObject?>, t: Throwable) {
                Log.e("登录", "@@11=" + t.message)
            }
        })
    }
}
