/*
 * Shows four tabs of risk reports: new, untreated, processed and accepted. Each tab is backed by a
 * Mine fragment in contenLayouts, and a report button opens ReportHazardActivity. Tab taps go
 * through onViewClicked, which restyles the tabs with setButtonStatue and swaps fragments with
 * addFragment, tracking the current one in mFragment. Counts arrive as EvenNum events of types 10
 * to 14 on the default EventBus, which is registered in setContentView and released in onDestroy.
 */
package com.jaldatec.medical.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldatec.medical.EvenBus.EvenNum;
import com.jaldatec.medical.R;
import com.jaldatec.medical.base.BaseActivity;
import com.jaldatec.medical.home.fragment.AuthenticatedMineFragment;
import com.jaldatec.medical.home.fragment.NewReportMineFragment;
import com.jaldatec.medical.home.fragment.ProcessedMineFragment;
import com.jaldatec.medical.home.fragment.UntreatedMineFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RiskManagementMineActivity extends BaseActivity {
    @BindView(R.id.manage_news)
    TextView manage_news;
    @BindView(R.id.manage_un)
    TextView manage_un;
    @BindView(R.id.manage_complete)
    TextView manage_complete;
    @BindView(R.id.manage_acceptance)
    TextView manage_acceptance;

    /**
     * An empty placeholder, never added, that gives the first addFragment call a fragment to hide.
     */
    private Fragment mFragment = new Fragment();
    /**
     * Created once and passed to addFragment on tab taps; they are separate objects from the four
     * instances added during setContentView.
     */
    private NewReportMineFragment newReportFragment = new NewReportMineFragment();
    private UntreatedMineFragment untreatedFragment = new UntreatedMineFragment();
    private ProcessedMineFragment processedFragment = new ProcessedMineFragment();
    private AuthenticatedMineFragment authenticatedFragment = new AuthenticatedMineFragment();

    @Override
    public void ReinitViews() {
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_risk_management_mine);
        // Binding has to come before setButtonStatue below, which uses the bound tab views.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setButtonStatue(true, false, false, false);
        // Four fresh instances are added one after another, each hiding the one before, so the
        // NewReportMineFragment added last is left visible, matching the highlighted news tab.
        addFragment( new UntreatedMineFragment());
        addFragment( new ProcessedMineFragment());
        addFragment( new AuthenticatedMineFragment());
        addFragment(new NewReportMineFragment());
    }

    @Override
    public void initViews() {

    }

    /**
     * 设置返回操作
     *
     */
    public void Back(View view) {
        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * In every call here exactly one flag is true, and that tab gets the green background and
     * white text while the others turn gray with textcolor1. For example (false, false, true,
     * false) highlights manage_complete.
     */
    private void setButtonStatue(boolean isNew, boolean isUn, boolean isComplete, boolean isAcceptance) {
        manage_news.setBackgroundResource(isNew ? R.drawable.shape_green_top : R.drawable.shape_gray_top);
        manage_news.setTextColor(isNew ? getResources().getColor(R.color.white) : getResources().getColor(R.color.textcolor1));
        manage_un.setBackgroundResource(isUn ? R.drawable.shape_green_top : R.drawable.shape_gray_top);
        manage_un.setTextColor(isUn ? getResources().getColor(R.color.white) : getResources().getColor(R.color.textcolor1));
        manage_complete.setBackgroundResource(isComplete ? R.drawable.shape_green_top : R.drawable.shape_gray_top);
        manage_complete.setTextColor(isComplete ? getResources().getColor(R.color.white) : getResources().getColor(R.color.textcolor1));
        manage_acceptance.setBackgroundResource(isAcceptance ? R.drawable.shape_green_top : R.drawable.shape_gray_top);
        manage_acceptance.setTextColor(isAcceptance ? getResources().getColor(R.color.white) : getResources().getColor(R.color.textcolor1));

    }

    /**
     * The tab cases pair a setButtonStatue call with an addFragment call so the highlight always
     * follows the fragment being shown; report only starts an activity.
     */
    @OnClick({R.id.manage_news, R.id.manage_un, R.id.manage_complete, R.id.manage_acceptance, R.id.report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.report:
                startActivity(new Intent(RiskManagementMineActivity.this, ReportHazardActivity.class));
                break;
            case R.id.manage_news:
                setButtonStatue(true, false, false, false);
                // The field instance is added on the first tap and only shown again on later taps.
                addFragment(newReportFragment);
                break;
            case R.id.manage_un:
                setButtonStatue(false, true, false, false);
                if (untreatedFragment != null) {
                    addFragment(untreatedFragment);
                } else {
                    addFragment( new UntreatedMineFragment());
                }
                break;
            case R.id.manage_complete:
                setButtonStatue(false, false, true, false);
                if (processedFragment != null) {
                    addFragment(processedFragment);
                } else {
                    addFragment( new ProcessedMineFragment());
                }
                break;
            case R.id.manage_acceptance:
                setButtonStatue(false, false, false, true);
                if (authenticatedFragment != null) {
                    addFragment(authenticatedFragment);
                } else {
                    addFragment( new AuthenticatedMineFragment());
                }
                break;
        }
    }

    /**
     * Receives every EvenNum posted on the default bus, and only types 10 to 14 match a case. The
     * count is written into a tab label: type 11 with nums 3 gives 未处理(3). Types 13 and 14 both
     * update the accepted tab.
     */
    @Subscribe
    public void onEvent(EvenNum evenNum) {//用于接收事件处理
        switch (evenNum.getType()) {
            //新上报
            case 10:
                manage_news.setText("新上报(" + evenNum.getNums() + ")");
                break;
            //未处理
            case 11:
                manage_un.setText("未处理(" + evenNum.getNums() + ")");
                break;
            //已处理
            case 12:
                manage_complete.setText("已处理(" + evenNum.getNums() + ")");
                break;
            case 13:
                manage_acceptance.setText("已验收(" + evenNum.getNums() + ")");
                break;
            case 14:
                manage_acceptance.setText("已验收(" + evenNum.getNums() + ")");
                break;
        }
    }

    /**
     * Skips the call when the fragment is already current. Otherwise it hides the current fragment
     * and adds the requested one to contenLayouts if it has never been added, or shows it if it
     * has, and then makes it current.
     */
    private void addFragment(Fragment firstFragment) {
        if (firstFragment != mFragment) {
            FragmentTransaction transaction1 = getSupportFragmentManager().beginTransaction();
            if (!firstFragment.isAdded()) { // 先判断是否被add过
                // commit is used when adding, while the show path uses commitAllowingStateLoss,
                // which does not throw after the activity state has been saved.
                transaction1.hide(mFragment).add(R.id.contenLayouts, firstFragment).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction1.hide(mFragment).show(firstFragment).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
            }
            mFragment = firstFragment;
        }
    }
}
