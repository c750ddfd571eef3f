/*
 * Shows a pull-to-refresh list of news for the logged-in user's school. onCreateView sets a white
 * light-mode status bar, binds the views, attaches HotNewsAdapter to a vertical list, and calls
 * hotNews once; each later pull-down calls hotNews again. hotNews sends a signed request for
 * category 0. On code 200 it replaces the adapter's data with the parsed list; otherwise it toasts
 * the server's message. Tapping a row's child view opens NewsDetailsActivity with that row's item.
 */
package com.jaldatec.medical.home.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class HotNewsFragment extends Fragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refrashlayout)
    SmartRefreshLayout refrashlayout;
    HotNewsAdapter newsAdapter;
    /**
     * Starting list for the adapter; a successful load replaces it through setNewData rather than
     * adding to it.
     */
    List<HotNewsBean.DataBean> datas = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.jaldatec.medical.R.layout.fragment_new_hot, container, false);
        // Status bar styling is applied only above KitKat (API 19).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setColorNoTranslucent(getActivity(), getResources().getColor(com.jaldatec.medical.R.color.white));
            StatusBarUtil.setLightMode(getActivity());
        }
        // Binding has to come before the lines below, which use recyclerview and refrashlayout.
        ButterKnife.bind(this, view);
        newsAdapter = new HotNewsAdapter(com.jaldatec.medical.R.layout.item_hotnews, datas);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(newsAdapter);
        // The header slides over the list instead of pushing it down. With load-more off,
        // pull-to-refresh is the only way to reload.
        refrashlayout.setEnableHeaderTranslationContent(false);
        refrashlayout.setEnableLoadmore(false);
        refrashlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                hotNews();
            }
        });
        newsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data. The item is cast to
                // Serializable so it can travel as the "detail" extra.
                startActivity(new Intent(getActivity(), NewsDetailsActivity.class).putExtra("detail", (Serializable) newsAdapter.getData().get(position)));
            }
        });
        hotNews();
        return view;
    }

    private void hotNews() {
        UserInfor userInfor = GreenDaoUtils.userInfor();
        // One seconds timestamp is used both for the signature and as a request argument, so the
        // two agree.
        int dto = (int) (System.currentTimeMillis() / 1000);
        TreeMap<String, String> mapObj = new TreeMap<String, String>();
        mapObj.put("newsCategory", "0");
        mapObj.put("schoolId", userInfor.getSchoolId() + "");
        String sign = SignUtils.sign(mapObj, "", dto + "");
        GetDataFromServer.getInstance(getActivity()).getService().hotNews(sign, userInfor.getToken(), userInfor.getUserId() + "", dto + "", mapObj).enqueue(new Callback<JSONObject>() {

            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                //隐藏刷新动画
                if (refrashlayout.isRefreshing())
                    refrashlayout.finishRefresh();
                // The refresh animation has already been stopped above, so a null body still ends
                // the spinner.
                if (response.body() == null) return;
                Log.e("permissionspermissions", "@@11=" + response.body().toString());
                switch (response.body().getInteger("code")) {
                    case 200:
                        HotNewsBean hotNewsBean = JSON.parseObject(response.body().toString(), HotNewsBean.class);
                        newsAdapter.setNewData(hotNewsBean.getData());
                        break;
                    default:
                        // Any code other than 200 shows the text the server returns under this
                        // key.
                        StringUtil.toast(response.body().getString("messsage"));
                        break;
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                Log.e("登录", "@@22=" + t.getMessage());
                // On failure the spinner is stopped as well, so the layout does not stay in its
                // refreshing state.
                if (refrashlayout.isRefreshing())
                    refrashlayout.finishRefresh();
            }
        });
    }
}
