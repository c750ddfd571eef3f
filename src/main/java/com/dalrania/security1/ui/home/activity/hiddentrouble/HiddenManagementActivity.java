/*
 * Shows a four-tab screen where each tab is a HiddenMangerFragment page in a ViewPager, with the
 * SlidingTabLayout as the tab strip. onInitView first builds the tabs and then subscribes to the
 * "num0", "num1" and "num2" events, which show or hide a badge on the first three tabs. The header
 * buttons close the screen, open HiddenManagementMyActivity, or open UploadHiddenActivity with a
 * jumpType extra.
 */
package com.dalrania.security1.ui.home.activity.hiddentrouble;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrania.base.adapter.PagerAdapter;
import com.dalrania.base.manager.UiManager;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.ui.home.fragment.HiddenMangerFragment;
import com.dalrania.security1.weight.tablayout.SlidingTabLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**隐患管理
 */
public class HiddenManagementActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.send_iv)
    ImageView sendIv;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.my_iv)
    ImageView myIv;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;

    /**各标题*/
    private List<String> mTitle = new ArrayList<>();
    /**各个fragment*/
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**viewPager 适配器*/
    private PagerAdapter mPageAdapter;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_hidden_management;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onInitView() {
        // setTabView runs before the subscriptions, so the tab strip already has its four tabs
        // when a count event arrives and indexes one of them.
        super.onInitView();
        setTabView();
        // A count above zero shows the badge and zero or below hides it, so a value of 3 shows the
        // dot on tab 0. Only tabs 0 to 2 are wired this way, and tab 3 never gets a badge from
        // here. The Integer is unboxed for the comparison, so a null value would throw.
        mRxManager.on("num0", new Consumer<Integer>() {
            @Override
            public void accept(Integer opration) throws Exception {
                if(opration>0)
                    slidingTabLayout.showMsg(0);
                else
                    slidingTabLayout.hideMsg(0);
            }
        });
        mRxManager.on("num1", new Consumer<Integer>() {
            @Override
            public void accept(Integer opration) throws Exception {
                if(opration>0)
                    slidingTabLayout.showMsg(1);
                else
                    slidingTabLayout.hideMsg(1);
            }
        });
        mRxManager.on("num2", new Consumer<Integer>() {
            @Override
            public void accept(Integer opration) throws Exception {
                if(opration>0)
                    slidingTabLayout.showMsg(2);
                else
                    slidingTabLayout.hideMsg(2);
            }
        });
    }

    /** 为TabLayout设置 ViewPager
     */
    private void setTabView() {
        // Titles and fragments are appended in the same order, so title i labels fragment i in the
        // PagerAdapter.
        mFragments.clear();
        mTitle.add("新上报");
        mTitle.add("未处理");
        mTitle.add("已处理");
        mTitle.add("已验收");

        // The argument is not the tab position: the fourth tab passes 4, so the pages receive 0,
        // 1, 2 and 4.
        mFragments.add(HiddenMangerFragment.newInstance(0));
        mFragments.add(HiddenMangerFragment.newInstance(1));
        mFragments.add(HiddenMangerFragment.newInstance(2));
        mFragments.add(HiddenMangerFragment.newInstance(4));

        mPageAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments, mTitle);
        viewPager.setAdapter(mPageAdapter);
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        // A limit of 4 with four pages keeps every page alive, so switching tabs does not recreate
        // a fragment or lose its state.
        viewPager.setOffscreenPageLimit(4);
        slidingTabLayout.setCurrentTab(0);
    }



    /** 单击事件
     */
    @OnClick({R.id.back_iv, R.id.send_iv, R.id.my_iv})
    public void onClick(View view) {
        // One handler serves all three buttons bound through @OnClick and dispatches on the view
        // id.
        switch (view.getId()) {
            case R.id.back_iv:
                //返回
                finish();
                break;
            case R.id.my_iv:
                //与我相关
                UiManager.switcher(mContext, HiddenManagementMyActivity.class);
                break;

            case R.id.send_iv:
                //发布隐患
                Map<String,Object> map = new HashMap<>();
                map.put("jumpType", 1);
                UiManager.switcher(mContext, map, UploadHiddenActivity.class);
                break;
        }
    }


}
