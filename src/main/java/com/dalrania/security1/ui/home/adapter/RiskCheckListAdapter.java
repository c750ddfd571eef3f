/*
 * Uses the same row layout and marker as RiskCheckAdapter but is driven only by the item's
 * isCheckTarget flag. Flagged rows get the larger animated marker and others the smaller static
 * icon, and the item itself is never changed.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.RiskCheckBean;
import com.dalrania.security1.utils.DisplayUtil;

import java.io.Serializable;
import java.util.List;

public class RiskCheckListAdapter extends MyBaseQuickAdapter<RiskCheckBean, BaseViewHolder> implements Serializable {
    private Context mContext;

    private List<RiskCheckBean> mList;
    private int type;
    public RiskCheckListAdapter(Context mContext, List<RiskCheckBean> mList) {
        super(R.layout.item_risk_detail, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, RiskCheckBean item) {
        helper.setText(R.id.obj_con, item.getRiskModel().getInspectTarget())
                .setText(R.id.risk_con, item.getRiskModel().getPotentialRisk())
                .setText(R.id.type_con, item.getRiskModel().getFaultType())
                ;
        ImageView ischeck = (ImageView) helper.getView(R.id.ischeck);
        // Set on every bind so a recycled view that showed the static icon gets the animated
        // drawable back before the cast below. That cast fails if risk_select_list is not an
        // animation drawable.
        ischeck.setImageResource(R.drawable.risk_select_list);
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) ischeck.getLayoutParams(); //取控件当前的布局参数
        if (item.getIsCheckTarget()==1){
            linearParams.width = DisplayUtil.dip2px(mContext,20);
            linearParams.height = DisplayUtil.dip2px(mContext,20);
            ((AnimationDrawable) ischeck.getDrawable()).start();
        }else {
            linearParams.width = DisplayUtil.dip2px(mContext,15);
            linearParams.height = DisplayUtil.dip2px(mContext,15);
            ischeck.setImageResource(R.drawable.risk_select_icon);
        }
        // The params were edited in place and are reapplied here so the view takes the new width
        // and height.
        ischeck.setLayoutParams(linearParams);

    }
}
