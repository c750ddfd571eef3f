package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.base.control.Glides;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.RadioBean;

import java.io.Serializable;
import java.util.List;

public class RadioAdapter extends MyBaseQuickAdapter<RadioBean, BaseViewHolder> implements Serializable {

    /**
     * Row highlighted in the home color, compared with the holder position; -1 highlights no row.
     */
    private int current = -1;
    private int type;
    /**
     * Row whose icon is shown as playing; -1 means no row is playing. setIsPlay and setCurrent
     * only store values, so the caller must refresh the adapter afterwards.
     */
    private int isPlay = -1;
    private Context mContext;
    private List<RadioBean> mList;

    public RadioAdapter(Context mContext, List<RadioBean> list) {
        super(R.layout.item_radio1, list);
        this.mContext = mContext;
        this.mList = list;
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
    protected void convert(BaseViewHolder helper, RadioBean item) {
        helper.setText(R.id.item_radio1_tv, item.getVoiceName());
        TextView item_radio1_tv = helper.getView(R.id.item_radio1_tv);
        ImageView itemradio1_iv = helper.getView(R.id.itemradio1_iv);
        // The icon and text color are reset to their defaults on every bind. Rows are recycled, so
        // without this a reused view would keep another position's highlight or animated icon.
        itemradio1_iv.setImageResource(R.drawable.shout_icon);
        helper.setTextColor(R.id.item_radio1_tv, mContext.getResources().getColor(R.color.black));
        if (getCurrent() == helper.getPosition()) {
            helper.setTextColor(R.id.item_radio1_tv, mContext.getResources().getColor(R.color.homecolor));
        }
        if (helper.getPosition() == getIsPlay()) {

            // On the playing row, the static icon is replaced by loading shout_icon_player through
            // Glides.loadGif.
            Glides.getInstance().loadGif(mContext, "", itemradio1_iv, R.drawable.shout_icon_player, 0, 0);
        }

    }


}
