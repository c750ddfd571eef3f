/*
 * Shows risk-check rows in item_risk_detail with an ischeck marker that is either a larger
 * animated image or a smaller static icon. Which one a row gets depends on the item's
 * isCheckTarget flag and on point and list, which are set from outside. While point is -1 the flag
 * alone decides. Once point is set, list decides and convert rewrites the item's flag, so setList
 * and setPoint need to run before the rows are rebound.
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
import java.util.ArrayList;
import java.util.List;

public class RiskCheckAdapter extends MyBaseQuickAdapter<RiskCheckBean, BaseViewHolder> implements Serializable {
    private Context mContext;

    private List<RiskCheckBean> mList;
    private int type;
    /**
     * -1 means no point has been given; any other value switches convert to matching flagged items
     * against list.
     */
    private int point = -1;

    /**
     * Beans whose riskModel ids decide which flagged rows stay selected once point is set.
     */
    private List<RiskCheckBean> list = new ArrayList<>();

    public void setList(List<RiskCheckBean> list) {
        this.list = list;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public RiskCheckAdapter(Context mContext, List<RiskCheckBean> mList) {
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
        // Reset to the animated drawable on every bind so the casts in the flagged branches find
        // an AnimationDrawable; the static branches replace it.
        ischeck.setImageResource(R.drawable.risk_select_list);
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) ischeck.getLayoutParams(); //取控件当前的布局参数
        // Example: with point 3 and list holding one bean whose id is 7, a flagged item with id 7
        // ends animated and still flagged. A flagged item with id 9 is drawn static and its flag
        // is set to 0, so later binds also treat it as unflagged.
        if (item.getIsCheckTarget() == 1) {
            if (point != -1) {
                if (list.size() > 0) {
                    linearParams.width = DisplayUtil.dip2px(mContext, 15);
                    linearParams.height = DisplayUtil.dip2px(mContext, 15);
                    ischeck.setImageResource(R.drawable.risk_select_icon);
                    // Defaults the item to unflagged; the loop below sets the flag back only on an
                    // id match.
                    item.setIsCheckTarget(0);
                    for (RiskCheckBean bean : list) {
                        if (bean.getRiskModel().getId() == item.getRiskModel().getId()) {
                            linearParams.width = DisplayUtil.dip2px(mContext, 20);
                            linearParams.height = DisplayUtil.dip2px(mContext, 20);
                            ischeck.setImageResource(R.drawable.risk_select_list);
                            ((AnimationDrawable) ischeck.getDrawable()).start();
                            item.setIsCheckTarget(1);
                        }
                    }
                } else {
                    linearParams.width = DisplayUtil.dip2px(mContext, 15);
                    linearParams.height = DisplayUtil.dip2px(mContext, 15);
                    ischeck.setImageResource(R.drawable.risk_select_icon);
                    item.setIsCheckTarget(0);
                }
            } else {
                linearParams.width = DisplayUtil.dip2px(mContext, 20);
                linearParams.height = DisplayUtil.dip2px(mContext, 20);
                ((AnimationDrawable) ischeck.getDrawable()).start();
            }
        } else {
            linearParams.width = DisplayUtil.dip2px(mContext, 15);
            linearParams.height = DisplayUtil.dip2px(mContext, 15);
            ischeck.setImageResource(R.drawable.risk_select_icon);
        }
        ischeck.setLayoutParams(linearParams);

    }
}
