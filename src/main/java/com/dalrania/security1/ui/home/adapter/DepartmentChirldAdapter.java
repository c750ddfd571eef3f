/*
 * Draws one user per row in the item_orgin_children layout for the department list's nested list.
 * Each row shows the user name in org_name and the head portrait as a circular image.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.base.control.Glides;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.DepartmentUserBean;
import com.dalrania.security1.utils.UrlUtil;

import java.io.Serializable;
import java.util.List;

public class DepartmentChirldAdapter extends MyBaseQuickAdapter<DepartmentUserBean, BaseViewHolder> implements Serializable {


    private List<DepartmentUserBean> mList;
    private Context mContext;
    private int current = 1;
    private int type;

    public DepartmentChirldAdapter(Context context, List<DepartmentUserBean> mList) {
        super(R.layout.item_orgin_children, mList);
        this.mContext = context;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentUserBean item) {
        helper.setText(R.id.org_name,item.getUserName());
        ImageView view = (ImageView) helper.getView(R.id.org_img);
        // The portrait path goes through UrlUtil.isAll before Glides.loadCircle, with the touxiang
        // drawable passed alongside it.
        Glides.getInstance().loadCircle(mContext, UrlUtil.isAll(item.getHeadPortrait()),view, R.drawable.touxiang);
    }
}
