/*
 * Shows the detail rows of one statistics entry. A SecurityBean arrives as the serializable "data"
 * extra. Its supervisor status becomes the title, and its list of SecurityDetailBean rows is
 * copied into the list that the adapter already holds. When the bean is missing, or its list is
 * null or empty, the recycler is hidden and the no-data view is shown. The back button in the
 * title bar calls hintKbTwo and then closes the screen.
 */
package com.dalrania.security1.ui.home.activity.securitypatrol;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.ui.home.adapter.SecurityMonthChirldAdapter;
import com.dalrania.security1.ui.home.mode.SecurityBean;
import com.dalrania.security1.ui.home.mode.SecurityDetailBean;
import com.dalrania.security1.weight.MyTitleView;

import java.util.ArrayList;
import java.util.List;

public class SecurityPatrolStatisticalDetailActivity extends BaseActivity {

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
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.no_data_view)
    View no_data_view;

    private SecurityBean securityBean;
    /**
     * The adapter is given this same list instance, so rows added to it later show up after a
     * notify call.
     */
    private List<SecurityDetailBean> list = new ArrayList<>();
    private SecurityMonthChirldAdapter adapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_security_patrol_statis_detail;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Title starts blank and stays blank when no bean arrives.
        topTitle.setTitle("");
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
        // Null when the extra is absent, which the checks below handle.
        securityBean = (SecurityBean) getIntent().getSerializableExtra("data");
        // Adapter and layout manager are attached before any data arrives, so an empty list still
        // renders.
        adapter = new SecurityMonthChirldAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        if (securityBean != null) {
            topTitle.setTitle(securityBean.getSupervisorsStatus());
        }
        // The checks run in this order so that getPatrolStatisticsDetails is never called on a
        // null bean and size() is never called on a null list.
        if (securityBean != null && securityBean.getPatrolStatisticsDetails() != null && securityBean.getPatrolStatisticsDetails().size() > 0) {
            list.addAll(securityBean.getPatrolStatisticsDetails());

            adapter.notifyDataSetChanged();
        } else {
            // No rows: the empty-state view replaces the list.
            no_data_view.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

}
