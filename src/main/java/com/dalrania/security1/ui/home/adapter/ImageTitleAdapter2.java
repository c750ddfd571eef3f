/*
 * Drives a banner whose pages each list up to three patrol ranking entries, each with a name and a
 * patrolled count. The page at position 0 marks its rows with rank icons. Every later page shows
 * each entry's rank as text, computed as pos plus one. onCreateHolder inflates home_banner_new,
 * and ImageTitleHolder caches the views that onBindView toggles and fills, choosing the rows by
 * how many entries the page holds.
 */
package com.dalrania.security1.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrania.security1.R;
import com.dalrania.security1.ui.home.mode.PatrolRankBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageTitleAdapter2 extends BannerAdapter<List<PatrolRankBean>, ImageTitleAdapter2.ImageTitleHolder> {

    public ImageTitleAdapter2(List<List<PatrolRankBean>> data) {
        super(data);
    }

    //创建ViewHolder
    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageTitleHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_banner_new, parent, false));
    }

    /**
     * Because holders are recycled, each bind sets the visibility of all six rank views and of the
     * second and third rows, rather than relying on the state a previous page left behind.
     */
    @Override
    public void onBindView(ImageTitleHolder holder, List<PatrolRankBean> data, int position, int size) {
        // 第一页显示名次图标，其余页显示名次数字
        if (position == 0) {
            holder.num_tv1.setVisibility(View.GONE);
            holder.num_tv2.setVisibility(View.GONE);
            holder.num_tv3.setVisibility(View.GONE);
            holder.num_iv1.setVisibility(View.VISIBLE);
            holder.num_iv2.setVisibility(View.VISIBLE);
            holder.num_iv3.setVisibility(View.VISIBLE);
            // Only sizes 1 to 3 are handled; a page with no entries or more than three falls to
            // the default and keeps whatever text and visibility the recycled holder already had.
            int size1 = data.size();
            switch (size1) {
                case 3:
                    holder.ll2.setVisibility(View.VISIBLE);
                    holder.ll3.setVisibility(View.VISIBLE);
                    holder.name_tv1.setText(data.get(0).getUserName());
                    // No rank text is set on this page because the icons carry the rank; entries
                    // are shown in list order, so the first entry sits beside the first icon.
                    holder.count_tv1.setText("" + data.get(0).getNum());
                    holder.name_tv2.setText(data.get(1).getUserName());
                    holder.count_tv2.setText("" + data.get(1).getNum());
                    holder.name_tv3.setText(data.get(2).getUserName());
                    holder.count_tv3.setText("" + data.get(2).getNum());
                    break;
                case 2:
                    holder.ll2.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the empty third row's space in the layout.
                    holder.ll3.setVisibility(View.INVISIBLE);
                    holder.name_tv1.setText(data.get(0).getUserName());
                    holder.count_tv1.setText("" + data.get(0).getNum());
                    holder.name_tv2.setText(data.get(1).getUserName());
                    holder.count_tv2.setText("" + data.get(1).getNum());
                    break;
                case 1:
                    holder.ll2.setVisibility(View.INVISIBLE);
                    holder.ll3.setVisibility(View.INVISIBLE);
                    holder.name_tv1.setText(data.get(0).getUserName());
                    holder.count_tv1.setText("" + data.get(0).getNum());
                    break;
                default:
                    break;
            }
        } else {
            // Here the rank comes from the bean, so an entry with pos 3 shows "4"; getPos is
            // unboxed with intValue, so every entry needs a non-null pos.
            holder.num_tv1.setVisibility(View.VISIBLE);
            holder.num_tv2.setVisibility(View.VISIBLE);
            holder.num_tv3.setVisibility(View.VISIBLE);
            holder.num_iv1.setVisibility(View.GONE);
            holder.num_iv2.setVisibility(View.GONE);
            holder.num_iv3.setVisibility(View.GONE);
            int size1 = data.size();
            switch (size1) {
                case 3:
                    holder.ll2.setVisibility(View.VISIBLE);
                    holder.ll3.setVisibility(View.VISIBLE);
                    holder.num_tv1.setText("" + (data.get(0).getPos().intValue() + 1));
                    holder.name_tv1.setText(data.get(0).getUserName());
                    holder.count_tv1.setText("" + data.get(0).getNum());
                    holder.num_tv2.setText("" + (data.get(1).getPos().intValue() + 1));
                    holder.name_tv2.setText(data.get(1).getUserName());
                    holder.count_tv2.setText("" + data.get(1).getNum());
                    holder.num_tv3.setText("" + (data.get(2).getPos().intValue() + 1));
                    holder.name_tv3.setText(data.get(2).getUserName());
                    holder.count_tv3.setText("" + data.get(2).getNum());
                    break;
                case 2:
                    holder.ll2.setVisibility(View.VISIBLE);
                    holder.ll3.setVisibility(View.INVISIBLE);
                    holder.num_tv1.setText("" + (data.get(0).getPos().intValue() + 1));
                    holder.name_tv1.setText(data.get(0).getUserName());
                    holder.count_tv1.setText("" + data.get(0).getNum());
                    holder.num_tv2.setText("" + (data.get(1).getPos().intValue() + 1));
                    holder.name_tv2.setText(data.get(1).getUserName());
                    holder.count_tv2.setText("" + data.get(1).getNum());
                    break;
                case 1:
                    holder.ll2.setVisibility(View.INVISIBLE);
                    holder.ll3.setVisibility(View.INVISIBLE);
                    holder.num_tv1.setText("" + (data.get(0).getPos().intValue() + 1));
                    holder.name_tv1.setText(data.get(0).getUserName());
                    holder.count_tv1.setText("" + data.get(0).getNum());
                    break;
                default:
                    break;
            }
        }


    }


    /**
     * Holds the views of one home_banner_new page: for each of three rows a rank icon, a rank
     * text, a name and a count, plus the containers of rows two and three; the first row has no
     * container field and onBindView never hides it.
     */
    class ImageTitleHolder extends RecyclerView.ViewHolder {
        public ImageView num_iv1;
        public ImageView num_iv2;
        public ImageView num_iv3;
        public TextView num_tv1;
        public TextView num_tv2;
        public TextView num_tv3;
        public TextView name_tv1;
        public TextView name_tv2;
        public TextView name_tv3;
        public TextView count_tv1;
        public TextView count_tv2;
        public TextView count_tv3;
        public LinearLayout ll2;
        public LinearLayout ll3;

        public ImageTitleHolder(View view) {
            super(view);
            num_iv1 = view.findViewById(R.id.num_iv1);
            num_iv2 = view.findViewById(R.id.num_iv2);
            num_iv3 = view.findViewById(R.id.num_iv3);
            num_tv1 = (TextView) view.findViewById(R.id.num_tv1);
            num_tv2 = (TextView) view.findViewById(R.id.num_tv2);
            num_tv3 = (TextView) view.findViewById(R.id.num_tv3);
            name_tv1 = (TextView) view.findViewById(R.id.name_tv1);
            name_tv2 = (TextView) view.findViewById(R.id.name_tv2);
            name_tv3 = (TextView) view.findViewById(R.id.name_tv3);
            count_tv1 = (TextView) view.findViewById(R.id.count_tv1);
            count_tv2 = (TextView) view.findViewById(R.id.count_tv2);
            count_tv3 = (TextView) view.findViewById(R.id.count_tv3);
            ll2 = (LinearLayout) view.findViewById(R.id.ll2);
            ll3 = (LinearLayout) view.findViewById(R.id.ll3);
        }
    }
}
