package com.dalrania.security1.ui.news.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseFragment;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.news.adapter.NewsChatAdapter;
import com.dalrania.security1.ui.tencentim.GroupChatActivity;
import com.dalrania.security1.ui.tencentim.SingleChatActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListLayout;
import com.tencent.qcloud.tuikit.tuiconversation.util.ConversationUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Conversation list with an all/unread toggle and a nickname search. It pages through the IM SDK
 * 100 conversations at a time and renders through the tuikit ConversationListAdapter.
 */
public class FriendsMessageFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.no_data_view)
    View no_data_view;
    @BindView(R.id.im_message_v)
    View imMessageV;
    @BindView(R.id.im_message_rl)
    RelativeLayout imMessageRl;
    @BindView(R.id.im_message_wei)
    TextView imMessageWei;
    @BindView(R.id.im_message_all)
    TextView imMessageAll;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private NewsChatAdapter adapter;
    ConversationListAdapter listAdapter;

    private List<V2TIMConversation> unreadConversations = new ArrayList<>();
    private List<ConversationInfo> conversationInfos = new ArrayList<>();
    private List<ConversationInfo> unreadInfos = new ArrayList<>();

    private List<ConversationInfo> searchResults = new ArrayList<>();

    /**
     * num is the offset passed to the next getConversationList call. A refresh or a
     * conversation-change event resets it to 0.
     */
    private int num = 0;
    private int type = 0;//0全部1未读
    /**
     * When pageIndex is 1, the next response clears the cached lists instead of appending to them.
     */
    private int pageIndex = 1;
    /**
     * Search text received on the content event. Empty means the unfiltered list for the current
     * tab is shown.
     */
    private String content = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_news_friends;
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // Both codes only dismiss the progress indicator.
        switch (msg.what) {
            case 4002:
                hideProgress();
                NewsResponse bean = (NewsResponse) msg.obj;
                int code = msg.arg1;
                break;
            case 4001:
                hideProgress();
                break;
        }
    }

    /**
     * 根据参数创建一个该Fragment的实例
     */
    public static FriendsMessageFragment newInstance(int type) {
        // The type goes into the arguments bundle so it survives the fragment being recreated.
        FriendsMessageFragment fragment = new FriendsMessageFragment();
        //传递参数
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        listAdapter = new ConversationListAdapter();
        // 头像圆角
        listAdapter.setItemAvatarRadius(100);
        listAdapter.setItemTopTextSize(15);
        ((SimpleItemAnimator) (recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                // Single chats open SingleChatActivity with type 1, and groups open
                // GroupChatActivity with type 2. The draft is copied field by field so unsent text
                // reappears.
                if (!messageInfo.isGroup()) {
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setId(messageInfo.getId() + "");
                    chatInfo.setChatName(messageInfo.getTitle());
                    chatInfo.setType(1);

                    if (messageInfo.getDraft() != null) {
                        DraftInfo draftInfo = new DraftInfo();
                        draftInfo.setDraftText(messageInfo.getDraft().getDraftText());
                        draftInfo.setDraftTime(messageInfo.getDraft().getDraftTime());

                        chatInfo.setDraft(draftInfo);
                    }

                    chatInfo.setTopChat(messageInfo.isTop());
                    Map<String, Object> map = new HashMap<>();
                    map.put("data", chatInfo);
                    // The chat info is passed to the next screen under the key data.
                    UiManager.switcher(mContext, map, SingleChatActivity.class);
                } else {
                    GroupInfo groupInfo = new GroupInfo();
                    groupInfo.setId(messageInfo.getId() + "");
                    groupInfo.setChatName(messageInfo.getTitle());
                    groupInfo.setType(2);

                    if (messageInfo.getDraft() != null) {
                        DraftInfo draftInfo = new DraftInfo();
                        draftInfo.setDraftText(messageInfo.getDraft().getDraftText());
                        draftInfo.setDraftTime(messageInfo.getDraft().getDraftTime());

                        groupInfo.setDraft(draftInfo);
                    }

                    groupInfo.setTopChat(messageInfo.isTop());

                    Map<String, Object> map = new HashMap<>();
                    map.put("data", groupInfo);
                    UiManager.switcher(mContext, map, GroupChatActivity.class);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from the first page at offset 0, so getData replaces the
                // caches rather than appending.
                pageIndex = 1;
                num = 0;
                //获取消息数据
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more only raises pageIndex. The offset comes from num, which the previous
                // response set.
                pageIndex = pageIndex + 1;
                //获取消息数据
                getData();
            }
        });
        //获取消息数据
        getData();

        // An empty search string switches back to the full or unread list, depending on type.
        mRxManager.on("content", (Consumer<String>) s -> {
            content = s;
            if (!StringUtil.isNullOrEmpty(content)) {
                search(content);
            } else {
                setData();
            }
        });

        // Any onConversationChanged event reloads from the start, whatever its payload.
        mRxManager.on("onConversationChanged", (Consumer<String>) s -> {
            pageIndex = 1;
            num = 0;
            //获取消息数据
            getData();
        });
    }

    //创建并返回视图
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        return view;
    }

    @OnClick({R.id.im_message_rl, R.id.im_message_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_message_rl:
                type = 1;
                if (!StringUtil.isNullOrEmpty(content)) {
                    search(content);
                } else {
                    setData();
                }
                break;
            case R.id.im_message_all:
                type = 0;
                if (!StringUtil.isNullOrEmpty(content)) {
                    search(content);
                } else {
                    setData();
                }
                break;
        }
    }

    /**
     * 获取消息数据
     */
    private void getData() {
        //每次拉取100条会话，从已拉取的数量处开始
        V2TIMManager.getConversationManager().getConversationList(num, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // The next load-more starts at num, which is taken from the size of this response.
                num = v2TIMConversationResult.getConversationList().size();
                // Only the first page clears the three caches. Later pages append to them.
                if (pageIndex == 1) {
                    unreadConversations.clear();
                    conversationInfos.clear();
                    unreadInfos.clear();
                }
                for (V2TIMConversation conversation : v2TIMConversationResult.getConversationList()) {
                    if (conversation.getUnreadCount() > 0) {
                        unreadConversations.add(conversation);
                    }
                }
                // imMessageV is shown whenever at least one unread conversation is cached.
                if (unreadConversations.size() > 0) {
                    imMessageV.setVisibility(View.VISIBLE);
                } else {
                    imMessageV.setVisibility(View.GONE);
                }
                conversationInfos.addAll(ConversationUtils.convertV2TIMConversationList(v2TIMConversationResult.getConversationList()));
                unreadInfos.addAll(ConversationUtils.convertV2TIMConversationList(unreadConversations));
                // Load-more stays enabled until the SDK reports the list as finished.
                if (v2TIMConversationResult.isFinished()) {
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
                // Re-applies the active search, so a reload keeps the current filter.
                if (!StringUtil.isNullOrEmpty(content)) {
                    search(content);
                } else {
                    setData();
                }
            }

            @Override
            public void onError(int code, String desc) {
                // On failure only the refresh and load-more indicators stop. The caches and the
                // displayed list keep their previous contents.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }

    private void search(String content) {
        // type picks the source: all conversations for 0, unread ones otherwise. The selected tab
        // label is drawn in textblack and the other in textgray24.
        searchResults.clear();
        if (type == 0) {
            imMessageAll.setTextColor(getResources().getColor(R.color.textblack));
            imMessageWei.setTextColor(getResources().getColor(R.color.textgray24));
            for (ConversationInfo item : conversationInfos) {
                List<String> list = new ArrayList<>();
                list.add(item.getId());
                // Each conversation ID is looked up as a user. A match is a case-sensitive
                // substring test of the text against the nickname.
                V2TIMManager.getInstance().getUsersInfo(list, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                        V2TIMUserFullInfo info = v2TIMUserFullInfos.get(0);
                        if (info.getNickName().contains(content)) {
                            searchResults.add(item);
                        }
                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });
            }
        } else {
            imMessageWei.setTextColor(getResources().getColor(R.color.textblack));
            imMessageAll.setTextColor(getResources().getColor(R.color.textgray24));
            for (ConversationInfo info : unreadInfos) {
                List<String> list = new ArrayList<>();
                list.add(info.getId());
                V2TIMManager.getInstance().getUsersInfo(list, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                        V2TIMUserFullInfo userInfo = v2TIMUserFullInfos.get(0);
                        if (userInfo.getNickName().contains(content)) {
                            searchResults.add(info);
                        }
                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });
            }
        }
        // The adapter receives searchResults directly as its data source. The empty view follows
        // its size at this point.
        listAdapter.onDataSourceChanged(searchResults);
        listAdapter.notifyDataSetChanged();
        if (searchResults.size() > 0) {
            no_data_view.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            no_data_view.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the cached list for the current tab without filtering, and swaps in the empty view
     * when that list has no items.
     */
    private void setData() {
        if (type == 0) {
            listAdapter.onDataSourceChanged(conversationInfos);
            listAdapter.notifyDataSetChanged();
            imMessageAll.setTextColor(getResources().getColor(R.color.textblack));
            imMessageWei.setTextColor(getResources().getColor(R.color.textgray24));
            if (conversationInfos.size() > 0) {
                no_data_view.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                no_data_view.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            listAdapter.onDataSourceChanged(unreadInfos);
            listAdapter.notifyDataSetChanged();
            imMessageWei.setTextColor(getResources().getColor(R.color.textblack));
            imMessageAll.setTextColor(getResources().getColor(R.color.textgray24));
            if (unreadInfos.size() > 0) {
                no_data_view.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                no_data_view.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds a chat target from intent extras. chatType 1 gives a ChatInfo, 2 gives a GroupInfo,
     * and any other value returns null. The result is also null when chatId is missing or empty.
     */
    private ChatInfo getChatInfo(Intent intent) {
        int chatType = intent.getIntExtra("chatType", 0);
        ChatInfo chatInfo;
        if (chatType == 1) {
            chatInfo = new ChatInfo();
        } else if (chatType == 2) {
            chatInfo = new GroupInfo();
        } else {
            return null;
        }
        chatInfo.setType(chatType);
        chatInfo.setId(intent.getStringExtra("chatId"));
        chatInfo.setChatName(intent.getStringExtra("chatName"));

        // A DraftInfo is always attached, even when no draft extras are present. draftTime
        // defaults to 0.
        DraftInfo draftInfo = new DraftInfo();
        draftInfo.setDraftText(intent.getStringExtra("draftText"));
        draftInfo.setDraftTime(intent.getLongExtra("draftTime", 0));

        chatInfo.setDraft(draftInfo);
        chatInfo.setTopChat(intent.getBooleanExtra("isTopChat", false));

        chatInfo.setLocateMessage(ChatMessageBuilder.buildMessage((V2TIMMessage) intent.getSerializableExtra("locateMessage")));
        chatInfo.setAtInfoList((List) intent.getSerializableExtra("atInfoList"));
        if (chatType == 2) {
            // The cast holds because chatType 2 created a GroupInfo above.
            GroupInfo groupInfo = (GroupInfo) chatInfo;
            groupInfo.setFaceUrl(intent.getStringExtra("faceUrl"));
            groupInfo.setGroupName(intent.getStringExtra("groupName"));
            groupInfo.setGroupType(intent.getStringExtra("groupType"));
            groupInfo.setJoinType(intent.getIntExtra("joinType", 0));
            groupInfo.setMemberCount(intent.getIntExtra("memberCount", 0));
            groupInfo.setMessageReceiveOption(intent.getBooleanExtra("receiveOption", false));
            groupInfo.setNotice(intent.getStringExtra("notice"));
            groupInfo.setOwner(intent.getStringExtra("owner"));
            groupInfo.setMemberDetails((List) intent.getSerializableExtra("memberDetails"));
        }
        if (TextUtils.isEmpty(chatInfo.getId())) {
            return null;
        }
        return chatInfo;
    }
}
