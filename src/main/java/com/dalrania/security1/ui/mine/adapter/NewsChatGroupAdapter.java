/*
 * Renders each string entry as an item_im_message_rc row styled for a group chat: a white
 * background, the user head image hidden and the group head text shown. The string itself is not
 * written to any view, so every row looks the same apart from what the layout holds.
 */
package com.dalrania.security1.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

public class NewsChatGroupAdapter extends MyBaseQuickAdapter<String, BaseViewHolder> implements Serializable {
    private Context mContext;
    private int type;
    private List<String> mList;
    private int current = 1;

    public NewsChatGroupAdapter(Context mContext, List<String> mList) {
        super(R.layout.item_im_message_rc, mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {
        // The background is set on every bind, not once per view holder.
        helper.setBackgroundRes(R.id.ll, R.drawable.shape_white2);

        //显示群聊头像，隐藏用户头像
        ImageView userHeadIv = (ImageView) helper.getView(R.id.item_im_head);
        TextView textView = (TextView) helper.getView(R.id.item_group_chat_head);
        // Both visibilities are set on every bind, so a row keeps the group-chat look whatever
        // state its views had before.
        userHeadIv.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
    }
}
