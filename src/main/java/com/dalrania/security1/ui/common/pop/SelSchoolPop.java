/*
 * Centred popup that lists schools in a three-column grid with single selection and returns the
 * choice through RxManager. onCreate builds a SelectableAdapter whose rows show each school's
 * name, coloured by whether it is selected. Tapping a row calls doSelect and then recolours the
 * confirm button to show whether anything is chosen. A bean passed to the constructor is selected
 * once the adapter is attached. Confirm posts the selection on "sel_part", or "cg" on "sel_part1"
 * when nothing is selected; cancel only closes.
 */
package com.dalrania.security1.ui.common.pop;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.dalrania.security1.R;
import com.dalrania.security1.adapter.SelectableAdapter;
import com.dalrania.security1.adapter.VVholder;
import com.dalrania.security1.ui.home.mode.SchoolBean;
import com.dalrania.security1.weight.baserx.RxManager;

import java.util.ArrayList;
import java.util.List;

public class SelSchoolPop extends CenterPopupView {

    @BindView(R.id.pop_risk_title)
    TextView popRiskTitle;
    @BindView(R.id.pop_risk_rl)
    RecyclerView popRiskRl;
    @BindView(R.id.pop_risk_ll)
    LinearLayout popRiskLl;
    @BindView(R.id.pop_risk_sure)
    TextView popRiskSure;
    @BindView(R.id.pop_risk_cancel)
    TextView popRiskCancel;
    private Activity activity;
    private int payType = -1;
    private RxManager rxManager = new RxManager();
    private SelectableAdapter<SchoolBean> adapter;
    /**
     * Copied from the constructor's list. Grid positions index into this list, which is also the
     * adapter's data.
     */
    private List<SchoolBean> schoolBeanList = new ArrayList<>();
    private int isSel = 0;
    private int mId;

    /**
     * Optional starting selection; when it is null nothing is chosen and the confirm button keeps
     * its layout colour.
     */
    SchoolBean schoolBean;

    public SelSchoolPop(Activity context,List<SchoolBean> list,SchoolBean bean) {
        super(context);
        this.activity = context;
        schoolBeanList.addAll(list);
        this.schoolBean = bean;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // SINGLE mode is handed to the adapter, and SelectableAdapter decides what doSelect does
        // with an earlier choice.
        adapter = new SelectableAdapter<SchoolBean>(activity, schoolBeanList,
                R.layout.item_pop_risk_department, SelectableAdapter.ESelectMode.SINGLE) {
            @Override
            public void setViewData(VVholder vHolder, SchoolBean school, int position) {
                TextView tv = (TextView) vHolder.getView(R.id.item_risk_department_tv);
                tv.setText(school.getSchoolName());
                // Selected names are drawn in textgreen2 and unselected ones in B2B2B2.
                if (isSelected(school)) {
                    tv.setTextColor(getResources().getColor(R.color.textgreen2));
                } else {
                    tv.setTextColor(getResources().getColor(R.color.txt_B2B2B2));
                }
            }

            @Override
            public void setListener(VVholder vHolder, View baseView) {
                vHolder.setOnclickListener(R.id.item_risk_department_tv);
            }

            @Override
            public void onClickBack(View view, int position, VVholder vholder) {
                switch (view.getId()){
                    case R.id.item_risk_department_tv:
                        // position indexes schoolBeanList, the same list the adapter was built
                        // with.
                        doSelect(schoolBeanList.get(position));
                        // Confirm turns 333333 when at least one school is selected and B2B2B2
                        // otherwise, matching the check made in onClick.
                        if (adapter.getSelectedList().size()>0){
                            popRiskSure.setTextColor(getResources().getColor(R.color.txt_333333));
                        }else {
                            popRiskSure.setTextColor(getResources().getColor(R.color.txt_B2B2B2));
                        }
                        break;
                }

            }
        };
        // Three columns with 20 spacing between cells.
        popRiskRl.setLayoutManager(new GridLayoutManager(activity, 3));
        popRiskRl.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        popRiskRl.setAdapter(adapter);
        // Runs after the adapter exists. The confirm button is darkened at once so it matches the
        // preselected state.
        if (schoolBean!=null){
            adapter.doSelect(schoolBean);
            popRiskSure.setTextColor(getResources().getColor(R.color.txt_333333));
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_sel_school;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        rxManager.clear();
    }

    /**
     * Multiplying by 1f keeps the full window width, letting the centred popup span the screen.
     */
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 1f);
    }


    @OnClick({R.id.pop_risk_sure, R.id.pop_risk_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pop_risk_sure:
                // Example: with one school chosen, adapter.getSelected() is posted on "sel_part";
                // with none chosen, "cg" is posted on "sel_part1". Both paths then dismiss.
                if (adapter.getSelectedList().size()>0){
                    rxManager.post("sel_part",adapter.getSelected());
                    this.dismiss();
                }else {
                    rxManager.post("sel_part1","cg");
                    this.dismiss();
                }
                break;
            case R.id.pop_risk_cancel:
                this.dismiss();
                break;
        }
    }
}
