/*
 * Shows accident records in three swipeable tabs and gates the start of a new accident entry
 * behind location permission. The ButterKnife annotations bind the views, and onInitView builds
 * the pager and tab strip from parallel title and fragment lists. Tapping the send icon first
 * checks both location permissions. If they are granted it goes straight to the Acp request;
 * otherwise it shows an explanatory dialog whose confirm button makes the same request. Only a
 * granted request opens AddAccidentActivity, and a denial shows a toast.
 */
package com.dalrania.security1.ui.home.activity.accident;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.dalrania.base.adapter.PagerAdapter;
import com.dalrania.base.control.ToastUtil;
import com.dalrania.base.manager.UiManager;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.ui.common.choosePop.OperationDialogFragment;
import com.dalrania.security1.ui.home.fragment.AccidentFragment;
import com.dalrania.security1.weight.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class AccidentActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.send_iv)
    ImageView sendIv;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Tab titles; the adapter pairs them by position with mFragments, so both lists must keep the
     * same length and order.
     */
    private List<String>    mTitle     = new ArrayList<>();
    private ArrayList<Fragment>  mFragments = new ArrayList<>();

    private PagerAdapter mPageAdapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_accident;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        //设置标签点和Viewpager
        setTabView();
    }

    @OnClick({R.id.back_iv, R.id.send_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.send_iv:

                checkPermissionShowDialog_Location();
                break;
        }
    }

    /**
     * The three fragments differ only by the integer passed to newInstance (1, 2, 3), which lines
     * up by index with the three titles, so index 0 of each list is the first tab.
     */
    private void setTabView() {
        mFragments.clear();
        mTitle.add("新填报");
        mTitle.add("处理中");
        mTitle.add("已结案");
        mFragments.add(AccidentFragment.newInstance(1));
        mFragments.add(AccidentFragment.newInstance(2));
        mFragments.add(AccidentFragment.newInstance(3));

        mPageAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments, mTitle);
        viewPager.setAdapter(mPageAdapter);
        // The tab strip reads its tabs from the pager, so the adapter must already be set before
        // this call.
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        // With exactly three pages, a limit of 3 keeps every fragment alive while swiping, so a
        // tab is not rebuilt when revisited.
        viewPager.setOffscreenPageLimit(3);//缓存3个fragment
        slidingTabLayout.setCurrentTab(0);
    }

    /**
     * 检测弹定位窗
     */
    public void checkPermissionShowDialog_Location() {
        // Both fine and coarse location must already be granted to skip the explanation; if either
        // is missing, the user sees the dialog before any system prompt.
        if (checkPermissionAllGranted(new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        })) {
            checkPermissionLocation();
        } else {
            showPermissionDialog("需要权限:定位权限", "用途:事故填报，位置定位需要");
        }

    }

    /**
     * 检测定位权限
     */
    private void checkPermissionLocation() {
        // Acp requests both permissions at runtime and answers through the listener. onGranted
        // opens the new-accident screen, and onDenied only shows a toast, leaving the user on this
        // list.
        Acp.getInstance(this).request(
                new AcpOptions.Builder()
                        .setPermissions(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        UiManager.switcher(mContext, AddAccidentActivity.class);//跳转到新增

                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        // The denied list is not inspected, so any denial gives the same toast.
                        ToastUtil.show("位置权限拒绝", mContext);
                    }
                });
    }

    /**
     * The bundle keys and the type value 4 are read by OperationDialogFragment, so they must match
     * the names it expects.
     */
    private void showPermissionDialog(String permissionName, String usePrompt) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "提示");
        bundle.putString("content", permissionName);
        bundle.putString("content1", usePrompt);
        bundle.putString("rightBtn", "确定");
        bundle.putInt("type", 4);
        OperationDialogFragment operationDialogFragment = new OperationDialogFragment();
        operationDialogFragment.setArguments(bundle);
        operationDialogFragment.show(getSupportFragmentManager(), "operationDialog");

        // Only the confirm callback leads on to checkPermissionLocation, so the system prompt
        // appears only after the user accepts the explanation. The dialog is dismissed after the
        // request is started.
        operationDialogFragment.setOnOperationConfirmListen(new OperationDialogFragment.OnOperationConfirmListen() {
            @Override
            public void setOperationConfirm() {
                checkPermissionLocation();
                operationDialogFragment.dismiss();
            }
        });

    }
}
