/*
 * Hosts four emergency shouting and broadcast fragments in a ViewPager with a sliding tab strip.
 * The screens are coordinated through string events posted on mRxManager. Selecting any tab other
 * than index 1, or pausing the activity, posts "stop_shout". Leaving through the back arrow or the
 * hardware back key posts "des_shout" and then finishes. The confirm button opens
 * ShoutingAreaActivity. handleMsg shows the message text of 4001 replies and parses the 2033 reply
 * into PatrolNumBean items.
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
import com.dalrania.security1.ui.home.fragment.ShoutingFragment1;
import com.dalrania.security1.ui.home.fragment.ShoutingFragment2;
import com.dalrania.security1.ui.home.fragment.ShoutingFragment3;
import com.dalrania.security1.ui.home.fragment.ShoutingFragment4;
import com.dalrania.security1.ui.home.mode.PatrolNumBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.weight.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ShoutingActivity extends BaseActivity{

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    @BindView(R.id.shouting_vp)
    ViewPager shoutingVp;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    private PagerAdapter mPageAdapter;
    /**
     * Tab titles and fragments are matched by index, so both lists must be filled in the same
     * order.
     */
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Index of the currently selected page, updated in onPageSelected.
     */
    private int cur = 0;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                if (msg.obj != null) {
                    try {
                        NewsResponse resp = (NewsResponse) msg.obj;
                        showMessage(resp.getMsg().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse resp = (NewsResponse) msg.obj;
                if (msg.arg1 == 2033) {
                    List<PatrolNumBean> list = JsonUtil.toList1(resp.getDataObject(), PatrolNumBean.class);
                    if (list != null) {
                        list.size();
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
        setTabView();
    }
    /**
     * Both bound views share this handler, which branches on the clicked view's id.
     */
    @OnClick({R.id.back_iv, R.id.sure_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                // Posting "des_shout" before finish means the on-screen back arrow sends the same
                // event as the hardware back key in onKeyDown.
                mRxManager.post("des_shout", "cg");
                finish();
                break;
            case R.id.sure_tv:
                UiManager.switcher(mContext, ShoutingAreaActivity.class);
                break;
        }
    }

    private void setTabView() {
        mFragments.clear();
        // Titles are added in the order of the fragments below: shout, broadcast, recording
        // playback, text broadcast.
        mTitle.add("应急喊话");
        mTitle.add("应急广播");
        mTitle.add("录音播报");
        mTitle.add("文字广播");
        ShoutingFragment1 fragment1 = ShoutingFragment1.newInstance(0);
        ShoutingFragment2 fragment2 = ShoutingFragment2.newInstance(1);
        ShoutingFragment3 fragment3 = ShoutingFragment3.newInstance(2);
        ShoutingFragment4 fragment4 = ShoutingFragment4.newInstance(4);
        mFragments.add(fragment1);
        mFragments.add(fragment2);
        mFragments.add(fragment3);
        mFragments.add(fragment4);
        mPageAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments, mTitle);
        shoutingVp.setAdapter(mPageAdapter);
        slidingTabLayout.setViewPager(shoutingVp);
        // A limit of 4 with four pages keeps every fragment alive off screen, so switching tabs
        // does not tear pages down. Stopping is signalled by the "stop_shout" event instead.
        shoutingVp.setOffscreenPageLimit(4);
        shoutingVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                cur = i;
                // For example, swiping from page 1 to page 2 posts "stop_shout", while arriving on
                // page 1 posts nothing.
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
    protected void onPause() {
        super.onPause();
        // Sends the same stop event when the screen goes to the background as when the user leaves
        // a tab.
        mRxManager.post("stop_shout", "cg");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of the back key is intercepted. Returning true consumes it, so the
        // default back handling does not run after finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            mRxManager.post("des_shout", "cg");
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_shouting;
    }
}
