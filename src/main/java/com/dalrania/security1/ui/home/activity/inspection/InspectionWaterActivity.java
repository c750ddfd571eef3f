/*
 * Shows the school records carried by the InspectionDetailBean that the detail screen passes under
 * "data", making no network request. Refresh and load-more are switched off, and the list or the
 * empty view is shown depending on whether any records arrived.
 */
package com.dalrania.security1.ui.home.activity.inspection;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.ui.home.adapter.InspectionWaterAdapter;
import com.dalrania.security1.ui.home.mode.InspectionDetailBean;
import com.dalrania.security1.ui.home.mode.SchoolRecordBean;
import com.dalrania.security1.weight.MyTitleView;

import java.util.ArrayList;
import java.util.List;

public class InspectionWaterActivity extends BaseActivity {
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
    /**
     * Received once from the intent; null when the extra is missing or not an InspectionDetailBean
     * instance.
     */
    private InspectionDetailBean bean;
    /**
     * Filled only once in onInitView and shared with the adapter.
     */
    private List<SchoolRecordBean> list = new ArrayList<>();
    private InspectionWaterAdapter adapter;
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_security_patrol_list1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        bean = (InspectionDetailBean) getIntent().getSerializableExtra("data");
        topTitle.setTitle("流水记录");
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
        adapter = new InspectionWaterAdapter(mContext,list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // The layout contains a refresh container, but the data is static, so both gestures are
        // disabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        // Guards a missing bean, a null record list and an empty one alike, leaving list empty in
        // each case.
        if (bean!=null&&bean.getSchoolRecordList()!=null&&bean.getSchoolRecordList().size()>0){
            list.addAll(bean.getSchoolRecordList());
        }
        adapter.notifyDataSetChanged();
        // An empty list shows no_data_view and hides the RecyclerView, which is what a missing
        // extra produces.
        if(list.size()>0){
            no_data_view.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }else{
            no_data_view.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
