/*
 * Shows the school's voice broadcast devices in a pull-to-refresh list, lets the user pick one,
 * and passes that pick together with the incoming codes to MonitorPlayPoliceActivity. onInitView
 * reads topCode and botCode from the intent and resets the stored "voiceId" to "-1". It then wires
 * the adapter and refresh listeners and fires the first request. getData sends a request tagged
 * 2066, and the reply comes back through handleMsg, which fills or clears the shared list and
 * toggles the empty view. A row click stores the chosen number in voiceCode and in preferences,
 * and the confirm button reads voiceCode to decide whether to move on.
 */
package com.dalrania.security1.ui.home.police;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrania.base.control.ToastUtil;
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.fragment.police.adapter.VoiceAdapter;
import com.dalrania.security1.ui.fragment.police.mode.SchoolBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.PreferencesManager;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.dalrania.security1.weight.MyTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class VoiceListActivity extends BaseActivity {
    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.no_data_view)
    View no_data_view;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.sure_tv)
    TextView sureTv;

    /**
     * The adapter is built on this same list instance, so handleMsg changes it in place and then
     * calls notifyDataSetChanged instead of swapping in a new list.
     */
    private List<SchoolBean> list = new ArrayList<>();
    private VoiceAdapter adapter;
    /**
     * onInitView overwrites this with getStringExtra, which returns null when the caller put no
     * such extra, so it can end up null despite the "" default.
     */
    private String topCode = "";
    private String botCode = "";
    /**
     * Stays empty until a row is clicked. The confirm handler treats empty as "nothing chosen"
     * whenever the list has rows.
     */
    private String voiceCode = "";
    private int jumpType;
    /**
     * Page counter. A value of 1 makes the next successful reply replace the list, and higher
     * values make it append.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_guard_voice_list;
    }

    /**
     * Handles replies to requests sent with this activity's handler. msg.what 4001 is the failure
     * path and 4002 the success path, and msg.arg1 carries the request tag, which here is only
     * 2066.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001://异常
                hideProgress();
                // Both indicators are stopped because this one handler serves both refresh and
                // load-more, and either one could be running.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Without a response object, only the indicators are reset and the current rows
                // stay on screen.
                if (msg.obj != null) {
                    try {
                        NewsResponse response = (NewsResponse) msg.obj;
                        switch (msg.arg1) {
                            case 2066:
                                // Only a failed first page switches to the empty view; a failed
                                // later page keeps the rows already shown. The list contents are
                                // not touched here.
                                if (pageIndex == 1) {
                                    no_data_view.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002://请求成功
                hideProgress();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2066:
                        // Parses the response's data object into SchoolBean rows. A null or empty
                        // result adds nothing.
                        List<SchoolBean> listNew = JsonUtil.toList1(response.getDataObject(), SchoolBean.class);
                        // Example: after a pull refresh, pageIndex is 1, so three old rows are
                        // dropped and two new rows leave a list of two. With pageIndex 2, the same
                        // two rows would be appended, giving five.
                        if (pageIndex == 1) {
                            list.clear();
                        }
                        if (listNew != null && listNew.size() > 0) {
                            list.addAll(listNew);
                        }
                        adapter.notifyDataSetChanged();
                        // Visibility follows the whole list, not just this reply, so an empty
                        // later page still leaves earlier rows visible.
                        if (list.size() > 0) {
                            no_data_view.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            no_data_view.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        break;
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
        // Clears any choice stored by an earlier visit before the list is shown. This matches
        // voiceCode starting empty.
        PreferencesManager.getInstance().putString("voiceId", "-1");
        this.topCode = getIntent().getStringExtra("topCode");
        this.botCode = getIntent().getStringExtra("botCode");
        topTitle.setTitle("");
        topTitle.setBgColor(6, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });

        adapter = new VoiceAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same list the adapter displays, so it maps directly to the
                // clicked bean.
                SchoolBean bean = list.get(position);
                // Converts the number to a string by concatenating it with "", and each new click
                // overwrites the previous choice.
                voiceCode = bean.getBroadCastNum() + "";
                PreferencesManager.getInstance().putString("voiceId", bean.getBroadCastNum() + "");
                // Rebinds every row after the stored "voiceId" has changed.
                VoiceListActivity.this.adapter.notifyDataSetChanged();
            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 before requesting makes the success branch clear the list instead
                // of appending to it.
                pageIndex = 1;
                getData();
            }
        });

        // Load-more is turned off, so while this stays false only pull-to-refresh triggers
        // requests. The listener below would advance pageIndex if it were turned on.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex += 1;
                getData();
            }
        });

        // The first load runs with pageIndex 1, so the list starts from this reply alone.
        getData();
    }

    /**
     * Builds a sorted TreeMap holding only the current school id and issues the request with tag
     * 2066 through this activity's handler. The result does not come back as a return value; it
     * arrives later in handleMsg on the 4001 or 4002 path.
     */
    private void getData() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("schoolId", UserUtil.getSchoolId());
        UserApi.getMethod(handler, mContext, 2066, 2066, map, Urls.GET_VOICE_LIST, (BaseActivity) mContext);
    }

    @OnClick({R.id.back_tv, R.id.sure_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                finish();
                break;
            // There are three outcomes. If rows exist and one was picked, the next screen opens
            // with that voiceCode. If rows exist but none was picked, a toast asks the user to
            // select a voice device and the screen stays. If there are no rows at all, the next
            // screen opens with an empty voiceCode, so it stays reachable even when no device is
            // listed.
            case R.id.sure_tv:
                Map<String, Object> map = new HashMap<>();
                if (list.size() > 0) {
                    if (!StringUtil.isNullOrEmpty(voiceCode)) {
                        // Forwards both codes from the intent unchanged, plus the selected number,
                        // through UiManager.switcher.
                        map.put("topCode",topCode);
                        map.put("botCode",botCode);
                        map.put("voiceCode", voiceCode);
                        UiManager.switcher(mContext, map, MonitorPlayPoliceActivity.class);
                    }else{
                        ToastUtil.show("请选择语音设备", mContext);
                    }
                }else{
                    map.put("topCode",topCode);
                    map.put("botCode",botCode);
                    map.put("voiceCode", "");
                    UiManager.switcher(mContext, map, MonitorPlayPoliceActivity.class);
                }
                break;
            default:
                break;
        }
    }
}
