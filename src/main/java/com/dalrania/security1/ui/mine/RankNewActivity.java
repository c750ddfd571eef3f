/*
 * Shows a ranking list for the user's school and fills a header with the signed-in user's own
 * place. onInitView connects the RecyclerView to the shared list, turns off refresh and load-more,
 * and calls getData, which posts the school id to Urls.GET_RANK tagged with 2020. The reply comes
 * back through handleMsg, which refills list in place, notifies the adapter, lets setView fill the
 * header and then chooses between the list and no_data_view. Both handler branches call
 * hideProgress first.
 */
package com.dalrania.security1.ui.mine;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.mine.adapter.RankNewAdapter;
import com.dalrania.security1.ui.mine.mode.RankBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class RankNewActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.top_ll)
    LinearLayout topLl;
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
    private RankNewAdapter adapter;
    /**
     * List shared with the adapter since onInitView; it is cleared and refilled rather than
     * reassigned, so notifyDataSetChanged refers to the same object the adapter was given.
     */
    private List<RankBean> list=new ArrayList<>();
    /**
     * Set by setView to the zero-based index of the user's row; stays -1 until a row matches.
     */
    private int myIndex=-1;
    @BindView(R.id.no_data_view)
    View no_data_view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_rank_new;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        adapter = new RankNewAdapter(mContext,list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // With both refresh and load-more off, getData runs only from onInitView.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        getData();
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }

    private void getData(){
        // The request body holds one key, schoolId.
        TreeMap map=new TreeMap<>();
        map.put("schoolId", UserUtil.getSchoolId());
        // 2020 is passed twice here and is the same value handleMsg matches against msg.arg1 to
        // pick the ranking reply.
        UserApi.postMethod(handler, mContext, 2020, 2020, map, Urls.GET_RANK, (BaseActivity) mContext);
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2020:
                        // A null or empty parse result leaves list empty, so no_data_view is
                        // shown; three parsed beans give three rows and hide it.
                        List<RankBean> list1=JsonUtil.toList1(response.getDataObject(),RankBean.class);
                        list.clear();
                        if (list1!=null&&list1.size()>0) {
                            list.addAll(list1);
                        }
                        // The adapter is notified before setView and the visibility switch, so the
                        // rows and the header come from the same refilled list.
                        adapter.notifyDataSetChanged();
                        setView();
                        if(list.size()>0){
                            no_data_view.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }else{
                            no_data_view.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        break;
                }
                break;
            case 4001:
                hideProgress();
                // Only a non-null obj with arg1 2020 switches to the empty view; the cast sits
                // inside try, so an obj of another type is caught and logged rather than thrown.
                if (msg.obj != null) {
                    try {
                        NewsResponse response1 = (NewsResponse) msg.obj;
                        switch (msg.arg1) {
                            case 2020:
                                no_data_view.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
                break;
        }
    }

    // Shows the current user's own rank in the header
    private void setView(){
        // The scan stops at the first row whose userId, turned into a string, equals the stored
        // user id; the rank shown is index plus one, so index 0 shows 1 and index 4 shows 5. With
        // no match the header keeps the text it had.
        if(list!=null&&list.size()>0){
            for (int i=0;i<list.size();i++){
                if(UserUtil.getUserId().equals(""+list.get(i).getUserId())){
                    myIndex=i;
                    RankBean bean=list.get(i);
                    numTv.setText(""+(i+1));
                    nameTv.setText(bean.getUserName());
                    countTv.setText(""+bean.getSecond());
                    return;
                }
            }
        }
    }
}
