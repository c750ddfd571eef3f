/*
 * Lets a user reassign a hidden-hazard record to another person. onInitView reads the HiddenBean
 * from the intent extra "data", subscribes to the "people_transfer" event and requests a candidate
 * list, and handleMsg puts the reply into peopleList. Tapping the name row opens SelPeoplePop over
 * that list, or requests it again while the list is empty, and a pick comes back as a
 * "people_transfer" event that sets peopleId and nameTv. The confirm button checks that a person
 * and a remark are present, then hiddenTransfer posts the request, and its success reply
 * broadcasts two events and closes the screen.
 */
package com.dalrania.security1.ui.logistics.activity;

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

public class LogisticsHiddenTransferActivity extends BaseActivity {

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
    private HiddenWaterAdapter waterAdapter;
    /**
     * Candidates from the 2049 reply. The list is cleared before each refill, so a repeated
     * request replaces the old entries instead of adding to them. Whether it is empty decides if
     * the name row opens the picker or fetches again.
     */
    private List<PeopleBean> peopleList = new ArrayList<>();
    private List<HiddenBean.ThiddenDangerListBean> waterList = new ArrayList<>();
    private HiddenBean hiddenBean;
    private int status;
    private UserBean userBean;
    /**
     * Id of the chosen transferee as a string. It starts empty, so the confirm check rejects
     * submission until a "people_transfer" event has set it.
     */
    private String peopleId = "";

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        // Under 4002 the reply is a NewsResponse, and its arg1 values match the codes that the
        // request methods below pass to UserApi.postMethod. Under 4001 the response's own message
        // text is shown.
        switch (msg.what) {
            case 4002:
                hideProgress();
                NewsResponse result = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2049:

                        // The reply's data object is a map that is converted to PeopleTopBean. A
                        // null bean, a null list or an empty list leaves peopleList empty, so the
                        // next tap on the name row requests again.
                        PeopleTopBean bean = (PeopleTopBean) GsonUtil.map2Bean((Map<String, Object>) result.getDataObject(), PeopleTopBean.class);
                        peopleList.clear();
                        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                            peopleList.addAll(bean.getList());
                        }
                        break;
                    case 2051:
                        showMessage("操作成功");
                        mRxManager.post("refreshHidden", "cg");
                        mRxManager.post("cancelHidden", "cg");
                        finish();
                        break;
                }
                break;
            case 4001:
                hideProgress();
                if (msg.obj != null) {
                    try {
                        // If the cast or getMsg() throws, the exception is only printed and no
                        // message appears.
                        showMessage(((NewsResponse) msg.obj).getMsg().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

        }
    }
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
        // Precondition: the launching intent must carry a HiddenBean under "data", because
        // hiddenTransfer reads its id.
        hiddenBean = (HiddenBean) getIntent().getSerializableExtra("data");

        // userBean supplies the name sent as "transferee" in hiddenTransfer.
        userBean = DBManager.getUserBean();
        // A PeopleBean on "people_transfer" becomes the selection: its id is turned into a string
        // for peopleId and its name goes into nameTv, and hiddenTransfer later joins the two.
        mRxManager.on("people_transfer", new Consumer<PeopleBean>() {
            @Override
            public void accept(PeopleBean bean) throws Exception {

                peopleId = bean.getUserId() + "";
                nameTv.setText(bean.getUserName());
            }
        });
        // Role "-2" fetches candidates by logistics id from the logistics endpoint. Every other
        // role fetches them by school id with type "0".
        if (UserUtil.getUserRole().equals("-2")) {
            getPeople2();
        } else {
            getPeople();
        }
    }

    @OnClick({R.id.back_iv, R.id.name_ll, R.id.sure_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.name_ll:
                // With no candidates loaded, the tap only re-requests the list, and the user must
                // tap again after the reply arrives to see the picker.
                if (peopleList.size() == 0) {
                    if (UserUtil.getUserRole().equals("-2")) {
                        getPeople2();
                    } else {
                        getPeople();
                    }
                } else {

                    new XPopup.Builder(mContext).hasStatusBarShadow(false)
                            .asCustom(new SelPeoplePop(LogisticsHiddenTransferActivity.this, peopleList, 2))
                            .show();
                }
                break;
            case R.id.sure_tv:

                // The person is checked before the remark, so when both are missing only the
                // person prompt appears.
                if (StringUtil.isNullOrEmpty(peopleId)){
                    showMessage("请选择转派人");
                    return ;
                }
                if (StringUtil.isNullOrEmpty(hidRemark.getText().toString())){
                    showMessage("请填写备注");
                    return ;
                }

                hiddenTransfer();
                break;
        }
    }
    /**
     * Sends four form fields under code 2051, and the TreeMap keeps them sorted by key.
     */
    private void hiddenTransfer(){
        TreeMap<String, String> map = new TreeMap<>();
        map.put("hiddenId", hiddenBean.getId() + "");
        // The name and id are joined with an underscore, so display name "X" and peopleId "17"
        // give "X_17". The name is read from nameTv, so it reflects the last selection.
        map.put("whetherToTransfer", nameTv.getText().toString().trim()+"_"+peopleId);
        map.put("transferee", userBean.getUserName());
        map.put("transferNotes", hidRemark.getText().toString().trim());

        UserApi.postMethod(handler, mContext, 2051, 2051, map, Urls.HIDDEN_TRANSFER, (BaseActivity) mContext);

    }
    /**
     * Asks for page 1 only, with up to 1000 candidates for the current school, and the reply is
     * handled under 2049.
     */
    private void getPeople() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("schoolId", UserUtil.getSchoolId());
        map.put("userName", "");
        map.put("pageNum", "1");
        map.put("pageSize", "1000");
        map.put("type", "0");

        UserApi.postMethod(handler, mContext, 2049, 2049, map, Urls.GET_HIDDEN_DEAL_PEOPLE, (BaseActivity) mContext);

    }

    /**
     * Same request as getPeople but keyed by logistics id, with type "2" and a different endpoint.
     * Its reply uses the same code 2049, so it fills the same peopleList.
     */
    private void getPeople2() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("logisticsId", UserUtil.getLogisticsId() + "");
        map.put("userName", "");
        map.put("pageNum", "1");
        map.put("pageSize", "1000");
        map.put("type", "2");

        UserApi.postMethod(handler, mContext, 2049, 2049, map, Urls.GET_HIDDEN_DEAL_PEOPLE_LOGISTICS, (BaseActivity) mContext);

    }

}
