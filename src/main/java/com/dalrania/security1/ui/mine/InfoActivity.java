/*
 * Shows and edits the signed-in user's profile. On init it requests the profile (code 2017), and
 * setView fills the screen and the local fields. Nickname, email and landline are edited in
 * ChangeNameActivity; the new values come back as "name", "email" and "landLine" events. Sex is
 * set by tapping, and the avatar goes through permission checks, a picture popup, the "selPic"
 * event, a crop result and a file upload. Every change sends the whole profile from the local
 * fields (code 2018). changType records which field changed, so a success reply refreshes only
 * that view and posts "changeInfo". Replies arrive in handleMsg, keyed by message what and arg1.
 */
package com.dalrania.security1.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.dalrania.base.control.Glides;
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.common.choosePop.OperationDialogFragment;
import com.dalrania.security1.ui.common.pop.SelPicPop;
import com.dalrania.security1.ui.mine.mode.InfoBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.UrlUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.dalrania.security1.weight.GlideEngine;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class InfoActivity extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.pro_head_rl)
    RelativeLayout proHeadRl;
    @BindView(R.id.pro_head_iv)
    ImageView proHeadIv;
    @BindView(R.id.my_nicname)
    TextView myNicname;
    @BindView(R.id.my_sex)
    TextView mySex;
    @BindView(R.id.pro_name)
    LinearLayout proName;
    @BindView(R.id.sex_tv1)
    TextView sexTv1;
    @BindView(R.id.sex_tv2)
    TextView sexTv2;
    @BindView(R.id.my_job)
    TextView myJob;
    @BindView(R.id.my_addre)
    TextView myAddre;
    @BindView(R.id.my_phone)
    TextView myPhone;
    @BindView(R.id.my_phone_ll)
    LinearLayout myPhoneLl;
    @BindView(R.id.my_email)
    TextView myEmail;
    @BindView(R.id.pro_email)
    LinearLayout proEmail;
    @BindView(R.id.my_call)
    TextView myCall;
    @BindView(R.id.pro_call)
    LinearLayout proCall;
    @BindView(R.id.top_title)
    RelativeLayout topTitle;
    /**
     * Reused for each navigation to ChangeNameActivity; each click replaces it with a new map.
     */
    private Map map;
    /**
     * Current profile values, sent together on every update; setView replaces nulls and empties
     * with "" and defaults sex to "0".
     */
    private String iconUrl = "";
    private String name = "";
    private String email = "";
    private String landline = "";
    private String sex = "0";
    /**
     * Which field the pending update changed: 1 avatar, 2 sex, 3 name, 4 email, 5 landline, 0
     * none; read when the 2018 reply arrives.
     */
    private int changType = 0;
    /**
     * Name of the last uploaded file, used as the key to read the returned URL from the upload
     * response.
     */
    private String fileName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Requested before the event listeners are registered; the reply is handled as code 2017
        // in handleMsg.
        getInfo();
        mRxManager.on("selPic", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // "1" opens the camera and "2" the gallery with a single pick; both crop 1:1,
                // compress, and return under request code 1001.
                switch (s) {
                    case "1":
                        PictureSelector.create(InfoActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .previewImage(false)
                                .enableCrop(true)
                                .compress(true)
                                .withAspectRatio(1, 1)
                                .cropCompressQuality(90)
                                .scaleEnabled(true)
                                .minimumCompressSize(100)
                                .synOrAsy(true)
                                .forResult(1001);
                        break;
                    case "2":
                        PictureSelector.create(InfoActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .isWebp(false)
                                .previewImage(true)
                                .isCamera(true)
                                .enableCrop(true)
                                .compress(true)
                                .withAspectRatio(1, 1)
                                .showCropFrame(false)
                                .cropCompressQuality(90)
                                .minimumCompressSize(100)
                                .synOrAsy(true)
                                .scaleEnabled(true)
                                .isDragFrame(false)
                                .forResult(1001);
                        break;
                    default:
                        break;
                }
            }
        });
        /*
         *修改昵称
         */
        mRxManager.on("name", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Stores the new value first because upInfo reads the fields; the view itself is
                // updated only after the server confirms.
                name = s;
                changType = 3;
                upInfo();
            }
        });
        /*
         *修改邮箱
         */
        mRxManager.on("email", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                email = s;
                changType = 4;
                upInfo();
            }
        });
        /*
         *修改座机
         */
        mRxManager.on("landLine", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                landline = s;
                changType = 5;
                upInfo();

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a cancel is ignored; any other result code with request 1001 is processed.
        if (resultCode == RESULT_CANCELED) {
            return;
        } else {
            if (requestCode == 1001) {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                // Takes the first item's compressed path, relying on both picker setups enabling
                // compression and returning one image.
                String path = localMedia.get(0).getCompressPath();
                File file = new File(path);
                upLoad(file);

            }
        }
    }

    /**
     * Besides the R.id entries, two literal ids are bound; they match no case below, so they fall
     * to the default branch.
     */
    @OnClick({R.id.back_iv, R.id.pro_email, R.id.pro_call, R.id.pro_head_rl, R.id.pro_name, R.id.sex_tv1, R.id.sex_tv2,
            2131297478, 2131297477})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.pro_email:
                // The type sent to ChangeNameActivity matches the changType set when the matching
                // event returns (4 for email).
                map = new HashMap();
                map.put("type", 4);
                map.put("title", "设置邮箱");
                map.put("content", email);
                UiManager.switcher(mContext, map, ChangeNameActivity.class);
                break;
            case R.id.pro_call:
                map = new HashMap();
                map.put("type", 5);
                map.put("title", "设置座机");
                map.put("content", landline);
                UiManager.switcher(mContext, map, ChangeNameActivity.class);
                break;
            case R.id.pro_head_rl:

                checkPermissionShowDialog_Shout();
                break;
            case R.id.pro_name:
                map = new HashMap();
                map.put("type", 3);
                map.put("title", "设置昵称");
                map.put("content", name);
                UiManager.switcher(mContext, map, ChangeNameActivity.class);
                break;
            // The sex buttons restyle themselves at once and send the update immediately; the 2018
            // reply needs no view change for changType 2.
            case R.id.sex_tv1:
                mySex.setText("男");
                sexTv1.setTextColor(getResources().getColor(R.color.home_blue));
                sexTv1.setBackgroundResource(R.drawable.shape_sex4);
                sexTv2.setTextColor(getResources().getColor(R.color.txt_999999));
                sexTv2.setBackgroundColor(getResources().getColor(R.color.white));
                sex = "0";
                changType = 2;
                upInfo();
                break;
            case R.id.sex_tv2:
                mySex.setText("女");
                sexTv1.setTextColor(getResources().getColor(R.color.txt_999999));
                sexTv1.setBackgroundColor(getResources().getColor(R.color.white));
                sexTv2.setTextColor(getResources().getColor(R.color.home_blue));
                sexTv2.setBackgroundResource(R.drawable.shape_sex4);
                sex = "1";
                changType = 2;
                upInfo();
                break;
            default:
                break;
        }
    }

    /**
     * 检测摄像头并弹出
     */
    private void checkPermissionShowDialog_Shout() {
        // If all three permissions are already held, the request goes straight through; otherwise
        // an explanation dialog is shown first.
        boolean has = checkPermissionAllGranted(
                new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                }
        );
        if (has) {
            checkPermissionShout();
        } else {
            showPermissionDialog("需要权限:相机，读写权限", "用途:头像图片选择功能需要");
        }
    }

    /**
     * 检测相机权限
     */
    private void checkPermissionShout() {
        // The picture popup opens only if all three permissions are granted.
        Acp.getInstance(mContext).request(new AcpOptions.Builder()
                .setPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .build(), new AcpListener() {
            @Override
            public void onGranted() {
                new XPopup.Builder(mContext).hasStatusBarShadow(false).asCustom(new SelPicPop(InfoActivity.this, "1"))
                        .show();
            }

            @Override
            public void onDenied(List<String> permissions) {
                // Lists the denied permissions to the user; no popup is shown.
                showMessage(permissions.toString() + "权限拒绝");
            }
        });
    }

    /**
     * 显示申请权限提示
     */
    private void showPermissionDialog(String content, String content1) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "提示");
        bundle.putString("content", content);
        bundle.putString("content1", content1);
        bundle.putString("rightBtn", "确定");
        bundle.putInt("type", 4);
        OperationDialogFragment operationDialogFragment = new OperationDialogFragment();
        operationDialogFragment.setArguments(bundle);
        operationDialogFragment.show(getSupportFragmentManager(), "operationDialog");
        // Confirming the explanation starts the permission request and closes the dialog.
        operationDialogFragment.setOnOperationConfirmListen(new OperationDialogFragment.OnOperationConfirmListen() {
            @Override
            public void setOperationConfirm() {
                checkPermissionShout();
                operationDialogFragment.dismiss();
            }
        });
    }

    private void getInfo() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("userId", UserUtil.getUserId());
        // The 2017 code is passed to postMethod and matched against msg.arg1 in handleMsg to route
        // the reply.
        UserApi.postMethod(handler, mContext, 2017, 2017, map, Urls.GET_INFO, (BaseActivity) mContext);
    }

    private void upLoad(File file) {
        showProgress("");
        // A null file leaves fileName at its previous value, but the upload call is still made.
        if (file != null) {
            fileName = file.getName();
        }
        UserApi.uploadOneFile(mContext, Urls.UP_FILE, file, handler, (BaseActivity) mContext);
    }

    private void upInfo() {
        // All fields are sent every time, not just the changed one, so each must already hold the
        // current value; e.g. after an email edit, name and sex are sent unchanged.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("headPortrait", iconUrl);
        map.put("userName", name);
        map.put("email", email);
        map.put("landlineNumber", landline);
        map.put("userId", UserUtil.getUserId());
        map.put("sex", sex);
        UserApi.postMethod(handler, mContext, 2018, 2018, map, Urls.UP_INFO, (BaseActivity) mContext);
    }

    private void setView(InfoBean infoBean) {
        // Null or empty server values become "" so later updates never send nulls, and sex falls
        // back to "0".
        iconUrl = StringUtil.isNullOrEmpty(infoBean.getHeadPortrait()) ? "" : infoBean.getHeadPortrait();
        name = StringUtil.isNullOrEmpty(infoBean.getUserName()) ? "" : infoBean.getUserName();
        email = StringUtil.isNullOrEmpty(infoBean.getEmail()) ? "" : infoBean.getEmail();
        landline = StringUtil.isNullOrEmpty(infoBean.getLandlineNumber()) ? "" : infoBean.getLandlineNumber();
        sex = StringUtil.isNullOrEmpty(infoBean.getSex() + "") ? "0" : infoBean.getSex() + "";
        Glides.getInstance().loadCircle(mContext, UrlUtil.isAll(iconUrl), proHeadIv, R.drawable.touxiang);
        myJob.setText(StringUtil.isNullOrEmpty(infoBean.getDepartmentName()) ? "" : infoBean.getDepartmentName());
        myAddre.setText(StringUtil.isNullOrEmpty(infoBean.getSchoolName()) ? "" : infoBean.getSchoolName());
        myNicname.setText(name);
        myEmail.setText(email);
        myCall.setText(landline);
        myPhone.setText(StringUtil.isNullOrEmpty(infoBean.getUserPhone()) ? "" : infoBean.getUserPhone());
        // "0" shows male; any other value shows female and becomes "1", so a server value of "2"
        // is later sent back as "1".
        if (sex.equals("0")) {
            mySex.setText("男");
            sexTv1.setTextColor(getResources().getColor(R.color.home_blue));
            sexTv1.setBackgroundResource(R.drawable.shape_sex4);
            sexTv2.setTextColor(getResources().getColor(R.color.txt_999999));
            sexTv2.setBackgroundColor(getResources().getColor(R.color.white));
            sex = "0";
        } else {
            mySex.setText("女");
            sexTv1.setTextColor(getResources().getColor(R.color.txt_999999));
            sexTv1.setBackgroundColor(getResources().getColor(R.color.white));
            sexTv2.setTextColor(getResources().getColor(R.color.home_blue));
            sexTv2.setBackgroundResource(R.drawable.shape_sex4);
            sex = "1";
        }
    }


    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        NewsResponse result;
        // Progress is hidden on every handled reply; 4002 carries a successful response with the
        // request code in arg1.
        switch (msg.what) {
            case 4001:

                // The reply object is only cast here; no data from it is used.
                hideProgress();
                if (msg.obj != null) {
                    try {
                        result = (NewsResponse) msg.obj;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4006:
                hideProgress();

                result = (NewsResponse) msg.obj;
                // The uploaded file's URL is read using the file name as the JSON key, then saved
                // to the profile as an avatar change.
                iconUrl = (String) JsonUtil.getValueFromJson(result.getDataObject(), fileName);
                changType = 1;
                upInfo();
                break;
            case 4002:
                hideProgress();
                result = (NewsResponse) msg.obj;
                // arg1 tells the profile load (2017) from the profile update (2018).
                switch (msg.arg1) {
                    case 2017:
                        // Only the first entry of the returned list is used; an empty or null list
                        // leaves the screen unchanged.
                        List<InfoBean> list = JsonUtil.toList1(result.getDataObject(), InfoBean.class);
                        if (list != null && list.size() > 0) {
                            InfoBean infoBean = list.get(0);
                            if (infoBean != null) {
                                setView(infoBean);
                            }
                        }

                        break;
                    case 2018:
                        showMessage("设置成功");
                        // Refreshes only the view of the field that changed; sex (2) was already
                        // restyled on click.
                        switch (changType) {
                            case 1:
                                Glides.getInstance().loadCircle(mContext, UrlUtil.isAll(iconUrl), proHeadIv, R.drawable.touxiang);
                                break;
                            case 3:
                                myNicname.setText(name);
                                break;
                            case 4:
                                myEmail.setText(email);
                                break;
                            case 5:
                                myCall.setText(landline);
                                break;
                            default:
                                break;
                        }
                        // changType is cleared after the reply, and "changeInfo" tells other
                        // listeners the profile changed.
                        changType = 0;
                        mRxManager.post("changeInfo","cg");
                        break;
                    default:
                        break;
                }
                break;
            case 4007:
                // Shows the text of the reply object when there is one.
                hideProgress();
                try {
                    if (msg.obj != null) {
                        showMessage(msg.obj.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_info;
    }
}
