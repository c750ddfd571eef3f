/*
 * Shows a two-tab shouting screen for one record. It is launched with an "id" string and a
 * serializable PlanDetailBean under "data", and both are passed into the fragments when they are
 * created. Switching away from tab index 1 posts "stop_shout", and the hardware back key posts
 * "des_shout" before finishing. getData requests the school's partitions as request 2130.
 * handleMsg appends the returned ShoutAreaBean items to list and posts their area numbers as a
 * ShoutSelBean on the "sel_shout" event.
 */
package com.dalrania.security1.ui.home.activity.shouting;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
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
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.fragment.ShoutingFragment5;
import com.dalrania.security1.ui.home.fragment.ShoutingFragment6;
import com.dalrania.security1.ui.home.mode.PlanDetailBean;
import com.dalrania.security1.ui.home.mode.ShoutAreaBean;
import com.dalrania.security1.ui.home.mode.ShoutSelBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.dalrania.security1.weight.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class ShoutingActivity1 extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.shouting_vp)
    ViewPager shoutingVp;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    private PagerAdapter mPageAdapter;
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private int cur = 0;

    /**
     * Plan details from the "data" extra, handed to ShoutingFragment5.
     */
    private PlanDetailBean detailBean;
    /**
     * Partitions gathered from 2130 replies. The list is appended to and never cleared, so each
     * reply adds to the entries already held.
     */
    private List<ShoutAreaBean> list = new ArrayList<>();
    /**
     * Record id from the "id" extra, given to both fragments.
     */
    private String recordId;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                if (msg.obj != null) {
                    try {
                        NewsResponse resp = (NewsResponse) msg.obj;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse resp = (NewsResponse) msg.obj;
                // A 2130 reply carries the partition list for the school.
                if (msg.arg1 == 2130) {//获取分区
                    List<ShoutAreaBean> list1 = JsonUtil.toList1(resp.getDataObject(), ShoutAreaBean.class);
                    if (list1 != null && list1.size() > 0) {
                        list.addAll(list1);
                    }
                    // Builds an array in list order. For example, two partitions with area numbers
                    // A and B give aa = [A, B], which is posted with "2" as the second
                    // ShoutSelBean argument.
                    if (list.size() > 0) {
                        String[] aa = new String[list.size()];
                        for (int i = 0; i < list.size(); i++) {
                           aa[i] = list.get(i).getAreaNum();
                        }
                        mRxManager.post("sel_shout", new ShoutSelBean(aa,"2"));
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
    protected void onInitView() {
        super.onInitView();
        // Both extras are read before setTabView, because the fragments receive them in
        // newInstance.
        recordId = getIntent().getStringExtra("id");
        detailBean = (PlanDetailBean) getIntent().getSerializableExtra("data");
        setTabView();
    }

    @OnClick({R.id.back_iv, R.id.sure_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                // The back arrow only finishes and posts no event.
                finish();
                break;
            case R.id.sure_tv:
                UiManager.switcher(mContext, ShoutingAreaActivity.class);
                break;
        }
    }

    private void setTabView() {
        mFragments.clear();
        mTitle.add("应急喊话");
        mTitle.add("应急广播");
        ShoutingFragment6 fragment6 = ShoutingFragment6.newInstance(recordId);
        ShoutingFragment5 fragment5 = ShoutingFragment5.newInstance(recordId,detailBean);
        // ShoutingFragment6 is page 0 under the first title and ShoutingFragment5 is page 1 under
        // the second, matching the order of mTitle.
        mFragments.add(fragment6);
        mFragments.add(fragment5);
        mPageAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments, mTitle);
        shoutingVp.setAdapter(mPageAdapter);
        // With two pages, a limit of 2 keeps both fragments alive while the other one is shown.
        shoutingVp.setOffscreenPageLimit(2);
        slidingTabLayout.setViewPager(shoutingVp);
        shoutingVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                cur = i;
                // Page 1 is ShoutingFragment5, so returning to page 0 posts "stop_shout".
                if (cur != 1) {
                    mRxManager.post("stop_shout", "cg");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Intercepts only the key-down of the back key. It posts "des_shout", finishes, and
        // returns true so the default handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            mRxManager.post("des_shout", "cg");
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void getData() {
        TreeMap<String, String> params = new TreeMap<>();
        // The school id is turned into a string by concatenation, because the parameter map holds
        // only strings.
        params.put("schoolId",""+ UserUtil.getSchoolId());
        UserApi.getMethod(handler, mContext, 2130, 2130, params,
                Urls.GET_PARTITION, (BaseActivity) mContext);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_shouting1;
    }
}
