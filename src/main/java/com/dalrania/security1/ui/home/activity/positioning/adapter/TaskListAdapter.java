/*
 * Binds XunchaBean items to item_dingwei_list rows, showing the targeted content as the title and
 * the place name as the content. A status icon is sized by whether the item's target is checked: a
 * checked item gets a larger animated icon, and any other item gets a smaller static one.
 */
package com.dalrania.security1.ui.home.activity.positioning.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.XunchaBean;
import com.dalrania.security1.utils.DisplayUtil;

import java.io.Serializable;
import java.util.List;

public class TaskListAdapter extends MyBaseQuickAdapter<XunchaBean, BaseViewHolder> implements Serializable {
    private Context mContext;
    private List<XunchaBean> mList;

    public TaskListAdapter(Context mContext, List<XunchaBean> mList) {
        super(R.layout.item_dingwei_list, mList);
        this.mContext = mContext;
        this.mList = mList;
    }
    @Override
    protected void convert(BaseViewHolder helper, XunchaBean item) {
        helper.setText(R.id.title,item.getTargetedContent());
        helper.setText(R.id.content,item.getPlaceName());
        ImageView imgSign = helper.getView(R.id.ischeck);
        imgSign.setImageResource(R.drawable.risk_select_list);

        // The icon's layout params are edited in both branches and reapplied below, so a recycled
        // row always gets a size for the current item. A checked item (isCheckTarget 1) becomes 20
        // by 20 dp, and any other value becomes 15 by 15 dp.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgSign.getLayoutParams();
        if (item.getIsCheckTarget()==1){
            layoutParams.width= DisplayUtil.dip2px(mContext, 20);
            layoutParams.height= DisplayUtil.dip2px(mContext, 20);
            imgSign.setImageResource(R.drawable.risk_select_list);
            // AnimationDrawable通过XML文件加载：
            AnimationDrawable mAnimationDrawable = (AnimationDrawable) imgSign.getDrawable();
            mAnimationDrawable.start();

        }else {
            layoutParams.width= DisplayUtil.dip2px(mContext, 15);
            layoutParams.height= DisplayUtil.dip2px(mContext, 15);
            imgSign.setImageResource(R.drawable.risk_select_icon);

        }
        imgSign.setLayoutParams(layoutParams);

    }

}
