/*
 * Shows monthly patrol summary rows, each with a status, a count and a nested list of details that
 * opens and closes on tap. A new SecurityMonthChirldAdapter is built for the details on every
 * bind. The expanded set lasts across binds and records which items are open, so recycled views
 * show the right state.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.SecurityBean;

import java.io.Serializable;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class SecurityMonthAdapter extends MyBaseQuickAdapter<SecurityBean, BaseViewHolder> implements Serializable {
    private Context mContext;

    private List<SecurityBean> mList;
    private int type;
    private int current = 1;
    /**
     * Identity-based, so items match by reference rather than equals; a new bean with equal fields
     * counts as closed.
     */
    private final Set<SecurityBean> expanded = Collections.newSetFromMap(new IdentityHashMap<>());

    public SecurityMonthAdapter(Context mContext, List<SecurityBean> mList) {
        super(R.layout.item_patrol_month, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, SecurityBean item) {


        helper.setText(R.id.title, item.getSupervisorsStatus())
                .setText(R.id.num, item.getNum() + "次")
        ;
        ImageView arr_r = (ImageView) helper.getView(R.id.array_right);
        RecyclerView rvChoose = (RecyclerView) helper.getView(R.id.item_anquan_rv);
        LinearLayout ll = (LinearLayout) helper.getView(R.id.item_anquan_ll);
        ImageView icon = (ImageView) helper.getView(R.id.item_anquan_icon);

        arr_r.setVisibility(View.VISIBLE);
        // The status is compared against three fixed strings, so getSupervisorsStatus must not
        // return null. The first string hides the arrow and the next two pick the icon. Any other
        // value keeps the arrow and leaves whatever icon a recycled view showed.
        if (item.getSupervisorsStatus().equals("已补卡")) {
            arr_r.setVisibility(View.GONE);
        } else if (item.getSupervisorsStatus().equals("已巡查")) {
            icon.setImageResource(R.drawable.anquan_month_icon1);
        } else if (item.getSupervisorsStatus().equals("未巡查")) {
            icon.setImageResource(R.drawable.anquan_month_icon2);
        } else {
            arr_r.setVisibility(View.VISIBLE);
        }
        // Rebuilt on each bind from the item's details, so the nested list always matches the
        // bound item.
        SecurityMonthChirldAdapter child = new SecurityMonthChirldAdapter(mContext, item.getPatrolStatisticsDetails());
        rvChoose.setLayoutManager(new LinearLayoutManager(mContext));
        rvChoose.setAdapter(child);

        // Expansion is kept per item and restored on bind: the arrow's selected state tracks whether
        // the nested list is visible.
        boolean open = expanded.contains(item);
        rvChoose.setVisibility(open ? View.VISIBLE : View.GONE);
        arr_r.setSelected(open);
        // Updates the views directly and records the choice in expanded, which the lines above
        // read on the next bind.
        ll.setOnClickListener(v -> {
            if (arr_r.isSelected()) {
                rvChoose.setVisibility(View.GONE);
                arr_r.setSelected(false);
                expanded.remove(item);
            } else {
                rvChoose.setVisibility(View.VISIBLE);
                arr_r.setSelected(true);
                expanded.add(item);
            }
        });


    }
}
