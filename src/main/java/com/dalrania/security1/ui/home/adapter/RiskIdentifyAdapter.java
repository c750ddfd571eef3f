/*
 * Binds risk-identification tasks into item_riskidentification rows: title, start time, and three
 * coded fields (project type, assess type, task state) mapped to fixed labels. Task state also
 * picks the label colour. The change and editor views are registered as child-click views, so taps
 * on them reach the adapter's child-click listener rather than the row.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.RiskIdentifyBean;
import com.dalrania.security1.utils.DataFormatUtil;

import java.io.Serializable;
import java.util.List;

public class RiskIdentifyAdapter extends MyBaseQuickAdapter<RiskIdentifyBean, BaseViewHolder> implements Serializable {
    private Context mContext;

    private List<RiskIdentifyBean> mList;
    private int type;
    private int current = 1;

    public RiskIdentifyAdapter(Context mContext, List<RiskIdentifyBean> mList) {
        super(R.layout.item_riskidentification, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, RiskIdentifyBean item) {
        helper.addOnClickListener(R.id.ide_change);
        helper.addOnClickListener(R.id.ide_editor);
        helper.setText(R.id.ide_name, item.getTaskTitle())
                .setText(R.id.ide_time, "" + DataFormatUtil.times(item.getStartTime() + "", "yyyy-MM-dd HH:mm:ss"))
                .addOnClickListener(R.id.ide_editor)
                .addOnClickListener(R.id.ide_change)
        ;
        TextView addre = (TextView) helper.getView(R.id.ide_adrre);
        // Only codes 0 and 1 set a label; any other code leaves whatever text a recycled view
        // already shows.
        switch (item.getProjectType()) {
            case 0://	教育教学活动
                addre.setText("教育教学活动");
                break;
            case 1://	设施设备及区域
                addre.setText("设施设备及区域");
                break;
        }

        TextView way = (TextView) helper.getView(R.id.ide_way);
        // Same rule as above: assess types other than 0 and 1 leave the view's previous text.
        switch (item.getAssessType()) {
            case 0://	风险矩阵法（LS）
                way.setText("风险矩阵法（LS）");
                break;
            case 1://	教学条件危险性分析评价法（LEC）
                way.setText("教学条件危险性分析评价法（LEC）");
                break;
        }

        TextView statu = (TextView) helper.getView(R.id.ide_statu);// 0:进行中 1：已完成
        // The colour changes together with the label, so both cases set it; other codes keep the
        // old text and colour.
        switch (item.getTaskState()) {
            case 0://	进行中
                statu.setText("进行中");
                statu.setTextColor(mContext.getResources().getColor(R.color.jinxing));
                break;
            case 1://	已完成
                statu.setText("已完成");
                statu.setTextColor(mContext.getResources().getColor(R.color.wancheng));
                break;
        }
    }
}
