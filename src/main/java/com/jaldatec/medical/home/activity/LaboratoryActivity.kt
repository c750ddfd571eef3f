/*
 * Fetches a list of records from the server and shows it in a RecyclerView. setContentView reads
 * the type, status, id and title extras, shows the title, and starts the signed request in
 * record_statistics. initViews builds the adapter over the empty datas list. The callback later
 * replaces the adapter's data. Because ListAdapter is nullable and called with ?., a response that
 * arrives before initViews has created it is ignored.
 */
package com.jaldatec.medical.home.activity

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.jaldatec.medical.R
import com.jaldatec.medical.RetrofitHttps.GetDataFromServer
import com.jaldatec.medical.Utils.GreenDaoUtils
import com.jaldatec.medical.Utils.SignUtils
import com.jaldatec.medical.base.BaseActivity
import com.jaldatec.medical.home.adapter.PatrolListAdapter
import com.jaldatec.medical.home.bean.PatrolListBean

import java.util.TreeMap

import kotlinx.android.synthetic.main.activity_laboratory.*

import retrofit2.Call
import retrofit2.Response

class LaboratoryActivity: BaseActivity() {

    var ListAdapter:PatrolListAdapter ? = null

    /**
     * The adapter starts out bound to this empty list, and it is handed back to the adapter
     * whenever the server returns a non-200 code.
     */
    var datas:List<PatrolListBean.DataBean> = mutableListOf()

    private var Status = 0

    private var Types = 0

    private var Ids = 0


    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_laboratory)
        setStatusBarBlack()
        // Any missing extra defaults to 0, and that 0 is sent to the server as "0".
        Types = intent.getIntExtra("type",0)
        Status = intent.getIntExtra("status",0)
        Ids = intent.getIntExtra("id",0)

        var Title = intent.getStringExtra("titles")
        titles.text = "$Title"

        record_statistics()
    }

    override fun initViews() {
        ListAdapter = PatrolListAdapter(R.layout.item_patrollist, datas)
        var manager = LinearLayoutManager(this)
        recyclerview.layoutManager = manager
        recyclerview.adapter = ListAdapter
    }

    override fun initData() {
    }

    override fun ReinitViews() {
    }

    fun Back(v: View) {
        finish()
    }

    /**
     * 数据统计记录
     */
    private fun record_statistics() {
        Log.e("PatrolListBean","@@11Status=$Status;Types=$Types;Ids;$Ids")
        var logInforBean = GreenDaoUtils.userInfor()
        // This is the time in seconds since the epoch. The same value is both a signed parameter
        // and the timestamp argument of record_list.
        var currentdayTime = (System.currentTimeMillis() / 1000).toInt()
        // A TreeMap keeps its keys sorted, so the parameters always reach SignUtils in the same
        // order.
        var treeMap = TreeMap<String, String>()
        treeMap.put("status", "" + Status)
        treeMap.put("type", "" + Types)
        treeMap.put("id", "" + Ids)
        treeMap.put("currentdayTime", "" + currentdayTime)
        var sign = SignUtils.sign(treeMap, "", "" + currentdayTime)
        var service = GetDataFromServer.getInstance(this).service
        service.record_list(sign, logInforBean.token, "" + logInforBean.userId, "" + currentdayTime, treeMap)
            .enqueue(object : retrofit2.Callback<JSONObject> {
                override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                    // Retrofit leaves the body null for unsuccessful HTTP responses, so the list
                    // is left unchanged in that case.
                    if (response.body() == null) {
                        return
                    }
                    Log.e("PatrolListBean", "@@11=" + response.body().toString())
                    var code = response.body().getInteger("code")
                    // A missing code counts as a failure, the same as any value other than 200.
                    if (code == null || code.toInt() != 200) {
                        ListAdapter?.setNewData(datas)
                        toast(response.body().getString("messsage"))
                    } else {
                        var patrolListBean = JSON.parseObject(response.body().toString(), PatrolListBean::class.java)
                        ListAdapter?.setNewData(patrolListBean.data)
                    }
                }

                // A network or conversion failure is only logged. The list keeps its current
                // contents.
                override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                    Log.e("PatrolRecord", "@@22=" + t.message)
                }
            })
    }
}
