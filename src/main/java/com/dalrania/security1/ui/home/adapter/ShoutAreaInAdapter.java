/*
 * Lists the subregions of one area inside a ShoutAreaAdapter row, showing each name with a tick
 * image chosen by its click flag. Tapping a subregion flips its flag and then counts the
 * subregions still unselected. Through change and the stored row index, it tells the outer adapter
 * whether the whole area now counts as checked. The outer adapter is then redrawn, which rebuilds
 * this inner list with the updated flags.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.ShoutAreaBean;

import java.io.Serializable;
import java.util.List;

public class ShoutAreaInAdapter extends MyBaseQuickAdapter<ShoutAreaBean.SubregionsBean, BaseViewHolder> implements Serializable {

    private Context mContext;
    private int index;
    private List<ShoutAreaBean.SubregionsBean> mList;
    private int type;
    private ShoutAreaAdapter areaAdapter;

    public ShoutAreaInAdapter(Context mContext, List<ShoutAreaBean.SubregionsBean> mList, ShoutAreaAdapter areaAdapter, int index) {
        super(R.layout.item_terminal_row, mList);
        this.mContext = mContext;
        this.mList = mList;
        // This is the position of the parent area row in the outer adapter, used as the key into
        // its isCheck array.
        this.index = index;
        this.areaAdapter = areaAdapter;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShoutAreaBean.SubregionsBean item) {
        //设置控件
        LinearLayout item_terminal_ll = (LinearLayout) helper.getView(R.id.item_terminal_ll);
        helper.setText(R.id.item_terminal_tv, item.getName());
        helper.setImageResource(R.id.item_terminal_iv, item.getIsClick() ? R.drawable.xuan_yuan_yes : R.drawable.xuan_yuan_no);
        item_terminal_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = helper.getPosition();
                if (mList.get(position).getIsClick()) {
                    mList.get(position).setIsClick(false);
                } else {
                    mList.get(position).setIsClick(true);
                    notifyDataSetChanged();
                }
                //遍历查看是或否需要改变外部的值
                if (mList.size() > 0) {
                    // Counts the unselected subregions. For example, with three subregions of
                    // which two are ticked, size ends at 1 and the area is marked unchecked.
                    int size = 0;
                    for (int i = 0; i < mList.size(); i++) {
                        if (!mList.get(i).getIsClick()) {
                            size++;
                        }
                    }
                    //如果为0则没有取消
                    if (size == 0) {
                        areaAdapter.change(index, true);
                    } else {
                        areaAdapter.change(index,false);
                    }
                }
                // Redrawing the outer list refreshes the area tick. Because each outer bind
                // creates a fresh inner adapter, this list is redrawn too.
                areaAdapter.notifyDataSetChanged();
            }
        });
    }
}
