/*
 * Lists recorded files by name, each with a static icon. The row whose position equals isPlay
 * instead gets an animated image loaded through Glides. Callers set isPlay to the chosen row and
 * then redraw. The default of -1 matches no position, so at first no row is animated.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.base.control.Glides;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.ShoutRecordBean;

import java.io.Serializable;
import java.util.List;

public class ShoutRecordAdapter extends MyBaseQuickAdapter<ShoutRecordBean, BaseViewHolder> implements Serializable {

    private int current = 1;
    private Context mContext;
    private List<ShoutRecordBean> mList;
    private int type;
    private int isPlay = -1;


    public ShoutRecordAdapter(Context mContext, List<ShoutRecordBean> mList) {
        super(R.layout.item_record, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    public int getIsPlay() {
        return isPlay;
    }

    public void setIsPlay(int isPlay) {
        this.isPlay = isPlay;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoutRecordBean item) {
        helper.setText(R.id.item_record_tv, item.getFileName());
        ImageView iv = (ImageView) helper.getView(R.id.itemradio1_iv);
        // The static icon is set first so a recycled row that earlier showed the animation goes
        // back to the plain image.
        iv.setImageResource(R.drawable.shout_icon);
        // Only the row whose position matches isPlay loads the animated drawable over the icon
        // just set.
        if(helper.getPosition()==getIsPlay()){
            Glides.getInstance().loadGif(mContext, "",iv,R.drawable.shout_icon_player,0,0);
        }
    }
}
