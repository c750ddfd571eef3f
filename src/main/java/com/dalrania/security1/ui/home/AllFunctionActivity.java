/*
 * Shows the user's chosen home functions in a top strip (or a four-column edit grid) and, below
 * it, every available function grouped into titled sections; it also lets the user add, remove or
 * open functions. Requests go out through UserApi with a request code, and the replies come back
 * to handleMsg, which dispatches on msg.what and on the code in arg1. Loading is chained:
 * getFunction fills the top list, and its reply (success, or error code 101) then calls
 * getAllFunction to rebuild the sections. Adds and deletes are serialized by the canOperate flag,
 * and a successful change reloads both parts and posts a "function" event. Events on "add", "jump"
 * and "close_allfun" drive adding, permission-checked opening and closing.
 */
package com.dalrania.security1.ui.home;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.greendao.DBManager;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.adapter.FunctionBotAdapter;
import com.dalrania.security1.ui.home.adapter.FunctionTopAdapter;
import com.dalrania.security1.ui.home.adapter.FunctionTopEditAdapter;
import com.dalrania.security1.ui.home.mode.AllFunctionBean;
import com.dalrania.security1.ui.home.mode.FunctionBean;
import com.dalrania.security1.ui.home.mode.HomeFunctionBean;
import com.dalrania.security1.utils.JsonUtil;
import com.dalrania.security1.utils.JumpUtil;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 所有功能界面
 */

