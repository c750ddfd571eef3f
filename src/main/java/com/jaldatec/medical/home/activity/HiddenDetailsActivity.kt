/*
 * Shows one reported hazard passed in through the intent and lets the signed-in user act on it,
 * depending on the status flag and on which of the three user ids on the record matches theirs.
 * setContentView reads the "detail" bean and the "statu" flag, then starts two signed requests
 * that fill the category list (list1) and the people list (list2) in the background; initData
 * builds the severity list (list3) locally. initViews renders the record, its before and after
 * images, the video thumbnail and the flow history, while initData chooses which panels and which
 * action button label appear. One bottom dialog and one adapter are shared by all three pickers,
 * with type recording which picker is open so that an item click updates the right label and id.
 * assignment, treatment and acceptance each send a signed form built from these selections, and on
 * code 200 they post Evenrefresh and close the screen.
 */
package com.jaldatec.medical.home.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.shinichi.library.bean.ImageInfo

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.jaldatec.medical.EvenBus.Evenrefresh
import com.jaldatec.medical.R
import com.jaldatec.medical.RetrofitHttps.GetDataFromServer
import com.jaldatec.medical.Utils.ButtomDialog
import com.jaldatec.medical.Utils.GreenDaoUtils
import com.jaldatec.medical.Utils.SeePhotoViewUtil
import com.jaldatec.medical.Utils.SignUtils
import com.jaldatec.medical.Utils.StringUtil
import com.jaldatec.medical.activity.VideoViewActivity
import com.jaldatec.medical.base.BaseLoginActivity
import com.jaldatec.medical.bean.UserInfor
import com.jaldatec.medical.home.adapter.CategoryAdapter
import com.jaldatec.medical.home.adapter.HidWaterAdapter
import com.jaldatec.medical.home.bean.CategoryBean
import com.jaldatec.medical.home.bean.LeaderBean
import com.jaldatec.medical.home.bean.ListBean
import com.jaldatec.medical.home.bean.NewReportBean
import com.luck.picture.lib.PictureSelector

import java.io.File
import java.util.ArrayList
import java.util.TreeMap

