/*
 * Shows patrol check items as two-option rows whose status picks the highlighted option, with a
 * report area visible only for status 0. Tapping the row toggles the item's status and rebinds
 * every row. setState rebinds to make the whole list read-only for states 1 and 2, removing the
 * toggle and hiding the report area. The report area is registered as a child-click view.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.SecurityScanBean;

import java.io.Serializable;
import java.util.List;

public class SecurityDetailAdapter extends MyBaseQuickAdapter<SecurityScanBean.PatrolRecordChecksListBean, BaseViewHolder> implements Serializable {
    private Context mContext;

    private List<SecurityScanBean.PatrolRecordChecksListBean> mList;
    /**
     * 0 leaves rows editable; 1 and 2 make them read-only.
     */
    private int state = 0;

    public SecurityDetailAdapter(Context mContext, List<SecurityScanBean.PatrolRecordChecksListBean> mList) {
        super(R.layout.item_patrol_scan, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setState(int state) {
        this.state = state;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SecurityScanBean.PatrolRecordChecksListBean item) {

        helper.setText(R.id.titles, item.getRoutineInspection().getContent());

        TextView anquan = (TextView) helper.getView(R.id.sex_tv1);
        TextView bufen_ok = (TextView) helper.getView(R.id.sex_tv2);
        LinearLayout shangbao_ll = (LinearLayout) helper.getView(R.id.xuncha_shangbao);
        RelativeLayout rlLayout = (RelativeLayout) helper.getView(R.id.rl);

        // Status 0 highlights sex_tv2 and shows the report area; any other status highlights
        // sex_tv1 and hides it.
        if (item.getStatus() == 0) {
            anquan.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
            anquan.setBackgroundColor(mContext.getResources().getColor(R.color.white));

            bufen_ok.setTextColor(mContext.getResources().getColor(R.color.home_blue));
            bufen_ok.setBackgroundResource(R.drawable.shape_sex4);
            shangbao_ll.setVisibility(View.VISIBLE);
        } else {
            anquan.setTextColor(mContext.getResources().getColor(R.color.home_blue));
            anquan.setBackgroundResource(R.drawable.shape_sex4);
            bufen_ok.setTextColor(mContext.getResources().getColor(R.color.txt_999999));
            bufen_ok.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            shangbao_ll.setVisibility(View.GONE);
        }
        // Flips status between 0 and 1, and any value other than 1 becomes 1 (for example 2 goes
        // to 1). notifyDataSetChanged then rebinds all rows so the colours follow the new status.
        rlLayout.setOnClickListener(v -> {
            if (item.getStatus() == 1) {
                item.setStatus(0);
            } else {
                item.setStatus(1);
            }
            notifyDataSetChanged();
        });

        // Must come after the listener is set: it removes that listener and hides the report area
        // even when status 0 showed it.
        if (state == 1 || state == 2) {
            rlLayout.setOnClickListener(null);
            shangbao_ll.setVisibility(View.GONE);
        }
        // Registered on every bind, including read-only states, so taps on the report area still
        // reach the adapter's child-click listener.
        helper.addOnClickListener(R.id.xuncha_shangbao);
    }
}
