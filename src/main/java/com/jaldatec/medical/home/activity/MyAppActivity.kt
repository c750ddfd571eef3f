/*
 * Lets the stored user edit their own app shortcuts against a catalogue of modules grouped into
 * seven categories. On creation the activity registers for EventBus events and calls modules().
 * When that call succeeds it fills the vertical category list and then calls function() to fill
 * the horizontal row of the user's current apps. Tapping the editor label switches both adapters
 * into and out of edit mode, while EvenMyApp events queue additions in listAdd and removals in
 * listDel. Leaving edit mode sends the queues through addFunction and delFunction, and a
 * successful reply to either one reloads both lists through modules().
 */
package com.jaldatec.medical.home.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.jaldatec.medical.EvenBus.EvenMyApp
import com.jaldatec.medical.R
import com.jaldatec.medical.RetrofitHttps.GetDataFromServer
import com.jaldatec.medical.Utils.GreenDaoUtils
import com.jaldatec.medical.Utils.SignUtils
import com.jaldatec.medical.base.BaseActivity
import com.jaldatec.medical.bean.HomeGridsBean
import com.jaldatec.medical.bean.MyAppsBean
import com.jaldatec.medical.home.adapter.HListAdapter
import com.jaldatec.medical.home.adapter.MyAppGridAdapter
import com.jaldatec.medical.home.bean.HomeGridBean
import com.jaldatec.medical.home.bean.MyAppBean

