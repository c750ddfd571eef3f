/*
 * Shows the devices of one plan as a fixed list. onInitView takes a PlanDetailBean from the intent
 * extra "data", copies its device entries into list, hands that list to PlanMachineAdapter, and
 * shows the empty view when nothing was copied. Refresh and load-more are both off, so the list
 * does not change after setup, and the back view just finishes the activity.
 */
package com.dalrania.security1.ui.home.activity.contingency;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.ui.home.adapter.PlanMachineAdapter;
import com.dalrania.security1.ui.home.mode.PlanDetailBean;

import java.util.ArrayList;
import java.util.List;

public class ContingencyPlanMachineActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_data_view)
    View no_data_view;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private PlanMachineAdapter adapter;
    private List<PlanDetailBean.SafeDrillPlanDeviceBean> list = new ArrayList<>();
    private PlanDetailBean detailBean;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_contingency_machie;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // getSerializableExtra returns null when no "data" extra was sent, and the check below
        // handles that case.
        detailBean = (PlanDetailBean) getIntent().getSerializableExtra("data");
        // A missing extra, a null device list or an empty one all leave list empty and lead to the
        // no-data view below.
        if (null!=detailBean&&detailBean.getSafeDrillPlanDevice()!=null&&detailBean.getSafeDrillPlanDevice().size()>0){
            list.addAll(detailBean.getSafeDrillPlanDevice());
        }
        adapter = new PlanMachineAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        // The no-data view is only ever turned on here and is never hidden again.
        if (list.size()==0){
            no_data_view.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }

}
