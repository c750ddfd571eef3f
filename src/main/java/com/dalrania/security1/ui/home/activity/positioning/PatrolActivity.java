/*
 * Shows patrol menu entries that open the task list, position and post-location screens, and hides
 * or shows the post-location entry depending on the current user id. onInitView runs isShow once.
 * The click handler passes a shared map field as extras when it switches screens. handleMsg
 * handles the base class codes 4001 and 4002, and for task 2040 it converts the response data into
 * a SecurityScanBean. getData issues that task-2040 request.
 */
package com.dalrania.security1.ui.home.activity.positioning;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.mode.SecurityScanBean;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PatrolActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.send_iv)
    ImageView sendIv;
    @BindView(R.id.out_ll)
    LinearLayout outLl;
    @BindView(R.id.room_ll)
    LinearLayout roomLl;
    @BindView(R.id.post_lat_ll)
    LinearLayout postLatLl;

    /**
     * Extras for UiManager.switcher; only the room_ll branch assigns it, so out_ll passes whatever
     * value it last held, which is null before any room_ll click.
     */
    Map map;
    private List<String> ids=new ArrayList<>();

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                int taskId = msg.arg1;
                if (taskId == 2040) {
                    // The untyped data object is converted via GsonUtil into a SecurityScanBean,
                    // but nothing is done with the bean yet.
                    SecurityScanBean bean = (SecurityScanBean) GsonUtil.map2Bean((Map) response.getDataObject(), SecurityScanBean.class);

                }
                break;
            case 4001:
                hideProgress();
                if (null != msg.obj) {
                    try {
                        NewsResponse err = (NewsResponse) msg.obj;
                        // Calls getMsg().toString(); a null message or a failed cast throws, and
                        // the catch just prints it.
                        showMessage(err.getMsg().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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
        return R.layout.activity_dingwei;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Visibility is decided once at init and is not rechecked later.
        isShow();
    }

    @OnClick({2131296447, 2131297991, 2131297702, 2131297927, 2131297587})
    public void onClick(View view) {
        // Dispatches on the view id; an id that matches no case is ignored.
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.out_ll:
                // Opens TaskListActivity with the current map value as extras.
                UiManager.switcher(mContext, map, TaskListActivity.class);
                break;
            case R.id.room_ll:
                // A fresh empty map is created for each room_ll click, and it stays assigned
                // afterwards.
                map = new HashMap();
                UiManager.switcher(mContext, map, PositionActivity.class);
                break;
            case R.id.post_lat_ll:
                UiManager.switcher(mContext, PostLatLngActivity.class);
                break;

        }
    }

    private void getData() {
        TreeMap<String, Object> params = new TreeMap<>();
        // Tags the request with 2040, the task id that handleMsg's success branch checks for.
        UserApi.getMethod(handler, mContext, 2040, 2040, params, Urls.GET_PATROL_STATISTICS_RECORD_DETAIL, (BaseActivity) mContext);
    }

    // The post-location entry is shown only to users in the ids list
    private void isShow(){
        // Stops at the first id equal to the current user id; if no id matches, including when the
        // list is empty, the entry keeps its layout visibility.
        for (String id:ids){
            if (id.equals(UserUtil.getUserId())){
                postLatLl.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

}