import java.util.ArrayList
import java.util.TreeMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyAppActivity : BaseActivity() {


    /**
     * Registration here is paired with the unregister in onDestroy; modules() starts the load
     * chain, so the category grid is filled before function() fills the row of current apps.
     */
    override fun setContentView(savedInstanceState: Bundle) {
        setContentView(R.layout.activity_my_app)
        EventBus.getDefault().register(this)
        setStatusBarBlack()
        modules()
    }

    override fun ReinitViews() {
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from delivering events to an
        // activity that is being destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    /**
     * Pending additions, one map per function holding functionId and userId; addFunction only
     * sends them once at least seven are queued.
     */
    var listAdd= arrayListOf<TreeMap<String, String>>()
    /**
     * Pending removal ids; delFunction builds its request body from this field directly rather
     * than from its argument.
     */
    var listDel= arrayListOf<String>()


    /**
     * Handles each EvenMyApp by its type: 0 does nothing, 1 queues an addition and any other value
     * queues even.ids for deletion. Nothing is sent from here; the queues are flushed when edit
     * mode ends in initData.
     */
    @Subscribe
    fun onEvent(even: EvenMyApp) {
        // infor is only dereferenced, with !!, on the add branch, so a missing stored user throws
        // only when an addition arrives.
        val infor = GreenDaoUtils.userInfor()
        Log.e("EvenMyAppEvenMyApp", even.type.toString()+"@@333=" + even.ids);
        if (even.type==0){

        }else if (even.type==1){

            // The guard tests for more than seven, so an add is still accepted with seven queued
            // (the list grows to 8), and only from 8 entries on does the toast show instead.
            if (listAdd.size>7){
                toast("请添加七个应用")
            }else{
                var params = TreeMap<String, String>()
                params["functionId"] = "" + even.ids
                params["userId"] = "" + infor!!.userId
                listAdd.add(params)
            }
        }else{
            // Ids are not checked for duplicates, so the same id can be queued more than once.
            listDel.add(even.ids)
        }
    }

    var gridAdapter: MyAppGridAdapter? = null
    var HlistAdapter: HListAdapter? = null
    /**
     * Both adapters start with empty lists and are filled later by the modules() and function()
     * callbacks.
     */
    override fun initViews() {
        gridAdapter = MyAppGridAdapter(R.layout.item_my_app, arrayListOf<MyAppBean>())
        var linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview)!!.layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.recyclerview)!!.adapter = gridAdapter

        HlistAdapter = HListAdapter(R.layout.item_img, arrayListOf<HomeGridBean>())
        val linearLayoutManager2 = LinearLayoutManager(this)
        // The second list scrolls sideways and shows the user's current apps loaded by function().
        linearLayoutManager2.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.recyclerviewh)!!.layoutManager = linearLayoutManager2
        findViewById<RecyclerView>(R.id.recyclerviewh)!!.adapter = HlistAdapter
        // Removing an item here only changes the adapter's local data; nothing is queued in
        // listDel or sent to the server from this listener.
        HlistAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.grid_img) {
                Log.e("setNamessetNames", "@@第三方=" )
                // Edit mode is read from the label's text rather than from a flag, so this check
                // depends on the exact string that initData writes to the label.
                val titles = findViewById<TextView>(R.id.editor)!!.text.toString()

                // Items can only be removed while in edit mode
                if (titles.trim().toString() != "编辑") {
                    HlistAdapter?.data?.removeAt(position)


                    HlistAdapter?.notifyDataSetChanged()
                }
            }
        }
    }
    fun Back(v: View){
        finish()
    }
    /**
     * The editor label works as a toggle, and its current text is the only record of which mode
     * the screen is in.
     */
    override fun initData() {
        findViewById<TextView>(R.id.editor).setOnClickListener {
            val titles = findViewById<TextView>(R.id.editor)!!.text.toString()

            if (titles.trim().toString()=="编辑"){
                // Entering edit mode hands the grid the titles of the current apps in lists, e.g.
                // two apps titled A and B give [A, B]; before function() has loaded, the list is
                // empty.
                var strings= arrayListOf<String>()
                lists!!.forEach {
                    Log.e("setNamessetNames", "@@第三方=" +it.title )
                    strings.add(it.title)
                }
                gridAdapter?.setList(strings)

                // Both adapters get 1 on entering edit mode and 0 on leaving it, and each one is
                // redrawn right away so that the new value takes effect.
                gridAdapter?.setPoint(1)
                gridAdapter?.notifyDataSetChanged()

                HlistAdapter?.setState(1)
                HlistAdapter?.notifyDataSetChanged()
                findViewById<TextView>(R.id.editor).text="完成"
            }else{
                gridAdapter?.setPoint(0)
                gridAdapter?.notifyDataSetChanged()

                HlistAdapter?.setState(0)
                HlistAdapter?.notifyDataSetChanged()
                findViewById<TextView>(R.id.editor).text="编辑"

                // Both queues are cleared right after their call is made, whatever the response.
                // If addFunction rejects fewer than seven entries, listAdd is kept for the next try.
                if (listAdd.size>0){
                    addFunction(listAdd)
                    if (listAdd.size>=7){
                        listAdd.clear()
                    }
                }
                if (listDel.size>0){
                    delFunction(listDel)
                    listDel.clear()
                }
            }



        }
    }

    /**
     * Current apps from the last successful function() call; each load replaces it with a new
     * list, and initData reads titles from it.
     */
    var lists = arrayListOf<HomeGridBean>()
    //应用程序(菜单管理)
    private fun function() {
        // userInfor() is forced with !!, so a missing stored user throws before any request is
        // built.
        val infor = GreenDaoUtils.userInfor()!!
        // Seconds since the epoch, narrowed to Int: 1,700,000,000,123 ms becomes 1700000000.
        val timestamp = (System.currentTimeMillis() / 1000).toInt() //获取当前时间戳

        var params = TreeMap<String, String>()
        params["userId"] = "" + infor!!.userId

        // The signature covers the same map that is sent, here holding only userId, together with
        // the timestamp string.
        val sign = SignUtils.sign(params as java.util.TreeMap<String, String>, "", "" + timestamp)
        GetDataFromServer.getInstance(this)!!.service?.function(sign, infor.token, "" + infor!!.userId,
            "" + timestamp,params )!!
            //结果处理中
            .enqueue(object : Callback<JSONObject> {
                override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                    // A null body, which Retrofit gives for non-2xx responses, ends the handling
                    // without any message.
                    if (response.body() == null) {
                        return
                    }
                    Log.e("permissionspermissions","@@11=" + response!!.body().toString())

                    val code = response.body().getInteger("code") //状态码
                    // Only code 200 is acted on; any other code is ignored here, whereas modules()
                    // shows the server's message.
                    when {
                        code?.toInt() == 200 -> {   //200
                            var info =
                                JSON.parseObject(response!!.body().toString(), HomeGridsBean::class.java)!! as HomeGridsBean
                            lists =  arrayListOf<HomeGridBean>()
                            info!!.data!!.forEach {
                                // Each module becomes a row item with an empty second field and a
                                // fixed 1, keeping the name, icon and id from the response.
                                lists.add(HomeGridBean(it.moduleName, "", 1, it.moduleIcon, it.id))
                            }
                            HlistAdapter?.setNewData(lists)
                        }

                    }

                }

                override fun onFailure(call: Call<JSONObject>?, t: Throwable?) {
                    // Network or conversion failures are only logged, and the row keeps whatever
                    // it showed before.
                    Log.e("登录","@@22=" + t!!.message)

                }
            })!!

    }





    //功能(菜单管理)
    private fun modules() {
        val infor = GreenDaoUtils.userInfor()!!
        val timestamp = (System.currentTimeMillis() / 1000).toInt() //获取当前时间戳

        // An empty map is both signed and sent, so the user is identified only by the token and
        // userId arguments.
        var params = TreeMap<String, String>()


        val sign = SignUtils.sign(params as java.util.TreeMap<String, String>, "", "" + timestamp)
        GetDataFromServer.getInstance(this)!!.service?.modules(sign, infor.token, "" + infor!!.userId,
            "" + timestamp,params )!!
            //结果处理中
            .enqueue(object : Callback<JSONObject> {
                override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                    if (response.body() == null) {
                        return
                    }
                    Log.e("permissionspermissions","@@11=" + response!!.body().toString())

                    val code = response.body().getInteger("code") //状态码
                    when {
                        code?.toInt() == 200 -> {   //200



                            var info =
                                JSON.parseObject(response!!.body().toString(), MyAppsBean::class.java)!! as MyAppsBean
                            val datas =  arrayListOf<MyAppBean>()
                            val data1 =  arrayListOf<MyAppBean.HomeGridBean>()
                            val data2 =  arrayListOf<MyAppBean.HomeGridBean>()
                            val data3 =  arrayListOf<MyAppBean.HomeGridBean>()
                            val data4 =  arrayListOf<MyAppBean.HomeGridBean>()
                            val data5 =  arrayListOf<MyAppBean.HomeGridBean>()
                            val data6 =  arrayListOf<MyAppBean.HomeGridBean>()
                            val data7 =  arrayListOf<MyAppBean.HomeGridBean>()
                            // Modules are sorted into buckets by type 1 to 7, and any other type
                            // is dropped; types [1, 3, 3, 9] put one item in the first bucket, two
                            // in the third and nothing anywhere for 9.
                            info!!.data!!.forEach {
                                if ( it.type ==1){
                                    // levelNumber and id are turned into strings for the grid
                                    // bean.
                                    data1.add(MyAppBean.HomeGridBean(it.moduleName, ""+it.levelNumber, it.moduleIcon, ""+it.id))
                                }else if ( it.type ==2){
                                    data2.add(MyAppBean.HomeGridBean(it.moduleName, ""+it.levelNumber, it.moduleIcon, ""+it.id))
                                }else if ( it.type ==3){
                                    data3.add(MyAppBean.HomeGridBean(it.moduleName, ""+it.levelNumber, it.moduleIcon, ""+it.id))
                                }else if ( it.type ==4){
                                    data4.add(MyAppBean.HomeGridBean(it.moduleName, ""+it.levelNumber, it.moduleIcon, ""+it.id))
                                }else if ( it.type ==5){
                                    data5.add(MyAppBean.HomeGridBean(it.moduleName, ""+it.levelNumber, it.moduleIcon, ""+it.id))
                                }else if ( it.type ==6){
                                    data6.add(MyAppBean.HomeGridBean(it.moduleName, ""+it.levelNumber, it.moduleIcon, ""+it.id))
                                }else if ( it.type ==7){
                                    data7.add(MyAppBean.HomeGridBean(it.moduleName, ""+it.levelNumber, it.moduleIcon, ""+it.id))
                                }
                            }
                            // All seven sections are added in this fixed order even when a bucket
                            // is empty, so a successful load always gives the grid seven headers.
                            datas.add(MyAppBean("安全管理", data1 as ArrayList<MyAppBean.HomeGridBean>))
                            datas.add(MyAppBean("食品安全", data2 as ArrayList<MyAppBean.HomeGridBean>))
                            datas.add(MyAppBean("安全档案", data3 as ArrayList<MyAppBean.HomeGridBean>))
                            datas.add(MyAppBean("出入管控", data4 as ArrayList<MyAppBean.HomeGridBean>))
                            datas.add(MyAppBean("智慧物联", data5 as ArrayList<MyAppBean.HomeGridBean>))
                            datas.add(MyAppBean("安全教育", data6 as ArrayList<MyAppBean.HomeGridBean>))
                            datas.add(MyAppBean("综合应用", data7 as ArrayList<MyAppBean.HomeGridBean>))
                            gridAdapter?.setNewData(datas)


                            // function() is called only from here, so the row of current apps is
                            // never loaded if the catalogue call fails.
                            function()//我的应用

                        }
                        else->{
                            // The message is read under the key "messsage" as written; fastjson's
                            // getString gives null when the body lacks that key.
                            toast(response.body().getString("messsage"))
                        }

                    }

                }

                override fun onFailure(call: Call<JSONObject>?, t: Throwable?) {
                    Log.e("登录","@@22=" + t!!.message)

                }
            })!!

    }

    //维护自己的应用

    private fun addFunction(ds: ArrayList<TreeMap<String, String>>) {
        // With six queued, the toast shows, nothing is sent and the caller keeps the list for a
        // later try.
        if (ds.size<7){
            toast("请添加7条应用")
            return
        }
        Log.e("editeditedit", "@@11=")
        val userInfo = GreenDaoUtils.userInfor()!!

        val timestamp = (System.currentTimeMillis() / 1000).toInt() //获取当前时间戳
        // The signature is computed over an empty map while the body carries ds, so the signed
        // input changes only with the timestamp.
        val sign = SignUtils.sign(TreeMap<String, String>(), "", "" + timestamp)   //签名


        GetDataFromServer.getInstance(mContext)!!.service?.addFunction(
            sign,
            userInfo.token,
            "" + userInfo!!.userId,
            "" + timestamp,
            ds
        )!!
            //结果处理中
            .enqueue(object : Callback<JSONObject> {
                override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                    if (response.body() == null) {
                        return
                    }
                    Log.e("editeditedit", "@@11=" + response.body().toString())

                    val code = response.body().getInteger("code") //状态码
                    when {
                        code?.toInt() == 200 -> {   //200
                       // On success the whole screen reloads through modules(), which then
                       // refreshes the row of current apps.
                       modules()
                        }
                        else->{
                            toast(response.body().getString("messsage"))
                        }

                    }


                }
                override fun onFailure(call: Call<JSONObject>?, t: Throwable?) {
                    Log.e("editeditedit", "@@22=" + t!!.message)

                }
            })!!

    }

    private fun delFunction(ds: ArrayList<String>) {
        Log.e("editeditedit", "@@11=")
        val userInfo = GreenDaoUtils.userInfor()!!

        val timestamp = (System.currentTimeMillis() / 1000).toInt() //获取当前时间戳
        var params = TreeMap<String, String>()


        // The ids entry points at the listDel field, not at ds; when called from initData the two
        // are the same list.
        var params2 = TreeMap<String, Any>()
        params2["ids"] = listDel


        // As in addFunction, the signed map is empty and is not the map that is sent.
        val sign = SignUtils.sign(params, "", "" + timestamp)   //签名


        GetDataFromServer.getInstance(mContext)!!.service?.deleFunction(
            sign,
            userInfo.token,
            "" + userInfo!!.userId,
            "" + timestamp,
            params2
        )!!
            //结果处理中
            .enqueue(object : Callback<JSONObject> {
                override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                    if (response.body() == null) {
                        return
                    }
                    Log.e("editeditedit", "@@11=" + response.body().toString())

                    val code = response.body().getInteger("code") //状态码
                    when {
                        code?.toInt() == 200 -> {   //200
                            // A successful delete reloads the catalogue and then the row of
                            // current apps.
                            modules()


                        }
                        else->{
                            toast(response.body().getString("messsage"))
                        }

                    }


                }

                override fun onFailure(call: Call<JSONObject>?, t: Throwable?) {
                    // Failures are only logged, and the caller has already cleared listDel, so
                    // those removals are not sent again.
                    Log.e("editeditedit", "@@22=" + t!!.message)

                }
            })!!



    }
}
