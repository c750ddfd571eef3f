/*
 * Renders a ranking list in which the adapter position decides each row's look. Positions 0 to 2
 * get medal images ranking1 to ranking3 and the ranking_123 name colour. Later rows show a numeric
 * rank instead and mark the row whose user id matches the current user. Every row shows the user
 * name and the getSecond value.
 */
package com.dalrania.security1.ui.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.mine.mode.RankBean;
import com.dalrania.security1.utils.UserUtil;

import java.io.Serializable;
import java.util.List;

public class RankAdapter extends MyBaseQuickAdapter<RankBean, BaseViewHolder> implements Serializable {
    private Context mContext;
    private int type ;
    private List<RankBean> mList;
    private int current = 1;

    public RankAdapter(Context mContext, List<RankBean> mList) {
        super(R.layout.item_ranking, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankBean bean) {

        // The rank text is position plus one, so position 0 gives "1" and position 7 gives "8";
        // only the default branch shows this view.
        helper.setText(R.id.item_ranking_iv, (helper.getPosition()+1)+"");
        // The medal view starts out visible; only the default branch hides it.
        helper.setGone(R.id.item_ranking_num, true);
        ImageView imageView = (ImageView) helper.getView(R.id.item_ranking_num);
        // The "mine" marker starts out hidden; only the default branch can show it again.
        helper.setGone(R.id.item_ranking_mine, false);
        // Position 0 shows both item_ranking_bg and item_ranking_bg1, while positions 1 and 2 show
        // only item_ranking_bg; all three hide the numeric rank.
        switch (helper.getPosition()){
            case 0:
                imageView.setImageResource(R.drawable.ranking1);
                helper.setGone(R.id.item_ranking_bg, true);
                helper.setGone(R.id.item_ranking_bg1, true);
                helper.setGone(R.id.item_ranking_iv, false);
                helper.setTextColor(R.id.item_ranking_name, mContext.getResources().getColor(R.color.ranking_123));
                break;
            case 1:
                imageView.setImageResource(R.drawable.ranking2);
                helper.setGone(R.id.item_ranking_bg, true);
                helper.setGone(R.id.item_ranking_bg1, false);
                helper.setGone(R.id.item_ranking_iv, false);
                helper.setTextColor(R.id.item_ranking_name, mContext.getResources().getColor(R.color.ranking_123));
                break;
            case 2:
                imageView.setImageResource(R.drawable.ranking3);
                helper.setGone(R.id.item_ranking_bg, true);
                helper.setGone(R.id.item_ranking_bg1, false);
                helper.setGone(R.id.item_ranking_iv, false);
                helper.setTextColor(R.id.item_ranking_name, mContext.getResources().getColor(R.color.ranking_123));
                break;
            // From position 3 on, the medal and both top backgrounds are hidden, the numeric rank
            // is shown, and the name uses the ranking_title colour.
            default:
                helper.setGone(R.id.item_ranking_num, false);
                helper.setGone(R.id.item_ranking_bg, false);
                helper.setGone(R.id.item_ranking_bg1, false);
                helper.setGone(R.id.item_ranking_iv, true);
                helper.setTextColor(R.id.item_ranking_name, mContext.getResources().getColor(R.color.ranking_title));
                // The bean's int userId becomes a string by appending "", so user 42 is compared
                // as "42". A match shows the "mine" marker and hides item_ranking_bg2; any other
                // user gets the reverse. item_ranking_bg2 is set only in this branch, and the
                // top-three cases leave it unchanged.
                if (UserUtil.getUserId().equals(bean.getUserId()+"")){
                    helper.setGone(R.id.item_ranking_mine, true);
                    helper.setGone(R.id.item_ranking_bg2, false);
                }else {
                    helper.setGone(R.id.item_ranking_mine, false);
                    helper.setGone(R.id.item_ranking_bg2, true);

                }
                break;
        }

        // Name and count are set after the switch, so they apply to every position.
        helper.setText(R.id.item_ranking_name, bean.getUserName());
        helper.setText(R.id.item_ranking_content, bean.getSecond()+"");
    }

}
