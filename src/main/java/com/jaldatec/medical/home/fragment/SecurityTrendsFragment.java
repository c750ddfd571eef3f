/*
 * Shows a refreshable list of news items for the user's school. onCreateView colors the status
 * bar, binds the views, and sets up the list and its pull-to-refresh, then starts the first load
 * itself. hotNews requests category 1 news, signed with the current time. On a 200 reply it
 * replaces the whole adapter list; otherwise it shows the server's message. Each pull-down runs
 * hotNews again, and tapping a child view of a row opens the detail screen with that row's item.
 */
package com.jaldatec.medical.home.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldatec.medical.RetrofitHttps.GetDataFromServer;
import com.jaldatec.medical.Utils.GreenDaoUtils;
import com.jaldatec.medical.Utils.SignUtils;
import com.jaldatec.medical.Utils.StatusBarUtil;
import com.jaldatec.medical.Utils.StringUtil;
import com.jaldatec.medical.bean.UserInfor;
import com.jaldatec.medical.home.activity.NewsDetailsActivity;
import com.jaldatec.medical.home.adapter.HotNewsAdapter;
import com.jaldatec.medical.home.bean.HotNewsBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrania.security1.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description: <安保动态><br>
 */
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class SecurityTrendsFragment extends Fragment {
    /**
     * The list handed to the adapter when it is created. Later updates arrive through setNewData,
     * not through this field.
     */
    List<HotNewsBean.DataBean> datas = new ArrayList<>();

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refrashlayout)
    SmartRefreshLayout refrashlayout;
    HotNewsAdapter newsAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout comes from com.jaldatec.medical.R, while the binder looks up ids from
        // com.dalrania.security1.R. Both must refer to the same views.
        View view = inflater.inflate(com.jaldatec.medical.R.layout.fragment_security_trends, container, false);
        // The status bar is recolored only above KitKat. On KitKat itself, this step is skipped.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setColorNoTranslucent(getActivity(),getResources().getColor(com.jaldatec.medical.R.color.white));
            StatusBarUtil.setLightMode(getActivity());
        }
        // Binding has to come before the recyclerview and refrashlayout calls below, which would
        // otherwise act on null fields.
        ButterKnife.bind(this, view);
        newsAdapter=new HotNewsAdapter(com.jaldatec.medical.R.layout.item_hotnews,datas);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(newsAdapter);
        // The content stays in place while the refresh header is pulled. Pull-up loading is turned
        // off, so every load replaces the list rather than appending to it.
        refrashlayout.setEnableHeaderTranslationContent(false);
        refrashlayout.setEnableLoadmore(false);
        refrashlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                hotNews();
            }
        });
        // Fires for child views inside a row, not for the row itself. position indexes the
        // adapter's current data, and the Serializable cast requires DataBean to implement
        // Serializable.
        newsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getActivity(),NewsDetailsActivity.class).putExtra("detail",(Serializable) newsAdapter.getData().get(position)));
            }
        });
        // The first load is started directly, not through the refresh header, so isRefreshing is
        // false when its callback runs.
        hotNews();
        return view;
    }

    private void hotNews() {
        UserInfor userInfor =  GreenDaoUtils.userInfor();
        // Seconds since the epoch as an int. Unlike in PatrolWaitFragment, it is not put into the
        // map; it goes only into the signature and the request.
        int currentTime = (int) (System.currentTimeMillis()/1000);
        TreeMap<String, String> treeMap = new TreeMap<>();
        // The category is fixed at 1. TreeMap orders the keys as newsCategory, then schoolId.
        treeMap.put("newsCategory", "1");
        treeMap.put("schoolId", userInfor.getSchoolId()+"");
        String sign = SignUtils.sign(treeMap, "", ""+currentTime);//不传入
        GetDataFromServer.getInstance(getActivity()).getService().hotNews(sign, userInfor.getToken(),userInfor.getUserId()+"",currentTime+"",treeMap).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // The refresh is stopped before the null check, so a pull-down ends even when the
                // body is empty. onFailure does the same.
                if (refrashlayout.isRefreshing()){
                    refrashlayout.finishRefresh();
                }
                if (response.body() == null)
                    return;
                Log.e("permissionspermissions","@@11="+response.body().toString());
                if (response.body().getInteger("code") == 200) {
                    HotNewsBean hotNews = JSON.parseObject(response.body().toString(),HotNewsBean.class);
                    // Replaces the adapter's displayed list with the data from the reply.
                    newsAdapter.setNewData(hotNews.getData());

                } else {
                    StringUtil.toast(response.body().getString("messsage"));
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                if (refrashlayout.isRefreshing()){
                    refrashlayout.finishRefresh();
                }
                Log.e("登录","@@22="+t.getMessage());
            }
        });
    }
}
