/*
 * Shows the "related to me" version of the four-tab hidden-danger screen, with
 * HiddenMangerMyFragment pages in a ViewPager tied to a SlidingTabLayout. It reuses the main
 * screen's layout, changes the title and hides the "my" button. It then builds the tabs and
 * listens to its own "num_my0" to "num_my2" events to show or hide badges on the first three tabs.
 * The back button closes the screen, and the send button opens UploadHiddenActivity with a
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
import com.dalrania.security1.ui.home.fragment.HiddenMangerMyFragment;
import com.dalrania.security1.weight.tablayout.SlidingTabLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**隐患管理--与我相关
 */
public class HiddenManagementMyActivity extends BaseActivity {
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
        // This reuses HiddenManagementActivity's layout, which is why my_iv still exists and is
        // hidden below.
        return R.layout.activity_hidden_management;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // The title is set in code because the shared layout carries the main screen's title.
        titleTv.setText("与我相关");
        myIv.setVisibility(View.GONE);
        setTabView();

        // These event names differ from the main screen's "num0" to "num2", so badges here react
        // only to counts posted for this screen. A positive count shows a tab's dot, and zero or
        // below hides it.
        mRxManager.on("num_my0", new Consumer<Integer>() {
            @Override
            public void accept(Integer opration) throws Exception {
                if(opration>0)
                    slidingTabLayout.showMsg(0);
                else
                    slidingTabLayout.hideMsg(0);
            }
        });
        mRxManager.on("num_my1", new Consumer<Integer>() {
            @Override
            public void accept(Integer opration) throws Exception {
                if(opration>0)
                    slidingTabLayout.showMsg(1);
                else
                    slidingTabLayout.hideMsg(1);
            }
        });
        mRxManager.on("num_my2", new Consumer<Integer>() {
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
        // Titles and fragments are added in the same order so that each index pairs a label with
        // its page.
        mFragments.clear();
        mTitle.add("新上报");
        mTitle.add("未处理");
        mTitle.add("已处理");
        mTitle.add("已验收");

        // Pages receive 0, 1, 2 and 4, so the fourth tab's argument is 4 rather than its position
        // 3.
        mFragments.add(HiddenMangerMyFragment.newInstance(0));
        mFragments.add(HiddenMangerMyFragment.newInstance(1));
        mFragments.add(HiddenMangerMyFragment.newInstance(2));
        mFragments.add(HiddenMangerMyFragment.newInstance(4));

        mPageAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments, mTitle);
        viewPager.setAdapter(mPageAdapter);
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        // With four pages, a limit of 4 keeps all of them in memory across tab switches.
        viewPager.setOffscreenPageLimit(4);
        slidingTabLayout.setCurrentTab(0);

    }


    /** 单击事件
     */
    @OnClick({R.id.back_iv, R.id.send_iv})
    public void onClick(View view) {
        // Only back and send are bound for clicks here, since my_iv is hidden on this screen.
        switch (view.getId()) {
            case R.id.back_iv:
                //返回
                finish();
                break;

            case R.id.send_iv:
                //发布隐患
                Map<String,Object> map = new HashMap<>();
                // This opens UploadHiddenActivity, not UploadHiddenActivity2, passing jumpType 1.
                map.put("jumpType", 1);
                UiManager.switcher(mContext, map, UploadHiddenActivity.class);
                break;
        }
    }
}
