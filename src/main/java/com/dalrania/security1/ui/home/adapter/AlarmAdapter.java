/*
 * Lists campus 110 phone alarms as a timeline in the item_police_record layout. Each row shows the
 * caller's name, a fixed title, the date split into year and month-day, and the time. The
 * connector lines above and below each row's marker are hidden at the ends of the list. That check
 * uses the size of the list given to the constructor, which is also the list handed to the base
 * class.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.AlarmBean;
import com.dalrania.security1.utils.DataFormatUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 功能:校园报警记录
 */
public class AlarmAdapter extends MyBaseQuickAdapter<AlarmBean, BaseViewHolder> implements Serializable {


    private List<AlarmBean> list;
    private Context mContext;
    private int current = 1;
    private int type;

    public AlarmAdapter(Context context, List<AlarmBean> list) {
        super(R.layout.item_police_record, list);
        this.mContext = context;
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmBean item) {
        View top = helper.getView(R.id.line_top);
        View bot = helper.getView(R.id.line_bot);

        // Both lines are shown first because rows are recycled, and a line hidden for an end row
        // would otherwise stay hidden when the view later shows a middle row.
        bot.setVisibility(View.VISIBLE);
        top.setVisibility(View.VISIBLE);
        if (list.size()>0){
            // With one item, only the bottom line is hidden. With two items, position 0 loses its
            // top line and position 1 its bottom line. With five items, position 0 loses its top
            // line, position 4 its bottom line, and positions 1 to 3 keep both.
            if (list.size()==1){
                bot.setVisibility(View.INVISIBLE);

            }else if (list.size()==2){
                int p = helper.getPosition();
                switch (p){
                    case 0:
                        top.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        bot.setVisibility(View.INVISIBLE);
                        break;

                }

            }
            else {
                if (helper.getPosition()==0){
                    top.setVisibility(View.INVISIBLE);
                }else if (helper.getPosition()==list.size()-1){
                    bot.setVisibility(View.INVISIBLE);
                }

            }
        }
        // The year and the month-day are joined by a newline below, so they stack on two lines of
        // one text view.
        String date = DataFormatUtil.times(item.getAlarmStartTime()+"","yyyy");
        String date1 = DataFormatUtil.times(item.getAlarmStartTime()+"","MM-dd");
        helper.setText(R.id.names,item.getUserName())
                .setText(R.id.titles,"110电话报警")
                .setText(R.id.datas,date+"\n"+date1)
                .setText(R.id.times,DataFormatUtil.times(item.getAlarmStartTime()+"","HH:mm:ss"));
    }
}
