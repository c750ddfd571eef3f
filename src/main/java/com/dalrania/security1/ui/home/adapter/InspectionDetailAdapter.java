/*
 * Binds each inspection project row with its name, a nested list of its check items, and a
 * collapsible section. A shared point value is handed to every nested adapter when it is built.
 * Collapsed projects are remembered in an identity set that the click handler updates. Binding
 * also rewrites item internal state 0 to 2 on the beans themselves.
 */
package com.dalrania.security1.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.dalrania.security1.ui.home.mode.SchoolChecksBean;

import java.io.Serializable;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class InspectionDetailAdapter extends MyBaseQuickAdapter<SchoolChecksBean, BaseViewHolder> implements Serializable {

    private Context mContext;
    private List<SchoolChecksBean> mList;
    private int current = 1;
    private int type;
    private int point;
    /**
     * The set compares by identity, so two projects that compare equal are still tracked apart and
     * the bean's equals and hashCode play no part; a project stays in the set until it is
     * reopened.
     */
    private final Set<SchoolChecksBean> mClosed = Collections.newSetFromMap(new IdentityHashMap<SchoolChecksBean, Boolean>());

    public InspectionDetailAdapter(Context context, List<SchoolChecksBean> list) {
        super(R.layout.item_special_detail, list);
        mContext = context;
        mList = list;
    }

    public int getPoint() {
        return point;
    }

    /**
     * notifyDataSetChanged rebinds every row, and convert passes the new point to each freshly
     * built nested adapter.
     */
    public void setPoint(int point) {
        this.point = point;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolChecksBean data) {
        holder.setText(R.id.pse_title, data.getProjectName());
        RecyclerView rv = (RecyclerView) holder.getView(R.id.item_zhuanxiang_rv);
        LinearLayout ll = (LinearLayout) holder.getView(R.id.item_zhuanxiang_ll);
        ImageView img = (ImageView) holder.getView(R.id.pse_img);
        // This edits the beans themselves, so after the first bind no item keeps state 0; items in
        // any other state are left as they are.
        for (int i = 0; i < data.getList().size(); i++) {
            if (((SchoolChecksBean) data.getList().get(i)).getInternalState() == 0) {
                ((SchoolChecksBean) data.getList().get(i)).setInternalState(2);
            }
        }
        // A new nested adapter and layout manager are built on every bind, so the nested list
        // always reflects the current point and item list.
        InspectionDetailChirlAdapter adapter = new InspectionDetailChirlAdapter(mContext, data.getList());
        adapter.setPoint(point);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);

        // Toggles the item list and its arrow. A project is open until closed; the closed ones are kept so a recycled
        // row shows its own state.
        boolean open = !mClosed.contains(data);
        ll.setVisibility(open ? View.VISIBLE : View.GONE);
        img.setImageResource(open ? R.drawable.arrow_down : R.drawable.arrow_green_right);
        holder.getView(R.id.item_zhuanxiang_ll1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch follows the section's current visibility and keeps mClosed in step,
                // so the next bind of this project, in any recycled row, shows the same state.
                if (ll.getVisibility() == View.GONE) {
                    mClosed.remove(data);
                    ll.setVisibility(View.VISIBLE);
                    img.setImageResource(R.drawable.arrow_down);
                } else {
                    mClosed.add(data);
                    ll.setVisibility(View.GONE);
                    img.setImageResource(R.drawable.arrow_green_right);
                }
            }
        });

    }
}
