package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TUIKit (chat UI): the conversation list as plain text rows showing each
 * conversation's title; a tap on a row goes to the item-click listener.
 */
public class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ConversationInfo> dataSource = new ArrayList<>();
    private ConversationListLayout.OnItemClickListener listener;
    private int avatarRadius;
    private int topTextSize;

    public void setOnItemClickListener(ConversationListLayout.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void onDataSourceChanged(List<ConversationInfo> dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Rows have no avatar, so the radius is only kept; TUIKit rounds each row's avatar with it.
     */
    public void setItemAvatarRadius(int radius) {
        avatarRadius = radius;
    }

    public void setItemTopTextSize(int size) {
        topTextSize = size;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        if (topTextSize > 0) {
            row.setTextSize(topTextSize);
        }
        return new RecyclerView.ViewHolder(row) {
        };
    }

    /**
     * A row shows only the title, where TUIKit's rows also show the avatar, last message and time.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(dataSource.get(position).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int p = holder.getAdapterPosition();
                if (listener != null && p != RecyclerView.NO_POSITION) {
                    listener.onItemClick(v, p, dataSource.get(p));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }
}
