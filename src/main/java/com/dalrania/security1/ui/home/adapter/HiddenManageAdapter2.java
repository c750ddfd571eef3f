/*
 * Binds hidden-danger reports into the item_untreated1 row: reporter name without a prefix,
 * description, report time, an image loaded through Glides and a short status label. Unlike
 * HiddenManageAdapter, it has no click wiring and no type-based visibility.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.base.control.Glides;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.HiddenBean;
import com.dalrania.security1.utils.DataFormatUtil;
import com.dalrania.security1.utils.UrlUtil;
import com.dalrania.security1.weight.baserx.RxManager;

import java.io.Serializable;
import java.util.List;

public class HiddenManageAdapter2 extends MyBaseQuickAdapter<HiddenBean, BaseViewHolder> implements Serializable {

    private Context mContext;
    private List<HiddenBean> mList;
    private RxManager rxManager = new RxManager();
    private int type;
    public HiddenManageAdapter2(Context context, List<HiddenBean> list) {
        super(R.layout.item_untreated1, list);
        this.mContext = context;
        this.mList = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, HiddenBean data) {

        // The report time is turned into a string and formatted with the yyyy.MM.dd HH:mm:ss
        // pattern, which uses dots where HiddenManageAdapter uses dashes.
        holder.setText(R.id.titles,  data.getReportUserName())
                .setText(R.id.un_content,data.getHiddenDangerDescribe())
                .setText(R.id.un_time, DataFormatUtil.times(data.getReportTheTime()+"","yyyy.MM.dd HH:mm:ss") );
        ImageView img = (ImageView) holder.getView(R.id.un_img);
        // Passes 5 and list_no_data1 to loadCircularBead, where HiddenManageAdapter passes 3.
        Glides.getInstance()
                .loadCircularBead(mContext, UrlUtil.isAll(data.getHiddenDangerImgUrl())
                        , img, 5, R.drawable.list_no_data1);

        TextView status = (TextView)holder.getView(R.id.un_status);
        // Uses the same codes 0 to 4 as HiddenManageAdapter but with shorter labels; other codes
        // set no text, so a recycled row keeps its old label.
        switch (data.getHiddenDangerStatus()){

            case 4:
                status.setText("已验收");
                break;
            case 3:
                status.setText("已撤销");
                break;
            case 2:
                status.setText("已处理");
                break;
            case 1:
                status.setText("已指派");
                break;
            case 0:
                status.setText("已上报");
                break;
        }
    }
}
