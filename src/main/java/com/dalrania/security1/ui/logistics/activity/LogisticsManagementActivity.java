/*
 * Hosts the logistics management screen: four LogisticsMangerFragment tabs in a ViewPager under a
 * sliding tab strip, plus a menu popup opened from the send icon. onInitView requests the
 * department list, builds the tabs and subscribes to bus events. Counts on "num0" to "num2" toggle
 * badges on the first three tabs, "logistics_more" opens the school picker or a logout
 * confirmation, and "sel_part" or "sel_part1" sets or clears the current selection.
 * schoolBeanList, filled by handleMsg from the 2156 reply, and schoolBean are the state shared
 * between the reply handler and the picker.
 */
package com.dalrania.security1.ui.logistics.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.dalrania.base.adapter.PagerAdapter;
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.security1.AppApplication;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.greendao.DBManager;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.common.choosePop.OperationDialogFragment;
import com.dalrania.security1.ui.common.pop.LogisticsMorePop;
import com.dalrania.security1.ui.common.pop.SelSchoolPop;
import com.dalrania.security1.ui.home.mode.SchoolBean;
import com.dalrania.security1.ui.home.mode.SchoolTopBean;
import com.dalrania.security1.ui.login.LoginActivity;
import com.dalrania.security1.ui.logistics.fragment.LogisticsMangerFragment;
import com.dalrania.security1.utils.PreferencesManager;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.dalrania.security1.weight.tablayout.SlidingTabLayoutManger;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 后勤管理
 */
