/*
 * Shows one inspection record's checklist, lets the user attach one photo or scan a code to switch
 * records, and submits the record with each item's status. The record id comes from the "ids"
 * intent extra and is loaded by record_details, which fills the title, user name and adapter list.
 * A scan goes through record_Me, which looks up a record id and then reloads the details. A picked
 * image is uploaded first, and the returned name is kept in Imgs so a later submit carries it. The
 * sure button builds a RecordChecksBean from the adapter data and on-screen fields and posts it
 * through record_operate, which closes the screen on code 200.
 */
package com.jaldatec.medical.home.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.cretin.tools.scancode.CaptureActivity
import com.cretin.tools.scancode.config.ScanConfig
import com.jaldatec.medical.R
import com.jaldatec.medical.RetrofitHttps.GetDataFromServer
import com.jaldatec.medical.Utils.GreenDaoUtils
import com.jaldatec.medical.Utils.SignUtils
import com.jaldatec.medical.Utils.StringUtil
import com.jaldatec.medical.base.BaseActivity
import com.jaldatec.medical.bean.RecordChecksBean
import com.jaldatec.medical.bean.ScanBean
import com.jaldatec.medical.home.adapter.PatroScanAdapter
import com.jaldatec.medical.home.bean.PatroScanBean
import com.jaldatec.medical.home.bean.RecordBean
import com.hb.dialog.dialog.LoadingDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType

import java.io.File
import java.util.TreeMap

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each request here is signed by SignUtils over a TreeMap of its parameters and a seconds
 * timestamp, and that same timestamp is also passed to the service call.
 */
