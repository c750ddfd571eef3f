/*
 * Runs a four-tab screen for risk reports: new, untreated, processed and accepted. Each tab is a
 * TextView paired with a fragment in contenLayout. A tab click passes through onViewClicked, which
 * restyles the tab row with setButtonStatue and swaps the visible fragment with addFragment, which
 * tracks the current fragment in mFragment. Tab counts arrive as EvenNum events on the default
 * EventBus, which is registered in setContentView and unregistered in onDestroy. A drop-down popup
 * leads to RiskManagementMineActivity or ReportHazardActivity.
 */
package com.jaldatec.medical.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldatec.medical.EvenBus.EvenNum;
import com.jaldatec.medical.R;
import com.jaldatec.medical.Utils.CustomPopWindow;
import com.jaldatec.medical.Utils.StringUtil;
import com.jaldatec.medical.Utils.TitleBarUtils.TitleBarUtils;
import com.jaldatec.medical.base.BaseActivity;
import com.jaldatec.medical.home.fragment.AuthenticatedFragment;
import com.jaldatec.medical.home.fragment.NewReportFragment;
import com.jaldatec.medical.home.fragment.ProcessedFragment;
import com.jaldatec.medical.home.fragment.UntreatedFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 风险管理
 */

public class RiskManagementActivity extends BaseActivity {
    @BindView(R.id.manage_new)
    TextView manage_new;
    @BindView(R.id.manage_un)
    TextView manage_un;
    @BindView(R.id.manage_complete)
    TextView manage_complete;
    @BindView(R.id.manage_acceptance)
    TextView manage_acceptance;
    /**
     * Holds the most recently built popup so a later tap on risk_pop can see whether it is still
     * showing.
     */
    CustomPopWindow popWindow;

    /**
     * An empty placeholder that is never added, so the first addFragment call has something to
     * hide before any tab fragment is current.
     */
    private Fragment mFragment = new Fragment();
    /**
     * These four instances are created once with the activity and reused on every tab tap, so
     * isAdded inside addFragment decides between adding and showing.
     */
    private NewReportFragment newReportFragment = new NewReportFragment();
    private UntreatedFragment untreatedFragment = new UntreatedFragment();
    private ProcessedFragment processedFragment = new ProcessedFragment();
    private AuthenticatedFragment authenticatedFragment = new AuthenticatedFragment();

    @Override
    public void ReinitViews() {
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        // ButterKnife.bind must follow the layout inflation because it looks up the tab views in
        // it; setButtonStatue and onEvent dereference those fields.
        setContentView(R.layout.activity_risk_management);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        TitleBarUtils.setSystemStatus(this, true, true);
    }

