/*
 * Builds the home screen: a four-column grid of app modules, a short hot-news list and a row of
 * patrol counts, each filled by its own signed server request. onCreateView reads the saved login
 * flag, binds the views, queues the module, news and statistics requests, and wires the adapters
 * and listeners. The responses later replace adapter data or set the count texts. Grid taps go to
 * login, the scanner, the app list, or a server permission check that opens the module on success.
 * Pull-to-refresh sends the three requests again after a two-second delay.
 */
package com.jaldatec.medical.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cretin.tools.scancode.CaptureActivity;
import com.cretin.tools.scancode.config.ScanConfig;
import com.jaldatec.medical.RetrofitHttps.GetDataFromServer;
import com.jaldatec.medical.Utils.GreenDaoUtils;
import com.jaldatec.medical.Utils.SignUtils;
import com.jaldatec.medical.Utils.StringUtil;
import com.jaldatec.medical.activity.AnnouncementsActivity;
import com.jaldatec.medical.activity.LoginActivity;
import com.jaldatec.medical.base.DataUtils;
import com.jaldatec.medical.bean.HomeGridsBean;
import com.jaldatec.medical.bean.UserInfor;
import com.jaldatec.medical.home.activity.CurrentNewsActivity;
import com.jaldatec.medical.home.activity.MyAppActivity;
import com.jaldatec.medical.home.activity.NewsDetailsActivity;
import com.jaldatec.medical.home.activity.OurDataActivity;
import com.jaldatec.medical.home.activity.PeiCanManagementActivity;
import com.jaldatec.medical.home.activity.RiskManagementActivity;
import com.jaldatec.medical.home.activity.SecurityPatrolActivity;
import com.jaldatec.medical.home.adapter.HomeGridAdapter;
import com.jaldatec.medical.home.adapter.HotNewsAdapter;
import com.jaldatec.medical.home.bean.HomeGridBean;
import com.jaldatec.medical.home.bean.HotNewsBean;
import com.jaldatec.medical.home.bean.PatrolBean;
import com.dalrania.security1.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment {

    /**
     * Views injected by ButterKnife.bind in onCreateView; they are null until then, and initView
     * and the response callbacks rely on them.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.jaldatec.medical.R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(com.jaldatec.medical.R.id.data_xuncha)
    TextView data_xuncha;
    @BindView(R.id.ata_total)
    TextView ata_total;
    @BindView(R.id.data_wait)
    TextView data_wait;
    @BindView(R.id.data_yes)
    TextView data_yes;
    @BindView(com.jaldatec.medical.R.id.recyclerview_news)
    RecyclerView recyclerview_news;
    /**
     * Backing list handed to the grid adapter; it starts empty, so the grid shows nothing until
     * the module request answers and setNewData replaces it.
     */
    List<HomeGridBean> datas = new ArrayList<>();
    HomeGridAdapter gridAdapter;

    HotNewsAdapter newsAdapter;
    /**
     * Login flag read once from the dalrania preferences in onCreateView; a login made later is
     * not seen here until the view is created again.
     */
    boolean isLogin;
    boolean more = true;

    /**
     * Initial empty backing list for the news adapter, replaced on each successful news response.
     */
    List<HotNewsBean.DataBean> dataNews = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(com.jaldatec.medical.R.layout.fragment_home, container, false);
        // The login state is read before the views are wired because the grid click listener
        // branches on it.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("dalrania", Context.MODE_PRIVATE);
        isLogin = sharedPreferences.getBoolean("isLogin", false);
        setStatusBar();
        // Binding must come before initView and before any response callback, since all of them
        // touch the injected views.
        ButterKnife.bind(this, rootView);
        // The requests are only queued here; their Retrofit callbacks run later on the main
        // thread, after initView below has created the adapters they fill.
        function();
        hotNews();//新闻
        initView();
        statistics();

        return rootView;
    }

    private void initView() {
        // Grid adapter over the shared datas list, laid out four tiles per row.
        gridAdapter = new HomeGridAdapter(com.jaldatec.medical.R.layout.item_home_grid, datas);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.setAdapter(gridAdapter);
        gridAdapter.notifyDataSetChanged();
        gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e("判断登陆", more + "" + "isLogin: " + isLogin);
                // Any tile tap while logged out opens the login screen instead of the tile's
                // target.
                if (!isLogin) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // The scan and more-apps tiles are matched by title before the permission
                    // branch because the more-apps tile is built without a module id; every other
                    // tile is checked on the server with its level id as a string.
                    if (gridAdapter.getData().get(position).getTitle().equals("扫一扫")) {
                        goScan();
                    } else if (gridAdapter.getData().get(position).getTitle().equals("更多应用")) {
                        startActivity(new Intent(getActivity(), MyAppActivity.class));
                    } else {
                        authority(gridAdapter.getData().get(position).getLevelid() + "");
                    }

                }

            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 进行下拉刷新工作
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        function();
                        hotNews();
                        // The spinner stops as soon as the requests are queued, not when their
                        // responses arrive.
                        refreshLayout.setRefreshing(false); // 表示刷新结束
                        statistics();
                    }
                }, 2000); // 2秒后重新加载数据，停止刷新
            }
        });

        newsAdapter = new HotNewsAdapter(com.jaldatec.medical.R.layout.item_home_news, dataNews);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview_news.setLayoutManager(linearLayoutManager);
        recyclerview_news.setAdapter(newsAdapter);

        // Only clicks on child views inside a news row open the details, and the whole row item is
        // passed along.
        newsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast needs HotNewsBean.DataBean to implement Serializable, otherwise a tap
                // throws ClassCastException.
                startActivity(new Intent(getActivity(), NewsDetailsActivity.class).putExtra("detail", (Serializable) newsAdapter.getData().get(position)));
            }
        });
        hotNews();

    }

    /**
     * One handler serves the header and shortcut buttons; each case opens a fixed screen, except
     * scan, which first needs the camera permission.
     */
    @OnClick({com.jaldatec.medical.R.id.home_scan, com.jaldatec.medical.R.id.home_moer, com.jaldatec.medical.R.id.home_news,
            com.jaldatec.medical.R.id.home_yinhuan, com.jaldatec.medical.R.id.home_peican,
            com.jaldatec.medical.R.id.home_new_more, com.jaldatec.medical.R.id.home_more, com.jaldatec.medical.R.id.home_chaxun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.jaldatec.medical.R.id.home_scan://扫码
                // Without camera permission the request goes out with code 1 and scanning resumes
                // in onRequestPermissionsResult; with it, the scanner opens at once.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    goScan();
                }
                break;
            case com.jaldatec.medical.R.id.home_more://更多
                startActivity(new Intent(getActivity(), OurDataActivity.class));
                break;
            case com.jaldatec.medical.R.id.home_news://点到新闻
                startActivity(new Intent(getActivity(),AnnouncementsActivity.class));
                break;
            case com.jaldatec.medical.R.id.home_yinhuan://隐患管理
                startActivity(new Intent(getActivity(),RiskManagementActivity.class));
                break;
            case com.jaldatec.medical.R.id.home_peican://配餐管理
                startActivity(new Intent(getActivity(), PeiCanManagementActivity.class));
                break;
            case com.jaldatec.medical.R.id.home_new_more://热门新闻
                startActivity(new Intent(getActivity(), CurrentNewsActivity.class));
                break;
            case com.jaldatec.medical.R.id.home_chaxun://安全巡查
                startActivity(new Intent(getActivity(), SecurityPatrolActivity.class));
                break;

        }
    }

    /**
     * Opens the scanner with the flashlight toggle, gallery picking and a sound on a successful
     * scan enabled.
     */
    private void goScan() {
        ScanConfig config = new ScanConfig()
                .setShowFlashlight(true)//显示闪光灯
                .setShowGalary(true)//显示相册
                .setNeedRing(true);//设置扫描到二维码的铃声
        CaptureActivity.launch(getActivity(), config);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the code 1 camera request is handled; an empty result array, as when the request is
        // interrupted, counts as refused and shows the toast.
        if (requestCode == 1) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                goScan();
            } else {
                Toast.makeText(getActivity(), "你拒绝了权限申请，可能无法打开相机扫码哟！",
                        Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK and a non-null intent is handled; the scanned text is
        // read from the extra_string extra and shown in a toast.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            if (data != null) {

                String content = data.getExtras().getString("extra_string");
                Toast.makeText(getActivity(), "你扫描到的内容是：" + content, Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    /**
     * 注意版本问题
     */

    protected void setStatusBar() {
        // From API 21 the layout extends under the status bar, which takes the home colour; on 19
        // and 20 only the translucent-status flag is added to the window attributes; older
        // versions are left unchanged.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getActivity().getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getActivity().getWindow().setStatusBarColor(getResources().getColor(com.jaldatec.medical.R.color.homecolor));

        } else if (Build.VERSION.SDK_INT >= 19) {
            WindowManager.LayoutParams localLayoutParams = getActivity().getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }

    }


    //根据用户角色显示应用按钮
    private void function() {
        // Each request signs its sorted parameters with the current time in seconds and sends the
        // token, the user id and that same timestamp alongside, so the signature and the timestamp
        // come from one value.
        UserInfor userInfor = GreenDaoUtils.userInfor();
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("userId", userInfor.getUserId() + "");
        String sign = SignUtils.sign(treeMap, "", timestamp + "");
        GetDataFromServer.getInstance(getActivity()).getService().function(sign,
                userInfor.getToken(), userInfor.getUserId() + "", timestamp + "",
                treeMap).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {

                // An empty body, as Retrofit gives for a non-2xx reply, is ignored silently;
                // network errors only reach the log in onFailure.
                if (response.body() == null) {
                    return;
                }
                Log.e("permissionspermissions", "@@11=" + response.body().toString());
                // For code 200 each module returned by the server becomes a tile with its name,
                // its id as a string and its icon, and a local more-apps tile is appended last.
                if (response.body().getInteger("code") == 200) {
                    HomeGridsBean homeGridsBean = JSON.parseObject(response.body().toString(), HomeGridsBean.class);
                    List<HomeGridBean> list = new ArrayList<>();
                    for (HomeGridsBean.DataBean dataBean : homeGridsBean.getData()) {
                        list.add(new HomeGridBean(dataBean.getModuleName(), "", dataBean.getModuleId() + "", 1, dataBean.getModuleIcon()));
                    }
                    list.add(new HomeGridBean("更多应用", "", com.jaldatec.medical.R.mipmap.anquanketang));
                    gridAdapter.setNewData(list);
                } else if (response.body().getInteger("code") == 101) {//code为101时使用本地默认应用列表
                    List<HomeGridBean> list = new ArrayList<>();
                    list.add(new HomeGridBean("隐患管理", "", "6102", com.jaldatec.medical.R.mipmap.yinhuan));
                    list.add(new HomeGridBean("安全巡查", "", "6101", com.jaldatec.medical.R.mipmap.anquan));
                    list.add(new HomeGridBean("视频监控", "", "6106", com.jaldatec.medical.R.mipmap.shipin));
                    list.add(new HomeGridBean("应急预案", "", "6105", com.jaldatec.medical.R.mipmap.yingjiyuan));
                    list.add(new HomeGridBean("热点新闻", "", "6111", com.jaldatec.medical.R.mipmap.anquanjiaoyu4));
                    list.add(new HomeGridBean("更多应用", "", com.jaldatec.medical.R.mipmap.anquanketang));
                    gridAdapter.setPoint(0);
                    gridAdapter.setNewData(list);
                } else {
                    // Any other code shows the server's message text.
                    StringUtil.toast(response.body().getString("messsage"));
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                Log.e("登录", "@@22=" + t.getMessage());
            }
        });
    }

    /**
     * 验证用户权限
     */
    private void authority(final String levelNumber) {

        // The stored role id is only logged; the request itself carries just the user id and the
        // module id.
        SharedPreferences roleId = getActivity().getSharedPreferences("dalrania", Context.MODE_PRIVATE);
        int RoleId = roleId.getInt("RoleId", 0);

        UserInfor userInfor = GreenDaoUtils.userInfor();
        Log.e("登录登录登录", "@@getRoleId=" + userInfor.getRoleId());
        Log.e("登录登录登录", "@@getRoleIds=" + RoleId);
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("userId", userInfor.getUserId() + "");
        // The module id is sent as genericId; the final parameter is captured by the callback so
        // the same module is opened.
        treeMap.put("genericId", levelNumber + "");
        String sign = SignUtils.sign(treeMap, "", timestamp + "");
        GetDataFromServer.getInstance(getActivity()).getService().authority(sign,
                userInfor.getToken(), userInfor.getUserId() + "", timestamp + "",
                treeMap).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {

                if (response.body() == null) {
                    return;
                }
                Log.e("permissionspermissions", "@@11=" + response.body().toString());
                if (response.body().getInteger("code") == 200) {
                    // Code 200 grants access, and DataUtils.StarActivity opens the screen for this
                    // module id; code 102 means no permission.
                    DataUtils.StarActivity(getActivity(), levelNumber + "");
                } else if (response.body().getInteger("code") == 102) {
                    StringUtil.toast("没有操作权限");
                } else {
                    StringUtil.toast(response.body().getString("messsage"));
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                Log.e("登录", "@@22=" + t.getMessage());
            }
        });
    }

    /**
     * 热点新闻
     */
    private void hotNews() {
        UserInfor UserInfor = GreenDaoUtils.userInfor();
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // Asks for category 0 news for the user's school.
        treeMap.put("newsCategory", "0");
        treeMap.put("schoolId", UserInfor.getSchoolId() + "");
        String sign = SignUtils.sign(treeMap, "", timestamp + "");
        GetDataFromServer.getInstance(getActivity()).getService()
                .hotNews(sign, UserInfor.getToken(), UserInfor.getUserId() + "", timestamp + "",
                        treeMap).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null) {
                    return;
                }
                Log.e("permissionspermissions", "@@11=" + response.body().toString());
                if (response.body().getInteger("code") == 200) {
                    HotNewsBean layoutBean = JSON.parseObject(response.body().toString(), HotNewsBean.class);

                    // More than five items are cut to the first four by subList; five or fewer are
                    // shown exactly as returned.
                    if (layoutBean.getData().size() > 5) {
                        List<HotNewsBean.DataBean> dataList = new ArrayList<>();
                        dataList = layoutBean.getData().subList(0, 4);
                        newsAdapter.setNewData(dataList);
                        return;
                    }else{
                        newsAdapter.setNewData(layoutBean.getData());
                    }
                } else {
                    StringUtil.toast(response.body().getString("messsage"));
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                Log.e("登录", "@@22=" + t.getMessage());
            }
        });
    }

    /**
     * 统计
     */
    private void statistics() {
        UserInfor userInfor = GreenDaoUtils.userInfor();

        int timestamp = (int) (System.currentTimeMillis() / 1000);
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("schoolId", userInfor.getSchoolId() + "");
        // The current time in seconds is sent both as the day parameter and as the signing
        // timestamp.
        treeMap.put("currentdayTime", timestamp + "");
        String sign = SignUtils.sign(treeMap, "", timestamp + "");
        GetDataFromServer.getInstance(getActivity()).getService().
                statistics(sign, userInfor.getToken(), userInfor.getUserId() + "", timestamp + ""
                        , treeMap).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {

                if (response.body() == null) {
                    return;
                }
                Log.e("permissionspermissions", "@@11=" + response.body().toString());
                if (response.body().getInteger("code") == 200) {
                    PatrolBean layoutBean = JSON.parseObject(response.body().toString(), PatrolBean.class);
                    // Entries 0, 1 and 2 are read by position, so the data list must hold at least
                    // three or this throws; for example, nums 3, 1 and 5 give 3 tasks today, a
                    // total of 9, 5 done and 3 waiting.
                    data_xuncha.setText("您今天有" + layoutBean.getData().get(0).getNum() + "项巡查任务");
                    int allNum = layoutBean.getData().get(0).getNum() +
                            layoutBean.getData().get(1).getNum() + layoutBean.getData().get(2).getNum();
                    ata_total.setText(allNum + "");
                    data_yes.setText(layoutBean.getData().get(2).getNum() + "");
                    data_wait.setText(layoutBean.getData().get(0).getNum() + "");//未巡查

                } else {
                    StringUtil.toast(response.body().getString("messsage"));
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                Log.e("登录", "@@22=" + t.getMessage());
            }
        });
    }

}
