/*
 * Shows the details of one canteen. The id passed to newInstance is sent as diningRoomId under
 * request code 2067. On success, handleMsg converts the reply to a CanteenInfoBean and setView
 * fills in the name, address, area, staff and camera counts, business model, kitchen fuel and
 * photo. A failed request only hides the progress indicator. The request is sent once, from
 * onInitView, and nothing in this class sends it again.
 */
package com.dalrania.security1.ui.home.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.dalrania.base.control.Glides;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.base.BaseFragment;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.ui.home.mode.CanteenInfoBean;
import com.dalrania.security1.utils.UrlUtil;
import com.dalrania.security1.utils.Urls;

import java.util.Map;
import java.util.TreeMap;

public class CanteentFragment1 extends BaseFragment {
    @BindView(R.id.canteen_info_iv)
    ImageView canteenInfoIv;
    @BindView(R.id.canteen_name)
    TextView canteenName;
    @BindView(R.id.canteen_address)
    TextView canteenAddress;
    @BindView(R.id.canteen_area)
    TextView canteenArea;
    @BindView(R.id.canteen_popnum)
    TextView canteenPopnum;
    @BindView(R.id.canteen_cameranum)
    TextView canteenCameranum;
    @BindView(R.id.canteen_modo)
    TextView canteenModo;
    @BindView(R.id.canteen_power)
    TextView canteenPower;
    /**
     * Holds the canteen id read from the "type" argument; getData sends it as diningRoomId.
     */
    private int type;

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001: // 请求失败
                hideProgress();
                // On failure only the progress indicator is hidden, and the views keep whatever
                // they showed before.
                if (msg.obj != null) {
                    try {
                        NewsResponse data = (NewsResponse) msg.obj;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002: // 请求成功
                hideProgress();
                NewsResponse data = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    case 2067:
                        // The data object is read as a map and converted; if the result is null,
                        // setView is skipped and the views stay unchanged.
                        CanteenInfoBean canteenInfoBean = (CanteenInfoBean) GsonUtil.map2Bean((Map<String, Object>) data.getDataObject(), CanteenInfoBean.class);
                        if (canteenInfoBean != null) {
                            setView(canteenInfoBean);
                        }
                        break;

                }
                break;
        }

    }

    /**
     * Fills every view from the bean. Text views whose code falls outside the handled cases keep
     * their previous text.
     */
    private void setView(CanteenInfoBean canteenInfoBean) {
        // A null or empty name or address is shown as blank text.
        canteenName.setText(!StringUtil.isNullOrEmpty(canteenInfoBean.getDiningRoomName()) ? canteenInfoBean.getDiningRoomName() : "");
        canteenAddress.setText(!StringUtil.isNullOrEmpty(canteenInfoBean.getDiningRoomAddress()) ? canteenInfoBean.getDiningRoomAddress() : "");
        // Each value is turned into text by concatenation before the check, so the "0" fallback
        // applies only when that text is empty.
        canteenArea.setText(!StringUtil.isNullOrEmpty(canteenInfoBean.getUsableArea() + "") ? canteenInfoBean.getUsableArea() + "" : "0");
        canteenPopnum.setText(!StringUtil.isNullOrEmpty(canteenInfoBean.getCanteenEmployees() + "") ? canteenInfoBean.getCanteenEmployees() + "" : "0");
        canteenCameranum.setText(!StringUtil.isNullOrEmpty(canteenInfoBean.getNumberCamerasCanteen() + "") ? canteenInfoBean.getNumberCamerasCanteen() + "" : "0");

        // Only codes 0 to 3 set a label; any other value leaves canteenModo as it was.
        switch (canteenInfoBean.getBusinessModel()) {//经营模式：0.自主经营，1.对外承包，2.配餐，3.其他
            case 0:
                canteenModo.setText("自主营业");
                break;
            case 1:
                canteenModo.setText("对外承包");
                break;
            case 2:
                canteenModo.setText("配餐");
                break;
            case 3:
                canteenModo.setText("其他");
                break;
        }
        // Only codes 0 to 4 set a label; any other value leaves canteenPower as it was.
        switch (canteenInfoBean.getKitchenGasUsage()) {//厨房燃气用途：0.天然气(管道煤气)，1.瓶装气，2.电磁炉，3.气电合用，4.其他
            case 0:
                canteenPower.setText("天然气(管道煤气)");
                break;
            case 1:
                canteenPower.setText("瓶装气");
                break;
            case 2:
                canteenPower.setText("电磁炉");
                break;
            case 3:
                canteenPower.setText("气电合用");
                break;
            case 4:
                canteenPower.setText("其他");
                break;
        }
        // The photo path is first passed through UrlUtil.isAll. The result is then loaded into
        // canteenInfoIv, together with 10 and the list_no_data1 drawable.
        Glides.getInstance().loadCircularBead(mContext, UrlUtil.isAll(canteenInfoBean.getDiningRoomPhotograph()), canteenInfoIv, 10, R.drawable.list_no_data1);
    }

    /**
     * The canteen id is stored in the arguments under "type", where onInitView reads it.
     */
    public static CanteentFragment1 newInstance(int type) {
        CanteentFragment1 fragment = new CanteentFragment1();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * getArguments is used without a null check, so the fragment must be created through
     * newInstance. The details are requested once.
     */
    @Override
    protected void onInitView() {
        super.onInitView();
        type = getArguments().getInt("type");
        getData();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The code 2067 is passed as both request codes and is the arg1 value handleMsg matches.
     * mContext must be a BaseActivity or the cast throws.
     */
    private void getData() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("diningRoomId", "" + type);
        UserApi.postMethod(handler, mContext, 2067, 2067, map, Urls.GET_CANTEEN_INFO, (BaseActivity) mContext);
    }

    /**
     * The fragment_canteen1 layout must contain every id bound to the fields above.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_canteen1;
    }

}
