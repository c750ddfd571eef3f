/*
 * Feeds banner entries to the banner widget, each page being a full-size ImageView filled with the
 * entry's picture through Glide. A tap posts the entry's connectJump value on the RxManager under
 * "banner", but only for entries whose type is the string "2".
 */
package com.dalrania.security1.ui.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrania.security1.ui.home.mode.BannerBean;
import com.dalrania.security1.weight.baserx.RxManager;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<BannerBean, HomeBannerAdapter.BannerViewHolder> {

    private RxManager rxManager  =new RxManager();
    public HomeBannerAdapter(List<BannerBean> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the picture to fill the page without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        Glide.with(holder.imageView.getContext())
                .load(data.getPictureUrl())
                .into(holder.imageView);
        // The listener is replaced on every bind, so it captures the data of the page being shown;
        // a null type or any value other than "2" makes the tap do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (data.getType() != null && data.getType().equals("2")) {
                // 事件总线发送事件
                rxManager.post("banner", data.getConnectJump());

            }
        });
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
