/*
 * Hosts the message screen: a `ViewPager` with one system-message tab under a `SlidingTabLayout`,
 * plus a collapsible search bar. Tapping `chatSearchRl` swaps it for the input row `searchLl`, and
 * pressing the keyboard's search action broadcasts the trimmed text through `mRxManager` under
 * `"content"`. Cancelling or leaving a page other than position 1 collapses the bar, clears the
 * input, posts an empty `"content"` so subscribers drop the filter, and hides the keyboard.
 */
package com.dalrania.security1.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalrania.base.adapter.PagerAdapter;
import com.dalrania.base.control.ToastUtil;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseFragment;
import com.dalrania.security1.ui.news.fragment.SystemMessageFragment;
import com.dalrania.security1.weight.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 注释：消息
 */
public class NewsFragment extends BaseFragment {

    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.group_chat_search_bt)
    TextView groupChatSearchBt;
    @BindView(R.id.chat_search_rl)
    RelativeLayout chatSearchRl;
    @BindView(R.id.frg_new_ll)
    RelativeLayout frgNewLl;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.search_ll)
    LinearLayout searchLl;

    private PagerAdapter mPageAdapter;
    /**
     * Parallel to `mFragments`: the title at index i labels the page at index i.
     */
    private List<String> mTitle = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.tab_news_new;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        setTabView();
        // Only the IME search action is handled; any other action returns false so the default
        // editor handling still runs.
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard is hidden before the text is checked, so it closes whether the
                    // search is posted or the toast is shown.
                    InputMethodManager imm = (InputMethodManager) etInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The text is checked after trimming, so input made only of spaces is
                    // treated as empty.
                    if (!StringUtil.isNullOrEmpty(etInput.getText().toString().trim())) {
                        // The trimmed text is what gets posted, so for example "  pump  " is
                        // broadcast as "pump".
                        mRxManager.post("content", etInput.getText().toString().trim());
                    } else {
                        ToastUtil.show("请输入搜索关键词", mContext);
                    }
                    // Returning true consumes the search action so the editor does nothing further
                    // with it.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Assigned in `onCreateView` and released in `onDestroyView`.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife needs the root view inflated by the base class, so binding follows
        // `super.onCreateView`.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void setTabView() {
        mFragments.clear();
        mTitle.add("系统消息");
        mFragments.add(SystemMessageFragment.newInstance(1));
        mPageAdapter = new PagerAdapter(getChildFragmentManager(), mFragments, mTitle);
        viewPager.setAdapter(mPageAdapter);
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        viewPager.setOffscreenPageLimit(2);
        slidingTabLayout.setCurrentTab(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 1 only re-shows the search entry; every other position fully resets the
                // search state, matching what the cancel button does.
                if (position == 1){
                    chatSearchRl.setVisibility(View.VISIBLE);
                } else {
                    searchLl.setVisibility(View.GONE);
                    // Made `INVISIBLE` rather than `GONE`, so the entry keeps its space in the
                    // layout while hidden.
                    chatSearchRl.setVisibility(View.INVISIBLE);
                    etInput.setText("");
                    // An empty string tells subscribers to clear any active search filter.
                    mRxManager.post("content", "");
                    hintKbTwo();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Both ids come through here and are told apart by `getId()`; the chat entry opens the input
     * row and the cancel button closes it again.
     */
    @OnClick({R.id.chat_search_rl, R.id.cancel_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chat_search_rl:
                chatSearchRl.setVisibility(View.GONE);
                searchLl.setVisibility(View.VISIBLE);
                break;
            case R.id.cancel_tv:
                // Cancel restores the entry as `VISIBLE`, clears the input and posts an empty
                // `"content"`, the same reset used on page change.
                chatSearchRl.setVisibility(View.VISIBLE);
                etInput.setText("");
                searchLl.setVisibility(View.GONE);
                mRxManager.post("content", "");
                hintKbTwo();
                break;
        }
    }

    /**
     * 隐藏键盘
     */
    public void hintKbTwo() {
        // Gets the `InputMethodManager` from the input field's context and hides the keyboard
        // using that field's window token; `HIDE_NOT_ALWAYS` leaves a keyboard shown with
        // `SHOW_FORCED` open.
        InputMethodManager imm = (InputMethodManager) etInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
