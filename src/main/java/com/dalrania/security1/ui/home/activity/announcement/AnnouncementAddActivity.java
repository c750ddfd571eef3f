/*
 * Form for publishing an announcement. It collects a title, red-head text, content, one recipient
 * and an optional attachment, then sends it in two chained requests. The recipient arrives from
 * StructureActivity through the "sel_people" RxManager event. A picked file is uploaded, and the
 * 4006 reply stores its server path in `path`. Pressing sure calls add, which posts the JSON body
 * under code 2103. A 4002 reply with that code triggers push (code 2046), and a 4002 reply for
 * push shows success, posts "refreshAN" and closes the page. Failures arrive as 4001, or as 4007
 * for uploads, and show their message.
 */
package com.dalrania.security1.ui.home.activity.announcement;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.greendao.DBManager;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.activity.structure.StructureActivity;
import com.dalrania.security1.ui.home.mode.DepartmentUserBean;
import com.dalrania.security1.utils.ContentUriUtil;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/***
 *  通知公告添加页面
 */
public class AnnouncementAddActivity extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.an_titles)
    EditText anTitles;
    @BindView(R.id.an_red)
    EditText anRed;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.an_uplod)
    LinearLayout anUplod;
    @BindView(R.id.an_path)
    TextView anPath;
    @BindView(R.id.ann_shoujain)
    LinearLayout annShoujain;
    
    @BindView(R.id.ann_shoujain_tv)
    TextView annShoujainTv;

    /**
     * Server path of the uploaded attachment. It stays empty until a 4006 reply arrives, and add
     * sends it as attachmentPath even when empty.
     */
    private String            path     = "";
    /**
     * The chosen recipient, null until a "sel_people" event arrives. Pressing sure refuses to
     * submit while it is null, and add and push both read its user id.
     */
    private DepartmentUserBean departmentBean;


    @Override
    protected void handleMsg(Message message) {
        super.handleMsg(message);
        switch (message.what) {
            // The server message is shown. The try block catches a failed cast or a null getMsg,
            // so those only log.
            case 4001:      //接口错误
                hideProgress();
                if (message.obj != null) {
                    try {
                        showMessage(((NewsResponse) message.obj).getMsg().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) message.obj;
                switch (message.arg1) {
                    // Final step of publishing, reached only after push succeeds. "refreshAN" lets
                    // any subscriber reload before this page closes.
                    case 2046://推送完成
                        showMessage("发布成功");
                        mRxManager.post("refreshAN","cg");
                        finish();
                        break;
                    // The announcement has been saved, so the notification push follows. If this
                    // request fails, the reply comes as 4001 and push is never sent.
                    case 2103://发布公告
                        push();
                        break;

                }
                break;
            case 4006:
                hideProgress();
                // Upload reply: the data object is read with the current fileName as key. Each
                // reply overwrites path, so only the most recent attachment is kept and shown.
                path = (String) JsonUtil.getValueFromJson(((NewsResponse) message.obj).getDataObject(), fileName);
                anPath.setText(path);
                break;
            case 4007:
                hideProgress();
                try {
                    if (message.obj != null) {
                        showMessage(message.obj.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_announce_upload;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Subscribes to the recipient chosen in StructureActivity. Each new event replaces the
        // previous recipient and its displayed name.
        mRxManager.on("sel_people", new Consumer<DepartmentUserBean>() {
            @Override
            public void accept(DepartmentUserBean bean) throws Exception {
                departmentBean = bean;
                annShoujainTv.setText(bean.getUserName());
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // resultCode 0 is Activity.RESULT_CANCELED, so a closed picker changes nothing.
        if (resultCode == 0) { //取消文件选择
            return;
        } else if (requestCode == 1001 && intent != null) {  //获取系统文件
            // Picks that return several items are uploaded one by one. Items whose path cannot be
            // resolved are skipped without a message: 3 items with one unresolved path give 2
            // uploads.
            if (intent.getClipData() != null) { //返回多个文件
                int count = intent.getClipData().getItemCount();
                countNum = count;
                Log.i("TAG", "url count ：" + count);
                for (int i = 0; i < count; i++) {
                    Uri imageUri = intent.getClipData().getItemAt(i).getUri();
                    String imgpath = ContentUriUtil.getPath(this, imageUri);
                    Log.i("TAG", "url imageUri ：" + imageUri);
                    Log.i("TAG", "url imgpath ：" + imgpath);
                    if (!StringUtil.isNullOrEmpty(imgpath)) {
                        upLoad(new File(imgpath));
                        countNum++;
                    }
                }
            } else if (intent.getData() != null) { //返回一个文件
                // A single pick whose path cannot be resolved shows the upload error instead of
                // uploading.
                countNum = 1;
                String imgpath = ContentUriUtil.getPath(this, intent.getData());
                Log.i("TAG", "url imgpath OINE：" + imgpath);
                if (!StringUtil.isNullOrEmpty(imgpath)) {
                    upLoad(new File(imgpath));
                } else {
                    showMessage("文件上传出错");
                }
            }
        }
    }

    //总上传文件数量
    int countNum = 0;

    /**
     * Name of the file most recently passed to upLoad, used as the key when reading the 4006
     * reply.
     */
    private String fileName = "";

    /**
     * Shows progress, which handleMsg hides on the 4006 or 4007 reply. A null file keeps the
     * previous fileName.
     */
    private void upLoad(File headFile) {
        showProgress("");
        if (headFile != null) {
            fileName = headFile.getName();
        }
        UserApi.uploadOneFile(mContext, Urls.UP_FILE, headFile, handler, (BaseActivity) mContext);
    }

    @OnClick({R.id.back_iv, R.id.ann_shoujain, R.id.an_uplod, R.id.sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.ann_shoujain:
                Map<String, Object> map = new HashMap<>();
                // jumpType 1 is passed to StructureActivity. The selection comes back through the
                // "sel_people" event, not through onActivityResult.
                map.put("jumpType", 1);
                UiManager.switcher(mContext, map, StructureActivity.class);
                break;
            case R.id.an_uplod:
                // Accepts any MIME type with a single selection. The result arrives in
                // onActivityResult under request code 1001, and a failure to start the picker
                // shows the file-manager hint.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");//设置类型
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivityForResult(Intent.createChooser(intent, "请选择文件"), 1001);
                } catch (Exception e) {
                    e.printStackTrace();
                    showMessage("请安装文件管理器");
                }
                break;
            case R.id.sure:
                // Only the recipient is checked; title, red head and content may be empty.
                if (departmentBean == null) {
                    showMessage("请填写收件人");
                    return;
                }
                add();
                break;
        }
    }

    private void add() {
        // Builds a JSON body such as
        // {"noticeAnnexList":[{"attachmentPath":path}],"noticeAnnouncement":{...},"noticeReceiverList":[{"recipientId":id}],"noticeType":"0"}.
        // TreeMap keeps keys sorted, so they serialize in alphabetical order. Numbers are sent as
        // strings via "" + value.
        TreeMap<String, Object> parms = new TreeMap<>();
        TreeMap<String, Object> parms1 = new TreeMap<>();
        TreeMap<String, Object> parms2 = new TreeMap<>();
        TreeMap<String, Object> parms3 = new TreeMap<>();
        List<TreeMap<String, Object>> list1 = new ArrayList<>();
        List<TreeMap<String, Object>> list2 = new ArrayList<>();
        parms1.put("attachmentPath", path);
        list1.add(parms1);
        parms2.put("notificationContent", content.getText().toString().trim());
        parms2.put("notificationTitle", anTitles.getText().toString().trim());
        parms2.put("publisherId", "" + UserUtil.getUserId());
        parms2.put("redHead", anRed.getText().toString().trim());
        parms2.put("schoolId", "" + UserUtil.getSchoolId());
        parms2.put("whetherToDeposit", "0");
        parms3.put("recipientId", "" + departmentBean.getUserId());
        list2.add(parms3);
        parms.put("noticeAnnexList", list1);
        parms.put("noticeAnnouncement", parms2);
        parms.put("noticeReceiverList", list2);
        parms.put("noticeType", "0");
        String user = JSON.toJSONString(parms);
        // The reply comes back as what 4002 with arg1 2103, which starts push.
        UserApi.postMethod(handler, mContext, 2103, 2103, user, Urls.ADD_ANNOUNCEMENT, (BaseActivity) mContext);
    }

    //推送公告通知
    private void push() {
        // Sent as a GET under code 2046. msg carries the title field, title carries the red-head
        // field, and nicknameOfSupervisor is the stored user's name.
        TreeMap<String, Object> parms = new TreeMap<>();
        parms.put("DisposeUserId", "" + departmentBean.getUserId());
        parms.put("nicknameOfSupervisor", "" + DBManager.getUserBean().getUserName());
        parms.put("msg", anTitles.getText().toString().trim());
        parms.put("title", anRed.getText().toString().trim());
        parms.put("content", content.getText().toString().trim());
        UserApi.getMethod(handler, mContext, 2046, 2046, parms, Urls.ADD_HIDDEN_PUSH, (BaseActivity) mContext);
    }
}
