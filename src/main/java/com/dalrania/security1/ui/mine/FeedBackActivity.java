/*
 * Collects a feedback text, optional account and phone fields and at most one image, and sends
 * them to the server. Tapping the image area checks permissions and opens a picker popup. The
 * "selPic" event then starts the camera or gallery with request code 1001, and onActivityResult
 * stores and previews the compressed image path. On submit, a chosen image is uploaded first and
 * the later reply supplies url before addFeedback posts; with no image, addFeedback posts at once
 * with an empty url. Replies from both requests come back through handleMsg on the shared handler.
 */
package com.dalrania.security1.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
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
import com.dalrania.security1.ui.mine.mode.FeedBody;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.dalrania.security1.weight.GlideEngine;
import com.dalrania.security1.weight.MyTitleView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

/**
 * Extends BaseActivity, from which handler, mRxManager, mContext and the progress, message and
 * keyboard helpers used here are inherited.
 */
public class FeedBackActivity extends BaseActivity {



    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.fee_record)
    TextView feeRecord;
    @BindView(R.id.feed_et)
    EditText feedEt;
    @BindView(R.id.feed_account_et)
    EditText feedAccountEt;
    @BindView(R.id.feed_tel_et)
    EditText feedTelEt;
    @BindView(R.id.detail_imgs_iv)
    ImageView detailImgsIv;
    @BindView(R.id.detail_img)
    RelativeLayout detailImg;
    @BindView(R.id.sure_tv)
    TextView sureTv;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_feedback;
    }

    /**
     * Dispatches on m.what for the replies that UserApi posts to this activity's handler; arg1
     * carries the tag passed by the call that started the request.
     */
    @Override
    protected void handleMsg(Message m) {
        super.handleMsg(m);
        NewsResponse response;
        switch (m.what) {
            case 4002:
                hideProgress();
                response = (NewsResponse) m.obj;
                // Only the feedback post, tagged 2022 in addFeedback, closes the screen here.
                if (m.arg1 == 2022) {
                    showMessage("提交成功");
                    finish();
                }
                break;
            // Shows the reply's message; a null or wrongly typed obj, or a missing msg, is only
            // logged and leaves the screen open.
            case 4001:
                hideProgress();
                if (m.obj != null) {
                    try {
                        response = (NewsResponse) m.obj;
                        showMessage(response.getMsg().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Looks up fileName, set by upLoad, in the reply's data object to get url, then posts
            // the feedback; e.g. after uploading "a.jpg" the value stored under "a.jpg" is sent.
            // No hideProgress here, so the progress from upLoad stays up until the feedback reply
            // hides it.
            case 4006:
                url = (String) JsonUtil.getValueFromJson(((NewsResponse) m.obj).getDataObject(), fileName);
                addFeedback();
                break;
            case 4007:
                // Shows obj's text when present; any exception is only logged.
                try {
                    if (m.obj != null) {
                        showMessage(m.obj.toString());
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
    protected void onInitView() {
        super.onInitView();

        topTitle.setTitle("意见反馈");
        topTitle.setBgColor(3, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });

        // On "1" opens the camera and on "2" opens the gallery, limited to exactly one image. Both
        // crop to 1:1, leave images under 100 KB uncompressed and return with request code 1001,
        // which onActivityResult checks. Any other value does nothing.
        mRxManager.on("selPic", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                switch (s) {
                    case "1":
                        PictureSelector.create(FeedBackActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .previewImage(false)// 是否可预览图片 true or false
                                .enableCrop(true)// 是否裁剪 true or false
                                .compress(true)// 是否压缩 true or false
                                .withAspectRatio(1, 1)   // 裁剪比例
                                .cropCompressQuality(90)// 裁剪压缩质量
                                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                                .synOrAsy(true)//同步true或异步false 压缩
                                .forResult(1001);
                        break;
                    case "2":
                        PictureSelector.create(FeedBackActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                                .maxSelectNum(1)//最大图片选择数量
                                .minSelectNum(1)//最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .isWebp(false)// 是否选择webp图片格式 true or false
                                .previewImage(true)// 是否可预览图片 true or false
                                .isCamera(true)// 是否显示拍照按钮
                                .enableCrop(true)// 是否裁剪 true or false
                                .compress(true)// 是否压缩 true or false
                                .withAspectRatio(1, 1)   // 裁剪比例
                                .showCropFrame(false)// 是否显示裁剪矩形边框
                                .cropCompressQuality(90)// 裁剪压缩质量
                                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                                .synOrAsy(true)//同步true或异步false 压缩
                                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                                .forResult(1001);
                        break;
                }

            }
        });
    }

    @OnClick({R.id.detail_img, R.id.fee_record, R.id.sure_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fee_record:   //反馈记录
                UiManager.switcher(mContext, FeedbackListActivity.class);
                break;
            case R.id.detail_img:
                checkPermissionShowDialog_Shout();
                break;
            case R.id.sure_tv:  //提交
                hideSoftKeyboard();
                // Empty feedback text stops the submit before any request is sent.
                if (StringUtil.isNullOrEmpty(feedEt.getText().toString())) {
                    showMessage("反馈内容不能为空");
                    return;
                }
                // idcard is non-empty only after an image was picked, so it decides whether to
                // upload first or post straight away.
                if (StringUtil.isNullOrEmpty(idcard)) {
                    addFeedback();
                } else {
                    upLoad(new File(idcard));
                }
                break;
        }
    }

    private void checkPermissionShowDialog_Shout() {
        // When all three permissions are already granted, the explanation dialog is skipped and
        // the request and picker follow directly.
        if (checkPermissionAllGranted(new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE})) {
            checkPermissionShout();
        } else {    //显示 缺少权限 弹出框
            showPermissionDialog("需要权限:相机，读写权限", "用途:问题截图选择功能需要");
        }
    }

    private void checkPermissionShout() {
        // Requests camera and storage access; on grant it shows the SelPicPop picker, and on
        // denial it lists the refused permissions in a message.
        Acp.getInstance(mContext).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        new XPopup.Builder(mContext)
                                .hasStatusBarShadow(false)
                                .asCustom(new SelPicPop(FeedBackActivity.this, "1"))
                                .show();
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        showMessage(permissions.toString() + "权限拒绝");
                    }
                });
    }

    /*显示权限 弹出框*/
    private void showPermissionDialog(String content, String content1) {
        // Builds the dialog arguments; the confirm button leads into the real permission request
        // below.
        Bundle mBundle = new Bundle();
        mBundle.putString("title", "提示");
        mBundle.putString("content", content);
        mBundle.putString("content1", content1);
        mBundle.putString("rightBtn", "确定");
        mBundle.putInt("type", 4);

        final OperationDialogFragment confirmDialog = new OperationDialogFragment();
        confirmDialog.setArguments(mBundle);
        confirmDialog.show(getSupportFragmentManager(), "operationDialog");
        // The listener is set after show(); confirming starts the permission request and then
        // dismisses the dialog.
        confirmDialog.setOnOperationConfirmListen(new OperationDialogFragment.OnOperationConfirmListen() {
            @Override
            public void setOperationConfirm() {
                checkPermissionShout();
                confirmDialog.dismiss();
            }
        });
    }


    /**
     * Local path of the compressed picked image; an empty value means no image, so submit skips
     * the upload.
     */
    private String idcard = "";
    /**
     * Uploaded image address sent in FeedBody; it stays empty when no image was chosen.
     */
    private String url = "";
    /**
     * Name of the file last passed to upLoad, used as the lookup key in handleMsg.
     */
    private String fileName = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery leaves any earlier image choice unchanged.
        if (resultCode == RESULT_CANCELED) { //取消操作
            return;
        }
        if (requestCode == 1001) {
            // Only one image can be picked, so the first entry's compressed path becomes the
            // attachment, replacing any earlier one, and is previewed in detailImgsIv.
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            idcard = result.get(0).getCompressPath();
            Glides.getInstance().loadCircularBead(mContext, idcard, detailImgsIv, 3, R.drawable.list_no_data1);
        }
    }

    private void upLoad(File file) {
        // Progress stays visible across the upload and the feedback post that follows it.
        showProgress("");
        if (file != null) {
            // With a null file, fileName keeps its previous value.
            fileName = file.getName();
        }
        UserApi.uploadOneFile(mContext, Urls.UP_FILE, file, handler, (BaseActivity) mContext);
    }

    private void addFeedback() {
        // Serialises the user id, feedback text, account, phone and url to JSON; url is empty
        // unless an upload reply set it.
        String json = JSONObject.toJSONString(new FeedBody(UserUtil.getUserId(),
                feedEt.getText().toString(), feedAccountEt.getText().toString(), feedTelEt.getText().toString(), url));
        // Tag 2022 comes back in arg1, and handleMsg matches it to finish the activity.
        UserApi.postMethod(handler, mContext, 2022, 2022, json, Urls.ADD_FEEDBACK, (BaseActivity) mContext);

    }

}
