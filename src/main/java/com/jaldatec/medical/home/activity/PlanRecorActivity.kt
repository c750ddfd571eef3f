/*
 * Shows a paged list of drill records for the drill plan whose id arrives in the "ids" intent
 * extra, ten rows per request. Pull-to-refresh sets pageNum to 1 and load-more increments it; both
 * then call initData. initData signs and sends pageSize, pageNum and drillPlanId. On code 200 it
 * replaces the rows for page 1 and appends them for later pages. Between requests pageNum holds
 * the last page asked for, and tapping a row opens PlanDetailsActivity with that row's id.
 */
package com.jaldatec.medical.home.activity

import android.content.Intent
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jaldatec.medical.R
import com.jaldatec.medical.RetrofitHttps.GetDataFromServer
import com.jaldatec.medical.Utils.GreenDaoUtils
import com.jaldatec.medical.Utils.SignUtils
import com.jaldatec.medical.base.BaseActivity
import com.jaldatec.medical.home.adapter.PlanRecordAdapter
import com.jaldatec.medical.home.bean.PlanRecordBean
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TreeMap

import kotlinx.android.synthetic.main.activity_plan_recor.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PlanRecorActivity : BaseActivity() {
    override fun setContentView(savedInstanceState: android.os.Bundle?) {
        setContentView(R.layout.activity_plan_recor)
        setStatusBarBlack()
        // Inflated once and handed to the adapter, which shows it while the list holds no rows.
        emptyView=layoutInflater.inflate(R.layout.item_empty,null)
    }

    override fun ReinitViews() {

    }

    var listAdapter:PlanRecordAdapter?=null
    var datas:MutableList<PlanRecordBean.DataBean.ListBean> = ArrayList<PlanRecordBean.DataBean.ListBean>()
    var emptyView:View?=null


    override fun initViews() {
        listAdapter= PlanRecordAdapter(R.layout.item_plan_record,datas)
        val manager= LinearLayoutManager(this)
        recyclerview?.layoutManager=manager
        recyclerview?.adapter=listAdapter
        listAdapter?.setEmptyView(emptyView)
        // Sets how the refresh header prints its last-update time, with the Chinese locale.
        classheader.setTimeFormat(SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA))
        refrashlayout.setOnLoadmoreListener(object : OnLoadmoreListener{
            override fun onLoadmore(refreshlayout: RefreshLayout) {
                // Incremented before the request so initData asks for the next page; onFailure
                // takes the step back.
                pageNum++
                initData()
            }


        })


        refrashlayout.setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh(refreshlayout: RefreshLayout) {
               // Refresh always restarts from page 1, whose reply replaces the rows instead of
               // appending them.
               pageNum=1
                initData()
            }

        })

        listAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
               // The id is turned into text by a string template, so a row without an id sends the
               // text "null".
               startActivity(Intent(this@PlanRecorActivity, PlanDetailsActivity::class.java).putExtra("ids","${listAdapter?.data?.get(i)?.id}"))
            }

        })


    }
    var pageNum=1
    fun Back(v: View) {
        finish()
    }



    override fun initData() {
        // If the extra is missing, IDS is null and "" + IDS sends the text "null" as drillPlanId.
        val IDS = intent.getStringExtra("ids")
        var infor = GreenDaoUtils.userInfor()

        // The seconds timestamp goes only to the signature and the request call and is not a map
        // entry. The signature covers just the three sorted params.
        var mTimestamp = (System.currentTimeMillis() / 1000).toInt()
        var params = TreeMap<String, String>()
        params.put("pageSize", "" + 10)
        params.put("pageNum", "" + pageNum)
        params.put("drillPlanId", "" + IDS)

        var sign = SignUtils.sign(params, "", "" + mTimestamp)
        var getDataFromServerInterface = GetDataFromServer.getInstance(mContext).service
        getDataFromServerInterface.drillRecord(sign, infor.token, "" + infor.userId, "" + mTimestamp, params).enqueue(object : Callback<JSONObject> {
            override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                Log.e("登录", "@@22=" + t.message)
                // Only the indicator that is active gets closed. After a failed load-more pageNum
                // steps back, e.g. from 3 to 2, so the next load-more asks for page 3 again.
                if (refrashlayout.isRefreshing) {
                    refrashlayout.finishRefresh()
                } else if (refrashlayout.isLoading) {
                    refrashlayout.finishLoadmore()
                    pageNum--
                }
            }

            override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                // The indicator is closed before the body check, so it stops even when the reply
                // has no body.
                if (refrashlayout.isRefreshing) {
                    refrashlayout.finishRefresh()
                } else if (refrashlayout.isLoading) {
                    refrashlayout.finishLoadmore()
                }
                if (response.body() == null) {
                    return
                }
                Log.e("permissionspermissions", "@@11=" + response.body().toString())
                if (response.body().getInteger("code") != null && response.body().getInteger("code") == 200) {
                    var bean = JSON.parseObject(response.body().toString(), PlanRecordBean::class.java)
                      if (pageNum==1) {
                           // A first page turns load-more back on, undoing a false left by an
                           // earlier short page.
                           listAdapter?.setNewData(bean.data.list)
                           refrashlayout?.setEnableLoadmore(true)
                          }else{
                          listAdapter?.addData(bean.data.list)
                          // Load-more is turned off once the server returns fewer rows than the
                          // page size. This is checked only for pages after the first.
                          if (bean.data.list.size < 10){
                              refrashlayout?.setEnableLoadmore(false)
                          }else{
                              refrashlayout?.setEnableLoadmore(true)
                          }
                      }
                } else {
                    // On an error code the rows stay as they are, and the empty view shows only if
                    // the list is already empty. The messsage field is then shown as a toast.
                    listAdapter?.setEmptyView(emptyView)
                    toast(response.body().getString("messsage"))
                }

            }

        })
    }

}
