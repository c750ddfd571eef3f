/*
 * Renders each HiddenBean into the item_untreated1 row layout: reporter name, description,
 * formatted report time, an image loaded through Glides, and a status label picked from the bean's
 * numeric status.
 */
package com.dalrania.security1.ui.logistics.adapter;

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

public class LogisticsManageAdapter extends MyBaseQuickAdapter<HiddenBean, BaseViewHolder> implements Serializable {
    private RxManager rxManager = new RxManager();
    private Context mContext;
    private List<HiddenBean> mList;
    private int type;

    /**
     * Hands the row layout and the list to the base adapter; the context is kept for the image
     * load in convert.
     */
    public LogisticsManageAdapter(Context context, List<HiddenBean> value, int type) {
        super(R.layout.item_untreated1, value);
        this.mContext = context;
        this.mList = value;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HiddenBean item) {
        // The report time is turned into a string and passed to DataFormatUtil.times together with
        // the pattern yyyy.MM.dd HH:mm:ss.
        helper.setText(R.id.titles, item.getP1UserName())
                .setText(R.id.un_content, item.getHiddenDangerDescribe())
                .setText(R.id.un_time, DataFormatUtil.times("" + item.getReportTheTime(), "yyyy.MM.dd HH:mm:ss"));
        ImageView imageView = helper.getView(R.id.un_img);
        // The image URL goes through UrlUtil.isAll first, and R.drawable.list_no_data1 is passed
        // along with the argument 5.
        Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(item.getHiddenDangerImgUrl()), imageView, 5, R.drawable.list_no_data1);
        TextView textView = helper.getView(R.id.un_status);
        // Status codes 0 to 4 each map to one fixed label; any other value sets no text on the
        // label.
        switch (item.getHiddenDangerStatus()) {
            case 0:
                textView.setText("已上报");
                break;
            case 1:
                textView.setText("已指派");
                break;
            case 2:
                textView.setText("已处理");
                break;
            case 3:
                textView.setText("已撤销");
                break;
            case 4:
                textView.setText("已验收");
                break;
        }
    }
}
