/*
 * Shows an emergency team list from the newer plan model and lets the user dial a member. The team
 * arrives as a JSON string on the serialized PlanBeanNew in the "data" extra. onInitView parses
 * that string into user beans, copies them into the list the adapter shows, turns off both refresh
 * gestures, and shows the empty view when the list is empty. Tapping a member's phone control
 * rejects an empty number with a message; otherwise it asks for CALL_PHONE through Acp and then
 * opens the dialer.
 */
package com.dalrania.security1.ui.home.activity.contingency;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.dalrania.base.util.GsonUtil;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.ui.home.adapter.PlanTeamAdapter;
import com.dalrania.security1.ui.home.mode.PlanBeanNew;
import com.dalrania.security1.ui.home.mode.PlanDetailBean;

import java.util.ArrayList;
import java.util.List;

/**应急团队
 */
public class ContingencyPlanTeamActivityNew extends BaseActivity {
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
     * The plan from the starting intent; null when the extra is missing, and then the list stays
     * empty.
     */
    private PlanBeanNew detailBean;

    private PlanTeamAdapter adapter;
    /**
     * Shared with the adapter, so a clicked position maps directly to an entry here.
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
        detailBean = (PlanBeanNew) getIntent().getSerializableExtra("data");
        if (detailBean != null) {
            // The JSON is parsed only when StringUtil reports the string as non-empty; a null or
            // empty string leaves the team list empty.
            if (!StringUtil.isNullOrEmpty(detailBean.getEmergencyRanksJson())){
                // GsonToList maps each element of the JSON array to a UserInfoBean; only a
                // non-null, non-empty result is appended.
                List<PlanDetailBean.UserInfoBean> listNew = GsonUtil.GsonToList(detailBean.getEmergencyRanksJson(), PlanDetailBean.UserInfoBean.class);
                if (listNew != null && listNew.size() > 0){
                    list.addAll(listNew);
                }
            }
        }
        // The adapter is created after parsing, so no notify call is needed for the first display.
        adapter = new PlanTeamAdapter(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.team_phone:
                        // Unlike the older team screen, this check does not trim, so its result on
                        // a number made only of spaces depends on StringUtil.isNullOrEmpty.
                        if (StringUtil.isNullOrEmpty(list.get(position).getUserPhone())) {
                            showMessage("手机号不存在");
                            // Returning here ends the handler just as a break would, because
                            // nothing follows the switch.
                            return;
                        }
                        checkPermission(list.get(position).getUserPhone());
                        break;
                }
            }
        });

        refreshLayout.setEnableLoadMore(false);//是否开启上拉加载功能
        refreshLayout.setEnableRefresh(false);//是否开启下拉刷新功能

        // An empty list, whether from missing data or failed parsing, hides the RecyclerView and
        // shows the no-data view.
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
     * Requests CALL_PHONE; on grant it opens the dialer with a tel: URI built from the raw number,
     * and on denial it only shows a toast.
     */
    public void checkPermission(final String phone) {
        String[] permissions = new String[]{
                Manifest.permission.CALL_PHONE};
        Acp.getInstance(mContext).request(new AcpOptions.Builder().setPermissions(permissions).build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        // ACTION_DIAL only fills in the number; the user still starts the call.
                        // For example, "12345" becomes "tel:12345".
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
