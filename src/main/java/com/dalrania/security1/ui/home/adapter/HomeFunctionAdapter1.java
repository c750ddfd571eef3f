/*
 * Binds function entries into item_home_grid1 cells by the same rules as HomeFunctionAdapter:
 * entries of type 1 get an image loaded from a URL through Glides, others get a local drawable
 * resource id, and each cell also gets a title.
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

public class HomeFunctionAdapter1 extends MyBaseQuickAdapter<HomeFunctionBean, BaseViewHolder>  implements Serializable {

    private Context mContext;
    private List<HomeFunctionBean> mList;
    private int current = 1;
    private int type;
    public HomeFunctionAdapter1(Context context, List<HomeFunctionBean> list) {
        super(R.layout.item_home_grid1, list);
        this.mContext = context;
        this.mList = list;
    }


    @Override
    protected void convert(BaseViewHolder holder, HomeFunctionBean data) {

        ImageView imageView = (ImageView)holder.getView(R.id.grid_img);
        // Only type 1 goes through UrlUtil.isAll and Glides with list_no_data1; every other type
        // value reads getImg() as a drawable resource id.
        if (data.getType()==1){
            Glides.getInstance()
                    .load(mContext, UrlUtil.isAll(data.getImgs()),imageView,R.drawable.list_no_data1);
        }else {
            imageView.setImageResource(data.getImg());
        }

        // The title falls back to empty text when it is null or empty.
        holder.setText(R.id.grid_name,!StringUtil.isNullOrEmpty(data.getTitle())?data.getTitle():"");
    }
}