import kotlinx.android.synthetic.main.activity_hidden_details.*

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HiddenDetailsActivity : BaseLoginActivity() {


    /**
     * Hazard record this screen shows and acts on; it is replaced in setContentView by the
     * "detail" extra, so this default instance is only used before that.
     */
    var Bean: NewReportBean.DataBean = NewReportBean.DataBean()
    var img: String = "1.png,2.png,3.png";
    /**
     * Server-side name of the after-repair image. upload sets it only when type is 0, and
     * treatment sends it as hiddenDangerImgAfterurl, so it goes out empty if no upload has
     * finished.
     */
    var ImgUrl: String = "";


    var datas: List<NewReportBean.DataBean.ThiddenDangerListBean> = ArrayList()
    var listAdapter: HidWaterAdapter? = null        //自定义的适配器

    var lists: List<CategoryBean.DataBean> = ArrayList()

    var contentview: View? = null
    var categoryAdapter: CategoryAdapter? = null
    /**
     * Which picker dialog is open: 1 for category, 2 for person, 3 for severity. The adapter's
     * item click listener reads it to decide which button and id field to update.
     */
    var type = 0;
    /**
     * Ids of the chosen category, person and severity, kept as strings. They stay "-1" until an
     * item is picked, and assignment sends them unchanged, so a field that was never picked goes
     * out as -1.
     */
    var categoryids = "-1"
    var nameids = "-1"
    var danids = "-1"
    /**
     * Value that acceptance sends as the "passed" field.
     */
    var passed = 0
    /**
     * Picker sources: list1 is filled by classifyByschoolId, list2 by teamLeader and list3 by
     * initData. Each ListBean carries the display text in title and the id in time.
     */
    var list1: ArrayList<ListBean> = ArrayList()

    var list2: ArrayList<ListBean> = ArrayList()

    var list3: ArrayList<ListBean> = ArrayList();

    /**
     * Starting data for categoryAdapter; each picker button swaps in its own list with setNewData
     * before showing the dialog.
     */
    var dailogdata: List<ListBean> = ArrayList()


    /**
     * Status flag from the "statu" extra, defaulting to 0, that selects which panels initData
     * shows.
     */
    var Statu = 0
    /**
     * Set to 1 while hid_check is checked and to 0 otherwise; assignment sends it as
     * redeployStatus.
     */
    var check = 0

    override fun setContentView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_hidden_details)
        // The unchecked cast throws if the "detail" extra is missing or holds another type, so
        // every caller must supply a NewReportBean.DataBean.
        Bean = intent.getSerializableExtra("detail") as NewReportBean.DataBean
        Statu = intent.getIntExtra("statu", 0);
        Log.e("隐患详情", "@@11=" + Bean.toString())
        setStatusBarBlack()
        // Both requests run asynchronously, so list1 and list2 stay empty until their responses
        // arrive, and a picker opened before then shows no items.
        classifyByschoolId()
        teamLeader()
    }

    /**
     * Copies the hazard record into the read-only views and wires the image, video and history
     * widgets.
     */
    override fun initViews() {
        //隐患类别名字
        hid_category.setText(Bean.hiddenDangerClassifyName)
        //隐患描述
        hid_cont.setText(Bean.hiddenDangerDescribe)
        hid_address.setText(Bean.hiddenDangerPosition)
        // completionTime is shown with an hours suffix, e.g. 24 becomes "24小时".
        hid_times.setText("" + Bean.completionTime + "小时")
        // Risk class 0 to 3 maps to low, general, larger and major risk; any other value leaves
        // the view's layout text unchanged.
        when (Bean.hiddenDangerClass) {
            0 -> {
                hid_level.setText("低风险")
            }
            1 -> {
                hid_level.setText("一般风险")
            }
            2 -> {
                hid_level.setText("较大风险")
            }
            3 -> {
                hid_level.setText("重大风险")
            }
        }
        // Status 0 to 4 maps to reported, assigned, handled, revoked and accepted; other values
        // leave the text unchanged.
        when (Bean.hiddenDangerStatus) {
            0 -> {
                hid_status.setText("已上报,待指派")
            }
            1 -> {
                hid_status.setText("已指派,待处理")
            }
            2 -> {
                hid_status.setText("已处理,待验收")
            }
            3 -> {
                hid_status.setText("已撤销")
            }
            4 -> {
                hid_status.setText("已验收")
            }
        }
        // Holds the images for the full-screen viewer: the before image first and then the after
        // image, each added only when its path is non-empty.
        val imageInfoList = ArrayList<ImageInfo>()
        // Relative image paths are appended to the uploads base address, and the same full url
        // serves as the thumbnail, the viewer's origin and the viewer's thumbnail.
        if (Bean.hiddenDangerImgUrl != "") {
            StringUtil.GlidCorner(
                this,
                hid_img,
                "https://school.example/uploads/" + Bean.hiddenDangerImgUrl,
                true,
                true,
                true,
                true
            )
            var imageInfo = ImageInfo()
            imageInfo.setOriginUrl("https://school.example/uploads/" + Bean.hiddenDangerImgUrl)
            imageInfo.setThumbnailUrl("https://school.example/uploads/" + Bean.hiddenDangerImgUrl)
            imageInfoList.add(imageInfo)
        } else {
            hid_img.visibility = View.GONE
        }

        // When a video path is present, its url is loaded into hid_vido as a thumbnail and hid_bo
        // gets the play icon; otherwise both views keep their layout state.
        if (Bean.videoPath != "") {
            Log.e("隐患详情", "@@11=https://school.example/uploads/" + Bean.videoPath)
            StringUtil.GlidCorner(
                this,
                hid_vido,
                "https://school.example/uploads/" + Bean.videoPath,
                true,
                true,
                true,
                true
            )
            hid_bo.setImageResource(R.mipmap.bofang)
        }

        if (Bean.hiddenDangerImgAfterurl != "") {
            Log.e(
                "隐患详情",
                "@@11=https://school.example/uploads/" + Bean.hiddenDangerImgAfterurl
            )
            StringUtil.GlidCorner(
                this,
                hid_img1,
                "https://school.example/uploads/" + Bean.hiddenDangerImgAfterurl,
                true,
                true,
                true,
                true
            )
            var imageInfo = ImageInfo()
            imageInfo.setOriginUrl("https://school.example/uploads/" + Bean.hiddenDangerImgAfterurl)
            imageInfo.setThumbnailUrl("https://school.example/uploads/" + Bean.hiddenDangerImgAfterurl)
            imageInfoList.add(imageInfo)
        } else {
            hid_img1.visibility = View.GONE
        }
        // Opens the viewer at index 0. That is the before image when one exists; otherwise it is
        // the after image, because only present images are added.
        hid_img.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                SeePhotoViewUtil.toPhotoView(mContext, imageInfoList, 0)
            }
        })
        // Passes the relative videoPath under "Urls", not the full url built above.
        hid_vido.setOnClickListener {
            startActivity(
                Intent(
                    this@HiddenDetailsActivity,
                    VideoViewActivity::class.java
                ).putExtra("Urls", Bean.videoPath)
            )
        }
        // The flow history rows come directly from Bean.thiddenDangerList.
        listAdapter =
            HidWaterAdapter(
                R.layout.item_hidwater,
                Bean.thiddenDangerList
            )
        val manager = LinearLayoutManager(this)
        recyclerview?.layoutManager = manager
        recyclerview?.adapter = listAdapter
    }

    /**
     * Closes the screen. The View parameter gives it the signature a layout onClick attribute
     * requires.
     */
    fun Back(v: View) {
        finish()
    }

    /**
     * Sets up the severity picker, the role-dependent panels, the shared picker dialog and the
     * click handlers.
     */
    override fun initData() {
        // Severity options are added from most to least severe. Each time field holds the class
        // code 3, 2, 1 or 0, matching the codes initViews maps to labels.
        var bean = ListBean()
        bean.title = "重大风险"
        bean.time = "3"
        list3.add(bean)

        var bean1 = ListBean()
        bean1.title = "较大风险"
        bean1.time = "2"
        list3.add(bean1)

        var bean3 = ListBean()
        bean3.title = "一般风险"
        bean3.time = "1"
        list3.add(bean3)

        var bean4 = ListBean()
        bean4.title = "低风险"
        bean4.time = "0"
        list3.add(bean4)
        var infor = GreenDaoUtils.userInfor()
        // Ids are compared as strings, with userId turned into text by the "" prefix, so only the
        // reporter stored in p1UserId sees the revoke button.
        if (Bean.p1UserId.equals("" + infor.userId)) {
            hid_cexiao.visibility = View.VISIBLE
        } else {
            hid_cexiao.visibility = View.GONE
        }
        // For status 0, both history panels are hidden, and the p3 user gets statu2 and the action
        // button with the time row hidden. For status 1, p1 gets the assign label, and p2 gets
        // statu3 and the handle label. Status 2 gives the p3 user the accept label. Status 3 hides
        // revoke even for the reporter.
        when (Statu) {
            0 -> {
                hid_statu.visibility = View.GONE
                hid_statu1.visibility = View.GONE
                if (Bean.p3UserId.equals("" + infor.userId)) {
                    hid_time_ll.visibility = View.GONE
                    hid_statu2.visibility = View.VISIBLE
                    next.visibility = View.VISIBLE
                }
            }
            1 -> {
                hid_statu.visibility = View.VISIBLE
                if (Bean.p1UserId.equals("" + infor.userId)) {
                    next.setText("指派隐患")
                }
                // This check runs after the p1 check, so a user who is both p1 and p2 ends up with
                // the handle label and a visible button.
                if (Bean.p2UserId.equals("" + infor.userId)) {
                    hid_statu3.visibility = View.VISIBLE
                    next.visibility = View.VISIBLE
                    next.setText("处理隐患")
                }
            }
            2 -> {
                hid_statu1.visibility = View.VISIBLE
                hid_statu.visibility = View.VISIBLE
                if (Bean.p3UserId.equals("" + infor.userId)) {
                    next.visibility = View.VISIBLE
                    next.setText("验收隐患")
                    hid_statu11.visibility = View.VISIBLE
                }
            }
            3 -> {
                hid_statu1.visibility = View.VISIBLE
                hid_statu.visibility = View.VISIBLE
                hid_cexiao.visibility = View.GONE
            }
        }
        // The listener receives this activity; which of assignment, treatment or acceptance runs
        // is decided inside it.
        next.setOnClickListener(NextClickListener(this))

        // One inflated dialog view, one ButtomDialog and one adapter serve all three pickers; each
        // button sets type and the title before calling show.
        contentview = LayoutInflater.from(this).inflate(R.layout.dialog_button, null)

        var dialogView =
            ButtomDialog(this, contentview, true, true)
        categoryAdapter = CategoryAdapter(R.layout.dialog_list, dailogdata)
        val manager = LinearLayoutManager(this)
        contentview?.findViewById<TextView>(R.id.title)?.visibility = View.VISIBLE
        contentview?.findViewById<RecyclerView>(R.id.recyclerview)?.setLayoutManager(manager)
        contentview?.findViewById<RecyclerView>(R.id.recyclerview)?.setAdapter(categoryAdapter)

        hid_sort.setOnClickListener {
            categoryAdapter?.setNewData(list1)
            type = 1
            contentview?.findViewById<TextView>(R.id.title)?.text = "隐患类别"
            dialogView.show()
        }

        hid_name.setOnClickListener {
            categoryAdapter?.setNewData(list2)
            type = 2
            contentview?.findViewById<TextView>(R.id.title)?.text = "选择人员"
            dialogView.show()
        }

        hid_dange.setOnClickListener {
            categoryAdapter?.setNewData(list3)
            contentview?.findViewById<TextView>(R.id.title)?.text = "选择隐患严重等级"
            type = 3
            dialogView.show()
        }

        // Dismisses the dialog and copies the picked item's title to the matching button and its
        // time to the matching id field. The !! throws if that item's time is null.
        categoryAdapter?.setOnItemClickListener { adapter, view, position ->
            dialogView.dismiss()
            if (type == 1) {
                hid_sort.text = categoryAdapter?.data?.get(position)?.title
                categoryids = categoryAdapter?.data?.get(position)?.time!!

            } else if (type == 2) {
                hid_name.text = categoryAdapter?.data?.get(position)?.title
                nameids = categoryAdapter?.data?.get(position)?.time!!
            } else if (type == 3) {
                hid_dange.text = categoryAdapter?.data?.get(position)?.title
                danids = categoryAdapter?.data?.get(position)?.time!!
            }
        }

        hid_check.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                Log.e("isCheckedisChecked", "isChecked=" + isChecked)
                if (isChecked) {
                    check = 1
                } else {
                    check = 0
                }
            }
        })

        // Revoking opens CancelHiddenActivity with the whole record under "details".
        hid_cexiao.setOnClickListener {
            startActivity(
                Intent(
                    this@HiddenDetailsActivity,
                    CancelHiddenActivity::class.java
                ).putExtra("details", Bean)
            )
        }

        // Clicks on the image slot are handled by HazImgClickListener, which receives this
        // activity.
        haz_img.setOnClickListener(HazImgClickListener(this))
    }

    /**
     * Sends the assignment form. The fields sit in a TreeMap, so the keys are always in sorted
     * order when the map is passed to SignUtils.sign and to the request.
     */
    fun assignment() {
        Log.e("sdfSDFDD1", "MinemMinemMinem")
        var infor = GreenDaoUtils.userInfor()
        // Seconds since the epoch, stored in one variable so that the value passed to sign and the
        // value sent with the request are identical.
        var time = (System.currentTimeMillis() / 1000).toInt()
        var option: TreeMap<String, String> = TreeMap()
        option.put("hiddenDangerClassifyId", "" + categoryids)
        // The person is sent as name and id joined by an underscore; for example, label A with id
        // 17 gives "A_17". If no person was picked, it is the button's current text followed by
        // "_-1".
        option.put("disposeUserName", "" + hid_name.text.toString().trim() + "_" + nameids)
        option.put("hiddenDangerClass", "" + danids)
        option.put("completionTime", "" + hid_time.text.toString().trim())
        option.put("redeployStatus", "" + check)
        option.put("hiddenDangerId", "" + Bean.id)
        option.put("principalName", "" + infor.userName)
        option.put("runningWaterRemark", "" + hid_remark.text.toString().trim())
        var sign = SignUtils.sign(option, "", "" + time);
        val server = GetDataFromServer.getInstance(this).service
        var call = server.assignment(
            sign, infor.token, "" + infor.userId, "" + time, option
        )
        call.enqueue(object : Callback<JSONObject> {
            override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                Log.e("infoinfoinfo", "@@22=" + t.message)
            }

            override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                // A response without a parsed body ends here, with no toast and no retry.
                if (response.body() == null) {
                    return
                }
                Log.e("responseresponse", "@@22=" + response.body().toString())

                var head: Int? = response.body().getInteger("code")
                // A missing code or any code other than 200 shows the server's message and keeps
                // the screen open. Code 200 posts Evenrefresh(0, 0) for listeners and then
                // finishes.
                if (head == null || head!!.toInt() != 200) {
                    StringUtil.toast(response.body().getString("messsage"))
                } else {
                    EventBus.getDefault().post(Evenrefresh(0, 0));
                    finish()
                }
            }
        })

    }

    /**
     * Loads the hazard categories for the user's school into list1, with title holding
     * hiddenDangerClassifyName and time holding hiddenDangerId. It only appends, so running it a
     * second time would duplicate the entries.
     */
    private fun classifyByschoolId() {
        var infor: UserInfor = GreenDaoUtils.userInfor()
        var time = (System.currentTimeMillis() / 1000).toInt()
        var option: TreeMap<String, String> = TreeMap()
        option.put("schoolId", "" + infor.getSchoolId())
        var sign = SignUtils.sign(option, "", "" + time);
        val server = GetDataFromServer.getInstance(this).service
        var call = server.classifyByschoolId(
            sign, infor.token, "" + infor.userId, "" + time, option
        )
        call.enqueue(object : Callback<JSONObject> {
            override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                Log.e("infoinfoinfo", "@@22=" + t.message)
            }

            override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                if (response.body() == null) {
                    return
                }
                var head: Int? = response.body().getInteger("code")
                if (head == null || head!!.toInt() != 200) {
                    StringUtil.toast(response.body().getString("messsage"))
                } else {
                    var mBean =
                        JSON.parseObject(response.body().toString(), CategoryBean::class.java)
                    for (item in mBean.data) {
                        var bean = ListBean()
                        bean.title = "" + item.hiddenDangerClassifyName
                        bean.time = "" + item.hiddenDangerId
                        list1.add(bean)
                    }
                }
            }
        })

    }

    /**
     * Loads the people for the user's school into list2, with title holding userName and time
     * holding userId, using the same signed request pattern.
     */
    private fun teamLeader() {
        var infor: UserInfor = GreenDaoUtils.userInfor()
        var time = (System.currentTimeMillis() / 1000).toInt()
        var option: TreeMap<String, String> = TreeMap()
        option.put("schoolId", "" + infor.getSchoolId())
        var sign = SignUtils.sign(option, "", "" + time);
        val server = GetDataFromServer.getInstance(this).service
        var call = server.teamLeader(
            sign, infor.token, "" + infor.userId, "" + time, option
        )
        call.enqueue(object : Callback<JSONObject> {
            override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                Log.e("infoinfoinfo", "@@22=" + t.message)
            }

            override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                // The safe call lets this log line run before the null check without throwing.
                Log.e("insertRecordsertRecord", "@@11=" + response.body()?.toString())
                if (response.body() == null) {
                    return
                }
                var head: Int? = response.body()!!.getInteger("code")
                if (head == null || head!!.toInt() != 200) {
                    StringUtil.toast(response.body()!!.getString("messsage"))
                } else {
                    var mBean = JSON.parseObject(response.body().toString(), LeaderBean::class.java)
                    for (item in mBean.data) {
                        var bean = ListBean()
                        bean.title = "" + item.userName
                        bean.time = "" + item.userId
                        list2.add(bean)
                    }


                }
            }
        })

    }

    /**
     * Uploads the file at str as the multipart part "file" with an octet-stream type. Unlike the
     * form requests, this call carries no sign, token or timestamp.
     */
    private fun upload(type: Int, str: String) {
        Log.e("BaseActivity", "2112" + str);
        var file = File(str)
        val requestFile: RequestBody = RequestBody.create(
            MediaType.parse("application/octet-stream"),
            file
        )
        val body: MultipartBody.Part = MultipartBody.Part.createFormData(
            "file",
            file.name,
            requestFile
        )
        val server = GetDataFromServer.getInstance(this).service
        var call = server.uploadImage(
            body
        )
        call.enqueue(object : Callback<JSONObject> {
            override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                Log.e("获取学习天地文章类别", "@@11=" + t)
            }

            override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                Log.e("BaseActivity", "@@11=" + response.body())
                if (response.body() == null) {
                    return
                }
                var head: Int? = response.body()!!.getInteger("code")
                if (head != null && head.toInt() == 200) {
                    StringUtil.toast(response.body()!!.getString("messsage"))
                    // The reply's data object maps the uploaded file's name to its stored name;
                    // for example, uploading IMG_1.jpg reads data["IMG_1.jpg"].
                    var ImageName = response.body()!!.getJSONObject("data").getString(file.name)
                    Log.e("上传文件", "2112" + ImageName)
                    // Only type 0 keeps the stored name in ImgUrl and previews the local file in
                    // haz_img_iv; for type 1 the name is only logged.
                    if (type == 0) {
                        ImgUrl = ImageName
                        StringUtil.GlidCorner(
                            this@HiddenDetailsActivity,
                            haz_img_iv,
                            str
                        )
                    }
                }
            }
        })
    }

    /**
     * Result code 0 is Activity.RESULT_CANCELED. Request 101 uploads as type 0 and request 102 as
     * type 1. Only the first selected item is used, so an empty selection would throw at index 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //取消选择时不处理
        if (resultCode == 0)
            return

        when (requestCode) {
            101 -> {
                val selectLocal = PictureSelector.obtainMultipleResult(data)
                val media = selectLocal[0]
                val path = media.path
                upload(0, path);
            }
            102 -> {
                val selectLocal = PictureSelector.obtainMultipleResult(data)
                val media = selectLocal[0]
                val path = media.path
                Log.e("上传文件", "idcard=" + path)
                upload(1, path)
            }
        }
    }

    /**
     * Sends the handling form: the uploaded after-image name (ImgUrl), the remark from hid_remark1
     * and the current user's name as the handler.
     */
    fun treatment() {
        var infor = GreenDaoUtils.userInfor()
        var time = (System.currentTimeMillis() / 1000).toInt()
        var option: TreeMap<String, String> = TreeMap()
        option.put("hiddenDangerImgAfterurl", "" + ImgUrl)
        option.put("id", "" + Bean.id)
        option.put("runningWaterRemark", "" + hid_remark1.text.toString().trim())
        option.put("disposeUserName", "" + infor.userName)
        var sign = SignUtils.sign(option, "", "" + time);
        val server = GetDataFromServer.getInstance(this).service
        var call = server.treatment(
            sign, infor.token, "" + infor.userId, "" + time, option
        )
        call.enqueue(object : Callback<JSONObject> {
            override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                Log.e("infoinfoinfo", "@@22=" + t.message)
            }

            override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                Log.e("insertRecordsertRecord", "@@11=" + response.body()?.toString())
                if (response.body() == null) {
                    return
                }
                var head: Int? = response.body()!!.getInteger("code")
                if (head == null || head!!.toInt() != 200) {
                    StringUtil.toast(response.body()!!.getString("messsage"))
                } else {
                    EventBus.getDefault().post(Evenrefresh(0, 0));
                    finish()
                }
            }
        })

    }

    /**
     * Sends the acceptance form: the remark from hid_mark, the passed value and the current user's
     * name as runningWaterDestName.
     */
    fun acceptance() {
        var infor = GreenDaoUtils.userInfor()
        var time = (System.currentTimeMillis() / 1000).toInt()
        var option: TreeMap<String, String> = TreeMap()
        option.put("runningWaterRemark", "" + hid_mark.text.toString().trim())
        option.put("id", "" + Bean.id)
        option.put("passed", "" + passed)
        option.put("runningWaterDestName", "" + infor.userName)
        var sign = SignUtils.sign(option, "", "" + time);
        val server = GetDataFromServer.getInstance(this).service
        var call = server.acceptance(
            sign, infor.token, "" + infor.userId, "" + time, option
        )
        call.enqueue(object : Callback<JSONObject> {
            override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                Log.e("infoinfoinfo", "@@22=" + t.message)
            }

            override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                Log.e("insertRecordsertRecord", "@@11=" + response.body()?.toString())
                if (response.body() == null) {
                    return
                }
                var head: Int? = response.body()!!.getInteger("code")
                if (head == null || head!!.toInt() != 200) {
                    StringUtil.toast(response.body()!!.getString("messsage"))
                } else {
                    EventBus.getDefault().post(Evenrefresh(0, 0));
                    finish()
                }
            }
        })

    }

    /**
     * Left empty, so nothing on this screen is re-rendered through this hook.
     */
    override fun ReinitViews() {

    }
}
