/*
 * Shows a bottom sheet listing strings, with a cancel button under the list. The list and an
 * optional currently chosen string come in through the constructor, and onCreate builds a
 * ChoosePopAdapter from them once the popup's views exist. Tapping a row passes that row's string
 * to the registered OnChooseListen, if one is set, and then dismisses. The cancel button only
 * dismisses. The sheet's height is capped at 85% of the window.
 */
package com.dalrania.security1.ui.common.choosePop;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dalrania.security1.R;

import java.util.ArrayList;

/**
 * 自定义带取消按钮列表弹窗
 */
public class ChooseListPop extends BottomPopupView {
    RecyclerView recyclerView;
    Button btnCancel;
    private Context mContext;
    private ChoosePopAdapter adapter;
    /**
     * Starts as an empty list so the one-argument constructor still gives the adapter a non-null
     * list. The other constructors replace it with the caller's own list reference.
     */
    private ArrayList<String> data = new ArrayList<>();
    /**
     * Handed to the adapter to highlight the row with an equal string. It stays null with the
     * first two constructors, so then no row is highlighted.
     */
    private String chooseStr;
    /**
     * Optional; when it is null, a row tap only dismisses the popup.
     */
    private OnChooseListen chooseListen;

    public interface OnChooseListen {
        void setOnChoose(String str);
    }

    public ChooseListPop(Context context) {
        super(context);
    }

    public ChooseListPop(Context context,ArrayList<String> data) {
        super(context);
        this.data = data;
    }

    public ChooseListPop(Context context,ArrayList<String> data,String str) {
        super(context);
        this.data = data;
        this.chooseStr = str;
    }

    public void setChooseListen(OnChooseListen chooseListen) {
        this.chooseListen = chooseListen;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recly_view);
        btnCancel = findViewById(R.id.btn_cancel);
        mContext=getContext();

        // Reads data and chooseStr only once, here, so both must be set through the constructor
        // before the popup is created.
        adapter = new ChoosePopAdapter(mContext,data,chooseStr);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(chooseListen!=null){
                    // Indexes the same list the adapter shows. For example, tapping position 2 of
                    // ["A","B","C"] hands "C" to the listener before the popup closes.
                    chooseListen.setOnChoose(data.get(position));
                }
                dismiss();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected void onDismiss() {
    }

    //如果最大高度不能超过屏幕的85%,所以返回高85%
    @Override
    protected int getMaxHeight() {
        // For example, a window height of 2000 px gives 2000 × 0.85 = 1700 px. The cast to int
        // drops any fraction.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_bottom_popup;
    }

}
