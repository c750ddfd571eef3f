/*
 * Binds the running history of a hazard report into a timeline list, one row per step. Each row
 * gets a time, an optional remark and a title sentence built from the step's status code and the
 * names of the acting and receiving parties. The first row is drawn in the highlight colour with a
 * dot, marking it as the step at the head of the list, and each other row uses the plain colours
 * without a dot.
 */
package com.jaldatec.medical.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldatec.medical.Utils.TimeUtils;
import com.jaldatec.medical.home.bean.NewReportBean;
import com.dalrania.security1.R;

import java.util.List;

public class HidWaterAdapter extends BaseQuickAdapter<NewReportBean.DataBean.ThiddenDangerListBean, BaseViewHolder> {

    private int point = -1;

    public HidWaterAdapter(int layoutResId, List<NewReportBean.DataBean.ThiddenDangerListBean> data) {
        super(layoutResId, data);
    }

    public void setPoint(int point) {
        this.point = point;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReportBean.DataBean.ThiddenDangerListBean item) {
        // The destination name set here is only a fallback title; the status switch below replaces
        // it for statuses 0 to 7, so any other status shows the bare destination name.
        helper.setText(com.jaldatec.medical.R.id.hid_title, item.getRunningWaterDestName() + "")
                .setText(R.id.hid_time, TimeUtils.times(item.getRunningWaterTime() + "", "yyyy-MM-dd HH:mm:ss"));

        // The views are fetched after the chained setters so the colour, remark and title steps
        // below can change them directly.
        TextView hid_title = helper.getView(com.jaldatec.medical.R.id.hid_title);
        TextView hid_time = helper.getView(R.id.hid_time);
        TextView hid_detail = helper.getView(com.jaldatec.medical.R.id.hid_detail);
        ImageView hid_dian = helper.getView(com.jaldatec.medical.R.id.hid_dian);

        // Only position 0 gets the highlight colours and dot. Other positions get the layout's
        // colours and no dot, so a recycled first row loses its highlight.
        if (helper.getLayoutPosition() == 0) {
            hid_title.setTextColor(mContext.getResources().getColor(com.jaldatec.medical.R.color.homecolor));
            hid_time.setTextColor(mContext.getResources().getColor(com.jaldatec.medical.R.color.homecolor));
            hid_detail.setTextColor(mContext.getResources().getColor(com.jaldatec.medical.R.color.homecolor));
            hid_dian.setImageResource(com.jaldatec.medical.R.drawable.shape_green_yuan);
        } else {
            hid_title.setTextColor(mContext.getResources().getColor(R.color.txt_333333));
            hid_time.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
            hid_detail.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
            hid_dian.setImageDrawable(null);
        }

        // A remark that is null or empty hides the detail line; otherwise it is shown with a
        // remark prefix, and the else branch resets a recycled row that showed a remark before.
        if (!TextUtils.isEmpty(item.getRunningWaterRemark())) {
            hid_detail.setText("备注：" + item.getRunningWaterRemark());
            hid_detail.setVisibility(View.VISIBLE);
        }else{
            hid_detail.setVisibility(View.GONE);
        }

        // Each status picks a sentence: 0 reported to, 1 assigned to, 2 handled, 3 reassigned to,
        // 4 accepted, 5 revoked the hazard, 6 reassigned, 7 transferred. Statuses 0, 1 and 3 name
        // both parties, so status 1 with acting party A and receiver B gives A已指派给B; the others
        // name only the destination party.
        switch (item.getRunningWaterStatus()) {
            case 0:
                hid_title.setText(item.getRunningWaterObjectName() + "上报给" + item.getRunningWaterDestName());
                break;
            case 1:
                hid_title.setText(item.getRunningWaterObjectName() + "已指派给" + item.getRunningWaterDestName());
                break;
            case 2:
                hid_title.setText(item.getRunningWaterDestName() + "已处理");
                break;
            case 3:
                hid_title.setText(item.getRunningWaterObjectName() + "重新指派给" + item.getRunningWaterDestName());
                break;
            case 4:
                hid_title.setText(item.getRunningWaterDestName() + "已验收");
                break;
            case 5:
                hid_title.setText(item.getRunningWaterDestName() + "已撤销该隐患");
                break;
            case 6:
                hid_title.setText(item.getRunningWaterDestName() + "已重新指派");
                break;
            case 7:
                hid_title.setText(item.getRunningWaterDestName() + "已转派");
                break;


        }
    }
}
