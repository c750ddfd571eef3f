/*
 * Binds each check item to a row with a yes/no choice and a link for reporting a hidden trouble.
 * The highlighted choice and the link's visibility come from three state fields on the item. When
 * point is 0 the row is editable: tapping yes or no repaints the pair and writes 2 or 1 into the
 * item's internal state, and the link opens UploadHiddenActivity. Any other point value removes
 * the listeners, so rows become display-only. setPoint rebinds every row, so rows already on
 * screen switch mode at once.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.base.manager.UiManager;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.activity.hiddentrouble.UploadHiddenActivity;
import com.dalrania.security1.ui.home.mode.SchoolChecksBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InspectionDetailChirlAdapter extends MyBaseQuickAdapter<SchoolChecksBean, BaseViewHolder> implements Serializable {
    private Context mContext;
    private List<SchoolChecksBean> mList;
    private int current = 1;
    /**
     * Selects the row mode: 0 attaches the click handlers in convert, and any other value leaves
     * rows display-only.
     */
    private int point = 0;

    private int type;

    public InspectionDetailChirlAdapter(Context mContext, List<SchoolChecksBean> mList) {
        super(R.layout.item_zhuanxiang_jiancha, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    public int getPoint() {
        return point;
    }

    /**
     * notifyDataSetChanged makes rows already on screen rebind, so they gain or drop their
     * listeners. Without it, only rows bound later would follow the new mode.
     */
    public void setPoint(int point) {
        this.point = point;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolChecksBean item) {
        helper.setText(R.id.item_yinhuan_content, item.getStandardName());
        LinearLayout yes = helper.getView(R.id.yinhuan_yes_ll);
        LinearLayout no = helper.getView(R.id.yinhuan_no_ll);
        ImageView iv_yes = helper.getView(R.id.yinhuan_yes_iv);
        ImageView iv_no = helper.getView(R.id.yinhuan_no_iv);
        TextView tv_yes = helper.getView(R.id.yinhuan_yes_tv);
        TextView tv_no = helper.getView(R.id.yinhuan_no_tv);
        LinearLayout ll_shangbao = helper.getView(R.id.item_yinhuan_shangbao);
        // If any one of the internal, inspector or team states equals 1, "no" is highlighted and
        // the report link is shown. Any other combination, including states of 0 or 2, highlights
        // "yes". Example: internal 2, inspector 1, team 0 gives "no".
        if (item.getInternalState() == 1 || item.getInspectorState() == 1 ||item.getTeamState() == 1){//专业部门被检查进行了不正常上报
            iv_yes.setImageResource(R.drawable.zhuanxiang_no);
            tv_yes.setTextColor(mContext.getResources().getColor(R.color.txt_666666));
            iv_no.setImageResource(R.drawable.zhuanxiang_yes);
            tv_no.setTextColor(mContext.getResources().getColor(R.color.home_blue));
            ll_shangbao.setVisibility(View.VISIBLE);
        } else{//专业部门被检查进行了正常上报
            iv_yes.setImageResource(R.drawable.zhuanxiang_yes);
            tv_yes.setTextColor(mContext.getResources().getColor(R.color.home_blue));
            iv_no.setImageResource(R.drawable.zhuanxiang_no);
            tv_no.setTextColor(mContext.getResources().getColor(R.color.txt_666666));
            ll_shangbao.setVisibility(View.GONE);
        }
        // Listeners are set again on every bind because holders are recycled. The else branch
        // nulls them so a holder reused in display-only mode does not keep the handlers from an
        // earlier editable bind.
        if (point == 0){//被检查人
            yes.setOnClickListener(v->{
                iv_yes.setImageResource(R.drawable.zhuanxiang_yes);
                tv_yes.setTextColor(mContext.getResources().getColor(R.color.home_blue));
                iv_no.setImageResource(R.drawable.zhuanxiang_no);
                tv_no.setTextColor(mContext.getResources().getColor(R.color.txt_666666));
                ll_shangbao.setVisibility(View.GONE);
                // The tap changes only this item and these views, with no notify call. On a later
                // rebind the check above decides the look again, so internal state 2 shows "yes"
                // only while the inspector and team states are not 1.
                item.setInternalState(2);
            });
            no.setOnClickListener(v->{
                iv_yes.setImageResource(R.drawable.zhuanxiang_no);
                tv_yes.setTextColor(mContext.getResources().getColor(R.color.txt_666666));
                iv_no.setImageResource(R.drawable.zhuanxiang_yes);
                tv_no.setTextColor(mContext.getResources().getColor(R.color.home_blue));
                ll_shangbao.setVisibility(View.VISIBLE);
                // Setting 1 here makes the check above choose "no" the next time this row is
                // bound.
                item.setInternalState(1);
            });
            ll_shangbao.setOnClickListener(v->{//跳转到隐患上报界面
                Map<String, Object> map = new HashMap<>();
                // The map carries only jumpType, with nothing that identifies the tapped item.
                map.put("jumpType", 3);
                UiManager.switcher(mContext, map, UploadHiddenActivity.class);
            });
        } else{
            yes.setOnClickListener(null);
            no.setOnClickListener(null);
            ll_shangbao.setOnClickListener(null);
        }
    }
}
