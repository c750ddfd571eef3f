/*
 * Renders a patrol checklist in which each row shows an inspection item's content with a normal
 * and an abnormal radio button. The user's choice is written straight back into the bound item's
 * status (0 normal, 1 abnormal), so the adapter's data list itself holds the answers.
 */
package com.jaldatec.medical.home.adapter;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldatec.medical.home.bean.PatroScanBean;
import com.dalrania.security1.R;

import java.util.List;

/**
 * 功能描述:巡更扫码
 */
public class PatroScanAdapter extends BaseQuickAdapter<PatroScanBean.DataBean.PatrolRecordChecksListBean, BaseViewHolder> {

    //0 正常,1异常
    private int state = 0;

    public PatroScanAdapter(int layoutResId, @Nullable List<PatroScanBean.DataBean.PatrolRecordChecksListBean> data) {
        super(layoutResId, data);
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PatroScanBean.DataBean.PatrolRecordChecksListBean item) {

        helper.setText(R.id.titles, item.getRoutineInspection().getContent());
        RadioGroup rg = helper.getView(com.jaldatec.medical.R.id.rg);
        RadioButton rb_yes = helper.getView(com.jaldatec.medical.R.id.rb_yes);
        RadioButton rb_no = helper.getView(com.jaldatec.medical.R.id.rb_no);
        // The old listener is removed before the buttons are set from the item; otherwise, on a
        // recycled row, checking buttons here would fire the previous listener and write into the
        // previously bound item.
        rg.setOnCheckedChangeListener(null);
        // Status 0 checks the normal button; any other value checks the abnormal one.
        if (item.getStatus() == 0) {
            rb_yes.setChecked(true);
            rb_no.setChecked(false);
        } else {
            rb_yes.setChecked(false);
            rb_no.setChecked(true);
        }
        // The new listener captures this row's item, so a tap updates exactly the item now on
        // screen; a checked id other than the two buttons leaves the status unchanged.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case com.jaldatec.medical.R.id.rb_yes://正常
                        item.setStatus(0);
                        break;
                    case com.jaldatec.medical.R.id.rb_no://异常
                        item.setStatus(1);
                        break;
                }
            }
        });

    }


}