    @Override
    public void initViews() {
        // All four fragments are added in turn, each hiding the previous one, so newReportFragment
        // ends up visible, matching the highlighted new tab.
        setButtonStatue(true, false, false, false);
        addFragment(untreatedFragment);
        addFragment(processedFragment);
        addFragment(authenticatedFragment);
        addFragment(newReportFragment);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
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

    /**
     * Exactly one flag is true in every call in this class: that tab gets the green background and
     * white text, and the rest get gray and textcolor1. For example (false, true, false, false)
     * highlights only manage_un.
     */
    private void setButtonStatue(boolean isNew, boolean isUn, boolean isComplete, boolean isAcceptance) {
        manage_new.setBackgroundResource(isNew ? R.drawable.shape_green_top : R.drawable.shape_gray_top);
        manage_new.setTextColor(isNew ? getResources().getColor(R.color.white) : getResources().getColor(R.color.textcolor1));
        manage_un.setBackgroundResource(isUn ? R.drawable.shape_green_top : R.drawable.shape_gray_top);
        manage_un.setTextColor(isUn ? getResources().getColor(R.color.white) : getResources().getColor(R.color.textcolor1));
        manage_complete.setBackgroundResource(isComplete ? R.drawable.shape_green_top : R.drawable.shape_gray_top);
        manage_complete.setTextColor(isComplete ? getResources().getColor(R.color.white) : getResources().getColor(R.color.textcolor1));
        manage_acceptance.setBackgroundResource(isAcceptance ? R.drawable.shape_green_top : R.drawable.shape_gray_top);
        manage_acceptance.setTextColor(isAcceptance ? getResources().getColor(R.color.white) : getResources().getColor(R.color.textcolor1));

    }

    /**
     * Each tab case pairs setButtonStatue with addFragment for the same tab, which keeps the
     * highlighted tab and the visible fragment in step.
     */
    @OnClick({R.id.manage_un, R.id.manage_complete, R.id.manage_acceptance, R.id.manage_new, R.id.risk_pop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.manage_un:
                setButtonStatue(false, true, false, false);
                // The same instance is reused, so each tab click shows the fragment added
                // earlier instead of adding another to contenLayout.
                addFragment(untreatedFragment);
                break;
            case R.id.manage_complete:
                setButtonStatue(false, false, true, false);
                addFragment(processedFragment);
                break;
            case R.id.manage_acceptance:
                setButtonStatue(false, false, false, true);
                addFragment(authenticatedFragment);
                break;
            case R.id.manage_new:
                setButtonStatue(true, false, false, false);
                addFragment(newReportFragment);
                break;
            case R.id.risk_pop:
                // Returning while the popup is up stops a second tap from stacking another window
                // over the first.
                if (popWindow != null && popWindow.getPopupWindow().isShowing()) {
                    return;
                }
                // A fresh builder and a freshly inflated pop_risk view are made on every open, and
                // popWindow is replaced by the new window.
                CustomPopWindow.PopupWindowBuilder builder = new CustomPopWindow.PopupWindowBuilder(this);
                View mLibrary = getLayoutInflater().inflate(R.layout.pop_risk, null);
                builder.setView(mLibrary);
                popWindow = builder.create();
                // Sizes are given in dp and converted to pixels, giving a 120 by 160 dp drop-down
                // anchored under the tapped view.
                popWindow.getPopupWindow().setWidth(StringUtil.dp2px(this, 120));
                popWindow.getPopupWindow().setHeight(StringUtil.dp2px(this, 160));
                popWindow.showAsDropDown(view);
                builder.setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
                // Each popup item dismisses the window before starting its activity, so the popup
                // is gone when the user comes back.
                mLibrary.findViewById(R.id.mine).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWindow.dismiss();
                        startActivity(new Intent(RiskManagementActivity.this, RiskManagementMineActivity.class));
                    }
                });
                mLibrary.findViewById(R.id.shangbao).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popWindow.dismiss();
                        startActivity(new Intent(RiskManagementActivity.this, ReportHazardActivity.class));
                    }
                });
                break;
        }
    }



    /**
     * The event type picks which tab label to rewrite, and nums goes inside the parentheses. For
     * example type 1 with nums 5 sets manage_un to 未处理(5). Types outside 0 to 3 match no case and
     * change nothing.
     */
    @Subscribe
    public void onEvent(EvenNum evenNum) {//用于接收事件处理
        Log.e("onGetStickyEvent",evenNum.getType()+"@@333="+evenNum.getNums());
        switch (evenNum.getType()) {
            //新上报
            case 0:
                manage_new.setText("新上报(" + evenNum.getNums() + ")");
                break;
            //未处理
            case 1:
                manage_un.setText("未处理(" + evenNum.getNums() + ")");
                break;
            //已处理
            case 2:
                manage_complete.setText("已处理(" + evenNum.getNums() + ")");
                break;
            case 3:
                manage_acceptance.setText("已验收(" + evenNum.getNums() + ")");
                break;

        }
    }

    /**
     * Does nothing when the requested fragment is already current. Otherwise it hides the current
     * one and either adds the new one to contenLayout on first use or shows it again, then records
     * it as current.
     */
    private void addFragment(Fragment firstFragment) {
        // Reference comparison, so tapping the active tab starts no transaction.
        if (firstFragment != mFragment) {
            FragmentTransaction transaction1 = getSupportFragmentManager().beginTransaction();
            if (!firstFragment.isAdded()) { // 先判断是否被add过
                transaction1.hide(mFragment).add(R.id.contenLayout, firstFragment).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                // commitAllowingStateLoss, unlike commit on the add path, does not throw when the
                // activity's state has already been saved.
                transaction1.hide(mFragment).show(firstFragment).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
            }
            mFragment = firstFragment;
        }
    }
}
