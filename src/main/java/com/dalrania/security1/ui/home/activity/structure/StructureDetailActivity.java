/*
 * Shows one user's profile and lets the viewer dial that user's phone number. onInitView reads the
 * user id from the "id" intent extra and posts a 2017 request. On success, handleMsg takes the
 * first InfoBean in the reply, stores it in bean and fills the text and avatar views through
 * setView. The call button does nothing until bean is set. After that it requests CALL_PHONE
 * through Acp and opens the dialer with the stored number.
 */
package com.dalrania.security1.ui.home.activity.structure;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.dalrania.base.control.Glides;
import com.dalrania.base.control.ToastUtil;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.mine.mode.InfoBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.UrlUtil;
import com.dalrania.security1.utils.Urls;

import java.util.List;
import java.util.TreeMap;

/**
 * 人员详情页面
 */
public class StructureDetailActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.de_img)
    ImageView deImg;
    @BindView(R.id.de_name)
    TextView deName;
    @BindView(R.id.sex_tv)
    TextView sexTv;
    @BindView(R.id.de_job)
    TextView deJob;
    @BindView(R.id.de_phone)
    TextView dePhone;
    @BindView(R.id.de_email)
    TextView deEmail;
    @BindView(R.id.de_call)
    TextView deCall;
    @BindView(R.id.detail_phone)
    ImageView detailPhone;


    private int current = -1;
    private String userId = "";
    /**
     * Set only after a successful 2017 reply; onClick and the permission callback both read it.
     */
    private InfoBean bean;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_department_detail;
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002://成功
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2017:
                        // Only the first element is used; a null or empty list leaves the earlier
                        // bean and views unchanged.
                        List<InfoBean> infoBeans = JsonUtil.toList1(response.getDataObject(), InfoBean.class);
                        if (infoBeans != null && infoBeans.size() > 0) {
                            bean = infoBeans.get(0);
                            if (bean != null) {
                                setView(bean);
                            }
                        }
                        break;
                }

                break;
            case 4001://失败
                hideProgress();

                if (msg.obj != null) {
                    try {
                        NewsResponse info = (NewsResponse) msg.obj;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    private void setView(InfoBean bean) {
        // Sex 0 selects the first label, and any other value, including unexpected ones, selects
        // the second.
        if (bean.getSex() == 0) {
            sexTv.setText("男");
        } else {
            sexTv.setText("女");
        }
        // Each text falls back to a placeholder when the value is null or empty; the name falls
        // back to an empty string.
        deName.setText(!StringUtil.isNullOrEmpty(bean.getUserName()) ? bean.getUserName() : "");
        deJob.setText(!StringUtil.isNullOrEmpty(bean.getDepartmentName()) ? bean.getDepartmentName() : "暂无职务");
        dePhone.setText(!StringUtil.isNullOrEmpty(bean.getUserPhone()) ? bean.getUserPhone() : "暂无");
        deEmail.setText(!StringUtil.isNullOrEmpty(bean.getEmail()) ? bean.getEmail() : "暂无");
        deCall.setText(!StringUtil.isNullOrEmpty(bean.getLandlineNumber()) ? bean.getLandlineNumber() : "暂无");
        // The avatar path goes through UrlUtil.isAll before it is loaded as a circle, with
        // R.drawable.touxiang used as the placeholder image.
        Glides.getInstance().loadCircle(mContext, UrlUtil.isAll(bean.getHeadPortrait()), deImg, R.drawable.touxiang);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        // getStringExtra returns null when the extra is absent, and that value goes into the
        // request map unchanged.
        userId = getIntent().getStringExtra("id");
        getInfo();
    }

    /**
     * 获取个人信息 userid
     */
    private void getInfo() {
        TreeMap map = new TreeMap<>();
        map.put("userId", userId);
        // Unlike the department list page, this request is sent with postMethod; 2017 is the arg1
        // key checked in handleMsg.
        UserApi.postMethod(handler, mContext, 2017,
                2017, map, Urls.GET_INFO, (BaseActivity) mContext);
    }

    @OnClick({R.id.back_iv, R.id.detail_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.detail_phone:
                // Ignored until the profile has loaded, because the permission callback
                // dereferences bean.
                if (bean != null) {
                    checkPermission();
                }
                break;
        }
    }

    /**
     * Acp asks for CALL_PHONE at runtime. onGranted still checks the number, because a loaded
     * profile may have an empty phone. ACTION_DIAL only opens the dialer with the number filled in
     * and does not place the call.
     */
    public void checkPermission() {
        Acp.getInstance(this).request(
                new AcpOptions.Builder().setPermissions(Manifest.permission.CALL_PHONE).build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        if (StringUtil.isNullOrEmpty(bean.getUserPhone())) {
                            ToastUtil.show("暂无", mContext);
                            return;
                        }
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // For example, a stored phone of 12345 becomes the URI tel:12345.
                        Uri data = Uri.parse("tel:" + bean.getUserPhone());
                        intent.setData(data);
                        startActivity(intent);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtil.show("拨打电话权限拒绝", mContext);
                    }
                });
    }
}
