/*
 * Lists a plan's emergency equipment, read from a JSON string. onInitView takes a PlanBeanNew from
 * the intent extra "data", parses getEmergencyEquipmentJson() into PlanEquipmentBean items with
 * GsonUtil, and shows them through PlanMachineAdapterNew. Refresh and load-more are disabled, so
 * the list is fixed once built, and when it is empty the no-data view replaces the recycler.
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
import com.dalrania.base.util.GsonUtil;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.ui.home.adapter.PlanMachineAdapterNew;
import com.dalrania.security1.ui.home.mode.PlanBeanNew;
import com.dalrania.security1.ui.home.mode.plan.PlanEquipmentBean;

import java.util.ArrayList;
import java.util.List;

public class ContingencyPlanMachineActivityNew extends BaseActivity {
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
    private PlanMachineAdapterNew adapter;
    private List<PlanEquipmentBean> list = new ArrayList<>();
    private PlanBeanNew detailBean;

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
        detailBean = (PlanBeanNew) getIntent().getSerializableExtra("data");
        // A null bean, or a null or empty JSON string, skips parsing entirely and leaves list
        // empty.
        if (null!=detailBean&& !StringUtil.isNullOrEmpty(detailBean.getEmergencyEquipmentJson())){
            List<PlanEquipmentBean> equipment= GsonUtil.GsonToList(detailBean.getEmergencyEquipmentJson(),PlanEquipmentBean.class);
            // The parse result is checked for null as well as for size before copying, so an empty
            // JSON array also ends in the no-data view.
            if(null!=equipment&&equipment.size()>0){
                list.addAll(equipment);
            }

        }
        adapter = new PlanMachineAdapterNew(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        if (list.size()==0){
            no_data_view.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * The view binding attaches this to clicks on back_iv. It takes no view because the back view
     * is the only clickable view it handles.
     */
    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }

}
