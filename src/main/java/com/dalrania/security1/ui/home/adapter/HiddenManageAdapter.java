/*
 * Binds hidden-danger reports into list rows: reporter name after a fixed prefix, description, add
 * time, classification name, an image loaded through Glides, and a status label. The type given at
 * construction decides whether the tixing view is shown, and that view is registered for child
 * clicks so the screen's item-child click listener receives taps on it.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.base.control.Glides;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.HiddenBean;
import com.dalrania.security1.utils.DataFormatUtil;
import com.dalrania.security1.utils.UrlUtil;

import java.io.Serializable;
import java.util.List;

public class HiddenManageAdapter extends MyBaseQuickAdapter<HiddenBean, BaseViewHolder> implements Serializable {

    private Context mContext;
    private List<HiddenBean> mList;
    private int type;

    public HiddenManageAdapter(Context context, List<HiddenBean> list,int type) {
        super(R.layout.item_hidden_manage_new, list);
        this.mContext = context;
        this.mList = list;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, HiddenBean data) {

        // The add time is turned into a string before it is formatted with the given pattern, and
        // a null or empty classification shows as empty text.
        holder.setText(R.id.titles, "上报人：" + data.getP1UserName())
                .setText(R.id.un_content,data.getHiddenDangerDescribe())
                .addOnClickListener(R.id.tixing)
                .setText(R.id.times,DataFormatUtil.times(data.getAddtime()+"","yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.un_class,!StringUtil.isNullOrEmpty(data.getHiddenDangerClassifyName())?data.getHiddenDangerClassifyName():"");
        ImageView img = (ImageView) holder.getView(R.id.un_img);
        Glides.getInstance()
                .loadCircularBead(mContext, UrlUtil.isAll(data.getHiddenDangerImgUrl())
                        , img, 3, R.drawable.list_no_data1);

        TextView statusTv = (TextView)holder.getView(R.id.un_status_tv);
        // Maps status codes 0 to 4 to fixed labels; any other code sets no text, so the view keeps
        // whatever it showed before.
        switch (data.getHiddenDangerStatus()){

            case 4:
                statusTv.setText("已验收");
                break;
            case 3:
                statusTv.setText("已撤销");
                break;
            case 2:
                statusTv.setText("已处理,待验收");
                break;
            case 1:
                statusTv.setText("已指派,待处理");
                break;
            case 0:
                statusTv.setText("已上报,待指派");
                break;
        }
        // setGone shows the view when passed true, so type 4 hides tixing and every other type
        // shows it.
        if (type==4){
            holder.setGone(R.id.tixing,false);
        }else {
            holder.setGone(R.id.tixing,true);
        }
    }
}
