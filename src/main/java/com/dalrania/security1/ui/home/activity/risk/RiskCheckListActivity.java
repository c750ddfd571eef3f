/*
 * Shows the rows passed in under "data" and lets the user unmark or re-mark them; in the flow from
 * RiskCheckActivity, these rows are its marked check targets. checklist starts as all of those
 * rows and follows each toggle. When the user leaves by the back icon or the back key, checklist
 * is posted on the "checklist" event, and RiskCheckActivity takes it as its new selection. Paging
 * and refresh are disabled because the whole list arrives with the intent.
 */
package com.dalrania.security1.ui.home.activity.risk;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.ui.home.adapter.RiskCheckListAdapter;
import com.dalrania.security1.ui.home.mode.RiskCheckBean;
import com.dalrania.security1.ui.home.mode.RiskIdentifyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 核查对象
 */
public class RiskCheckListActivity extends BaseActivity{
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.send_tv)
    TextView sendTv;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.no_data_view)
    View no_data_view;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Replaced in onInitView by the list from the intent; the adapter is built over that instance.
     */
    private List<RiskCheckBean> list = new ArrayList<>();
    private List<RiskCheckBean> checklist = new ArrayList<>();
    private RiskCheckListAdapter adapter;
    private int num = 0;
    private RiskIdentifyBean bean;
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_risk_check_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // The intent extra must be present, since list.size() below is called on it without a
        // check.
        list = (List<RiskCheckBean>) getIntent().getSerializableExtra("data");
        // Every passed row starts out selected, matching the caller's checklist.
        checklist.addAll(list);
        // An empty list shows the placeholder view instead of the recycler view.
        if(list.size()>0){
            no_data_view.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }else{
            no_data_view.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        adapter = new RiskCheckListAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RiskCheckBean mode = list.get(position);
                // The toggle mirrors RiskCheckActivity's but keeps no count: the flag flips
                // between 1 and 0 and checklist gains or loses the row. list keeps every row, so
                // an unmarked row can be marked again.
                if (mode.getIsCheckTarget() == 1) {
                    mode.setIsCheckTarget(0);
                    adapter.notifyItemChanged(position);
                    checklist.remove(mode);
                } else {
                    mode.setIsCheckTarget(1);
                    adapter.notifyItemChanged(position);
                    checklist.add(mode);
                }
            }
        });
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        // Posting before finish() hands the final selection back to RiskCheckActivity's
        // "checklist" subscriber.
        mRxManager.post("checklist",checklist);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key takes the same path as the back icon, so the selection is posted
        // either way. Other keys go straight to the default handling.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            mRxManager.post("checklist",checklist);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
