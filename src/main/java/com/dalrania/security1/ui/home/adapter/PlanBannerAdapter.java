/*
 * Feeds a banner with image address strings. Each page is a full-size ImageView built in code and
 * loaded through Glide from the result of UrlUtil.isAll. Tapping a page posts that page's string
 * on the "show_line" event through this adapter's RxManager.
 */
package com.dalrania.security1.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrania.security1.utils.UrlUtil;
import com.dalrania.security1.weight.baserx.RxManager;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class PlanBannerAdapter extends BannerAdapter<String, PlanBannerAdapter.BannerViewHolder> {

    /**
     * One RxManager per adapter instance. Every page's tap handler posts through it.
     */
    private RxManager rxManager = new RxManager();

    public PlanBannerAdapter(List<String> list) {
        super(list);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // The constructor already sets both sizes to MATCH_PARENT. The two assignments that follow
        // repeat the same values.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        imageView.setLayoutParams(layoutParams);
        // FIT_XY stretches each image to fill the page, so its aspect ratio is not kept.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        Glide.with(holder.imageView.getContext())
                .load(UrlUtil.isAll(data))
                .into(holder.imageView);

        // The listener is set again on each bind and captures this bind's data. A recycled holder
        // therefore posts the address it is showing now, not one from an earlier page.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxManager.post("show_line", data);
            }
        });
    }

    /**
     * Keeps a typed reference to the root ImageView so onBindView can load into it without
     * searching for the view.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
