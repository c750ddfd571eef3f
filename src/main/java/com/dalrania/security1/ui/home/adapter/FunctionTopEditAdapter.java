/*
 * Binds function entries into the item_img cell layout shared with FunctionInnerAdapter, filling
 * in the icon loaded through Glides and the title. Unlike FunctionInnerAdapter it never touches
 * the edit icon or any animation, so those stay as the layout defines them.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.base.control.Glides;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.HomeFunctionBean;

import java.io.Serializable;
import java.util.List;

public class FunctionTopEditAdapter extends MyBaseQuickAdapter<HomeFunctionBean, BaseViewHolder> implements Serializable {

    private Context mContext;
    private List<HomeFunctionBean> mList;
    private int current = 1;
    private int type;

    public FunctionTopEditAdapter(Context context, List<HomeFunctionBean> list) {
        super(R.layout.item_img, list);
        this.mContext = context;
        this.mList = list;
    }


    @Override
    protected void convert(BaseViewHolder holder, HomeFunctionBean data) {
        ImageView imageView = (ImageView)holder.getView(R.id.grid_img);
        Glides.getInstance().load(mContext,data.getImgs() ,imageView );
        // The title is set as given, with no empty-text fallback for a null title.
        holder.setText(R.id.grid_name,data.getTitle());
    }
}
