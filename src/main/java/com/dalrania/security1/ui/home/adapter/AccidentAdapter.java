/*
 * Binds each accident record to one row of the item_accident layout. The base list adapter calls
 * convert for every row it shows, and convert writes the accident name and a formatted happen
 * time. It then turns three numeric codes on the bean into Chinese labels for grade, type and
 * status. The constructor hands the same list to the base class and also keeps it and the context.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.AccidentBean;
import com.dalrania.security1.utils.DataFormatUtil;

import java.io.Serializable;
import java.util.List;

public class AccidentAdapter extends MyBaseQuickAdapter<AccidentBean, BaseViewHolder> implements Serializable {


    private List<AccidentBean> mList;
    private Context mContext;
    private int current = 1;
    private int type;

    public AccidentAdapter( Context context, List<AccidentBean> mList) {
        super(R.layout.item_accident, mList);
        this.mContext = context;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccidentBean item) {
        // The happen time is turned into a string before formatting and is shown with the pattern
        // yyyy年MM月dd日, that is year, month and day with Chinese unit characters.
        helper.setText(R.id.rep_title,item.getAccidentName())
                .setText(R.id.rep_time,DataFormatUtil.times(item.getHappenTime()+"","yyyy年MM月dd日"));
        //事故等级
        TextView tv = helper.getView(R.id.rep_grade);
        // Grade codes run from 1, an especially serious accident, through serious and relatively
        // large, down to 4, an ordinary accident.
        switch (item.getGrade()){
            case 1:
                tv.setText("特别重大事故");
                break;
            case 2:
                tv.setText("重大事故");
                break;
            case 3:
                tv.setText("较大事故");
                break;
            case 4:
                tv.setText("一般事故");
                break;
        }
        //事故类型
        tv = helper.getView(R.id.rep_type);
        // Type codes 1 to 6 name traffic, crowd crush, drowning, fire, electric shock and campus
        // injury, and 7 is the catch-all other.
        switch (item.getType()){
            case 1:
                tv.setText("交通事故");
                break;
            case 2:
                tv.setText("踩踏事故");
                break;
            case 3:
                tv.setText("溺水事故");
                break;
            case 4:
                tv.setText("火灾事故");
                break;
            case 5:
                tv.setText("触电事故");
                break;
            case 6:
                tv.setText("校园伤害");
                break;
            case 7:
                tv.setText("其它");
                break;
        }
        //事故状态
        tv = helper.getView(R.id.rep_statu);
        // Status codes follow the case through its life: 1 is newly reported, 2 is being handled
        // and 3 is closed.
        switch (item.getStatus()){
            case 1:
                tv.setText("新填报");
                break;
            case 2:
                tv.setText("处理中");
                break;
            case 3:
                tv.setText("已结案");
                break;
        }
    }
}
