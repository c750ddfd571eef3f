/*
 * Shows function entries as bare icons: each item_hlist_little row gets only the entry's images
 * value, loaded through Glides into its ImageView, with no title and no click handling in this
 * class.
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

public class FunctionTopAdapter extends MyBaseQuickAdapter<HomeFunctionBean, BaseViewHolder> implements Serializable {

    private Context mContext;
    private List<HomeFunctionBean> mList;
    private int current = 1;
    private int type;

    public FunctionTopAdapter(Context context, List<HomeFunctionBean> list) {
        super(R.layout.item_hlist_little, list);
        this.mContext = context;
        this.mList = list;
    }


    @Override
    protected void convert(BaseViewHolder holder, HomeFunctionBean data) {
        // Each bind loads the row's own image, so a recycled row does not keep an earlier entry's
        // picture.
        ImageView imageView = (ImageView)holder.getView(R.id.item_hlist_little_iv);
        Glides.getInstance().load(mContext,data.getImgs() ,imageView );
    }
}
