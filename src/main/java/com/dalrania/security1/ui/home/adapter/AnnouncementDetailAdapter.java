/*
 * Lists the attachments of one announcement in the item_ann_down layout, with one row for each
 * attachment entry nested in the detail bean.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.AnnouncementDetailBean;

import java.io.Serializable;
import java.util.List;

public class AnnouncementDetailAdapter extends MyBaseQuickAdapter<AnnouncementDetailBean.AnnexListBean, BaseViewHolder> implements Serializable {


    private List<AnnouncementDetailBean.AnnexListBean> mList;
    private Context mContext;
    private int current = 1;
    private int type;

    public AnnouncementDetailAdapter(Context context, List<AnnouncementDetailBean.AnnexListBean> mList) {
        super(R.layout.item_ann_down, mList);
        this.mContext = context;
        this.mList = mList;
    }
    @Override
    protected void convert(BaseViewHolder helper, AnnouncementDetailBean.AnnexListBean item) {
        // The row's text is the attachment path exactly as the bean holds it, with no formatting.
        helper.setText(R.id.down,item.getAttachmentPath());
    }
}
