/*
 * Loads the school's partition list once through getData, appends the reply to list and shows it
 * through ShoutAreaAdapter. The adapter's boolean array holds a check flag for each area, and each
 * subregion keeps its own isClick flag. Pressing sure_tv collects the checked area numbers or the
 * clicked subregion indices into a ShoutSelBean, posts it as "sel_shout" on mRxManager and
 * finishes. The radio button and the check-all row set or clear every area and subregion together.
 */
package com.dalrania.security1.ui.home.activity.shouting;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.adapter.ShoutAreaAdapter;
import com.dalrania.security1.ui.home.mode.ShoutAreaBean;
import com.dalrania.security1.ui.home.mode.ShoutSelBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class ShoutingAreaActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.no_data_view)
    View no_data_view;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.terminal_rb)
    RadioButton terminalRb;
    @BindView(R.id.terminal_checkall)
    LinearLayout terminalCheckall;

    /**
     * Owns the per-area check array; handleMsg calls setIsCheck on it, so it must exist before the
     * partition reply is handled.
     */
    private ShoutAreaAdapter areaAdapter;
    /**
     * Passed to the adapter when it is built and appended to by handleMsg, so the adapter and the
     * click handlers read the same rows.
     */
    private List<ShoutAreaBean> list = new ArrayList<>();
    /**
     * Flipped by each checkAll call on a non-empty list; it records the last bulk action, and
     * checking single rows does not change it.
     */
    private boolean isCheckAll = false;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                //请求失败
                hideProgress();
                if (msg.obj != null) {
                    try {
                        NewsResponse forecast = (NewsResponse) msg.obj;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse newsResponse = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    // 2130 is the code getData passes to UserApi.getMethod, so this branch handles
                    // the partition reply.
                    case 2130:
                        List<ShoutAreaBean> shoutAreaBeans = JsonUtil.toList1(newsResponse.getDataObject(), ShoutAreaBean.class);
                        if (shoutAreaBeans != null && shoutAreaBeans.size() > 0) {
                            list.addAll(shoutAreaBeans);
                        }
                        // Runs even when nothing was appended, so the adapter's check state always
                        // follows the current row count.
                        areaAdapter.setIsCheck(list.size());
                        break;
                }
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_shouting_area;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void onInitView() {
        super.onInitView();
        areaAdapter = new ShoutAreaAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(areaAdapter);
        // Both pull gestures are off, so rows come only from the single getData request.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        // The adapter is created before this request, so the reply in handleMsg always finds
        // areaAdapter set.
        getData();
    }

    @OnClick({R.id.back_iv, R.id.sure_tv,R.id.terminal_rb,R.id.terminal_checkall})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.sure_tv:
                // With an empty list this button does nothing, not even finish.
                if (list.size() > 0) {
                    boolean[] isChecks = areaAdapter.getIsCheck();
                    int pos = 0, subpos = 0, areaSelPos = 0;
                    // This first pass only counts checked areas (pos) and clicked subregions
                    // (subpos) to size the arrays exactly; it reads list.get(i) for each index of
                    // isChecks, so the array may not be longer than list.
                    for (int i = 0; i < isChecks.length; i++) {
                        if (isChecks[i]) {
                            pos++;
                        }
                        if (list.get(i).getSubregions() != null && list.get(i).getSubregions().size() > 0) {
                            for (int j = 0; j < list.get(i).getSubregions().size(); j++) {
                                if (list.get(i).getSubregions().get(j).getIsClick()) {
                                    subpos++;
                                }
                            }
                        }
                    }
                    String[] areaNo = new String[pos];
                    String[] subregionNo = new String[subpos];
                    // The counters are reset to serve as write indices in the second pass, and
                    // they end at the same counts.
                    pos = 0;
                    subpos = 0;
                    for (int i = 0; i < isChecks.length; i++) {
                        if (isChecks[i]) {
                            areaNo[pos] = list.get(i).getAreaNum();
                            areaSelPos++;
                            pos++;
                        }
                        if (list.get(i).getSubregions() != null && list.get(i).getSubregions().size() > 0) {
                            for (int j = 0; j < list.get(i).getSubregions().size(); j++) {
                                if (list.get(i).getSubregions().get(j).getIsClick()) {
                                    subregionNo[subpos] = list.get(i).getSubregions().get(j).getIndex();
                                    subpos++;
                                }
                            }
                        }
                    }
                    // When nothing is selected at either level, a message is shown and the screen
                    // stays open.
                    if (pos == 0 && subpos == 0) {
                        showMessage("\u6ca1\u6709\u9009\u62e9\u5206\u533a");
                        return;
                    }
                    // areaSelPos counts checked areas; if every area is checked, area numbers go
                    // as type "2" even when subregions are clicked too. Example: 3 areas all
                    // checked and 4 subregions clicked gives a 3-entry areaNo with "2".
                    if (areaSelPos == list.size()) {
                        mRxManager.post("sel_shout", new ShoutSelBean(areaNo, "2"));
                    } else {
                        // Partial selection: with no subregion clicked, the checked areas go as
                        // "2"; otherwise only subregion indices go as "1" and the checked areas
                        // are left out. Example: area A checked and one subregion of B clicked
                        // gives a 1-entry subregionNo with "1".
                        if (subpos == 0) {
                            mRxManager.post("sel_shout", new ShoutSelBean(areaNo, "2"));
                        } else {
                            mRxManager.post("sel_shout", new ShoutSelBean(subregionNo, "1"));
                        }
                    }
                    finish();
                }

                break;
            case R.id.terminal_rb:
            case R.id.terminal_checkall://全选
                checkAll();
                break;

        }
    }

    /**
     * Flips isCheckAll, writes it to every area flag and every subregion isClick, then syncs
     * terminalRb and redraws the list.
     */
    private void checkAll() {
        // Returning before the flip stops taps on an empty list from changing the toggle state.
        if (list.size() == 0) {
            return;
        }
        isCheckAll = !isCheckAll;
        if (isCheckAll) {
            for (int i = 0; i < list.size(); i++) {
                areaAdapter.getIsCheck()[i] = true;
                if (list.get(i).getSubregions() != null) {
                    for (int j = 0; j < list.get(i).getSubregions().size(); j++) {
                        list.get(i).getSubregions().get(j).setIsClick(true);
                    }
                }
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                areaAdapter.getIsCheck()[i] = false;
                if (list.get(i).getSubregions() != null) {
                    for (int j = 0; j < list.get(i).getSubregions().size(); j++) {
                        list.get(i).getSubregions().get(j).setIsClick(false);
                    }
                }
            }
        }
        // A RadioButton does not uncheck itself when clicked, so this setChecked is what lets a
        // second tap on terminal_rb clear it.
        terminalRb.setChecked(isCheckAll);
        areaAdapter.notifyDataSetChanged();
    }

    private void getData() {
        TreeMap<String, String> map = new TreeMap<>();
        // The school id is turned into a String by concatenation; TreeMap keeps the request
        // parameters in key order.
        map.put("schoolId", UserUtil.getSchoolId() + "");
        // Passes the base activity's handler together with 2130, the code handleMsg matches in
        // msg.arg1 for this reply.
        UserApi.getMethod(handler, mContext, 2130, 2130, map, Urls.GET_PARTITION, (BaseActivity) mContext);
    }

}
