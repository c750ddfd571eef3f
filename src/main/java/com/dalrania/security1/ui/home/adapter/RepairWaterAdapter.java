/*
 * Binds repair-order record entries into item_repair_water rows that form a vertical progress
 * timeline. convert formats the build time and writes the process content, then restyles the row
 * by its layout position. defaultColors remembers each text view's own colours, so a recycled view
 * that was once the first row can be restored.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.RepairDetailBean;
import com.dalrania.security1.utils.DataFormatUtil;

import java.io.Serializable;
import java.util.List;

public class RepairWaterAdapter extends MyBaseQuickAdapter<RepairDetailBean.RepairOrderRecordListDTO, BaseViewHolder> implements Serializable {
    private Context mContext;

    private List<RepairDetailBean.RepairOrderRecordListDTO> mList;
    private int type;
    private int current = 1;

    public RepairWaterAdapter(Context mContext, List<RepairDetailBean.RepairOrderRecordListDTO> mList) {
        super(R.layout.item_repair_water, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairDetailBean.RepairOrderRecordListDTO item) {
        // The build time is turned into a string by concatenation before DataFormatUtil formats
        // it; the time view fetched below is this same view.
        helper.setText(R.id.hid_time, DataFormatUtil.times(item.getBuildTime() + "", "yyyy-MM-dd HH:mm:ss"));

        TextView title = (TextView) helper.getView(R.id.hid_title);
        TextView time = (TextView) helper.getView(R.id.hid_time);
        TextView detail = (TextView) helper.getView(R.id.hid_detail);
        ImageView progress1 = (ImageView) helper.getView(R.id.item_progress_iv1);
        ImageView progress2 = (ImageView) helper.getView(R.id.item_progress_iv2);
        // These calls must run before the position-0 branch recolours anything. On a view's first
        // bind they capture its layout colours, so a view recycled from row 0 to row 3 gets those
        // colours back rather than staying blue.
        ColorStateList titleColors = defaultColors(title);
        ColorStateList timeColors = defaultColors(time);
        ColorStateList detailColors = defaultColors(detail);
        // Every row restyles its views here. The first row turns blue, gets the yellow dot and
        // hides the upper progress image. Every other row shows that image again with the plain
        // dot and its own text colours.
        if (helper.getLayoutPosition() == 0) {
            title.setTextColor(mContext.getResources().getColor(R.color.home_blue));
            time.setTextColor(mContext.getResources().getColor(R.color.home_blue));
            detail.setTextColor(mContext.getResources().getColor(R.color.home_blue));
            progress2.setImageResource(R.drawable.dot_yellow);
            progress1.setVisibility(View.GONE);
        } else {
            title.setTextColor(titleColors);
            time.setTextColor(timeColors);
            detail.setTextColor(detailColors);
            progress1.setVisibility(View.VISIBLE);
            progress1.setImageResource(R.drawable.yinhuan_progress_icon);
            progress2.setImageResource(R.drawable.shape_hidwater_icon);

        }
        title.setText(item.getProcessContent());
    }

    /**
     * Stores a view's text colours in a tag keyed by R.id.hid_title, but only the first time that
     * view is seen; later calls return the stored value and ignore the current colours. Reusing
     * one key on all three views works because each view keeps its own tags.
     */
    private ColorStateList defaultColors(TextView view) {
        if (view.getTag(R.id.hid_title) == null) {
            view.setTag(R.id.hid_title, view.getTextColors());
        }
        return (ColorStateList) view.getTag(R.id.hid_title);
    }

}
