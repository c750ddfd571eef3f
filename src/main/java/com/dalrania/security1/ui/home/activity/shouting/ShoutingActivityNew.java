/*
 * Shows three tab pages, NewShoutingFragment1, NewShoutingFragment2 and NewShoutingFragment4, in a
 * ViewPager with a SlidingTabLayout as the tab strip. setTabView builds the pages once, from
 * onInitView. Selecting any page other than index 1, or pausing, posts the "stop_shout" tag
 * through mRxManager. The back key and the back icon both post "des_shout" and finish. sure_tv
 * opens ShoutingAreaActivityNew, and handleMsg hides progress and reacts to the reply codes it
 * recognises.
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
import com.dalrania.security1.ui.home.fragment.NewShoutingFragment4;
import com.dalrania.security1.ui.home.mode.PatrolNumBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.weight.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ShoutingActivityNew extends BaseActivity {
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
     * Titles matched by index with mFragments; PagerAdapter takes both lists, so adding a page
     * means adding to both in the same order.
     */
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Last selected page index; only onPageSelected writes it, and it starts at 0 to match the
     * first page shown.
     */
    private int cur = 0;

    /**
     * msg.what 4001 hides progress and shows the response's msg text; 4002 hides progress and then
     * switches on msg.arg1.
     */
    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                //请求失败
                hideProgress();
                if (msg.obj != null) {
                    // A bad cast or a null getMsg() is caught here, so the failure path logs a
                    // stack trace and shows no message.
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
                        // The null check guards against JsonUtil returning null for the data
                        // object.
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
        // setTabView uses shoutingVp and slidingTabLayout, so it must run only after those views
        // are bound.
        setTabView();
    }

    private void setTabView() {
                mFragments.clear();
                // Titles 0, 1 and 2 label the three fragments added below, in the same order.
                mTitle.add("\u5e94\u6025\u558a\u8bdd");
                mTitle.add("\u5e94\u6025\u5e7f\u64ad");
                mTitle.add("\u6587\u5b57\u5e7f\u64ad");
                mFragments.add(NewShoutingFragment1.newInstance(0));
                mFragments.add(NewShoutingFragment2.newInstance(1));
                // Unlike the other two pages, this argument (4) is not the page position (2).
                mFragments.add(NewShoutingFragment4.newInstance(4));
                mPageAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments, mTitle);
                shoutingVp.setAdapter(mPageAdapter);
                slidingTabLayout.setViewPager(shoutingVp);
                // A limit of 3 with three pages keeps every fragment alive, so moving between tabs
                // never recreates one.
                shoutingVp.setOffscreenPageLimit(3);
                shoutingVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        cur = position;
                        // Positions 0 and 2 post stop_shout and position 1 does not; for example,
                        // going from page 1 to page 2 posts it once.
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
        // Posted on every pause, so leaving the screen sends the same tag as switching away from
        // page 1.
        mRxManager.post("stop_shout", "cg");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's ACTION_DOWN is consumed: it posts des_shout, finishes, and returns
        // true so the default back handling does not also run.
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
            case R.id.back_iv:
                // Mirrors the back-key path: des_shout is posted before finish.
                mRxManager.post("des_shout", "cg");
                finish();
                break;
            case R.id.sure_tv:
                // Starts ShoutingAreaActivityNew and leaves this activity on the back stack.
                UiManager.switcher(mContext, ShoutingAreaActivityNew.class);
                break;
        }
    }
}
