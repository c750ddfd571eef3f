/*
 * Bottom popup, at most half the window tall, that lists people and lets the user filter them by
 * name and pick one. The constructor copies the list and stores a flag. onCreate builds the
 * adapter and a text watcher that swaps between the filtered results and the full list. Picking an
 * item posts its PeopleBean on an RxManager channel chosen by the flag and closes the popup, and
 * onDismiss clears the RxManager.
 */
package com.dalrania.security1.ui.common.pop;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dalrania.security1.R;
import com.dalrania.security1.ui.home.adapter.PeopleAdapter;
import com.dalrania.security1.ui.home.mode.PeopleBean;
import com.dalrania.security1.weight.baserx.RxManager;

import java.util.ArrayList;
import java.util.List;

public class SelPeoplePop extends BottomPopupView {
    @BindView(R.id.resport_search_et)
    EditText resportSearchEt;
    @BindView(R.id.resport_cancel_iv)
    ImageView resportCancelIv;
    @BindView(R.id.resport_search_iv)
    ImageView resportSearchIv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Activity activity;
    private List<PeopleBean> list = new ArrayList<>();
    /**
     * Buffer for filter results, which search clears and refills on every text change.
     */
    private List<PeopleBean> newList = new ArrayList<>();
    private PeopleAdapter adapter;
    /**
     * Flag 2 sends picks to "people_transfer" and any other value sends them to "people"; the flag
     * is also handed to PeopleAdapter.
     */
    private int mType=0;

    public SelPeoplePop(Activity activity, List<PeopleBean> type,int flag){
        super(activity);
        this.activity = activity;
        this.list.addAll(type);
        this.mType = flag;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_sel_people;
    }



    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .5f);
    }

    private RxManager rxManager = new RxManager();

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        adapter = new PeopleAdapter(activity, list,mType);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mType == 2){
                    // Reading from adapter.getData() rather than list keeps position correct while
                    // a filter is showing.
                    rxManager.post("people_transfer", adapter.getData().get(position));
                }else {
                    rxManager.post("people", adapter.getData().get(position));
                }
                dismiss();
            }
        });
        resportSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field, including through the cancel icon, lands in the empty
                // branch, which hides the icon and restores the full list.
                if (s.length() > 0) {
                    resportCancelIv.setVisibility(View.VISIBLE);
                    //加载查询
                    search(s.toString());
                } else {
                    resportCancelIv.setVisibility(View.GONE);
                    adapter.setNewData(list);
                }
            }
        });
    }

    private void search(String key) {
        newList.clear();
        for (int i = 0; i < list.size(); i++) {
            PeopleBean bean = list.get(i);
            // Case-sensitive substring match: key "abc" matches a name "xabcy" but not "xABCy".
            if (bean.getUserName().contains(key)) {
                newList.add(bean);
            }
        }
        adapter.setNewData(newList);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        rxManager.clear();
    }

    @OnClick({R.id.resport_cancel_iv, R.id.resport_search_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.resport_cancel_iv:
                // Setting empty text fires afterTextChanged, which does the resetting.
                resportSearchEt.setText("");
                break;
        }
    }
}
