/*
 * Lets the user reassign a HiddenBean record to another person, with a remark. onInitView reads
 * the record from the intent, loads the current user, subscribes to the "people_transfer" event
 * that supplies the chosen person, and requests the people list. Replies come back through
 * handleMsg: code 2049 fills peopleList, and code 2051 posts two refresh events and closes the
 * screen. Tapping the name row opens a picker over peopleList, or refetches when the list is
 * empty, and the confirm button validates input before hiddenTransfer posts the request.
 */
package com.dalrania.security1.ui.home.activity.hiddentrouble;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.greendao.DBManager;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.model.UserBean;
import com.dalrania.security1.ui.common.pop.SelPeoplePop;
import com.dalrania.security1.ui.home.adapter.HiddenWaterAdapter;
import com.dalrania.security1.ui.home.mode.HiddenBean;
import com.dalrania.security1.ui.home.mode.PeopleBean;
import com.dalrania.security1.ui.home.mode.PeopleTopBean;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HiddenTransferActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.name_ll)
    LinearLayout nameLl;
    @BindView(R.id.hid_remark)
    EditText hidRemark;
    @BindView(R.id.sure_tv)
    TextView sureTv;

    private int status;

    private HiddenBean hiddenBean;

    private List<PeopleBean> peopleList = new ArrayList<>();
    private List<HiddenBean.ThiddenDangerListBean> waterList = new ArrayList<>();
    private HiddenWaterAdapter waterAdapter;

    private UserBean userBean;
    /**
     * Empty until a person is chosen; onClick refuses to submit while it stays empty.
     */
    private String peopleId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_hidden_transfer;
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        // The caller must put a HiddenBean under "data", because hiddenTransfer later reads its
        // id.
        hiddenBean = (HiddenBean) getIntent().getSerializableExtra("data");

        userBean = DBManager.getUserBean();

        // The only place where peopleId and the shown name change; the id is turned into text by
        // string concatenation.
        mRxManager.on("people_transfer", new Consumer<PeopleBean>() {
            @Override
            public void accept(PeopleBean people) throws Exception {
                peopleId = people.getUserId() + "";
                nameTv.setText(people.getUserName());
            }
        });
        //获取处理人
        getPeople();
    }

    //分配人
    private void getPeople() {
        // A TreeMap keeps the keys in sorted order. The request asks for page 1 with up to 1000
        // entries, an empty name filter and type 0.
        TreeMap<String, String> mapData = new TreeMap<>();
        mapData.put("schoolId", UserUtil.getSchoolId());
        mapData.put("userName", "");
        mapData.put("pageNum", "1");
        mapData.put("pageSize", 1000 + "");
        mapData.put("type", "0");
        // 2049 is also the value that handleMsg's inner switch routes to the people-list branch.
        UserApi.postMethod(handler, mContext, 2049, 2049, mapData, Urls.GET_HIDDEN_DEAL_PEOPLE, (BaseActivity) mContext);
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002:
                hideProgress();
                // Under 4002 the reply is a NewsResponse, and arg1 selects which branch handles
                // it.
                NewsResponse newsResponse = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2051:
                        showMessage("操作成功");
                        mRxManager.post("refreshHidden", "cg");
                        mRxManager.post("cancelHidden", "cg");
                        finish();
                        break;
                    case 2049:
                        // The data object is read as a map and converted to PeopleTopBean. The
                        // list is cleared first so a repeat fetch replaces its entries rather than
                        // appending to them. A null or empty result leaves it empty, so the next
                        // tap on the name row fetches again.
                        PeopleTopBean peopleTopBean = (PeopleTopBean) GsonUtil.map2Bean((Map<String, Object>) newsResponse.getDataObject(), PeopleTopBean.class);
                        peopleList.clear();
                        if (peopleTopBean != null && peopleTopBean.getList() != null && peopleTopBean.getList().size() > 0) {
                            peopleList.addAll(peopleTopBean.getList());
                        }
                        break;
                }
                break;
            case 4001:
                hideProgress();
                // Shows the reply's message only when a reply object came back; any exception
                // raised while reading it is caught and printed.
                if (msg.obj != null) {
                    try {
                        showMessage(((NewsResponse) msg.obj).getMsg().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @OnClick({R.id.back_iv, R.id.name_ll, R.id.sure_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.name_ll:
                // An empty list means no fetch has filled it yet, so the tap retries the request
                // instead of opening an empty picker.
                if (peopleList.size() == 0)
                    getPeople();
                else
                    new XPopup.Builder(mContext).hasStatusBarShadow(false).asCustom(new SelPeoplePop(HiddenTransferActivity.this, peopleList, 2)).show();
                break;
            case R.id.sure_tv:
                // The checks run in order, person first and then remark, and stop at the first
                // failure.
                if (StringUtil.isNullOrEmpty(peopleId)) {
                    showMessage("请选择转派人");
                    return;
                }
                if (StringUtil.isNullOrEmpty(hidRemark.getText().toString())) {
                    showMessage("请填写备注");
                    return;
                }
                hiddenTransfer();
                break;
            default:
                break;
        }
    }

    private void hiddenTransfer() {
        TreeMap<String, String> mapData = new TreeMap<>();
        mapData.put("hiddenId", hiddenBean.getId() + "");
        // Joins the shown name and the chosen id with an underscore; for example, name "Admin" and
        // id "17" give "Admin_17".
        mapData.put("whetherToTransfer", nameTv.getText().toString().trim() + "_" + peopleId);
        mapData.put("transferee", userBean.getUserName());//转派人
        mapData.put("transferNotes", hidRemark.getText().toString().trim());//转派备注
        UserApi.postMethod(handler, mContext, 2051, 2051, mapData, Urls.HIDDEN_TRANSFER, (BaseActivity) mContext);
    }
}
