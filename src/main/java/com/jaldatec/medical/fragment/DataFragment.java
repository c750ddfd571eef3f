/*
 * Statistics screen with four tabs, each backed by its own fragment shown in the contenLayoutdata
 * container. onCreateView inflates the layout, tints the status bar, binds the views and shows the
 * first tab's fragment. Each tab click then recolours the tab row through setButtonStatue and
 * switches the content through addFragment. addFragment tracks the visible fragment in mFragment:
 * it adds a fragment the first time it is chosen and afterwards only hides and shows, so each
 * tab's fragment instance stays alive between switches.
 */
package com.jaldatec.medical.fragment;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldatec.medical.R;
import com.jaldatec.medical.Utils.StatusBarUtil;
import com.jaldatec.medical.data.HiddenTroubleStatisticsFragment;
import com.jaldatec.medical.data.InspectStatisticalFragment;
import com.jaldatec.medical.data.fragment.AccessStatisticsFragment;
import com.jaldatec.medical.data.fragment.ExerciseStatisticalFragment;

public class DataFragment extends Fragment {
    @BindView(R.id.data_xuncha_v)
    View data_xuncha_v;
    @BindView(R.id.data_yinhuan_tv)
    TextView data_yinhuan_tv;
    @BindView(R.id.data_yinhuan_v)
    View data_yinhuan_v;
    @BindView(R.id.data_xuncha_tv)
    TextView data_xuncha_tv;
    @BindView(R.id.data_yanlian_tv)
    TextView data_yanlian_tv;
    @BindView(R.id.data_yanlian_v)
    View data_yanlian_v;
    @BindView(R.id.data_churu_tv)
    TextView data_churu_tv;
    @BindView(R.id.data_churu_v)
    View data_churu_v;
    /**
     * Starts as a fresh Fragment that is never added, so it differs from every tab fragment and
     * the first addFragment call always runs; the first hide acts on this placeholder.
     */
    private Fragment mFragment =new Fragment();
    /**
     * The four tab fragments are created once with this fragment, so the same instances are reused
     * on every tab switch.
     */
    private HiddenTroubleStatisticsFragment StatisticsFragment = new HiddenTroubleStatisticsFragment();
    private InspectStatisticalFragment inspectStatisticalFragment = new InspectStatisticalFragment();
    private ExerciseStatisticalFragment exerciseStatisticalFragment = new ExerciseStatisticalFragment();
    private AccessStatisticsFragment accessStatisticsFragment = new AccessStatisticsFragment();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_keep, container, false);
        // Only on API levels above 19 is the status bar set to opaque white with dark icons.
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setColorNoTranslucent(getActivity(), getResources().getColor(R.color.white));
            StatusBarUtil.setLightMode(getActivity());

        }
        // Binding has to follow inflation and come before any bound view is used.
        ButterKnife.bind(this, root);

        if (StatisticsFragment!=null) {
            // The first tab is shown without a call to setButtonStatue, so its highlight at start
            // comes only from how the layout styles it.
            addFragment(StatisticsFragment);
        }else {
            addFragment(new HiddenTroubleStatisticsFragment());
        }

        initView();
        return root;
    }
    private void initView() {



    }



    @OnClick({R.id.data_yinhuan, R.id.data_xuncha, R.id.data_yanlian, R.id.data_churu})
    public void onViewClicked( View view) {
        switch (view.getId()) {

            case R.id.data_yinhuan:
                // Each call highlights exactly one tab and resets the other three before the
                // content switches.
                setButtonStatue(true,false,false,false);
                if (StatisticsFragment!=null) {
                    addFragment(StatisticsFragment);
                }else {
                    addFragment(new HiddenTroubleStatisticsFragment());
                }
                break;
            case R.id.data_xuncha:
                setButtonStatue(false,true,false,false);
                if (inspectStatisticalFragment!=null) {
                    addFragment(inspectStatisticalFragment);
                }else {
                    addFragment(new InspectStatisticalFragment());
                }
                break;
            case R.id.data_yanlian:
                setButtonStatue(false,false,true,false);
                if (exerciseStatisticalFragment!=null) {
                    addFragment(exerciseStatisticalFragment);
                }else {
                    addFragment(new ExerciseStatisticalFragment());
                }
                break;
            case R.id.data_churu:
                setButtonStatue(false,false,false,true);
                if (accessStatisticsFragment!=null) {
                    addFragment(accessStatisticsFragment);
                }else {
                    addFragment(new AccessStatisticsFragment());
                }
                break;
        }
    }

    /**
     * Does nothing when the chosen fragment is already current, so tapping the active tab again
     * starts no transaction.
     */
    private void addFragment(Fragment fragment) {
        if (fragment!=mFragment) {
            // Transactions go to the host activity's fragment manager, not this fragment's child
            // manager, so the tab fragments belong to the activity.
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();

            if (!fragment.isAdded()) {
                // On first selection the current fragment is hidden and the new one added; commit
                // throws if the activity has already saved its state.
                ft.hide(mFragment).add(R.id.contenLayoutdata, fragment).commit();
            } else {
                // Later selections only swap visibility and allow the commit even after the state
                // has been saved.
                ft.hide(mFragment).show(fragment).commitAllowingStateLoss();
            }
            // mFragment is updated at once, even though the commit runs later, so the next tap
            // compares against this fragment.
            mFragment = fragment;
        }
    }

    /**
     * The flags work by position: the first styles data_yinhuan, the second data_xuncha, the third
     * data_yanlian and the fourth data_churu, whatever the parameter names say. A true flag gives
     * homecolor text and a shape_green bar; a false flag gives textcolor2 text and a transparent
     * bar.
     */
    public void setButtonStatue(boolean Selectedyinhuan,boolean Selectedruchang,boolean Selectedxunshi,boolean Selectedwentiyinhuan){
        // Example: a data_xuncha click passes (false,true,false,false), so only data_xuncha_tv and
        // data_xuncha_v get the selected look.
        data_yinhuan_tv.setTextColor(Selectedyinhuan? getResources().getColor(R.color.homecolor): getResources().getColor(R.color.textcolor2));
        data_yinhuan_v.setBackgroundResource(Selectedyinhuan? R.drawable.shape_green: R.color.transparent);
        data_xuncha_tv.setTextColor(Selectedruchang? getResources().getColor(R.color.homecolor): getResources().getColor(R.color.textcolor2));
        data_xuncha_v.setBackgroundResource(Selectedruchang? R.drawable.shape_green: R.color.transparent);
        data_yanlian_tv.setTextColor(Selectedxunshi? getResources().getColor(R.color.homecolor): getResources().getColor(R.color.textcolor2));
        data_yanlian_v.setBackgroundResource(Selectedxunshi? R.drawable.shape_green: R.color.transparent);
        data_churu_tv.setTextColor(Selectedwentiyinhuan? getResources().getColor(R.color.homecolor): getResources().getColor(R.color.textcolor2));
        data_churu_v.setBackgroundResource(Selectedwentiyinhuan? R.drawable.shape_green: R.color.transparent);

    }

}
