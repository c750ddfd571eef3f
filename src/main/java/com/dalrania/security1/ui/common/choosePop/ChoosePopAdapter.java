/*
 * Binds each string in the list to one row. A row whose text equals the chosen string gets the
 * primary colour and every other row gets the default text colour. The bottom divider is hidden on
 * the last row only.
 */
package com.dalrania.security1.ui.common.choosePop;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择弹窗
 */

public class ChoosePopAdapter extends MyBaseQuickAdapter<String, BaseViewHolder> {
    private String chooseStr;
    public ChoosePopAdapter(Context context, List<String> data) {
        super(R.layout.common_item_pop, data);
    }

    public ChoosePopAdapter(Context context, ArrayList<String> data,String choose) {
        super(R.layout.common_item_pop, data);
        this.chooseStr=choose;
    }

    @Override
    protected void convert(BaseViewHolder helper, String str) {
        // A null chooseStr, as left by the two-argument constructor, matches nothing. Each item
        // itself must be non-null.
        if(str.equals(chooseStr)){
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.colorPrimary));
        }else {
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.txt_333333));

        }
        helper.setText(R.id.tv_name,str);

        // Both branches set visibility because recycled rows keep their old state. With 3 items,
        // only position 2 hides iv_bottom.
        if(helper.getAdapterPosition() == mData.size()-1){
            helper.setVisible(R.id.iv_bottom,false);
        }else{
            helper.setVisible(R.id.iv_bottom,true);
        }


    }

}
