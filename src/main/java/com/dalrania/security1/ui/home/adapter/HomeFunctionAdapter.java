/*
 * Binds home-screen function entries into item_home_grid cells, each with an icon and a title.
 * Entries of type 1 load their image from a URL through Glides, and all others show a local
 * drawable resource id.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.base.control.Glides;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.HomeFunctionBean;
import com.dalrania.security1.utils.UrlUtil;

import java.io.Serializable;
import java.util.List;

public class HomeFunctionAdapter extends MyBaseQuickAdapter<HomeFunctionBean, BaseViewHolder>  implements Serializable {

    private Context mContext;
    private List<HomeFunctionBean> mList;
    private int current = 1;
    private int type;
    public HomeFunctionAdapter(Context context, List<HomeFunctionBean> list) {
        super(R.layout.item_home_grid, list);
        this.mContext = context;
        this.mList = list;
    }


    @Override
    protected void convert(BaseViewHolder holder, HomeFunctionBean data) {

        ImageView imageView = (ImageView)holder.getView(R.id.grid_img);
        // Type 1 passes the images value through UrlUtil.isAll and gives list_no_data1 to the
        // loader; any other type uses getImg() as a resource id.
        if (data.getType()==1){
            Glides.getInstance()
                    .load(mContext, UrlUtil.isAll(data.getImgs()),imageView,R.drawable.list_no_data1);
        }else {
            imageView.setImageResource(data.getImg());
        }

        // A null or empty title becomes empty text.
        holder.setText(R.id.grid_name,!StringUtil.isNullOrEmpty(data.getTitle())?data.getTitle():"");
    }
}
