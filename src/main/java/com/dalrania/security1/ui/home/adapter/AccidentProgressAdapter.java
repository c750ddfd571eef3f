/*
 * Draws an accident's progress entries as a vertical timeline in the item_hidwater layout. convert
 * fills in each row's content and time, then styles the row by its position. The first row is
 * highlighted in blue with a yellow dot and no icon, and the second row shows the progress icon.
 * Later rows return to the look the row had when it was first inflated. That look is cached on the
 * row view as a tag, so a recycled view that once showed the highlighted first row can be reset.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.AccidentProgressBean;
import com.dalrania.security1.utils.DataFormatUtil;

import java.io.Serializable;
import java.util.List;

public class AccidentProgressAdapter extends MyBaseQuickAdapter<AccidentProgressBean, BaseViewHolder> implements Serializable {


    private List<AccidentProgressBean> mList;
    private Context mContext;
    private int current = 1;
    private int type;

    public AccidentProgressAdapter(Context context, List<AccidentProgressBean> mList) {
        super(R.layout.item_hidwater, mList);
        this.mContext = context;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccidentProgressBean item) {
        // Null or empty content and a null or empty add time become empty text instead of being
        // formatted. A present time is shown as year-month-day hours:minutes:seconds.
        helper.setText(R.id.hid_title, StringUtil.isNullOrEmpty(item.getContent()) ? "":item.getContent())
                .setText(R.id.hid_time,StringUtil.isNullOrEmpty(item.getAddTime()) ? "":DataFormatUtil.times(item.getAddTime(),"yyyy-MM-dd HH:mm:ss"));
        //事故进展
        TextView tv = helper.getView(R.id.hid_title);
        //时间
        TextView tv1 = helper.getView(R.id.hid_time);
        ImageView iv1 = helper.getView(R.id.item_progress_iv1);
        //黄圈
        ImageView iv2 = helper.getView(R.id.item_progress_iv2);
        // The row's own look is kept on first bind, so reused rows can get it back.
        Object[] defaults = (Object[]) helper.itemView.getTag(R.id.item_progress_iv1);
        // The snapshot is taken before any of the styling below, so it holds the inflated layout's
        // colours, icon, icon visibility and dot. The array order (title colour, time colour,
        // icon, visibility, dot) is the order the last branch reads back. A view id serves as the
        // tag key because a keyed tag needs a resource id.
        if (defaults == null) {
            defaults = new Object[]{tv.getTextColors(), tv1.getTextColors(), iv1.getDrawable(), iv1.getVisibility(), iv2.getDrawable()};
            helper.itemView.setTag(R.id.item_progress_iv1, defaults);
        }
        if (helper.getLayoutPosition()==0){
            tv.setTextColor(mContext.getResources().getColor(R.color.home_blue));
            tv1.setTextColor(mContext.getResources().getColor(R.color.home_blue));
            iv2.setImageResource(R.drawable.dot_yellow);
            iv1.setVisibility(View.GONE);
        }else if (helper.getLayoutPosition()==1){
            // The second row shows the icon again with the regular dot. Rows from position 2 on
            // get back the row's own colours, icon and dot.
            tv.setTextColor((ColorStateList) defaults[0]);
            tv1.setTextColor((ColorStateList) defaults[1]);
            iv1.setVisibility(View.VISIBLE);
            iv1.setImageResource(R.drawable.yinhuan_progress_icon);
            iv2.setImageResource(R.drawable.shape_hidwater_icon);
        }else {
            tv.setTextColor((ColorStateList) defaults[0]);
            tv1.setTextColor((ColorStateList) defaults[1]);
            iv1.setImageDrawable((Drawable) defaults[2]);
            iv1.setVisibility((Integer) defaults[3]);
            iv2.setImageDrawable((Drawable) defaults[4]);
        }
    }
}
