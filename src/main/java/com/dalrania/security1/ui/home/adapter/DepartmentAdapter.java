/*
 * Shows departments as an expandable list in the item_orgin layout, each row with its name, head
 * count and a nested list of users. At most one row is open: current holds its position, and that
 * row's nested list shows the shared userBeans list set through setUserBeans. The type given to
 * the constructor decides what tapping a user does: type 0 opens the structure detail screen, and
 * any other type posts a sel_people event.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.base.manager.UiManager;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.activity.structure.StructureDetailActivity;
import com.dalrania.security1.ui.home.mode.DepartmentBean;
import com.dalrania.security1.ui.home.mode.DepartmentUserBean;
import com.dalrania.security1.weight.baserx.RxManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DepartmentAdapter extends MyBaseQuickAdapter<DepartmentBean, BaseViewHolder> implements Serializable {


    private List<DepartmentBean> mList;
    private Context mContext;
    /**
     * This starts at -1, so no position matches and every row stays closed until setCurrent picks
     * one.
     */
    private int current = -1;
    private int type;
    private List<DepartmentUserBean> userBeans = new ArrayList<>();
    private RxManager rxManager = new RxManager();

    public DepartmentAdapter(Context context, List<DepartmentBean> mList,int types) {
        super(R.layout.item_orgin, mList);
        this.mContext = context;
        this.mList = mList;
        this.type = types;
    }

    /**
     * This replaces the shared users with the given list's elements, and null or empty leaves the
     * list empty. Every row is then redrawn, so the open row picks up the new users.
     */
    public void setUserBeans(List<DepartmentUserBean> userBeans) {
        this.userBeans.clear();
        if (userBeans != null && userBeans.size() > 0) {
            this.userBeans.addAll(userBeans);
        }
        notifyDataSetChanged();
    }

    public List<DepartmentUserBean> getUserBeans(){
        return userBeans;
    }

    /**
     * This only stores the position. Nothing is redrawn until the next notify, such as the one in
     * setUserBeans.
     */
    public void setCurrent(int current){
        this.current = current;
    }


    @Override
    protected void convert(BaseViewHolder helper, DepartmentBean item) {
        helper.addOnClickListener(R.id.item_orgin_rl);
        helper.setText(R.id.or_title, item.getDepartmentName());
        helper.setText(R.id.item_orgin_num, item.getTotalPeople()+"");
        //下级
        ImageView state = helper.getView(R.id.or_arr);
        RecyclerView rv = helper.getView(R.id.item_orgin_rv);
        // A fresh child adapter with no data is built on every bind, so each bind sets the nested
        // contents and the click listener anew.
        DepartmentChirldAdapter adapter = new DepartmentChirldAdapter(mContext,null);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //传递点击
                if (type==0){
                    Map<String ,String> map = new HashMap<>();
                    // The click position indexes userBeans directly, which matches the child rows
                    // because only the open row is filled from that list. For example, a user id
                    // of 42 becomes the map entry id → "42".
                    map.put("id","" + userBeans.get(position).getUserId());
                    UiManager.switcher(mContext,map, StructureDetailActivity.class);
                }else {
                    rxManager.post("sel_people", userBeans.get(position));
                }


            }
        });
        adapter.getData().clear();
        if (current==helper.getPosition()) {
            rv.setVisibility(View.VISIBLE);
            state.setImageResource(R.drawable.arrow_down);
            adapter.setNewData(userBeans);
            adapter.notifyDataSetChanged();

        }else {
            state.setImageResource(R.drawable.arrow_green_right);
            rv.setVisibility(View.GONE);
        }

    }

}
