/*
 * Shows the signed-in user's profile and a horizontal menu of function entries, and routes taps to
 * other screens. onInitView builds the adapter and then posts the menu and profile requests
 * through UserApi. Replies come back to handleMsg, which branches first on success or failure and
 * then on the request id (2007, 2017 or 2008) given to the call. A menu tap stores the item's id
 * in functionId and asks for permission, and only a successful permission reply jumps to that id.
 * functionBeanList is the adapter's own backing list, so every refresh changes it in place and
 * then notifies the adapter.
 */
package com.dalrania.security1.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.dalrania.base.control.Glides;
import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.base.BaseFragment;
import com.dalrania.security1.greendao.DBManager;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.model.UserBean;
import com.dalrania.security1.ui.common.pop.CallPop;
import com.dalrania.security1.ui.home.adapter.HomeFunctionAdapter1;
import com.dalrania.security1.ui.home.mode.FunctionBean;
import com.dalrania.security1.ui.home.mode.HomeFunctionBean;
import com.dalrania.security1.ui.home.police.GuardListActivity;
import com.dalrania.security1.ui.mine.FeedBackActivity;
import com.dalrania.security1.ui.mine.InfoActivity;
import com.dalrania.security1.ui.mine.ProblemActivity;
import com.dalrania.security1.ui.mine.RankNewActivity;
import com.dalrania.security1.ui.mine.SettingActivity;
import com.dalrania.security1.ui.mine.mode.InfoBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.JumpUtil;
import com.dalrania.security1.utils.UrlUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * @description 我的
 */


