/*
 * Shows the current user's group conversations from the Tencent IM SDK in a list with
 * pull-to-refresh, load-more and a name search. onInitView sets up the adapter, the listeners and
 * an "onConversationChanged" bus subscription, then calls getData. getData asks the SDK for up to
 * 100 conversations starting at num, keeps the group ones in list1, converts them into list, and
 * either shows them or passes them to search. pageIndex and num hold the paging state: a reset
 * sets them to 1 and 0, load-more raises pageIndex, and num takes the SDK's next position from
 * each result. While content is non-empty, every reload is filtered into list2 before it is shown.
 */
package com.dalrania.security1.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dalrania.base.control.ToastUtil;
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.tencentim.GroupChatActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListLayout;
import com.tencent.qcloud.tuikit.tuiconversation.util.ConversationUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyGroupChatActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.group_chat_title)
    TextView groupChatTitle;
    @BindView(R.id.group_chat_search_bt)
    TextView groupChatSearchBt;
    @BindView(R.id.search_rl)
    RelativeLayout searchRl;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.search_ll)
    LinearLayout searchLl;
    @BindView(R.id.group_chat_rl1)
    RelativeLayout groupChatRl1;
    @BindView(R.id.group_chat_rl)
    RelativeLayout groupChatRl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.list_no_data_imv)
    ImageView listNoDataImv;
    @BindView(R.id.list_no_data_tv)
    TextView listNoDataTv;
    @BindView(R.id.list_no_data_btn)
    TextView listNoDataBtn;
    @BindView(R.id.no_data_view)
    View no_data_view;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Raw group conversations gathered across pages; it is emptied only when a response arrives
     * with pageIndex at 1.
     */
    private List<V2TIMConversation> list1 = new ArrayList<>();
    /**
     * Display items converted from all of list1, rebuilt on every successful response.
     */
    private List<ConversationInfo> list = new ArrayList<>();
    /**
     * The subset of list whose show name contains the search text; the adapter shows it instead of
     * list while a search is active.
     */
    private List<ConversationInfo> list2 = new ArrayList<>();
    ConversationListAdapter listAdapter;
    /**
     * Used only to tell the first page (1) from later ones; it is never sent to the SDK.
     */
    private int pageIndex = 1;
    /**
     * Start position for the next getConversationList call; 0 means from the beginning.
     */
    private int num = 0;

    /**
     * Active search text; empty means no filter.
     */
    private String content = "";


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_my_group_chat;
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // Handles messages 4001 and 4002 from the base class handler. Both stop the refresh
        // spinners, though 4002 does so only when arg1 is 2021.
        switch (msg.what) {
            case 4001:
                hideProgress();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (msg.obj != null) {
                    // The cast sits inside the try, so an obj of another type is caught and
                    // printed instead of crashing.
                    try {
                        NewsResponse response = (NewsResponse) msg.obj;
                        // The empty view is forced only on the first page, so a later page never
                        // hides rows already shown.
                        if (msg.arg1 == 2021 && pageIndex == 1) {
                            no_data_view.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                if (msg.arg1 == 2021) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @OnClick({R.id.back_iv, R.id.search_rl, R.id.cancel_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.search_rl:
                // Swaps the search entry bar for the input row; no data is reloaded until a search
                // is submitted.
                searchRl.setVisibility(View.GONE);
                searchLl.setVisibility(View.VISIBLE);
                break;
            case R.id.cancel_tv:
                // Cancelling restores the bar, clears the text and search state, and reloads from
                // position 0 so the unfiltered list comes back.
                searchRl.setVisibility(View.VISIBLE);
                etInput.setText("");
                searchLl.setVisibility(View.GONE);
                content = "";
                pageIndex = 1;
                num = 0;
                getData();
                break;
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        listAdapter = new ConversationListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(listAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        listAdapter.setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {

                GroupInfo info = new GroupInfo();
                // The conversation's id and show name carry over so the chat screen opens the
                // right group under its displayed name.
                info.setId(messageInfo.getId() + "");
                info.setChatName(messageInfo.getShowName());
                // 2: group chat
                info.setType(2);
                // The draft is copied into the chat package's own DraftInfo type only when one
                // exists, so conversations without a draft pass none.
                if (messageInfo.getDraft() != null) {
                    DraftInfo draftInfo = new DraftInfo();
                    draftInfo.setDraftText(messageInfo.getDraft().getDraftText());
                    draftInfo.setDraftTime(messageInfo.getDraft().getDraftTime());
                    info.setDraft(draftInfo);
                }
                info.setTopChat(messageInfo.isTop());
                // The GroupInfo travels to GroupChatActivity under the key "data" in the map that
                // UiManager.switcher receives.
                Map<String, Object> map = new HashMap<>();
                map.put("data", info);
                UiManager.switcher(mContext, map, GroupChatActivity.class);
            }

        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh resets both paging values so the next response replaces the
                // lists instead of appending.
                pageIndex = 1;
                num = 0;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // num keeps the last response's next position, and pageIndex above 1 stops getData
                // from clearing list1, so the new batch is appended.
                pageIndex++;
                getData();
            }
        });
        getData();

        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning true consumes it, and
                // false leaves other actions to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) etInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Blank input shows a toast and leaves the current search text and results
                    // unchanged.
                    if (!StringUtil.isNullOrEmpty(etInput.getText().toString())) {
                        content = etInput.getText().toString();
                        // A new search restarts paging from position 0 so every loaded group is
                        // checked against the new text.
                        num = 0;
                        pageIndex = 1;
                        getData();
                    } else {
                        ToastUtil.show("请输入搜索关键词", mContext);
                    }
                    return true;
                }
                return false;
            }
        });

        // Any conversation change reloads from the start; content is kept, so an active filter
        // stays applied.
        mRxManager.on("onConversationChanged", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                pageIndex = 1;
                num = 0;
                getData();
            }
        });
    }

    private void getData() {
        // Requests at most 100 conversations beginning at num; group filtering happens afterwards,
        // so fewer rows may appear.
        V2TIMManager.getConversationManager().getConversationList(num, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                // Spinners are stopped first, whatever the result holds.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // num takes the SDK's next position for the following batch.
                num = (int) v2TIMConversationResult.getNextSeq();
                if (pageIndex == 1) {
                    list.clear();
                    list1.clear();
                }
                for (V2TIMConversation conversation : v2TIMConversationResult.getConversationList()) {
                    // Non-group conversations are skipped, so a batch of 100 with 3 groups adds
                    // just 3 entries and may add none.
                    if (conversation.getType() == V2TIMConversation.V2TIM_GROUP) {
                        list1.add(conversation);
                    }
                }
                // list is rebuilt from the whole of list1, so loading pages with 3 and then 5
                // groups gives 8 rows.
                list.clear();
                list.addAll(ConversationUtils.convertV2TIMConversationList(list1));
                // The empty view here follows the unfiltered list; search sets it again from its
                // own results.
                if (list.size() > 0) {
                    no_data_view.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    no_data_view.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                // Load-more is disabled once the SDK reports that no conversations remain.
                if (v2TIMConversationResult.isFinished()) {
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
                // With a search active, the adapter is fed by search instead of here.
                if (!StringUtil.isNullOrEmpty(content)) {
                    search(content);
                } else {
                    listAdapter.onDataSourceChanged(list);
                    listAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int i, String s) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }


    /**
     * Case-sensitive substring match on show name over the groups loaded so far. For example,
     * "Team" matches "Dev Team" but not "dev team", and entries with an empty name are skipped.
     */
    private void search(String searchStr) {
        list2.clear();
        for (ConversationInfo conversationInfo : list) {
            if (!StringUtil.isNullOrEmpty(conversationInfo.getShowName())) {
                if (conversationInfo.getShowName().contains(searchStr)) {
                    list2.add(conversationInfo);
                }
            }
        }
        // The adapter is pointed at the filtered list, and the empty view is shown when nothing
        // matches.
        listAdapter.onDataSourceChanged(list2);
        listAdapter.notifyDataSetChanged();
        if (list2.size() > 0) {
            no_data_view.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            no_data_view.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

}