class InspectItemDetailsActivity : BaseActivity() {
    var loadingDialog: LoadingDialog? = null
    var listAdapter: PatroScanAdapter? = null
    /**
     * Current record id: set from the intent, replaced when a scan resolves to a record, and sent
     * as "id" and as each check's patrolRecordId on submit.
     */
    var ids = ""
    /**
     * Stays empty until an upload succeeds, then holds the name the server returned; it is
     * submitted as takePhotosRetained, so submitting before any upload sends an empty value.
     */
    var Imgs = ""
    /**
     * Parameters that record_operate signs; the TreeMap keeps keys sorted, and the submit listener
     * replaces it on each tap.
     */
    var maps: TreeMap<String, String> = TreeMap()
    /**
     * Empty list handed to the adapter at creation; record_details later swaps in the server list
     * with setNewData.
     */
    var datas: MutableList<PatroScanBean.DataBean.PatrolRecordChecksListBean?> =
            ArrayList()
    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_inspect_item_details)
        setStatusBarBlack()
        // The !! throws if the activity is started without an "ids" extra.
        ids = getIntent().getStringExtra("ids")!!
        record_details(ids)
    }

    override fun initViews() {
        findViewById<View>(R.id.detail_saoma).setOnClickListener { goScan() }
        findViewById<View>(R.id.detail_img).setOnClickListener {
            // Single image with compression on; the result comes back under request code 101 and
            // its compressed path is uploaded.
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).compress(true).forResult(101)
        }
    }

    private fun goScan() {
        val config = ScanConfig().setShowFlashlight(true).setShowGalary(true).setNeedRing(true)
        CaptureActivity.launch(this, config)
    }

    override fun ReinitViews() {}
    fun Back(v: View) {
        finish()
    }

    override fun initData() {
        listAdapter = PatroScanAdapter(R.layout.item_patrol_scan, datas)

        val manager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview)?.setLayoutManager(manager)
        findViewById<RecyclerView>(R.id.recyclerview)?.setAdapter(listAdapter)
        // Submit: gathers the record fields and every adapter row, then hands the bean to
        // record_operate.
        findViewById<TextView>(R.id.detail_sure).setOnClickListener { view ->
            maps = TreeMap()
            val patrolRecordChecksMaps = ArrayList<TreeMap<String, Any?>>()
            val patrolRecordChecksList = ArrayList<JSONObject?>()
            val patrolRecordChecks = ArrayList<RecordChecksBean.patrolRecordChecksList?>()
            val bean = RecordChecksBean()
            bean.setId("" + ids)
            bean.setTakePhotosRetained("" + Imgs)
            bean.setActualPatrolTime("" + findViewById<TextView>(R.id.position).getText().toString().trim())
            bean.setSearchPositioning("" + findViewById<TextView>(R.id.position).getText().toString().trim())
            bean.setPatrolNote("" + findViewById<EditText>(R.id.patrolNote).getText().toString().trim())

            // Each row yields the same three values in two forms: a JSONObject whose list is
            // stringified into the signed map, and a bean entry that goes into the request body.
            for (bean1 in listAdapter!!.getData()) {

                val beans = JSONObject()
                // String concatenation turns a null id or status into the text "null", so a row
                // with no status is sent as status "null".
                beans["checksId"] = "" + bean1!!.getChecksId()
                beans["patrolRecordId"] = "" + ids
                beans["status"] = "" + bean1.getStatus()
                patrolRecordChecksList.add(beans)
                val beanas = TreeMap<String, Any?>()
                beanas["checksId"] = "" + bean1.getChecksId()
                beanas["patrolRecordId"] = "" + ids
                beanas["status"] = "" + bean1.getStatus()
                patrolRecordChecksMaps.add(beanas)

                val list3 = RecordChecksBean.patrolRecordChecksList()
                list3.checksId = "" + bean1.getChecksId()
                list3.setPatrolRecordId("" + ids)
                list3.setStatus("" + bean1.getStatus())
                patrolRecordChecks.add(list3)
            }
            bean.setPatrolRecordChecksList(patrolRecordChecks)
            // With two rows this key holds the string form of a two-element JSON list, so item
            // statuses are part of what gets signed.
            maps["patrolRecordChecksList"] = "" + patrolRecordChecksList
            record_operate(bean)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or scanner returns with nothing to handle.
        if (resultCode == RESULT_CANCELED) {
            return
        }
        if (requestCode == 101) {
            val resultList = PictureSelector.obtainMultipleResult(data)
            // Only the first selection is used, matching maxSelectNum(1), and the compressed file
            // is the one uploaded.
            upload(resultList.get(0).getCompressPath())
        }
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val bundle = data.extras
                var dt: ScanBean? = null
                // The scanner delivers its result as a JSON string under "extra_string"; text that
                // is not such JSON, or has no code, is skipped.
                dt = try { JSON.parseObject(bundle!!.getString("extra_string"), ScanBean::class.java) } catch (e: Exception) { null }
                val code = dt?.code

                // A scan whose JSON parses but carries no code is ignored.
                if (code != null) record_Me(code)
            }
        }
    }

     private fun record_Me(code: String?) {
        // Epoch seconds as Int; the same string goes into the signature and the call so the two
        // match.
        val time = (System.currentTimeMillis() / 1000).toInt()
        val userInfor = GreenDaoUtils.userInfor()
        val maps1 = TreeMap<String, String>()
        maps1["userId"] = "" + userInfor.getUserId()
        maps1["code"] = "" + code
        // The signed map holds userId and the scanned code, the same map sent as the query.
        val verifySig = SignUtils.sign(maps1, "", "" + time)
        val getDataFromServer = GetDataFromServer.getInstance(this)
        val service = getDataFromServer.service
        val observable = service.record_Me(verifySig, userInfor.getToken(), "" + userInfor.getUserId(), "" + time, maps1)
        observable.enqueue(object : Callback<JSONObject?> {
            override fun onResponse(call: Call<JSONObject?>, response: Response<JSONObject?>) {
                if (response.body() == null) {
                    return
                }
                Log.e("登录33", "@@11=" + response.body()!!.toString())
                val code = response.body()!!.getInteger("code")
                if (code != null && code == 200) {
                    val bean = JSON.parseObject(response.body()!!.toString(), RecordBean::class.java)
                    if (!bean.getData().isNullOrEmpty()) {
                        // Only the first returned record is used; its id replaces ids, so a later
                        // submit targets the scanned record.
                        ids = ""+bean.getData().get(0).id
                        record_details(ids)
                    }
                } else {
                    // Non-200 answers show the server text read under "messsage".
                    toast(response.body()!!.getString("messsage"))
                }
            }

            override fun onFailure(call: Call<JSONObject?>, t: Throwable) {
                Log.e("登录", "@@11=" + t.message)
            }
        })
    }
    private fun record_details(ids: String) {

        val time = (System.currentTimeMillis() / 1000).toInt()
        val userInfor = GreenDaoUtils.userInfor()
        // Details are signed and requested by the record id alone.
        val maps1 = TreeMap<String, String>()
        maps1["id"] = "" + ids
        val verifySig = SignUtils.sign(maps1, "", "" + time)
        val getDataFromServer = GetDataFromServer.getInstance(this)
        val service = getDataFromServer.service
        val observable = service.record_details(verifySig, userInfor.getToken(), "" + userInfor.getUserId(), "" + time, maps1)
        observable.enqueue(object : Callback<JSONObject?> {
            override fun onResponse(call: Call<JSONObject?>, response: Response<JSONObject?>) {
                if (response.body() == null) {
                    return
                }
                Log.e("登录33", "@@11=" + response.body()!!.toString())
                val code = response.body()!!.getInteger("code")
                if (code != null && code == 200) {
                    val bean = JSON.parseObject(response.body()!!.toString(), PatroScanBean::class.java)
                    findViewById<TextView>(R.id.titles).setText(bean.data.regionalPatrol.regionalPatrolSite)
                    findViewById<TextView>(R.id.names).setText(bean.data.user.userName)
                    // setNewData replaces the adapter contents, so rows from a previously shown
                    // record disappear.
                    listAdapter?.setNewData(bean.data.patrolRecordChecksList)

                }
            }

            override fun onFailure(call: Call<JSONObject?>, t: Throwable) {
                Log.e("登录", "@@11=" + t.message)
            }
        })
    }

    /**
     * Sends the bean as the body while the signature is computed over maps, which the submit
     * listener has already filled with the stringified check list.
     */
    private fun record_operate(itemBean: RecordChecksBean) {


        val time = (System.currentTimeMillis() / 1000).toInt()
        val userInfor = GreenDaoUtils.userInfor()
        maps["id"] = "" + ids
        maps["takePhotosRetained"] = "" + Imgs
        // Here actualPatrolTime becomes the request timestamp, and the setter below copies it into
        // the bean so body and signed map agree, replacing the value the listener put there.
        maps["actualPatrolTime"] = "" + time
        maps["searchPositioning"] = "" + findViewById<TextView>(R.id.position).getText().toString().trim()
        maps["patrolNote"] = "" + findViewById<EditText>(R.id.patrolNote).getText().toString().trim()
        itemBean.setActualPatrolTime("" + time)
        val userInfo: MutableList<Any> = ArrayList()
        userInfo.add(maps)

        // Signing happens after every key is added; any key added later would not be covered.
        val aaa = SignUtils.sign(maps, "", "" + time)

        val getDataFromServer = GetDataFromServer.getInstance(this)
        val service = getDataFromServer.service
        val observable = service.record_operate(aaa, userInfor.getToken(), "" + userInfor.getUserId(), "" + time, itemBean)
        observable.enqueue(object : Callback<JSONObject?> {
            override fun onResponse(call: Call<JSONObject?>, response: Response<JSONObject?>) {
                if (response.body() == null) {
                    return
                }
                Log.e("登录33", "@@11=" + response.body()!!.toString())
                val code = response.body()!!.getInteger("code")
                if (code != null && code == 200) {
                    // Only code 200 closes the screen; other codes and failures leave it open with
                    // no message.
                    finish()
                }
            }

            override fun onFailure(call: Call<JSONObject?>, t: Throwable) {
                Log.e("登录", "@@11=" + t.message)
            }
        })
    }

    private fun upload(censusBeans: String) {

        Log.e("问答详情", "2112$censusBeans")
        val file = File(censusBeans)
        // The file is sent as raw bytes in the multipart field "file", under its local file name.
        val requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file)
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        val getDataFromServer = GetDataFromServer.getInstance(this)
        val service = getDataFromServer.service
        val call = service.uploadImage(body)
        call!!.enqueue(object : Callback<JSONObject?> {
            override fun onResponse(call: Call<JSONObject?>, response: Response<JSONObject?>) {
                if (response.body() == null) {
                    return
                }
                val code = response.body()!!.getInteger("code")
                if (code != null && code == 200) {
                    // The response's data object is keyed by the uploaded file's name, and its
                    // value is the stored name kept for submission.
                    Imgs = response.body()!!.getJSONObject("data").getString(file.name)
                    // The preview is loaded from a fixed upload location joined with that stored
                    // name.
                    StringUtil.GlidImg(this@InspectItemDetailsActivity, findViewById<ImageView>(R.id.detail_imgs), "https://files.example/uploads/" + Imgs)
                } else {
                    toast(response.body()!!.getString("messsage"))
                }
            }

            override fun onFailure(call: Call<JSONObject?>, t: Throwable) {
                Log.e("获取学习天地文章类别", "@@11=$t")
            }
        })
    }

    companion object {
        /**
         * Request code for the scanner, compared in onActivityResult together with RESULT_OK.
         */
        private const val REQUEST_CODE_SCAN = 0
    }
}