public class MineFragment extends BaseFragment {
    @BindView(R.id.setting)
    RelativeLayout setting;
    @BindView(R.id.mine_ll)
    LinearLayout mineLl;
    @BindView(R.id.iv_heard)
    ImageView ivHeard;
    @BindView(R.id.nicname)
    TextView nicname;
    @BindView(R.id.mine_sex_tv)
    TextView mineSexTv;
    @BindView(R.id.mine_sex_rl)
    RelativeLayout mineSexRl;
    @BindView(R.id.school)
    TextView school;
    @BindView(R.id.ceter_data)
    LinearLayout ceterData;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rank_ll)
    LinearLayout rankLl;
    @BindView(R.id.problem_ll)
    LinearLayout problemLl;
    @BindView(R.id.feedback_ll)
    LinearLayout feedbackLl;
    @BindView(R.id.phone_ll)
    LinearLayout phoneLl;
    @BindView(R.id.chat_ll)
    LinearLayout chatLl;
    /**
     * Set in onCreateView and released in onDestroyView, which nulls the bound view fields, so
     * they can be used only between those two calls.
     */
    Unbinder unbinder;
    //查询到权限后接收的code码
    private String functionId;
    //功能列表
    private HomeFunctionAdapter1 functionAdapter;
    /**
     * Same instance handed to HomeFunctionAdapter1 in iniAdapter, so it must be cleared and
     * refilled rather than reassigned, or the adapter would keep showing the old list.
     */
    private List<HomeFunctionBean> functionBeanList = new ArrayList<>();
    /**
     * Holds only the menu built from the server reply; the fallback menu on a 2007 failure leaves
     * it empty, and after each successful load it is copied into functionBeanList.
     */
    private List<HomeFunctionBean> functionBeanListAll = new ArrayList<>();


    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // what carries the outcome (4002 success, 4001 failure, as labelled below) and arg1
        // carries the request id passed to UserApi.postMethod, so each reply is matched to its
        // request by arg1.
        int what = msg.what;
        switch (what) {
            case 4002://成功
                hideProgress();

                NewsResponse response = (NewsResponse) msg.obj;    //获得的对象
                int arg1 = msg.arg1;    //获得返回的值
                switch (arg1) {
                    case 2008://获取权限
                        // Uses functionId as it stands when the reply arrives; a second tap before
                        // then overwrites it, so the jump goes to the most recently tapped item.
                        JumpUtil.jump(mContext, functionId);
                        break;
                    case 2017://获取详细信息
                        // Only the first record is shown; a null or empty list leaves the views
                        // and the stored user unchanged.
                        List<InfoBean> info = JsonUtil.toList1(response.getDataObject(), InfoBean.class);
                        if (info != null && info.size() > 0) {
                            InfoBean infoBean = info.get(0);
                            if (infoBean != null) {
                                //存储信息
                                setView(infoBean);
                            }
                        }
                        break;
                    case 2007://获取首页功能菜单
                        List<FunctionBean> functionBeans = JsonUtil.toList1(response.getDataObject(), FunctionBean.class);
                        // Both lists are cleared before refilling, so a null or empty reply leaves
                        // the menu empty rather than keeping the earlier entries.
                        functionBeanList.clear();
                        functionBeanListAll.clear();
                        if (functionBeans != null && functionBeans.size() > 0) {
                            for (FunctionBean functionBean : functionBeans) {
                                // Entries keep the order the server returned them in, and that
                                // order is the on-screen order.
                                functionBeanListAll.add(new HomeFunctionBean(functionBean.getModuleName(), "", functionBean.getModuleId() + "", 1, functionBean.getModuleIcon(), functionBean.getId()));
                            }
                            functionBeanList.addAll(functionBeanListAll);
                        }
                        // Runs even when nothing was added, so an emptied list is reflected on
                        // screen.
                        functionAdapter.notifyDataSetChanged();
                        break;
                }
                break;
            case 4001://失败
                hideProgress();
                // A failure without a response object only hides the progress, with no message
                // shown.
                if (msg.obj != null) {
                    try {
                        NewsResponse response1 = (NewsResponse) msg.obj;    //获得的对象
                        int arg = msg.arg1;
                        switch (arg) {
                            case 2007:
                                // Only code 101 swaps in the fixed five-item menu; any other 2007
                                // failure leaves the current menu as it was and shows nothing.
                                if (response1.getCode() == 101) {
                                    functionBeanListAll.clear();
                                    functionBeanList.clear();
                                    // These entries use the four-argument constructor with a local
                                    // drawable instead of a server icon, and functionBeanListAll
                                    // stays empty.
                                    functionBeanList.add(new HomeFunctionBean("隐患管理", "", "6102", R.drawable.yinhuan));
                                    functionBeanList.add(new HomeFunctionBean("安全巡查", "", "6101", R.drawable.anquan));
                                    functionBeanList.add(new HomeFunctionBean("视频监控", "", "6106", R.drawable.shipin));
                                    functionBeanList.add(new HomeFunctionBean("应急预案", "", "6105", R.drawable.yingjiyuan));
                                    functionBeanList.add(new HomeFunctionBean("热点新闻", "", "6111", R.drawable.anquanjiaoyu4));
                                    functionAdapter.notifyDataSetChanged();
                                }
                                break;

                            case 2008:
                                // Code 102 gets a fixed no-permission message; any other code
                                // shows the server's msg text.
                                if (response1.getCode() == 102) {
                                    showMessage("没有操作权限");
                                } else {
                                    showMessage(response1.getMsg().toString());
                                }
                                break;

                            default:
                                showMessage(response1.getMsg().toString());
                                break;
                        }
                    } catch (Exception e) {
                        // A failed cast of msg.obj, or a null from getMsg() before toString(),
                        // lands here and is only logged, so the user sees no message.
                        e.printStackTrace();
                    }
                }
                break;
        }
    }


    /**
     * 为控件赋值
     *
     * @param infoBean
     */
    private void setView(InfoBean infoBean) {
        // Loads the head portrait through UrlUtil.isAll into a circular image, with
        // R.drawable.touxiang as the fallback.
        Glides.getInstance().loadCircle(mContext, UrlUtil.isAll(infoBean.getHeadPortrait()), ivHeard, R.drawable.touxiang);
        nicname.setText(!StringUtil.isNullOrEmpty(infoBean.getUserName()) ? infoBean.getUserName() : "");
        school.setText(!StringUtil.isNullOrEmpty(infoBean.getSchoolName()) ? infoBean.getSchoolName() : "");
        // Sex 0 shows 男 with the sex_man background; every other value, such as 1, shows 女 with
        // sex_woman.
        mineSexTv.setText(infoBean.getSex() == 0 ? "男" : "女");
        mineSexRl.setBackgroundResource(infoBean.getSex() == 0 ? R.drawable.sex_man : R.drawable.sex_woman);

        //更新数据库
        UserBean userBean = DBManager.getUserBean();
        // Copies the fetched profile onto the locally stored user and writes it back, so readers
        // of DBManager see the same name, phone, landline, email, portrait and department; school
        // and sex are only shown, not stored.
        userBean.setUserName(infoBean.getUserName());
        userBean.setUserPhone(infoBean.getUserPhone());
        userBean.setCalls(infoBean.getLandlineNumber());
        userBean.setEmail(infoBean.getEmail());
        userBean.setImgs(infoBean.getHeadPortrait());
        userBean.setDepartmentName(infoBean.getDepartmentName());
        DBManager.insertOrReplace(userBean);

    }


    @Override
    protected void onInitView() {
        super.onInitView();
        // The adapter must exist before getFunction runs, since the 2007 reply calls
        // functionAdapter.notifyDataSetChanged.
        iniAdapter();
        getFunction();
        getInfo();

        // A changeInfo event reloads the profile; the event's string payload is ignored.
        mRxManager.on("changeInfo", new Consumer<String>() {
            @Override
            public void accept(String result) throws Exception {
                getInfo();
            }
        });

        // A function event reloads the menu; the payload is ignored here too.
        mRxManager.on("function", new Consumer<String>() {
            @Override
            public void accept(String result) throws Exception {
                getFunction();
            }
        });

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.tab_mine;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields and onClick to the view returned by the superclass, keeping
        // the Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners; a second call throws, as the binding's
        // unbind shows.
        unbinder.unbind();
    }

    @OnClick({R.id.setting, R.id.mine_ll, R.id.rank_ll, R.id.problem_ll, R.id.feedback_ll, R.id.phone_ll, R.id.chat_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting:
                // SettingActivity receives open = 1 through the map given to UiManager.switcher.
                Map<String, Object> map = new HashMap<>();
                map.put("open", 1);
                UiManager.switcher(mContext, map, SettingActivity.class);
                break;
            case R.id.mine_ll:
                UiManager.switcher(mContext, InfoActivity.class);
                break;
            case R.id.rank_ll:
                UiManager.switcher(mContext, RankNewActivity.class);
                break;
            case R.id.problem_ll:
                UiManager.switcher(mContext, ProblemActivity.class);
                break;
            case R.id.feedback_ll:
                UiManager.switcher(mContext, FeedBackActivity.class);
                break;
            case R.id.phone_ll:
                // Opens CallPop as an XPopup dialog without status bar shadow, passing it "1".
                new XPopup.Builder(mContext).hasStatusBarShadow(false).asCustom(new CallPop(getActivity(), "1")).show();
                break;
            case R.id.chat_ll:
                UiManager.switcher(mContext, GuardListActivity.class);
                break;
        }
    }


    private void iniAdapter() {

        functionAdapter = new HomeFunctionAdapter1(mContext, functionBeanList);
        // Lays the menu out in one horizontal, non-reversed row.
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        recyclerview.setAdapter(functionAdapter);
        functionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads levelid from functionBeanList, the same list the adapter shows, so the
                // clicked position indexes the tapped entry.
                functionId = functionBeanList.get(position).getLevelid() + "";
                getAuthority(functionId);
            }
        });

        mRxManager.on("function", new Consumer<String>() {
            @Override
            public void accept(String result) throws Exception {
                getFunction();
            }
        });
    }

    /**
     * @description 获取首页功能
     */

    private void getFunction() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", UserUtil.getUserId());
        // The cast requires the host context to be a BaseActivity, or a ClassCastException is
        // thrown; the reply reaches handler under request id 2007.
        UserApi.postMethod(handler, mContext, 2007, 2007, params, Urls.GET_HOME_FUNCTION, (BaseActivity) mContext);
    }

    /**
     * @description 获取详细信息
     */

    private void getInfo() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("userId", UserUtil.getUserId());
        // Only userId is sent; the reply is handled under 2017 and fills the views through
        // setView.
        UserApi.postMethod(handler, mContext, 2017, 2017, map, Urls.GET_INFO, (BaseActivity) mContext);

    }

    /**
     * @description 获取权限
     */
    private void getAuthority(String code) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("userId", UserUtil.getUserId());
        map.put("genericId", code);
        // code is the tapped entry's levelid; a successful 2008 reply triggers the jump in
        // handleMsg, and a failure shows a message instead.
        UserApi.postMethod(handler, mContext, 2008, 2008, map, Urls.GET_AUTHORITY, (BaseActivity) mContext);

    }


}
