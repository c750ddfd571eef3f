/*
 * Shows two tab pages, NewShoutingFragment1 and NewShoutingFragment2, in a ViewPager with a
 * SlidingTabLayout as the tab strip. setTabView builds the pages once, from onInitView. Selecting
 * any page other than index 1, or pausing the activity, posts the "stop_shout" tag through
 * mRxManager. Leaving by the back key or the back icon posts "des_shout" and then finishes.
 * handleMsg hides the progress indicator for both message codes it handles, and sure_tv opens
 * ShoutingAreaActivityNew.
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
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.fragment.NewShoutingFragment1;
import com.dalrania.security1.ui.home.fragment.NewShoutingFragment2;
import com.dalrania.security1.ui.home.mode.PatrolNumBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.weight.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ShoutingActivity2 extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.shouting_vp)
    ViewPager shoutingVp;

    private PagerAdapter mPageAdapter;//viewpager的adapter
    /**
     * Tab titles, matched by index with mFragments; PagerAdapter gets both lists, so they must
     * keep the same length and order.
     */
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Index of the most recently selected page; only the page-change listener updates it, and it
     * starts at 0 to match the first page.
     */
    private int cur = 0;

    /**
     * Branches on msg.what: 4001 hides progress and shows the response's msg text, and 4002 hides
     * progress and then branches on msg.arg1.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                //请求失败
                hideProgress();
                if (msg.obj != null) {
                    // The catch also covers a failed cast or a null getMsg(), so a malformed
                    // failure reply logs a stack trace and shows no message.
                    try {
                        NewsResponse forecast = (NewsResponse) msg.obj;
                        String mess = forecast.getMsg().toString();
                        showMessage(mess);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse newsResponse = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2033:
                        // JsonUtil may return null, and the null check keeps size() from being
                        // called on it.
                        List<PatrolNumBean> numBeans = JsonUtil.toList1(newsResponse.getDataObject(), PatrolNumBean.class);
                        if (numBeans != null) {
                            int le = numBeans.size();
                        }
                        break;
                }
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_shouting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // setTabView uses the bound views shoutingVp and slidingTabLayout, so it can only run once
        // they are bound.
        setTabView();
    }

    private void setTabView() {
        mFragments.clear();
        // Title 0 labels NewShoutingFragment1 and title 1 labels NewShoutingFragment2; the
        // newInstance arguments 0 and 1 match those page positions.
        mTitle.add("\u5e94\u6025\u558a\u8bdd");
        mTitle.add("\u5e94\u6025\u5e7f\u64ad");
        mFragments.add(NewShoutingFragment1.newInstance(0));
        mFragments.add(NewShoutingFragment2.newInstance(1));
        mPageAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments, mTitle);
        shoutingVp.setAdapter(mPageAdapter);
        slidingTabLayout.setViewPager(shoutingVp);
        // A limit of 2 with only two pages keeps both fragments alive, so switching tabs never
        // destroys the other page.
        shoutingVp.setOffscreenPageLimit(2);
        shoutingVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                cur = position;
                // Only index 1 is exempt: swiping from page 1 to page 0 gives position 0 and posts
                // stop_shout, while selecting page 1 posts nothing.
                if (cur != 1) {
                    mRxManager.post("stop_shout", "cg");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Posting on every pause sends the same tag whenever the screen is left, whatever page is
        // showing.
        mRxManager.post("stop_shout", "cg");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only ACTION_DOWN of the back key is taken over; returning true stops the default back
        // handling from also running, and every other key goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            mRxManager.post("des_shout", "cg");
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.back_iv, R.id.sure_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            // Takes the same path as the back key, posting des_shout before finish.
            case R.id.back_iv:
                mRxManager.post("des_shout", "cg");
                finish();
                break;
            case R.id.sure_tv:
                // Opens ShoutingAreaActivityNew without finishing this activity, so returning
                // lands back on these tabs.
                UiManager.switcher(mContext, ShoutingAreaActivityNew.class);
                break;
        }
    }
}
