/*
 * Shows a paged list of notification messages for the signed-in user in a RecyclerView wrapped in
 * a SmartRefreshLayout. initViews binds the adapter to the `datas` list and wires pull-to-refresh
 * (resets pageNum to 1) and load-more (increments pageNum) to initData. initData builds the query
 * parameters, signs them with a seconds timestamp and enqueues a Retrofit call. Its callback ends
 * the refresh animation, then either swaps in the returned rows or shows `emptyView`. `emptyView`
 * is inflated once in setContentView and reused by every empty, non-200 or failed response.
 */
package com.jaldatec.medical.FragMentNews.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.jaldatec.medical.R
import com.jaldatec.medical.RetrofitHttps.GetDataFromServer
import com.jaldatec.medical.Utils.GreenDaoUtils
import com.jaldatec.medical.Utils.SignUtils
import com.jaldatec.medical.base.BaseActivity
import com.jaldatec.medical.bean.UserInfor
import com.jaldatec.medical.home.adapter.NewsAssistantAdapter
import com.jaldatec.medical.home.bean.NewsAssistantBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import java.util.TreeMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewsAssistantActivity:BaseActivity() {
    private var emptyView: View? = null
    var listAdapter: NewsAssistantAdapter? = null
    /**
     * Page index sent as pageNum; pull-to-refresh resets it to 1 and load-more adds one before
     * each request.
     */
    var pageNum = 1
    /**
     * This list is handed to the adapter in initViews; later pages reach the adapter through
     * setNewData rather than being added here.
     */
    var datas: MutableList<NewsAssistantBean.DataBean.ListBean> = ArrayList<NewsAssistantBean.DataBean.ListBean> () //展示列表的数据源

    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_news_assistant)
        // Inflated with no parent so the adapter can attach it later as its empty view.
        emptyView = layoutInflater.inflate(R.layout.item_empty, null)
        setStatusBarBlack()
    }

    override fun ReinitViews() {
    }

    override fun initViews() {
        listAdapter =
            NewsAssistantAdapter(R.layout.item_news_asspstant, datas)
        val manager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview)?.setLayoutManager(manager)
        findViewById<RecyclerView>(R.id.recyclerview)?.setAdapter(listAdapter)
        findViewById<SmartRefreshLayout>(R.id.refrashlayout)
            .setEnableHeaderTranslationContent(false)
        findViewById<SmartRefreshLayout>(R.id.refrashlayout)
            .setEnableLoadmore(false)
        findViewById<SmartRefreshLayout>(R.id.refrashlayout).setOnRefreshListener(object :
            OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                pageNum = 1
                initData()
            }
        })
        findViewById<SmartRefreshLayout>(R.id.refrashlayout).setOnLoadmoreListener(object :
            OnLoadmoreListener {
            override fun onLoadmore(refreshlayout: RefreshLayout) {
                pageNum++
                initData()
            }
        })
    }

    //返回
    fun Back(v: View) {
        finish()
    }


    override fun initData() {
        val userInfor: UserInfor = GreenDaoUtils.userInfor()//我的的个人信息
        //获取的通知消息列表
        val time: Int = (System.currentTimeMillis() / 1000).toInt()
        // A TreeMap iterates keys in sorted order (pageNum, pageSize, recipientId, schoolId), so
        // the map given to sign and the one sent as the body list fields in the same order.
        val Map =
            TreeMap<String, String>()
        Map["schoolId"] = "" + userInfor.schoolId
        Map["recipientId"] = "" + userInfor.userId
        Map["pageSize"] = "" + 10
        Map["pageNum"] = "" + pageNum
        val sign = SignUtils.sign(Map, "", time.toString() + "")
        GetDataFromServer.getInstance(this).getService().message(
            sign, userInfor.token,
            userInfor.userId.toString() + "", time.toString() + "", Map
        )
            .enqueue(object : Callback<JSONObject> {
                override fun onResponse(
                    call: Call<JSONObject>,
                    response: Response<JSONObject>
                ) {
                    // The spinner is stopped only when a pull-to-refresh is in progress.
                    if (findViewById<SmartRefreshLayout>(R.id.refrashlayout).isRefreshing) {
                        findViewById<SmartRefreshLayout>(R.id.refrashlayout).finishRefresh()
                    }
                    // Retrofit leaves the body null for non-2xx HTTP responses; this path returns
                    // without touching the list or the empty view.
                    if (response.body() == null) {
                        return
                    }
                    if (response.body()!!.getInteger("code") == 200) {
                        val entity = JSON.parseObject(
                            response.body().toString(),
                            NewsAssistantBean::class.java
                        )
                        // A page with rows goes to setNewData, while an empty page clears the rows
                        // and sets the empty view.
                        if (entity.data.list.size > 0) {
                            // setNewData swaps the adapter's rows for this page's rows.
                            listAdapter?.setNewData(entity.data.list)
                        } else {
                            listAdapter?.setNewData(entity.data.list)
                            listAdapter?.setEmptyView(emptyView)
                        }
                    } else {
                        // A non-200 code keeps the current rows and sets the empty view.
                        listAdapter?.setEmptyView(emptyView)
                    }
                }

                override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                    // Network or parsing failure: the spinner is stopped unconditionally and the
                    // empty view is set.
                    findViewById<SmartRefreshLayout>(R.id.refrashlayout).finishRefresh()
                    listAdapter?.setEmptyView(emptyView)
                }
            })
    }
}
