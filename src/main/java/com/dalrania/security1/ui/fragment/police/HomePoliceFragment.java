/*
 * Drives the police home tab: it shows the selected school and a work or no-work indicator, opens
 * the monitor and school screens, and turns scanned QR codes into a server lookup. Requests go out
 * through UserApi with the fragment's handler. handleMsg then sorts each reply by msg.what and by
 * the request code in msg.arg1: 2006 for a scan, 2008 for the count. Bus events registered in
 * onInitView feed the tab: "code" carries a scan result into scan, "upSchool" redraws the school
 * header, and "upData" fetches the count again. The stored schoolId, where "0" means none, gates
 * the video and shout entries.
 */
package com.dalrania.security1.ui.fragment.police;

import android.Manifest;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrania.base.control.ToastUtil;
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.base.BaseFragment;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.common.choosePop.OperationDialogFragment;
import com.dalrania.security1.ui.home.police.MonitorListActivity;
import com.dalrania.security1.ui.home.police.MonitorListActivity2;
import com.dalrania.security1.ui.home.police.PostGuardActivity;
import com.dalrania.security1.ui.home.police.PostGuardDetailActivity;
import com.dalrania.security1.ui.home.police.SchoolListActivity;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.NumberUtil;
import com.dalrania.security1.utils.PreferencesManager;
import com.dalrania.security1.utils.ScanUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePoliceFragment extends BaseFragment {
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are usable only
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.schoolName_tv)
    TextView schoolNameTv;
    @BindView(R.id.change_ll)
    LinearLayout changeLl;
    @BindView(R.id.no_work_tv)
    TextView noWorkTv;
    @BindView(R.id.work_tv)
    TextView workTv;
    @BindView(R.id.work_iv)
    ImageView workIv;
    @BindView(R.id.scan_ll)
    LinearLayout scanLl;
    @BindView(R.id.video_ll)
    LinearLayout videoLl;
    @BindView(R.id.shout_ll)
    LinearLayout shoutLl;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // Both the 4001 and 4002 branches hide the progress indicator before doing anything else.
        switch (msg.what) {
            case 4001:
                hideProgress();
                refreshLayout.finishRefresh();
                // Here a scan reply and a count reply are handled alike: the refresh is finished
                // and the reply's message is shown. A null obj shows nothing, and any exception
                // while casting or reading the message is printed and swallowed.
                if (msg.obj != null) {
                    try {
                        NewsResponse response = (NewsResponse) msg.obj;
                        int arg1 = msg.arg1;
                        showMessage(response.getMsg().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                // arg1 carries the request code handed to UserApi, 2006 from scan or 2008 from
                // getData; any other code is ignored.
                switch (msg.arg1) {
                    case 2006:
                        refreshLayout.finishRefresh();
                        // {"data":{},"code":1}
                        try {
                            // response.data is turned back into JSON text with GsonUtil and reread
                            // with org.json to pull out code and data. A missing or non-integer
                            // code throws JSONException, which is only logged.
                            JSONObject jsonObject = new JSONObject(GsonUtil.getJson(response.data));
                            int code = jsonObject.getInt("code");
                            Object data = jsonObject.opt("data");
                            // Code 3 shows data as a toast. Codes 1 and 2 open the detail screen
                            // or the guard screen, each passing data as a string under the "data"
                            // key. Any other code does nothing. For the sample above, code 1
                            // passes "{}" to PostGuardDetailActivity.
                            switch (code) {
                                case 3:
                                    ToastUtil.show(data.toString(), mContext);
                                    break;
                                case 1:
                                    Map<String, Object> data1 = new HashMap<>();
                                    data1.put("data", data.toString());
                                    UiManager.switcher(mContext, data1, PostGuardDetailActivity.class);
                                    break;
                                case 2:
                                    Map<String, Object> data2 = new HashMap<>();
                                    data2.put("data", data.toString());
                                    UiManager.switcher(mContext, data2, PostGuardActivity.class);
                                    break;
                            }
                        } catch (JSONException e) {
                            Log.e("999", "Error parsing JSON", e);
                        }
                        break;
                    case 2008:
                        Log.d("999", response.getDataObject() + "----num-------");
                        refreshLayout.finishRefresh();
                        try {
                            // The count is concatenated into a string and passed through
                            // NumberUtil.moneyNoZero. Only an exact "1" shows the work icon and
                            // text; any other result shows the no-work text. If that step throws,
                            // the views keep their previous state.
                            String aNumber = NumberUtil.moneyNoZero("" + response.getDataObject());
                            if (aNumber.equals("1")) {
                                workIv.setVisibility(View.VISIBLE);
                                workTv.setVisibility(View.VISIBLE);
                                noWorkTv.setVisibility(View.GONE);
                            } else {
                                // INVISIBLE keeps the icon's space in the layout, while the two
                                // text views swap through GONE.
                                workIv.setVisibility(View.INVISIBLE);
                                workTv.setVisibility(View.GONE);
                                noWorkTv.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
                break;
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Pull-to-refresh and load-more are both switched off, so this tab updates through the bus
        // events and the initial calls below.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });
        // A scanned code string goes straight to scan. The payloads of "upSchool" and "upData" are
        // ignored; they only trigger a reread of the stored school or a new count request.
        mRxManager.on("code", new Consumer<String>() {
            @Override
            public void accept(String result) throws Exception {
                scan(result);
            }
        });
        mRxManager.on("upSchool", new Consumer<String>() {
            @Override
            public void accept(String result) throws Exception {
                setView();
            }
        });
        mRxManager.on("upData", new Consumer<String>() {
            @Override
            public void accept(String result) throws Exception {
                getData();
            }
        });
        getData();
        setView();
    }

    /**
     * Reads the stored preferences on every call. A schoolId other than the default "0" shows
     * schoolName; otherwise a prompt to choose a school is shown. The school switcher is visible
     * only when isPs is "1", and INVISIBLE keeps its space.
     */
    private void setView() {
        if (!PreferencesManager.getInstance().getString("schoolId", "0").equals("0")) {
            schoolNameTv.setText(PreferencesManager.getInstance().getString("schoolName", ""));
        } else {
            schoolNameTv.setText("请选择学校");
        }
        if (PreferencesManager.getInstance().getString("isPs", "0").equals("1")) {
            changeLl.setVisibility(View.VISIBLE);
        } else {
            changeLl.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.tab_home_police;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view returned by super.onCreateView; the Unbinder is kept so
        // onDestroyView can clear the view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, and a second unbind on the same Unbinder throws
        // IllegalStateException, as the binding class shows.
        unbinder.unbind();
    }

    /**
     * Scan goes through the camera permission flow; shout and video both need a school and map to
     * jump types 2 and 1.
     */
    @OnClick({R.id.change_ll, R.id.scan_ll, R.id.shout_ll, R.id.video_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_ll:
                UiManager.switcher(mContext, SchoolListActivity.class);
                break;
            case R.id.scan_ll:
                checkPermissionShowDialog_Scan();
                break;
            case R.id.shout_ll:
                jump(2);
                break;
            case R.id.video_ll:
                jump(1);
                break;
        }
    }

    private void jump(int type) {
        // Both monitor lists need a chosen school; with schoolId still "0" only a toast prompt
        // appears. Type 1 opens MonitorListActivity, type 2 opens MonitorListActivity2, and any
        // other type does nothing.
        if (!PreferencesManager.getInstance().getString("schoolId", "0").equals("0")) {
            switch (type) {
                case 1:
                    //视频
                    UiManager.switcher(mContext, MonitorListActivity.class);
                    break;
                case 2:
                    //喊话
                    UiManager.switcher(mContext, MonitorListActivity2.class);
                    break;
            }
        } else {
            ToastUtil.show("请选择学校", mContext);
        }
    }

    private void checkPermissionShowDialog_Scan() {
        // If camera access is already granted, the Acp request runs at once; otherwise an
        // explanation dialog comes first and its confirm button starts the same request.
        if (checkPermissionAllGranted(
                new String[]{
                        Manifest.permission.CAMERA
                }
        )) {
            checkPermissionScan();
        } else {
            showPermissionDialog("需要权限:相机权限", "用途:扫码功能需要");
        }
    }

    private void checkPermissionScan() {
        // Acp asks for the camera permission if needed. When it is granted, the scanner starts
        // from the host activity; when it is denied, the denied permission names are shown.
        Acp.getInstance(mContext).request(new AcpOptions.Builder().setPermissions(
                Manifest.permission.CAMERA)
                .build(), new AcpListener() {
            @Override
            public void onGranted() {
                ScanUtil.scan(getActivity(), 1);
            }

            @Override
            public void onDenied(List<String> permissions) {
                showMessage(permissions.toString() + "权限拒绝");
            }
        });
    }

    private void showPermissionDialog(String title, String detail) {
        // The caller's title and detail fill the content and content1 keys, while the dialog title
        // and button text are fixed.
        Bundle bundle = new Bundle();
        bundle.putString("title", "提示");
        bundle.putString("content", title);
        bundle.putString("content1", detail);
        bundle.putString("rightBtn", "确定");
        bundle.putInt("type", 4);
        OperationDialogFragment dialog = new OperationDialogFragment();
        dialog.setArguments(bundle);
        dialog.show(getChildFragmentManager(), "operationDialog");
        // The listener is attached after show; confirming runs the permission request and then
        // closes the dialog.
        dialog.setOnOperationConfirmListen(new OperationDialogFragment.OnOperationConfirmListen() {
            @Override
            public void setOperationConfirm() {
                checkPermissionScan();
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends the scanned text and the current user id as a JSON body to SCAN_POLICE, and the reply
     * comes back to handleMsg under code 2006. mContext must be a BaseActivity, or the cast throws
     * ClassCastException.
     */
    private void scan(String qrCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("qrCode", qrCode);

        map.put("userId", UserUtil.getUserId());
        String sign = JsonUtil.toJSON(map);
        UserApi.postMethod(handler, mContext, 2006, 2006, sign, Urls.SCAN_POLICE, (BaseActivity) mContext);
    }

    private void getData() {
        // A TreeMap keeps the query parameters in key order. The count reply comes back under code
        // 2008, and mContext has the same BaseActivity requirement as in scan.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("userId", UserUtil.getUserId());
        UserApi.getMethod(handler, mContext, 2008, 2008, map, Urls.GET_GUARD_NUM, (BaseActivity) mContext);
    }
}
