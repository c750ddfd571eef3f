/*
 * Shows the full article list for one safety knowledge category. Each row has a title built from
 * the parent node and subcategory name, a rounded cover image and the release date.
 */
package com.jaldatec.medical.home.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldatec.medical.Utils.StringUtil;
import com.jaldatec.medical.Utils.TimeUtils;
import com.jaldatec.medical.home.bean.SafetyKnowledgeMoreListBean;

import java.util.List;

public class SafetyKnowledgeListAdapter extends BaseQuickAdapter<SafetyKnowledgeMoreListBean.DataBean, BaseViewHolder> {

    public SafetyKnowledgeListAdapter(int layoutResId, @Nullable List<SafetyKnowledgeMoreListBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, SafetyKnowledgeMoreListBean.DataBean item) {
        // The title is set twice and only the second call stays visible, joining the two names
        // with a hyphen, so Fire and Extinguishers shows as Fire-Extinguishers.
        helper.setText(R.id.title, item.getFatherNode()+item.getSubclassificationName())
        .setText(R.id.title, item.getFatherNode()+"-"+item.getSubclassificationName());

        ImageView img = helper.getView(com.dalrania.security1.R.id.img);
        // The cast requires an Activity context, as in the child adapter.
        StringUtil.GlidCorner((Activity) mContext,img,""+item.getCoverPicture());
        TextView times = helper.getView(com.dalrania.security1.R.id.times);
        // The release time is prefixed with "" and formatted as yyyy-MM-dd.
        times.setText(TimeUtils.times(""+item.getReleaseTime(),"yyyy-MM-dd"));
    }
}