public class AllFunctionActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.edit_iv)
    ImageView editIv;
    @BindView(R.id.myapp_show_tv)
    TextView myappShowTv;
    /**
     * recyclerView1 and recyclerView3 both show the same top list; the edit button shows one and
     * hides the other.
     */
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;


    private FunctionTopAdapter functionTopAdapter;
    /**
     * Backing list shared by functionTopAdapter and functionTopEditAdapter, so each change here
     * must be followed by notifyDataSetChanged on both.
     */
    private List<HomeFunctionBean> list = new ArrayList<>();//上方九宫格显示
    /**
     * Module names kept in the same order as list; after the sections are rebuilt they are handed
     * to functionBotAdapter through setList.
     */
    private List<String> nameList = new ArrayList<>();//上方九宫格显示

    /**
     * One entry per non-empty type bucket, in the fixed order of types 1 to 9; functionBotAdapter
     * was built over this list and renders it.
     */
    private List<AllFunctionBean> allList = new ArrayList<>();//下方所有列表显示

    private FunctionTopEditAdapter functionTopEditAdapter;

    /**
     * Buckets for function types 1 to 9, refilled on each 2030 reply; each non-empty one becomes
     * one titled section in allList.
     */
    private List<HomeFunctionBean> list1 = new ArrayList<>();
    private List<HomeFunctionBean> list2 = new ArrayList<>();
    private List<HomeFunctionBean> list3 = new ArrayList<>();
    private List<HomeFunctionBean> list4 = new ArrayList<>();
    private List<HomeFunctionBean> list5 = new ArrayList<>();
    private List<HomeFunctionBean> list6 = new ArrayList<>();
    private List<HomeFunctionBean> list7 = new ArrayList<>();
    private List<HomeFunctionBean> list8 = new ArrayList<>();
    private List<HomeFunctionBean> list9 = new ArrayList<>();
    private FunctionBotAdapter functionBotAdapter;
    /**
     * Value of getEduBuresuType read at view init; "-2" limits the sections to function 6102, and
     * any other value, empty included, uses the fixed id set in the 2030 handler.
     */
    private String edutype = "";
    private int isSel = 0;//0代表不在编辑状态 1代表编辑状态
    private int canOperate = 0;//是否可操作删除等操作  0可以操作 1不可操作


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // The type is read before any request is sent because the 2030 handler filters on it; this
        // needs DBManager.getUserBean() to return a user.
        edutype = DBManager.getUserBean().getEduBuresuType();

        // Adapters are created before the first request so that reply handlers, which call
        // notifyDataSetChanged on them, never find them null.
        initAdapter();
        getFunction();
        mRxManager.on("add", new Consumer<HomeFunctionBean>() {
            @Override
            public void accept(HomeFunctionBean bean) throws Exception {
                addFunction(bean);
            }
        });
        mRxManager.on("jump", new Consumer<String>() {
            @Override
            public void accept(String ids) throws Exception {
                // The id is kept in a field because the 2008 reply does not carry it; a second
                // jump before the reply arrives replaces it, so the reply opens the later id.
                functionId = ids;
                getAuthority(functionId);
            }
        });
        /**关闭所有功能界面*/
        mRxManager.on("close_allfun", new Consumer<String>() {
            @Override
            public void accept(String clo) throws Exception {
                finish();
            }
        });
    }


    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // 4002 is handled as a reply with data to parse and 4001 as one whose message is shown;
        // arg1 holds the request code given to UserApi (2007, 2008, 2030, 2031 or 2032).
        switch (msg.what) {
            case 4001:
                hideProgress();
                if (msg.obj == null) {
                    return;
                }
                // Exceptions raised while handling a 4001 reply, such as from a null message, are
                // printed and swallowed.
                try {
                    NewsResponse responseData = (NewsResponse) msg.obj;
                    switch (msg.arg1) {
                        case 2008:
                            // Code 102 on the permission check shows a fixed no-permission text
                            // instead of the server message.
                            if (responseData.getCode() == 102) {
                                showMessage("没有操作权限");
                            } else {
                                showMessage(responseData.getMsg().toString());
                            }
                            break;
                        case 2007://获取首页九宫格
                            // For code 101 the top list is emptied and the full function list is
                            // still requested, so the sections load even when no home functions
                            // come back.
                            if (responseData.getCode() == 101) {
                                list.clear();
                                nameList.clear();
                                functionTopAdapter.notifyDataSetChanged();
                                functionTopEditAdapter.notifyDataSetChanged();
                                getAllFunction();
                            }
                            break;
                        // 2031 and 2032 fall through to default after clearing canOperate, so a
                        // failed add or delete unlocks further edits and also shows the server
                        // message.
                        case 2032:
                        case 2031:
                            canOperate = 0;
                        default:
                            showMessage(responseData.getMsg().toString());
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse responseData = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2007://获取首页九宫格

                        // A null or empty reply leaves the top list empty. Top items get moduleId
                        // as their id string, while section items below get the function id.
                        List<FunctionBean> myfunlist = JsonUtil.toList1(responseData.getDataObject(),
                                FunctionBean.class);
                        list.clear();
                        nameList.clear();
                        if (myfunlist != null && myfunlist.size() > 0){
                            for (FunctionBean bean : myfunlist) {
                                list.add(new HomeFunctionBean(bean.getModuleName(), "",bean.getModuleId()+"", 1, bean.getModuleIcon(), bean.getId()));
                                nameList.add(bean.getModuleName());
                            }
                        }
                        functionTopAdapter.notifyDataSetChanged();
                        functionTopEditAdapter.notifyDataSetChanged();
                        /**获取所有功能*/
                        getAllFunction();
                        break;
                    case 2030://获取所有功能
                        // Every bucket and allList are cleared first so a reload never duplicates
                        // entries.
                        List<FunctionBean> listAll = JsonUtil.toList1(responseData.getDataObject(), FunctionBean.class);
                        allList.clear();
                        list1.clear();
                        list2.clear();
                        list3.clear();
                        list4.clear();
                        list5.clear();
                        list6.clear();
                        list7.clear();
                        list8.clear();
                        list9.clear();
                        if (listAll != null && listAll.size() > 0) {
                            for (FunctionBean bean : listAll) {
                                // Unless edutype is "-2", a function is kept only if its id is in
                                // the fixed set below and its type is 1 to 9; other types fall out
                                // of the switch. With "-2", only id 6102 of type 1 is kept.
                                // Example: id 6102 of type 1 goes to list1 in both cases, while id
                                // 6104 of type 4 goes to list4 only when edutype is not "-2".
                                if (StringUtil.isNullOrEmpty(edutype) || !edutype.equals("-2")) {
                                    if ((bean.getId() == 6113 || bean.getId() == 6114 ||
                                            bean.getId() == 6116 || bean.getId() == 6123 ||
                                            bean.getId() == 6117 || bean.getId() == 6105 ||
                                            bean.getId() == 6104 || bean.getId() == 6106 ||
                                            bean.getId() == 6102 || bean.getId() == 6103 ||
                                            bean.getId() == 6108 || bean.getId() == 6111 ||
                                            bean.getId() == 6119 || bean.getId() == 6122 ||
                                            bean.getId() == 6121 || bean.getId() == 6130 ||
                                            bean.getId() == 6101 || bean.getId() == 6125
                                            || bean.getId() == 6128 || bean.getId() == 6129
                                            || bean.getId() == 6127 || bean.getId() == 6137
                                            || bean.getId() == 6144 || bean.getId() == 6145
                                            || bean.getId() == 6132 || bean.getId() == 6146
                                            || bean.getId() == 6147)) {
                                        switch (bean.getType()) {
                                            case 1:
                                                list1.add(new HomeFunctionBean(bean.getModuleName(), "",bean.getId()+"", bean.getModuleIcon(), bean.getId()));
                                                break;
                                            case 2:
                                                list2.add(new HomeFunctionBean(bean.getModuleName(), "",bean.getId()+"", bean.getModuleIcon(), bean.getId()));
                                                break;
                                            case 3:
                                                list3.add(new HomeFunctionBean(bean.getModuleName(), "",bean.getId()+"", bean.getModuleIcon(), bean.getId()));
                                                break;
                                            case 4:
                                                list4.add(new HomeFunctionBean(bean.getModuleName(), "",bean.getId()+"", bean.getModuleIcon(), bean.getId()));
                                                break;
                                            case 5:
                                                list5.add(new HomeFunctionBean(bean.getModuleName(), "",bean.getId()+"", bean.getModuleIcon(), bean.getId()));
                                                break;
                                            case 6:
                                                list6.add(new HomeFunctionBean(bean.getModuleName(), "",bean.getId()+"", bean.getModuleIcon(), bean.getId()));
                                                break;
                                            case 7:
                                                list7.add(new HomeFunctionBean(bean.getModuleName(), "",bean.getId()+"", bean.getModuleIcon(), bean.getId()));
                                                break;
                                            case 8:
                                                list8.add(new HomeFunctionBean(bean.getModuleName(), "",bean.getId()+"", bean.getModuleIcon(), bean.getId()));
                                                break;
                                            case 9:
                                                list9.add(new HomeFunctionBean(bean.getModuleName(), "",bean.getId()+"", bean.getModuleIcon(), bean.getId()));
                                                break;
                                        }
                                    }
                                } else {
                                    if (bean.getId() == 6102 && bean.getType() == 1) {
                                        list1.add(new HomeFunctionBean(bean.getModuleName(), "",bean.getId()+"", bean.getModuleIcon(), bean.getId()));
                                    }
                                    continue;
                                }
                            }
                            // Sections are added in type order and empty buckets are skipped, so
                            // if only types 2 and 6 have items, allList gets two entries, "食品安全"
                            // then "安全教育".
                            if (list1.size() > 0) allList.add(new AllFunctionBean("安全管理", list1));
                            if (list2.size() > 0) allList.add(new AllFunctionBean("食品安全", list2));
                            if (list3.size() > 0) allList.add(new AllFunctionBean("安全档案", list3));
                            if (list4.size() > 0) allList.add(new AllFunctionBean("出入管控", list4));
                            if (list5.size() > 0) allList.add(new AllFunctionBean("智慧物联", list5));
                            if (list6.size() > 0) allList.add(new AllFunctionBean("安全教育", list6));
                            if (list7.size() > 0) allList.add(new AllFunctionBean("综合应用", list7));
                            if (list8.size() > 0) allList.add(new AllFunctionBean("心理健康", list8));
                            if (list9.size() > 0) allList.add(new AllFunctionBean("安全防护", list9));
                            // setList and the refresh run only when the reply held at least one
                            // function; nameList is current here because this request is sent only
                            // after a 2007 reply has been handled.
                            functionBotAdapter.setList(nameList);
                            functionBotAdapter.notifyDataSetChanged();
                        }
                        break;
                    case 2032://删除功能
                    case 2031://添加功能
                        // A successful add or delete unlocks editing, reloads the top list (which
                        // in turn reloads the sections) and posts "cg" on the "function" channel
                        // for other subscribers.
                        canOperate = 0;
                        getFunction();
                        mRxManager.post("function", "cg");
                        break;
                    case 2008://判断有没有权限
                        // The permission check passed, so the stored functionId is opened; for ids
                        // 6103, 6116, 6125 and 6137 this screen also closes afterwards.
                        JumpUtil.jump(mContext, functionId);
                        if (functionId.equals("6103") | functionId.equals("6116") | functionId.equals("6125") | functionId.equals("6137")) {
                            finish();
                        }

                        break;
                }
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_function_all;
    }

    @OnClick({R.id.back_iv, R.id.edit_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.edit_iv:
                // isSel flips on each tap and editIv's selected state mirrors it;
                // functionBotAdapter gets status 1 with animation in edit mode and status 0
                // without it otherwise.
                if (isSel == 1) {//编辑后点击都取消编辑
                    isSel = 0;
                    editIv.setSelected(false);
                    recyclerView1.setVisibility(View.VISIBLE);
                    recyclerView3.setVisibility(View.GONE);
                    functionBotAdapter.setStartAnimation(false);
                    functionBotAdapter.setStatus(0);
                    functionBotAdapter.notifyDataSetChanged();
                } else {//没有编辑，点击都有编辑
                    isSel = 1;
                    editIv.setSelected(true);
                    recyclerView1.setVisibility(View.GONE);
                    recyclerView3.setVisibility(View.VISIBLE);
                    functionBotAdapter.setStartAnimation(true);
                    functionBotAdapter.setStatus(1);
                    functionBotAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**初始化列表RecyclerView*/
    private void initAdapter() {
        // Both top adapters wrap the same list object; recyclerView1 lays it out as one horizontal
        // row, recyclerView3 as four columns.
        functionTopAdapter = new FunctionTopAdapter(mContext, list);
        recyclerView1.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        recyclerView1.setAdapter(functionTopAdapter);

        functionTopEditAdapter = new FunctionTopEditAdapter(mContext, list);
        recyclerView3.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView3.setAdapter(functionTopEditAdapter);
        // In the edit grid, tapping an item asks the server to remove it by that item's getIds
        // value; the tap is dropped while canOperate is 1.
        functionTopEditAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                delFunction(list.get(position).getIds()+"");
            }
        });


        // The section adapter wraps allList, which the 2030 handler refills in place.
        functionBotAdapter = new FunctionBotAdapter(mContext, allList);
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView2.setAdapter(functionBotAdapter);
    }

    private void getFunction() {
        // Only userId is sent; the 2007 reply fills the top list and then triggers getAllFunction.
        Map<String, Object> queryParams = new HashMap<String, Object>();
        queryParams.put("userId", UserUtil.getUserId());
        UserApi.postMethod(handler, mContext, 2007, 2007,
                queryParams, Urls.GET_HOME_FUNCTION, (BaseActivity) mContext);
    }

    private void getAllFunction() {
        // Sent with no parameters; the 2030 reply is filtered by edutype in handleMsg.
        Map<String, Object> queryParams = new HashMap<String, Object>();
        UserApi.getMethod(handler, mContext, 2030, 2030,
                queryParams, Urls.GET_ALL_FUNCTION, (BaseActivity) mContext);
    }


    /*
     * 接口说明 添加常用功能
     * */
    private void addFunction(HomeFunctionBean functionBean) {
        // While canOperate is 1, further adds and deletes are ignored. A 2031 or 2032 reply,
        // success or error, sets it back to 0.
        if (canOperate == 1) return;
        canOperate = 1;
        TreeMap<String, Object> queryParams = new TreeMap<String, Object>();
        JSONArray ja = new JSONArray();
        JSONObject jo = new JSONObject();
        // Both values are sent as strings, and the body is a one-element JSON array holding an
        // object with functionId and userId.
        jo.put("functionId", functionBean.getIds() + "");
        jo.put("userId", UserUtil.getUserId() + "");
        ja.add(jo);
        String json = ja.toJSONString();
        UserApi.postMethod(handler, mContext, 2031, 2031,
                json, Urls.ADD_FUNCTION, (BaseActivity) mContext);
    }

    /*
     * 接口说明 删除常用功能
     * */
    private void delFunction(String id) {
        // Shares the lock with addFunction, so a pending add also blocks a delete.
        if (canOperate == 1) return;
        canOperate = 1;
        List<String> string = new ArrayList<>();
        string.add(id);
         // The body is a JSON object whose "ids" key holds a one-element list with the given id.
         TreeMap<String,Object> queryParams  = new TreeMap<>();
         queryParams.put("ids",string );
        String json = JSON.toJSONString(queryParams);
        UserApi.postMethod(handler, mContext, 2032, 2032,
                json, Urls.DEL_FUNCTION, (BaseActivity) mContext);
    }

    /**
     * Id of the function awaiting a 2008 permission reply, set by the "jump" event.
     */
    private String functionId;
    private void getAuthority(String id) {
        TreeMap<String, Object> queryParams = new TreeMap<String, Object>();
        // Asks whether this user may open the function given as genericId; the 2008 reply either
        // opens it or shows a refusal message.
        queryParams.put("userId", UserUtil.getUserId());
        queryParams.put("genericId", id);
        UserApi.postMethod(handler, mContext, 2008, 2008,
                queryParams, Urls.GET_AUTHORITY, (BaseActivity) mContext);
    }
}
