/*
 * Shows the school's voice broadcast devices in a refreshable list, lets the user pick one, and
 * passes topCode, the pick and a caller-supplied name on to MonitorPlayPoliceActivity2. onInitView
 * reads topCode, botCode and name from the intent, resets the stored "voiceId" to "-1", sets up
 * the adapter and refresh listeners, and requests the first page. getData's reply, tagged 2066,
 * returns through handleMsg, which rewrites the shared list and switches between the list and the
 * empty view. Row clicks record the choice in voiceCode and preferences, and the confirm button
 * checks voiceCode before moving on. On confirm the botCode sent is always empty, and a failed
 * first page also empties the list.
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

public class VoiceListActivity2 extends BaseActivity {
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
     * This is the same instance the adapter was built with, so every change here must be followed
     * by notifyDataSetChanged for the rows to update.
     */
    private List<SchoolBean> list = new ArrayList<>();
    private VoiceAdapter adapter;
    /**
     * Replaced in onInitView by getStringExtra, which gives null when the extra is absent.
     */
    private String topCode = "";
    private String botCode = "";
    /**
     * Empty means no row has been clicked yet; a click fills it with the row's broadcast number.
     */
    private String voiceCode = "";
    /**
     * Read from the "name" intent extra and forwarded unchanged in both confirm branches. It is
     * null if the caller did not supply it.
     */
    private String name="";
    private int jumpType;
    /**
     * A value of 1 means the next reply replaces the list; values above 1 mean it is appended.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_guard_voice_list;
    }

    /**
     * Dispatches on msg.what: 4001 is the failure path and 4002 the success path. msg.arg1
     * identifies the request, and only 2066 is handled.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001://异常
                hideProgress();
                // Both the refresh and load-more indicators are finished, since either could have
                // started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A failure without a response object only stops the indicators.
                if (msg.obj != null) {
                    try {
                        NewsResponse response = (NewsResponse) msg.obj;
                        switch (msg.arg1) {
                            case 2066:
                                // On a failed first page the list is emptied and the adapter
                                // notified before the empty view appears, so no rows from an
                                // earlier load remain behind it. A failed later page leaves
                                // everything as it was.
                                if (pageIndex == 1) {
                                    list.clear();
                                    adapter.notifyDataSetChanged();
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
                        // A null or empty parse result leaves the list as it is, apart from the
                        // first-page clear just below.
                        List<SchoolBean> listNew = JsonUtil.toList1(response.getDataObject(), SchoolBean.class);
                        // Example: a refresh sets pageIndex to 1, so four old rows are dropped and
                        // three new rows leave three. At pageIndex 2 the same three would be
                        // added, giving seven.
                        if (pageIndex == 1) {
                            list.clear();
                        }
                        if (listNew != null && listNew.size() > 0) {
                            list.addAll(listNew);
                        }
                        adapter.notifyDataSetChanged();
                        // The check uses the combined list, so an empty later page does not hide
                        // rows already loaded.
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
        // Wipes any stored choice from an earlier visit, which matches voiceCode starting empty.
        PreferencesManager.getInstance().putString("voiceId", "-1");
        this.topCode = getIntent().getStringExtra("topCode");
        this.botCode = getIntent().getStringExtra("botCode");
        this.name= getIntent().getStringExtra("name");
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
                // position indexes the same list the adapter shows, so it picks the tapped bean.
                SchoolBean bean = list.get(position);
                voiceCode = bean.getBroadCastNum() + "";
                // Stores the number as text, and a later tap overwrites it. The adapter is then
                // refreshed so all rows are rebound after the change.
                PreferencesManager.getInstance().putString("voiceId", bean.getBroadCastNum() + "");
                VoiceListActivity2.this.adapter.notifyDataSetChanged();
            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 before requesting makes the success branch replace the list
                // rather than extend it.
                pageIndex = 1;
                getData();
            }
        });

        // With load-more disabled, pull-to-refresh is the only trigger. The listener below would
        // step pageIndex up only if load-more were enabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex += 1;
                getData();
            }
        });

        // The first request runs with pageIndex at 1.
        getData();
    }

    /**
     * Sends only the current school id, in a sorted TreeMap, under tag 2066 via this activity's
     * handler. Nothing is returned; the outcome arrives later in handleMsg.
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
            // If the list has rows, a selection is required: without one, a toast asks for a voice
            // device and nothing opens. If the list is empty, the next screen opens anyway with an
            // empty voiceCode.
            case R.id.sure_tv:
                Map<String, Object> map = new HashMap<>();
                if (list.size() > 0) {
                    if (!StringUtil.isNullOrEmpty(voiceCode)) {
                        map.put("topCode", topCode);
                        // botCode is read from the intent, but an empty string is sent in both
                        // branches. Only topCode, voiceCode and name carry received or chosen
                        // values.
                        map.put("botCode", "");
                        map.put("voiceCode", voiceCode);
                        map.put("name",name);
                        UiManager.switcher(mContext, map, MonitorPlayPoliceActivity2.class);
                    } else {
                        ToastUtil.show("请选择语音设备", mContext);
                    }
                } else {
                    map.put("topCode", topCode);
                    map.put("botCode", "");
                    map.put("voiceCode", "");
                    map.put("name",name);
                    UiManager.switcher(mContext, map, MonitorPlayPoliceActivity2.class);
                }
                break;
            default:
                break;
        }
    }
}
