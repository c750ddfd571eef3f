/*
 * Screen that shows the patrol tasks for one target as three tabs. onInitView reads the target id
 * and location from the launching intent, then setTabView builds one XunchaFragment for each
 * status and attaches them to the pager and tab strip. The back button closes the screen, and the
 * send button opens UploadHiddenActivity.
 */
package com.dalrania.security1.ui.home.activity.positioning;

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
import com.dalrania.security1.ui.home.activity.hiddentrouble.UploadHiddenActivity;
import com.dalrania.security1.weight.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XunchaTaskActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.my_iv)
    ImageView myIv;
    @BindView(R.id.send_iv)
    ImageView sendIv;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Kept in index order with mFragments: title i labels fragment i in the tab strip.
     */
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private PagerAdapter mPageAdapter;
    private String id;
    private String latlng;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_xuncha_task;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Read before setTabView runs, because the fragments copy these values into their
        // arguments when they are built.
        id = getIntent().getStringExtra("id");
        latlng = getIntent().getStringExtra("latlng");

        setTabView();
    }

    private void setTabView() {
        mFragments.clear();
        mTitle.add("未巡查");
        mTitle.add("已巡查");
        mTitle.add("已过期");

        // The status numbers 0, 1 and 2 follow the title order above, and each fragment sends its
        // number as the supervisorsStatus filter.
        mFragments.add(XunchaFragment.newInstance(0, id, latlng));
        mFragments.add(XunchaFragment.newInstance(1, id, latlng));
        mFragments.add(XunchaFragment.newInstance(2, id, latlng));

        mPageAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments, mTitle);
        // The pager gets its adapter before the tab strip is attached to it.
        viewPager.setAdapter(mPageAdapter);
        slidingTabLayout.setViewPager(viewPager);

        slidingTabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        // A limit of 4 is more than the two neighbours three pages need, so all three fragments
        // stay created and keep their loaded lists while the user switches tabs.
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
                Map<String, Object> map = new HashMap<>();
                // jumpType 1 tells UploadHiddenActivity which entry point opened it.
                map.put("jumpType", 1);
                UiManager.switcher(mContext, map, UploadHiddenActivity.class);
                break;
        }
    }
}
