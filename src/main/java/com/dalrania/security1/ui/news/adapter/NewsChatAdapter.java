package com.dalrania.security1.ui.news.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrania.base.control.Glides;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.MyBaseQuickAdapter;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Row binder for IM conversations. The avatar and name come from asynchronous SDK lookups and are
 * filled in after convert has returned.
 */
public class NewsChatAdapter extends MyBaseQuickAdapter<V2TIMConversation, BaseViewHolder> implements Serializable {

    private Context mContext;
    private List<V2TIMConversation> mList;

    private int current = 1;
    private int type;

    public NewsChatAdapter(Context context, List<V2TIMConversation> data) {
        super(R.layout.item_im_message_rc, data);
        mContext = context;
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, V2TIMConversation item) {
        ImageView iHead = helper.getView(R.id.item_im_head);
        TextView iName = helper.getView(R.id.item_group_chat_head);
        TextView iContent = helper.getView(R.id.item_im_content);
        TextView iTime = helper.getView(R.id.item_im_time);
        TextView iNum = helper.getView(R.id.item_im_unread);
        // Defaults are set on every bind because rows are recycled. The unread badge appears only
        // for a positive count.
        iHead.setVisibility(View.VISIBLE);
        iName.setVisibility(View.GONE);
        iNum.setVisibility(View.GONE);
        if (item.getUnreadCount() > 0) {
            iNum.setVisibility(View.VISIBLE);
            iNum.setText(item.getUnreadCount() + "");
        }
        // The last-message timestamp is in seconds, and Date takes milliseconds. For example,
        // 1700000000 becomes 1700000000000.
        iTime.setText(DateTimeUtil.getTimeFormatText(new Date(item.getLastMessage().getTimestamp() * 1000)));
        // Type 1 is bound as a single chat, with the user looked up by ID. Type 2 is bound as a
        // group chat. Other types keep only the defaults set above.
        if (item.getType() == 1) {
            iHead.setVisibility(View.VISIBLE);
            iName.setVisibility(View.GONE);
            List<String> list = new ArrayList<>();
            list.add(item.getUserID());
            // This callback writes into the holder captured here whenever the lookup returns.
            V2TIMManager.getInstance().getUsersInfo(list, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                @Override
                public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                    // Only the first entry is read, since exactly one ID was requested.
                    V2TIMUserFullInfo info = v2TIMUserFullInfos.get(0);
                    Glides.getInstance().loadCircle(mContext, info.getFaceUrl(), iHead, R.drawable.default_header);
                    helper.setText(R.id.item_im_name, info.getNickName());
                }

                @Override
                public void onError(int i, String s) {

                }
            });
        } else if (item.getType() == 2) {
            iHead.setVisibility(View.GONE);
            iName.setVisibility(View.VISIBLE);
            List<String> list = new ArrayList<>();
            list.add(item.getUserID());
            V2TIMManager.getGroupManager().getGroupsInfo(list, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                @Override
                public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                    if (v2TIMGroupInfoResults.size() > 0) {
                        V2TIMGroupInfo info = v2TIMGroupInfoResults.get(0).getGroupInfo();
                        String name = "";
                        if (!StringUtil.isNullOrEmpty(info.getGroupName())) name = info.getGroupName();
                        // Only the first character of the group name is shown, so a name like 安全组
                        // shows as 安. A missing or empty name gives an empty label.
                        helper.setText(R.id.item_im_name, name.isEmpty() ? "" : name.substring(0, 1));
                    }
                }

                @Override
                public void onError(int i, String s) {

                }
            });
        }
    }
}