public class LogisticsManagementActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.send_iv)
    ImageView sendIv;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayoutManger slidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private PagerAdapter mPageAdapter;
    private List<String> mTitle = new ArrayList<>();
    /**
     * Filled only from the 2156 reply. While it is empty, option "1" fetches again instead of
     * opening SelSchoolPop.
     */
    private List<SchoolBean> schoolBeanList = new ArrayList<>();
    /**
     * mFragments and mTitle are paired by position in the PagerAdapter, so the two lists must keep
     * the same length and order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Current selection handed to SelSchoolPop. Null means nothing is selected, which is true at
     * start and again after "sel_part1".
     */
    SchoolBean schoolBean=null;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002:
                hideProgress();
                NewsResponse result = (NewsResponse) msg.obj;
                switch (msg.arg1) {

                    case 2156:
                        // The data map becomes a SchoolTopBean. The list is cleared first so a
                        // refetch replaces the old entries, and a null or empty list leaves it
                        // empty.
                        SchoolTopBean bean = (SchoolTopBean) GsonUtil.map2Bean((Map<String, Object>) result.getDataObject(), SchoolTopBean.class);
                        schoolBeanList.clear();
                        if (bean.getList()!=null&&bean.getList().size()>0){
                            schoolBeanList.addAll(bean.getList());
                        }
                        break;

                }
                break;
            case 4001:
                // Hides the progress indicator that getData started; no message text is displayed
                // in this branch.
                hideProgress();
                if (msg.obj != null) {
                    try {
                        NewsResponse result1 = (NewsResponse) msg.obj;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_logistics_management;
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        // getData shows a progress indicator, and handleMsg hides it on either reply branch.
        getData();
        // The tabs are built right after the request is sent, so they appear without waiting for
        // the list reply.
        setTabView();
        // Each count event maps to a fixed tab index. A value above 0 shows that tab's badge and 0
        // or less hides it, so 3 on "num1" shows the badge on the second tab. The fourth tab has
        // no such subscription.
        mRxManager.on("num0", new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                if (integer > 0) {
                    slidingTabLayout.showMsg(0);
                } else {
                    slidingTabLayout.hideMsg(0);
                }

            }
        });
        mRxManager.on("num1", new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                if (integer > 0) {
                    slidingTabLayout.showMsg(1);
                } else {
                    slidingTabLayout.hideMsg(1);
                }

            }
        });
        mRxManager.on("num2", new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                if (integer > 0) {
                    slidingTabLayout.showMsg(2);
                } else {
                    slidingTabLayout.hideMsg(2);
                }

            }
        });
        mRxManager.on("logistics_more", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {


                switch (s) {
                    // Option "1": with no list loaded, the tap starts a new fetch and the user
                    // must choose again once it arrives. Otherwise the picker opens with the
                    // current selection.
                    case "1":
                        if (schoolBeanList.size()==0){
                            getData();
                        }else {
                            new XPopup.Builder(mContext).hasStatusBarShadow(false)
                                    .asCustom(new SelSchoolPop(LogisticsManagementActivity.this, schoolBeanList, schoolBean))
                                    .show();
                        }

                        break;

                    // Option "2" asks for confirmation in an OperationDialogFragment configured
                    // through its arguments bundle, and type 3 is passed through unchanged.
                    case "2":
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "提示");
                        bundle.putString("content", "是否确定退出登录");
                        bundle.putString("rightBtn", "确定");

                        bundle.putString("leftBtn", "取消");

                        bundle.putInt("type", 3);
                        OperationDialogFragment operationDialogFragment = new OperationDialogFragment();
                        operationDialogFragment.setArguments(bundle);
                        operationDialogFragment.show(getSupportFragmentManager(), "operationDialog");
                        operationDialogFragment.setOnOperationConfirmListen(new OperationDialogFragment.OnOperationConfirmListen() {
                            @Override
                            public void setOperationConfirm() {
                                // On confirm, the login flag is set to false and every listed
                                // session key is blanked. Local database rows are then deleted
                                // before exit() and the switch to LoginActivity, and the dialog is
                                // dismissed last.
                                PreferencesManager.getInstance().putBoolean("isLogin", false);
                                PreferencesManager.getInstance().putString("userToken", "");
                                PreferencesManager.getInstance().putString("loginUserId", "");
                                PreferencesManager.getInstance().putString("schoolId", "");
                                PreferencesManager.getInstance().putString("loginId", "");
                                PreferencesManager.getInstance().putString("userRole", "");
                                PreferencesManager.getInstance().putString("logisticsId", "");
                                DBManager.deleteAll();
                                AppApplication.getInstance().exit();
                                UiManager.switcher(mContext, LoginActivity.class);
                                operationDialogFragment.dismiss();
                            }
                        });
                        operationDialogFragment.setOnOperationCancelListen(new OperationDialogFragment.OnOperationCancelListen() {
                            @Override
                            public void setOperationCancel() {
                                operationDialogFragment.dismiss();
                            }
                        });

                        break;

                }


            }
        });
        mRxManager.on("sel_part", new Consumer<SchoolBean>() {
            @Override
            public void accept(SchoolBean schoolBean) throws Exception {

                // Qualified with the class name because the lambda parameter shadows the field.
                LogisticsManagementActivity.this.schoolBean = schoolBean;

            }
        });

        mRxManager.on("sel_part1", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {

                // Any string on "sel_part1" clears the selection, and the value itself is ignored.
                LogisticsManagementActivity.this.schoolBean = null;
            }
        });


    }

    /**
     * Adds four titles and four fragments in matching order. The last fragment gets argument 4,
     * not 3, so on that tab the tab position and the fragment argument differ.
     */
    private void setTabView() {
        mFragments.clear();
        mTitle.add("新上报");
        mTitle.add("未处理");
        mTitle.add("已处理");
        mTitle.add("已验收");
        mFragments.add(LogisticsMangerFragment.newInstance(0));
        mFragments.add(LogisticsMangerFragment.newInstance(1));
        mFragments.add(LogisticsMangerFragment.newInstance(2));
        mFragments.add(LogisticsMangerFragment.newInstance(4));

        mPageAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments, mTitle);
        viewPager.setAdapter(mPageAdapter);
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        // A limit of 4 covers the three pages not on screen, so every tab's fragment stays alive
        // while the user switches tabs.
        viewPager.setOffscreenPageLimit(4);
        slidingTabLayout.setCurrentTab(0);
    }

    @OnClick({R.id.back_iv, R.id.send_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.send_iv:
                // Shows LogisticsMorePop anchored to the send icon over a dimmed background, and
                // the 3 is passed through unchanged.
                new XPopup.Builder(mContext).hasStatusBarShadow(false).hasShadowBg(true).atView(sendIv)
                        .asCustom(new LogisticsMorePop(mContext,3))
                        .show();

                break;
        }
    }


    /**
     * Requests one page of up to 1000 entries for the user's logistics id, and the reply arrives
     * under code 2156.
     */
    private void getData() {
        showProgress("");
        TreeMap<String, String> map = new TreeMap<>();
        map.put("LogisticsId", UserUtil.getLogisticsId() + "");
        map.put("pageNum", "1");
        map.put("pageSize", "1000");

        UserApi.postMethod(handler, mContext, 2156, 2156, map, Urls.GET_DEPARTMENT_LOGISTICS, (BaseActivity) mContext);

    }
}
