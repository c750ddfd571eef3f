/*
 * Lists radio resources by name and uses two row indices. current marks the selected row, which
 * gets coloured text. isPlay marks the playing row, whose static icon is swapped for an animated
 * one. Each bind resets the text colour and icon first, so a recycled row does not keep an earlier
 * highlight. The setters do not refresh the list, so callers must notify the adapter after
 * changing either index.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.base.control.Glides;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.NewRadioBean;

import java.io.Serializable;
import java.util.List;

public class NewRadioAdapter extends MyBaseQuickAdapter<NewRadioBean, BaseViewHolder> implements Serializable {
    private Context mContext;
    private List<NewRadioBean> mList;
    /**
     * -1 matches no position, so at first no row is selected or playing.
     */
    private int current = -1;
    private int isPlay = -1;

    private int type;

    public NewRadioAdapter(Context mContext, List<NewRadioBean> mList) {
        super(R.layout.item_radio1, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    public int getIsPlay() {
        return isPlay;
    }

    public void setIsPlay(int isPlay) {
        this.isPlay = isPlay;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewRadioBean item) {
        helper.setText(R.id.item_radio1_tv, item.getResourceName());
        TextView id_radio1_tv = helper.getView(R.id.item_radio1_tv);
        ImageView id_radio1_iv = helper.getView(R.id.itemradio1_iv);
        // Resetting to the static icon and black text before the checks matters because holders
        // are recycled. Without it, a reused row could keep the selected colour or the animation
        // from another position.
        id_radio1_iv.setImageResource(R.drawable.shout_icon);
        helper.setTextColor(R.id.item_radio1_tv,mContext.getResources().getColor(R.color.black));
        if (getCurrent() == helper.getPosition()) {//选中
            helper.setTextColor(R.id.item_radio1_tv,mContext.getResources().getColor(R.color.homecolor));
        }
        // Only the row whose position equals isPlay gets the animated shout_icon_player drawable,
        // loaded through Glides.
        if (helper.getPosition() == getIsPlay()) {
            Glides.getInstance().loadGif(mContext, "", id_radio1_iv, R.drawable.shout_icon_player, 0, 0);
        }

    }
}
