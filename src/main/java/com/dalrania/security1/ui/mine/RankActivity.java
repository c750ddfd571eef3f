/*
 * Shows a school-wide ranking list plus a pinned row with the current user's own rank. getData
 * posts the user's schoolId tagged 2020. handleMsg replaces list with the reply and calls setView,
 * which finds the user in the list, stores that position in myIndex and fills the pinned row. The
 * scroll listener then shows the pinned row only while that position is scrolled out of view.
 */
package com.dalrania.security1.ui.mine;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.mine.adapter.RankAdapter;
import com.dalrania.security1.ui.mine.mode.RankBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 排行榜
 */

public class RankActivity extends BaseActivity {

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_rank;
    }

    @BindView(R.id.back_iv)
    ImageView backIv;

    @BindView(R.id.ranking_icon)
    ImageView rankingIcon;

    @BindView(R.id.ranking_tv)
    ImageView rankingTv;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.item_ranking_num)
    ImageView itemRankingNum;

    @BindView(R.id.ranking_mine_tv)
    TextView rankingMineTv;

    @BindView(R.id.ranking_mine_name)
    TextView rankingMineName;

    @BindView(R.id.ranking_mine_num)
    TextView rankingMineNum;

    @BindView(R.id.ranking_mine_ll)
    LinearLayout rankingMineLl;

    private LinearLayoutManager linearLayoutManager;

    private RankAdapter adapter;
    /**
     * Shared with RankAdapter by reference, so it is cleared and refilled in place.
     */
    private List<RankBean> list = new ArrayList<>();
    /**
     * Position of the current user in list, or -1 until setView finds them. While it is -1 the
     * scroll listener leaves the pinned row alone.
     */
    private int myIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        adapter = new RankAdapter(mContext, list);
        linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager;
                if (linearLayoutManager instanceof LinearLayoutManager) {
                    layoutManager = linearLayoutManager;
                    int itemCount = layoutManager.findLastVisibleItemPosition();
                    int firs = layoutManager.findFirstVisibleItemPosition();
                    if (myIndex != -1) {
                        if (myIndex < firs || myIndex > itemCount) {
                            rankingMineLl.setVisibility(View.VISIBLE);
                        } else {
                            rankingMineLl.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        // Starts at the top before any data arrives.
        recyclerView.scrollToPosition(0);
        getData();
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002:
                hideProgress();
                NewsResponse resposebeanSuccess = (NewsResponse) msg.obj;
                // Each 2020 reply replaces the whole list; this screen has no paging.
                if (msg.arg1 == 2020) {
                    List<RankBean> rankBeans = JsonUtil.
                            toList1(resposebeanSuccess.getDataObject(), RankBean.class);
                    list.clear();
                    if (rankBeans != null && rankBeans.size() > 0) {
                        list.addAll(rankBeans);
                    }
                    adapter.notifyDataSetChanged();
                    setView();
                }
                break;
            // A 4001 reply shows the response's message. A null message or an obj of another type
            // is caught and only printed.
            case 4001:
                hideProgress();
                if (msg.obj != null) {
                    try {
                        NewsResponse resposebean = (NewsResponse) msg.obj;
                        showMessage(resposebean.getMsg().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Only the first entry whose userId, as a string, equals UserUtil.getUserId() counts. If none
     * matches, the pinned row and myIndex are left unchanged.
     */
    private void setView() {
        if (list != null && list.size() > 0) {
            int rankingIndex = -1;
            for (int i=0; i<list.size(); i++) {
                if (UserUtil.getUserId().equals("" + list.get(i).getUserId())) {
                    myIndex = i;
                    rankingIndex = i;
                    break;
                }
            }
            // the current user is not in the ranking
            if (rankingIndex == -1) {
                return;
            }

            RankBean rankBean = list.get(rankingIndex);
            // The pre-increment turns the 0-based index into the displayed rank, so index 4 shows
            // 5, and the switch below works on that 1-based value.
            rankingMineTv.setText("" + (++rankingIndex));
            rankingMineName.setText(rankBean.getUserName());
            rankingMineNum.setText("" + rankBean.getSecond());

            rankingMineTv.setVisibility(View.GONE);
            itemRankingNum.setVisibility(View.VISIBLE);

            // Ranks 1 to 3 show the ranking1, ranking2 or ranking3 drawable and hide the number;
            // any other rank shows the number and hides the image. For example, index 0 gives rank
            // 1 and ranking1, while index 6 gives rank 7 shown as text.
            switch (rankingIndex) {
                case 1:
                    itemRankingNum.setImageResource(R.drawable.ranking1);
                    break;
                case 2:
                    itemRankingNum.setImageResource(R.drawable.ranking2);
                    break;
                case 3:
                    itemRankingNum.setImageResource(R.drawable.ranking3);
                    break;
                    default:
                        rankingMineTv.setVisibility(View.VISIBLE);
                        itemRankingNum.setVisibility(View.GONE);
                        break;
            }
        }
    }

    @OnClick({R.id.back_iv})
    public void onClick() {
        finish();
    }

    private void getData() {
        TreeMap<String, String> map = new TreeMap<>();
        // Only schoolId is sent. 2020 comes back in msg.arg1 and selects this reply in handleMsg.
        map.put("schoolId", UserUtil.getSchoolId());
        UserApi.postMethod(handler, mContext, 2020, 2020,
                map, Urls.GET_RANK, (BaseActivity) mContext);
    }
}
