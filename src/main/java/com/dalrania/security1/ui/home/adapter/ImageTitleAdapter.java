/*
 * Drives a banner whose pages each show up to two patrol ranking entries, each with a rank and a
 * "name：已巡查count" line. A rank is the entry's pos plus one. Ranks below 100 are drawn as one or
 * two digit images by setScore and choiceImg, and larger ranks are written as text in a separate
 * view. onCreateHolder inflates home_banner, ImageTitleHolder caches its views, and onBindView
 * shows, hides and fills those views for each page.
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

/**
 * Each banner page is one List of PatrolRankBean; only its first two entries are read, and a page
 * must hold at least one entry because data.get(0) is read unconditionally.
 */
public class ImageTitleAdapter extends BannerAdapter<List<PatrolRankBean>, ImageTitleAdapter.ImageTitleHolder> {

    public ImageTitleAdapter(List<List<PatrolRankBean>> data) {
        super(data);
    }

    //创建ViewHolder
    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageTitleHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_banner, parent, false));
    }

    @Override
    public void onBindView(ImageTitleHolder holder, List<PatrolRankBean> data, int position, int size) {
        // Example: pos 120 gives rank 121, which goes into home_num3 as text while both digit
        // images are hidden; pos 9 gives rank 10, which setScore draws as the digits 1 and 0.
        if (data.get(0).getPos() + 1 > 99) {
            holder.home_num3.setText("" + (data.get(0).getPos() + 1));
            holder.home_num1.setVisibility(View.GONE);
            holder.home_num1_1.setVisibility(View.GONE);
            holder.home_num3.setVisibility(View.VISIBLE);
        } else {
            setScore(data.get(0).getPos() + 1, holder.home_num1, holder.home_num1_1);
            holder.home_num3.setVisibility(View.GONE);
        }
        holder.home_content1.setText(data.get(0).getUserName() + "：已巡查" + data.get(0).getNum());
        // A single entry hides the second row; with two or more entries both rows are made visible
        // again, because a recycled holder may still have the second row hidden from an earlier
        // single-entry page.
        if (data.size() == 1) {
            holder.ll2.setVisibility(View.GONE);
        } else {
            holder.ll1.setVisibility(View.VISIBLE);
            holder.ll2.setVisibility(View.VISIBLE);

            if (data.get(1).getPos() + 1 > 99) {
                holder.home_num4.setText("" + (data.get(1).getPos() + 1));
                holder.home_num2.setVisibility(View.GONE);
                holder.home_num2_1.setVisibility(View.GONE);
                holder.home_num4.setVisibility(View.VISIBLE);
            } else {
                setScore(data.get(1).getPos() + 1, holder.home_num2, holder.home_num2_1);
                holder.home_num4.setVisibility(View.GONE);
            }
            holder.home_content2.setText(data.get(1).getUserName() + "：已巡查" + data.get(1).getNum());
        }


    }


    /**
     * Caches the views of one home_banner page: two digit images per entry, a text view for ranks
     * above 99, the name-and-count text, and the two row containers.
     */
    class ImageTitleHolder extends RecyclerView.ViewHolder {
        public ImageView home_num1;
        public ImageView home_num1_1;
        public ImageView home_num2;
        public ImageView home_num2_1;
        public TextView home_num3;
        public TextView home_num4;
        public TextView home_content1;
        public TextView home_content2;
        public LinearLayout ll1;
        public LinearLayout ll2;

        public ImageTitleHolder(View view) {
            super(view);
            home_num1 = view.findViewById(R.id.home_num1);
            home_num1_1 = view.findViewById(R.id.home_num1_1);
            home_num3 = view.findViewById(R.id.home_num3);
            home_content1 = view.findViewById(R.id.home_content1);
            home_num2 = view.findViewById(R.id.home_num2);
            home_num2_1 = view.findViewById(R.id.home_num2_1);
            home_num4 = view.findViewById(R.id.home_num4);
            home_content2 = view.findViewById(R.id.home_content2);
            ll1 = view.findViewById(R.id.banner_ll1);
            ll2 = view.findViewById(R.id.banner_ll2);
        }
    }

    /**
     * score is the 1-based rank. For rank 7, num1 is 7 and the -1 makes choiceImg hide the second
     * image. For rank 42, num2 is 4 and num1 is 2, so number shows the tens digit and number1 the
     * units. Ranks of 100 or more hide both images, though onBindView sends those ranks to the
     * text view instead.
     */
    private void setScore(int score, ImageView number, ImageView number1) {
        if (score < 10) {
            int num1 = score % 10;
            number.setVisibility(View.VISIBLE);
            number1.setVisibility(View.GONE);

            choiceImg(num1, -1, number, number1);

        } else if (score < 100) {
            int num1 = score % 10;
            int num2 = score / 10 % 10;
            number1.setVisibility(View.VISIBLE);
            number.setVisibility(View.VISIBLE);
            choiceImg(num2, num1, number, number1);
        } else {
            number.setVisibility(View.GONE);
            number1.setVisibility(View.GONE);
        }
    }

    /**
     * i1 picks the drawable for number and i2 the drawable for number1; any value outside 0 to 9,
     * such as the -1 passed for single-digit ranks, hides that image instead.
     */
    private void choiceImg(int i1, int i2, ImageView number, ImageView number1) {
        switch (i1) {
            case 0:
                number.setImageResource(R.drawable.num0);
                break;
            case 1:
                number.setImageResource(R.drawable.num1);
                break;
            case 2:
                number.setImageResource(R.drawable.num2);
                break;
            case 3:
                number.setImageResource(R.drawable.num3);
                break;
            case 4:
                number.setImageResource(R.drawable.num4);
                break;
            case 5:
                number.setImageResource(R.drawable.num5);
                break;
            case 6:
                number.setImageResource(R.drawable.num6);
                break;
            case 7:
                number.setImageResource(R.drawable.num7);
                break;
            case 8:
                number.setImageResource(R.drawable.num8);
                break;
            case 9:
                number.setImageResource(R.drawable.num9);
                break;
            default:
                number.setVisibility(View.GONE);
                break;
        }
        switch (i2) {
            case 0:
                number1.setImageResource(R.drawable.num0);
                break;
            case 1:
                number1.setImageResource(R.drawable.num1);
                break;
            case 2:
                number1.setImageResource(R.drawable.num2);
                break;
            case 3:
                number1.setImageResource(R.drawable.num3);
                break;
            case 4:
                number1.setImageResource(R.drawable.num4);
                break;
            case 5:
                number1.setImageResource(R.drawable.num5);
                break;
            case 6:
                number1.setImageResource(R.drawable.num6);
                break;
            case 7:
                number1.setImageResource(R.drawable.num7);
                break;
            case 8:
                number1.setImageResource(R.drawable.num8);
                break;
            case 9:
                number1.setImageResource(R.drawable.num9);
                break;
            default:
                number1.setVisibility(View.GONE);
                break;
        }
    }
}
