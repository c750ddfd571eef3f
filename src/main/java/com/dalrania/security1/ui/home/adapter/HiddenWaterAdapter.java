/*
 * Draws the progress timeline of one hidden-danger report, one row per entry, with the destination
 * name and the formatted time. Row styling depends on position: the first row is highlighted, the
 * second shows the connector above it, and later rows use the layout's look. Because rows are
 * recycled, each bind first restores the styling cached on the row view and only then applies the
 * changes for its position.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.HiddenBean;
import com.dalrania.security1.utils.DataFormatUtil;

import java.io.Serializable;
import java.util.List;

public class HiddenWaterAdapter extends MyBaseQuickAdapter<HiddenBean.ThiddenDangerListBean, BaseViewHolder> implements Serializable {

    private Context mContext;
    private List<HiddenBean.ThiddenDangerListBean> mList;
    private int current = 1;
    private int type;

    public HiddenWaterAdapter(Context context, List<HiddenBean.ThiddenDangerListBean> list) {
        super(R.layout.item_hidwater, list);
        this.mContext = context;
        this.mList = list;
    }


    @Override
    protected void convert(BaseViewHolder holder, HiddenBean.ThiddenDangerListBean data) {
        // Appending "" turns the values into strings, so a null name shows as the text null.
        holder.setText(R.id.hid_title,data.getRunningWaterDestName()+"")
                .setText(R.id.hid_time,DataFormatUtil.times(data.getRunningWaterTime()+"","yyyy-MM-dd HH:mm:ss"));

        TextView hidTitle = (TextView)holder.getView(R.id.hid_title);
        TextView hidTime = (TextView)holder.getView(R.id.hid_time);
        TextView hidDetail = (TextView)holder.getView(R.id.hid_detail);
        ImageView item_progress_iv1 = (ImageView)holder.getView(R.id.item_progress_iv1);
        ImageView item_progress_iv2 = (ImageView)holder.getView(R.id.item_progress_iv2);
        // The layout's own styling is remembered on the first bind of a row view and restored on
        // every bind, so a reused view does not keep the look of an earlier row.
        if (holder.itemView.getTag(R.id.hid_title) == null) {
            // The cache is keyed by R.id.hid_title, since View.setTag(int, Object) needs an
            // application resource id as its key; it is filled before any row styling, so it holds
            // the freshly inflated values.
            holder.itemView.setTag(R.id.hid_title, new Object[]{hidTitle.getTextColors(), hidTime.getTextColors(),
                    hidDetail.getTextColors(), item_progress_iv1.getDrawable(), item_progress_iv2.getDrawable(),
                    item_progress_iv1.getVisibility()});
        }
        // Example: a view first bound at row 0 and reused at row 2 has its blue text, yellow dot
        // and GONE connector undone here, and the checks below then leave it as the layout's
        // default.
        Object[] defaults = (Object[]) holder.itemView.getTag(R.id.hid_title);
        hidTitle.setTextColor((ColorStateList) defaults[0]);
        hidTime.setTextColor((ColorStateList) defaults[1]);
        hidDetail.setTextColor((ColorStateList) defaults[2]);
        item_progress_iv1.setImageDrawable((Drawable) defaults[3]);
        item_progress_iv2.setImageDrawable((Drawable) defaults[4]);
        item_progress_iv1.setVisibility((Integer) defaults[5]);
        // Row 0 gets blue text and a yellow dot, with no connector icon above it. Row 1 shows the
        // connector. Rows from 2 onward keep the layout's own styling.
        if (holder.getLayoutPosition()==0){
            hidTitle.setTextColor(mContext.getResources().getColor(R.color.home_blue));
            hidTime.setTextColor(mContext.getResources().getColor(R.color.home_blue));
            hidDetail.setTextColor(mContext.getResources().getColor(R.color.home_blue));
            item_progress_iv2.setImageResource(R.drawable.dot_yellow);
            item_progress_iv1.setVisibility(View.GONE);
        }else if (holder.getLayoutPosition()==1){
            // Row 1 sets its visibility, connector icon and dot itself instead of relying on the
            // restored defaults.
            item_progress_iv1.setVisibility(View.VISIBLE);
            item_progress_iv1.setImageResource(R.drawable.yinhuan_progress_icon);
            item_progress_iv2.setImageResource(R.drawable.shape_hidwater_icon);
        }
    }


}
