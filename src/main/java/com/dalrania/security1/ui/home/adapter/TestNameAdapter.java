/*
 * Binds each TestNameBean to an item_psy_search row with the student's name, the test result and a
 * time. The time object is converted with toString and formatted by DataFormatUtil.times using a
 * full date-and-time pattern.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.TestNameBean;
import com.dalrania.security1.utils.DataFormatUtil;

import java.io.Serializable;
import java.util.List;

public class TestNameAdapter extends MyBaseQuickAdapter<TestNameBean, BaseViewHolder> implements Serializable {

    private int current = 1;
    private Context mContext;
    private List<TestNameBean> mList;
    private int type;

    public TestNameAdapter(Context mContext, List<TestNameBean> mList) {
        super(R.layout.item_psy_search, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, TestNameBean item) {
        //设置控件
        helper.setText(R.id.psy_search_name, item.getStudentName());
        helper.setText(R.id.psy_search_score, item.getTestResults());
        // toString is called directly on getTime(), so that value must be non-null for every item.
        helper.setText(R.id.item_psy_name_time, DataFormatUtil.times(item.getTime().toString(),"yyyy-MM-dd HH:mm:ss"));
    }
}
