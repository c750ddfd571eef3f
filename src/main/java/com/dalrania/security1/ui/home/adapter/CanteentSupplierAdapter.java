/*
 * Lists canteen suppliers in the item_supplier layout, each with a business licence image, name,
 * address and category label. The licence image is a child click target, so the screen's child
 * click listener receives taps on it. convert fills in the rest of the row for each bound item.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.base.control.Glides;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.CanteenBaseBean;
import com.dalrania.security1.utils.UrlUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 功能:食堂
 */
public class CanteentSupplierAdapter extends MyBaseQuickAdapter<CanteenBaseBean, BaseViewHolder> implements Serializable {


    private List<CanteenBaseBean> mList;
    private Context mContext;
    private int current = 1;
    private int type;

    public CanteentSupplierAdapter(Context context, List<CanteenBaseBean> mList) {
        super(R.layout.item_supplier, mList);
        this.mContext = context;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, CanteenBaseBean item) {
        helper.addOnClickListener(R.id.item_supplier_iv);
        ImageView view = (ImageView) helper.getView(R.id.item_supplier_iv);
        // The licence path is passed through UrlUtil.isAll before loading, with 5 and the
        // list_no_data1 drawable as the other arguments. The staff list passes 3 in the same
        // place.
        Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(item.getBusinessLicenseImgurl()),view,5, R.drawable.list_no_data1);
        // A missing name or address becomes empty text, so nothing from a recycled row stays
        // visible.
        helper.setText(R.id.item_supplier_name,StringUtil.isNullOrEmpty(item.getSupplierName())?"":item.getSupplierName())
                .setText(R.id.item_supplier_address,StringUtil.isNullOrEmpty(item.getSupplierAddress())?"":item.getSupplierAddress());
                // Classification codes 0 to 5 map in order to meat, vegetables, fruit, drinks,
                // grain and oil, and other.
                switch (item.getSupplierClassification()){
                    case 0:
                        helper.setText(R.id.item_supplier_type,"肉类");
                        break;
                    case 1:
                        helper.setText(R.id.item_supplier_type,"蔬菜");
                        break;
                    case 2:
                        helper.setText(R.id.item_supplier_type,"水果");
                        break;
                    case 3:
                        helper.setText(R.id.item_supplier_type,"饮品");
                        break;
                    case 4:
                        helper.setText(R.id.item_supplier_type,"粮油");
                        break;
                    case 5:
                        helper.setText(R.id.item_supplier_type,"其他");
                        break;
                }

    }
}
