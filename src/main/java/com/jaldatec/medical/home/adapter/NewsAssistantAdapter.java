/*
 * Binds each report item from a NewsAssistantBean list into one row of a BaseQuickAdapter list.
 * Each row shows the hidden address as title, the notice description as body, the formatted
 * reporting time, a marker image for new items and a text label for the item's hidden danger
 * state.
 */
package com.jaldatec.medical.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldatec.medical.Utils.TimeUtils;
import com.jaldatec.medical.home.bean.NewsAssistantBean;
import com.dalrania.security1.R;

import java.util.List;

public class NewsAssistantAdapter extends BaseQuickAdapter<NewsAssistantBean.DataBean.ListBean, BaseViewHolder> {

    private int point = -1;

    public NewsAssistantAdapter(int layoutResId, @Nullable List<NewsAssistantBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    public void setPoint(int point) {
        this.point = point;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewsAssistantBean.DataBean.ListBean item) {

        // The reporting time is turned into a string by prefixing "" and then formatted by
        // TimeUtils.times with the pattern yyyy-MM-dd HH:mm:ss.
        helper.setText(R.id.titles, item.getHiddenAddress())
                .setText(R.id.contents, item.getNoticeDescription())
                .setText(R.id.times, TimeUtils.times("" + item.getReportingTime(), "yyyy-MM-dd HH:mm:ss"));
        ImageView news = helper.getView(com.jaldatec.medical.R.id.news);

        // The marker shows only when isNew is exactly 0 and any other value hides it; both
        // branches set visibility, so a recycled row never keeps the previous item's marker.
        if (item.getIsNew() == 0) {
            news.setVisibility(View.VISIBLE);
        } else {
            news.setVisibility(View.GONE);
        }
        TextView status = helper.getView(com.jaldatec.medical.R.id.status);
        int pointStatus = item.getHiddenDangerState();
        // States map to labels as 0 reported and awaiting assignment, 1 assigned and awaiting
        // handling, 2 handled and awaiting acceptance, 3 revoked, 4 accepted; a value outside 0 to
        // 4 matches no case and leaves the text as it was.
        switch (pointStatus) {
            case 0:
                status.setText("已上报,待指派");
                break;
            case 1:
                status.setText("已指派,待处理");
                break;
            case 2:
                status.setText("已处理,待验收");
                break;
            case 4:
                status.setText("已验收");
                break;
            case 3:
                status.setText("已撤销");
                break;



        }
    }
}
