/*
 * Shows the partitions returned by the server for the user's school in a list where one row can be
 * picked, and posts the picked row's device id over mRxManager under "sel_shout_new" before
 * closing. onInitView builds the adapter over the shared list and then calls getData. getData
 * sends a request tagged 2130 through UserApi with this activity's handler. The reply comes back
 * as a Message to handleMsg, which appends the rows to list and switches between the list and the
 * empty view. The confirm button acts only once list has rows and the adapter reports a selection.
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
import com.dalrania.base.util.GsonUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.adapter.SelectableAdapter;
import com.dalrania.security1.adapter.VVholder;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.mode.NewShoutAreaBean;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ShoutingAreaActivityNew extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.terminal_rb)
    RadioButton terminalRb;
    @BindView(R.id.terminal_checkall)
    LinearLayout terminalCheckall;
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
    @BindView(R.id.no_data_view)
    View no_data_view;

    /**
     * Built over list, and click positions from the adapter are looked up in list, so both must
     * keep the same order.
     */
    private SelectableAdapter<NewShoutAreaBean.SubregionsBean> adapter;
    /**
     * handleMsg appends to this list and never clears it, so each response adds to the rows
     * already there.
     */
    private List<NewShoutAreaBean.SubregionsBean> list=new ArrayList<>();
    private boolean isCheckAll = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_shouting_area_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Rows use item_terminal_row_new; the adapter holds which row is selected, and setViewData
        // reads that state on every bind.
        adapter = new SelectableAdapter<NewShoutAreaBean.SubregionsBean>(mContext, list, R.layout.item_terminal_row_new, SelectableAdapter.ESelectMode.SINGLE) {
            @Override
            public void setViewData(VVholder vholder, NewShoutAreaBean.SubregionsBean data, int i) {
                ((TextView) vholder.getView(R.id.item_terminal_tv)).setText(data.getDeviceName());
                ImageView imageView = (ImageView) vholder.getView(R.id.item_terminal_iv);
                // The icon is picked at bind time from the adapter's selection state, so a row
                // shows a change only after it is bound again.
                if (isSelected(data)) {
                    imageView.setImageResource(R.drawable.xuan_yuan_yes);
                } else {
                    imageView.setImageResource(R.drawable.xuan_yuan_no);
                }
            }

            @Override
            public void setListener(VVholder vholder, View view) {
                // Only the row container gets a listener, and onClickBack acts only when that id
                // is clicked.
                vholder.setOnclickListener(R.id.item_terminal_ll);
            }

            @Override
            public void onClickBack(View view, int position, VVholder vvHolder) {
                if (view.getId() == R.id.item_terminal_ll) {
                    // The position indexes the activity's own list, so list must not change
                    // between binding and the click.
                    doSelect(ShoutingAreaActivityNew.this.list.get(position));
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // Both gestures are off, and getData asks only for page 1 with a page size of 20, so
        // nothing ever requests further pages.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);

        // Runs after the adapter is attached, so the reply in handleMsg always has an adapter to
        // update.
        getData( );
    }


    @OnClick({R.id.back_iv, R.id.sure_tv, R.id.terminal_rb, R.id.terminal_checkall})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            // With an empty list a tap does nothing. With rows but no selection it shows a message
            // and returns, leaving the screen open. Otherwise it posts the selected id and
            // finishes.
            case R.id.sure_tv:
                if (list.size()>0){
                    if (adapter.getSelectedList().size()==0){
                        showMessage("没有选择分区");
                        return;
                    }
                    // Concatenating with an empty string sends the id as text, whatever its
                    // declared type.
                    mRxManager.post("sel_shout_new",adapter.getSelected().getDeviceUnDevId()+"");
                    finish();
                }
                break;
        }
    }


    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                // hideProgress is called in both arms, so the progress indicator is cleared on
                // either result.
                hideProgress();
                if (msg.obj != null) {
                    try {
                        NewsResponse response = (NewsResponse) msg.obj;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002:      // 成功
                hideProgress();
                // The cast happens before arg1 is checked, so every message with what 4002 must
                // carry a NewsResponse.
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2130:
                        // The data object is treated as a Map and turned into a NewShoutAreaBean.
                        // A null or empty bean list leaves list unchanged.
                        NewShoutAreaBean bean= GsonUtil.map2Bean((Map<String,Object>)response.getDataObject(), NewShoutAreaBean.class);
                        if (bean.getList()!=null&&bean.getList().size()>0){
                            list.addAll(bean.getList());
                        }
                        // Runs even when nothing was added, so the adapter is refreshed on every
                        // 2130 reply.
                        adapter.update(list);

                        // For example, a reply with zero items leaves list empty, so no_data_view
                        // is shown and the RecyclerView is hidden.
                        if (list.size()>0){
                            no_data_view.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }else {
                            no_data_view.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);

                        }
                        break;
                }
                break;
        }
    }

    /**
     * TreeMap keeps the parameters sorted by key (pageNum, pageSize, schoolId). The code 2130
     * passed here is the arg1 value that handleMsg matches to parse the reply.
     */
    private void getData() {
        TreeMap<String, String> tm = new TreeMap<>();
        tm.put("schoolId", "" + UserUtil.getSchoolId());
        tm.put("pageSize", "20");
        tm.put("pageNum", "1");
        UserApi.getMethod(handler, mContext, 2130, 2130, tm, Urls.NEW_GET_PARTITION, (BaseActivity) mContext);
    }
}
