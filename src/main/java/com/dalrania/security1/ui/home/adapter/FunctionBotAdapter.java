/*
 * Renders groups of function entries, each row showing the group title over a nested four-column
 * grid run by a new FunctionInnerAdapter. The edit status and wobble flag set here are passed to
 * each inner grid on bind, and titles given to setList mark matching grid entries. Grid clicks are
 * posted on the RxManager: under "jump" with the entry's levelid in normal status, and under "add"
 * with the entry itself in edit status.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.AllFunctionBean;
import com.dalrania.security1.ui.home.mode.HomeFunctionBean;
import com.dalrania.security1.weight.baserx.RxManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FunctionBotAdapter extends MyBaseQuickAdapter<AllFunctionBean, BaseViewHolder> implements Serializable {

    private Context mContext;
    private List<AllFunctionBean> mList;
    private int status = 0;//0正常状态,1编辑状态
    /**
     * Titles to mark on bind; while this list is empty, entries keep whatever statu they already
     * have.
     */
    private List<String> list = new ArrayList<String>();

    private boolean startAnimation = false;
    private RxManager rxManager = new RxManager();
    public FunctionBotAdapter(Context context, List<AllFunctionBean> list) {
        super(R.layout.item_my_app, list);
        this.mContext = context;
        this.mList = list;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyDataSetChanged();
    }

    /**
     * Copies the titles without refreshing, so the marks appear only on the next bind, for example
     * after setStatus or setStartAnimation.
     */
    public void setList(List<String> list) {
        this.list.clear();
        this.list.addAll(list);
    }

    public void setStartAnimation(boolean startAnimation) {
        this.startAnimation = startAnimation;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, AllFunctionBean data) {
        holder.setText(R.id.grid_name, data.getTitle());
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // The inner adapter and layout manager are built afresh on every bind, so a recycled row
        // does not keep the grid of an earlier group.
        FunctionInnerAdapter adapter = new FunctionInnerAdapter(mContext, data.getHomeGridBeans());
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.setAdapter(adapter);
        adapter.setStatus(status);
        adapter.setStartAnimation(startAnimation);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Reads the field when the click happens, so a status change made after binding
                // takes effect at once.
                switch (status) {
                    case 0:
                        rxManager.post("jump", data.getHomeGridBeans().get(position).getLevelid()+"");
                        break;
                    case 1:
                        // Only unmarked entries (statu 0) post "add"; marked ones ignore the
                        // click.
                        if (data.getHomeGridBeans().get(position).getStatu()==0){
                            rxManager.post("add",data.getHomeGridBeans().get(position));
                        }
                        break;
                }

            }
        });
        if (list.size() > 0) {
            // Each entry is reset to 0, then set to 1 if its title equals any listed string: with
            // list ["A"] and titles "A","B", statu becomes 1 and 0.
            for (int i = 0; i < data.getHomeGridBeans().size(); i++) {
                data.getHomeGridBeans().get(i).setStatu(0);
                for (String item : list) {
                    if (item.equals(data.getHomeGridBeans().get(i).getTitle())){
                        data.getHomeGridBeans().get(i).setStatu(1);
                    }
                }
            }
            // The marks are written after the inner adapter was attached, so it has to redraw to
            // show them.
            adapter.notifyDataSetChanged();
        }
    }
}
