/*
 * Shows a paged list of HiddenBean records in a RecyclerView with pull-to-refresh and load-more.
 * getData posts the current pageIndex to the server under request code 2045, and the reply comes
 * back through handleMsg: 4001 for an error and 4002 for success. The refresh listener, the
 * load-more listener, the "refreshHidden" event and the handler all read and change pageIndex, and
 * the handler moves it back when a page fails or no further page exists. Tapping a row opens
 * HiddenDetailActivity2, and the send button opens UploadHiddenActivity2.
 */
package com.dalrania.security1.ui.home.activity.hiddentrouble;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.greendao.DBManager;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.adapter.HiddenManageAdapter2;
import com.dalrania.security1.ui.home.mode.HiddenBean;
import com.dalrania.security1.ui.home.mode.HiddenTopBean;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**隐患管理
 */
public class HiddenManagementActivity2 extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.send_iv)
    ImageView sendIv;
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
     * The adapter is built over this same list instance, so the handler changes the list in place
     * and then calls notifyDataSetChanged.
     */
    private HiddenManageAdapter2 adapter;
    private List<HiddenBean> list = new ArrayList<>();
    /**页数*/
    private int pageIndex=1;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_hidden_management2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // The list is passed by reference, so the item click can index it with the adapter
        // position.
        adapter = new HiddenManageAdapter2(mContext, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HiddenBean bean = list.get(position);
                Map<String,Object> map = new HashMap<>();
                // The id is sent as a string. The name falls back to an empty string when the
                // classify name is null or empty.
                map.put("id", ""+bean.getId());
                map.put("name",!StringUtil.isNullOrEmpty(bean.getHiddenDangerClassifyName())?bean.getHiddenDangerClassifyName():"");
                UiManager.switcher(mContext, map, HiddenDetailActivity2.class);
            }
        });
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the success branch clear the list instead of
                // appending to it.
                pageIndex=1;
                getData();
            }
        });
        // 加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent. The handler moves it back if
                // that page fails or turns out to be past the last one.
                pageIndex=pageIndex+1;
                getData();
            }
        });
        //刷新列表
        mRxManager.on("refreshHidden", new Consumer<String>() {
            @Override
            public void accept(String code) throws Exception {
                pageIndex=1;
                getData();
            }
        });
        // The first load runs with pageIndex still at its initial value of 1.
        getData();
    }

    /** 单击事件
     */
    @OnClick({R.id.back_iv, R.id.send_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                //返回
                finish();
                break;
            case R.id.send_iv:
                //发布隐患
                Map<String,Object> map = new HashMap<>();
                // jumpType 1 is the only extra passed to the upload screen.
                map.put("jumpType", 1);
                UiManager.switcher(mContext, map, UploadHiddenActivity2.class);
                break;
        }
    }

    /** 获取列表数据
     */
    private void getData(){
        // The TreeMap keeps the request parameters sorted by key. The page size is fixed at 10.
        TreeMap<String, String> maps = new TreeMap<>();
        maps.put("userId", ""+ UserUtil.getUserId());
        maps.put("schoolId", ""+UserUtil.getSchoolId());
        maps.put("pageSize", "10");
        maps.put("pageNum",""+pageIndex);
        // handleMsg checks for 2045 in msg.arg1 to recognise this list reply.
        UserApi.postMethod(handler, mContext, 2045, 2045,
                maps, Urls.GET_HIDDEN_LIST_LOGISTICS, (BaseActivity) mContext);
    }

    /**
     * 一键提醒
     */

    private void addRemind(String id){
        // This request uses code 2046 and an HTTP GET, unlike the list request.
        TreeMap<String, String> maps = new TreeMap<>();
        maps.put("DisposeUserId",id );
        maps.put("nicknameOfSupervisor", ""+ DBManager.getUserBean().getUserName());
        UserApi.getMethod(handler, mContext, 2046, 2046,
                maps, Urls.ADD_HIDDEN_PUSH, (BaseActivity) mContext);
    }


    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            // Both refresh spinners are stopped on any error, so the layout is not left loading.
            case 4001:
                //请求错误
                hideProgress();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (msg.obj != null) {
                    // The cast sits inside the try block, so an unexpected obj type is caught and
                    // printed.
                    try {
                        NewsResponse response = (NewsResponse) msg.obj;
                        if (msg.arg1 == 2045) {
                            // If the first page fails, the empty view is shown. If a later page
                            // fails, the page is moved back, so a failed load of page 3 leaves
                            // pageIndex at 2 and the next load-more asks for page 3 again.
                            if(pageIndex==1) {
                                no_data_view.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                            else{
                                pageIndex=pageIndex-1;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case 4002:
                //请求网络成功
                hideProgress();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                NewsResponse response = (NewsResponse) msg.obj;
                if (msg.arg1 == 2045) {
                    //隐患列表
                    HiddenTopBean temp=GsonUtil.map2Bean((Map<String, Object>) response.getDataObject(), HiddenTopBean.class);
                    // Page 1 replaces the whole list, and later pages append to it. An empty or
                    // missing page leaves the list unchanged apart from this clear.
                    if(pageIndex==1)
                        list.clear();
                    if(temp!=null&&temp.getList()!=null&&temp.getList().size()>0){
                        list.addAll(temp.getList());
                    }
                    adapter.notifyDataSetChanged();
                    // The empty view and the list swap visibility based on the combined list, not
                    // on the page just received.
                    if(list.size()>0){
                        no_data_view.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    else{
                        no_data_view.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    // With pages = 3, pageIndex 2 keeps load-more on. pageIndex 3 is moved back to
                    // 2 and load-more is turned off. With a single page, pageIndex drops to 0, and
                    // a refresh sets it back to 1 before the next request.
                    if(temp!=null&&temp.getPages()>pageIndex){
                        refreshLayout.setEnableLoadMore(true);
                    }
                    else{
                        pageIndex=pageIndex-1;
                        refreshLayout.setEnableLoadMore(false);
                    }
                }
                break;
        }
    }
}
