/*
 * Renders a two-level selection list of areas. Each row shows an area name with a tick image and
 * hosts a nested RecyclerView whose ShoutAreaInAdapter lists that area's subregions. Per-row
 * checked state lives in the isCheck array, which setIsCheck must size to the list length before
 * any row binds, because convert indexes it by position. Tapping an area row toggles it and sets
 * every subregion's click flag to match. The inner adapter reports back through change, so the
 * area tick follows whether all of its subregions are selected.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.ShoutAreaBean;

import java.io.Serializable;
import java.util.List;

public class ShoutAreaAdapter extends MyBaseQuickAdapter<ShoutAreaBean, BaseViewHolder> implements Serializable {

    private int current = 1;
    private Context mContext;
    private List<ShoutAreaBean> mList;
    private int type;
    /**
     * Holds one flag per area row, indexed by adapter position, and stays null until setIsCheck
     * runs.
     */
    private boolean[] isCheck;

    public ShoutAreaAdapter(Context mContext, List<ShoutAreaBean> mList) {
        super(R.layout.item_terminal, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    public boolean[] getIsCheck() {
        return isCheck;
    }

    /**
     * Replaces the array with all-false flags, which drops earlier choices, then redraws so every
     * tick image resets.
     */
    public void setIsCheck(int length) {
        isCheck = new boolean[length];
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, ShoutAreaBean item) {
        //设置控件
        LinearLayout item_terminal_ll = (LinearLayout) helper.getView(R.id.item_terminal_ll);
        helper.setText(R.id.item_terminal_tv, item.getAreaName());
        helper.setImageResource(R.id.item_terminal_iv, isCheck[helper.getPosition()] ? R.drawable.xuan_yuan_yes : R.drawable.xuan_yuan_no);
        //内层部分平铺部分
        RecyclerView innerRv = (RecyclerView) helper.getView(R.id.terminal_row_lv);
        // A new inner adapter is built on each bind and given this adapter and the row's position,
        // so a tap on a subregion can update this row's flag.
        ShoutAreaInAdapter inAdapter = new ShoutAreaInAdapter(mContext, item.getSubregions(), this, helper.getPosition());
        innerRv.setAdapter(inAdapter);
        item_terminal_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time so the index matches the row the holder
                // currently shows.
                int index = helper.getPosition();
                if (isCheck[index]) {
                    isCheck[index] = false;
                    //取消全部子区域
                    for (int i = 0; i < mList.get(index).getSubregions().size(); i++) {
                        mList.get(index).getSubregions().get(i).setIsClick(false);
                    }
                } else {
                    isCheck[index] = true;
                    //选中全部子区域
                    for (int i = 0; i < mList.get(index).getSubregions().size(); i++) {
                        mList.get(index).getSubregions().get(i).setIsClick(true);
                    }
                }
                // Redraws the whole list so the area tick and the rebuilt inner lists reflect the
                // new subregion flags.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Only stores the flag; the caller must request a redraw afterwards, as ShoutAreaInAdapter
     * does.
     */
    public void change(int posi, boolean bool) {
        mList.get(posi).getSubregions();
        isCheck[posi] = bool;
    }
}
