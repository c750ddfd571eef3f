/*
 * Shows the members of an emergency team as a list and lets the user open the phone dialer for a
 * member. onInitView reads a serialized PlanDetailBean from the "data" extra and copies its user
 * list into the list the adapter shows. It then turns off pull-to-refresh and load-more, and shows
 * the empty view when nothing was copied. Tapping a member's phone control checks the number and
 * then asks for the CALL_PHONE permission through Acp before the dialer opens.
 */
package com.dalrania.security1.ui.home.activity.contingency;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrania.base.control.ToastUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.ui.home.adapter.PlanTeamAdapter;
import com.dalrania.security1.ui.home.mode.PlanDetailBean;

import java.util.ArrayList;
import java.util.List;

/**应急团队
 */
public class ContingencyPlanTeamActivity extends BaseActivity {
    @BindView(R.id.no_data_view)
    View no_data_view;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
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

    /**
     * The plan handed in by the caller; it stays null if the intent lacks a PlanDetailBean under
     * "data".
     */
    private PlanDetailBean detailBean;

    private PlanTeamAdapter adapter;
    /**
     * The adapter is given this same list, so adapter positions index straight into it in the
     * click handler.
     */
    private List<PlanDetailBean.UserInfoBean> list = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_contingency_team;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // The cast throws ClassCastException if "data" holds some other Serializable; a missing
        // extra gives null and an empty team list.
        detailBean = (PlanDetailBean) getIntent().getSerializableExtra("data");
        if (detailBean != null) {
            if (detailBean.getUserInfo() != null && detailBean.getUserInfo().size() > 0){
                list.addAll(detailBean.getUserInfo());
            }
        }
        // The adapter is built after the list is filled, so it shows the copied members from the
        // start without a notify call.
        adapter = new PlanTeamAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    // Only the team_phone child view is handled; taps on other children match no
                    // case and do nothing.
                    case R.id.team_phone:
                        String phone = list.get(position).getUserPhone();
                        // The second check catches numbers made only of spaces: for example, "   "
                        // trims to "" and shows the toast instead of dialling.
                        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(phone.trim())) {
                            ToastUtil.show("暂无联系电话", mContext);
                            break;
                        }
                        // The number is passed untrimmed, so any leading or trailing spaces end up
                        // inside the tel: URI.
                        checkPermission(phone);
                        break;
                }
            }
        });

        refreshLayout.setEnableLoadMore(false);//是否开启上拉加载功能
        refreshLayout.setEnableRefresh(false);//是否开启下拉刷新功能

        // With no members, the list is hidden and the shared no-data view is shown in its place.
        if (list.size() == 0){
            no_data_view.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }

    /**
     * Asks for CALL_PHONE first; the dialer opens only if the grant callback runs, and a refusal
     * only shows a toast.
     */
    public void checkPermission(final String phone) {
        String[] permissions = new String[]{
                Manifest.permission.CALL_PHONE};
        Acp.getInstance(mContext).request(new AcpOptions.Builder().setPermissions(permissions).build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        // ACTION_DIAL fills the dialer with the number and leaves the call to the
                        // user; for example, phone "12345" becomes the URI "tel:12345".
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + phone);
                        intent.setData(data);
                        startActivity(intent);
                    }

                    @Override
                    public void onDenied(List<String> list) {// 这里处理权限申请被拒绝的行为
                        ToastUtil.show("拨打电话权限拒绝", mContext);
                    }
                });
    }
}
