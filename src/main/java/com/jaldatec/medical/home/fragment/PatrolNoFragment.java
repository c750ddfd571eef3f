/*
 * Shows one patrol figure and its status by requesting the school's patrol statistics when the
 * view is created. On code 200 it fills the number and status from the entry at index 1 of the
 * returned list. It shares its layout and request with PatrolAlreadyFragment, which reads index 2
 * instead. Tapping secu_detail opens PatrolRecordActivity.
 */
package com.jaldatec.medical.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaldatec.medical.MyAppliction;
import com.jaldatec.medical.R;
import com.jaldatec.medical.RetrofitHttps.GetDataFromServer;
import com.jaldatec.medical.Utils.GreenDaoUtils;
import com.jaldatec.medical.Utils.SignUtils;
import com.jaldatec.medical.bean.UserInfor;
import com.jaldatec.medical.home.activity.PatrolRecordActivity;
import com.jaldatec.medical.home.bean.PatrolBean;

import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home's Children Fragments
 */
public class PatrolNoFragment extends Fragment {

    private Context context;

    @BindView(R.id.patrol_name)
    TextView patrol_name;
    @BindView(R.id.patrol_num)
    TextView patrol_num;


    /**
     * When the fragment is recreated, the framework calls this no-argument constructor, which
     * leaves context null.
     */
    public PatrolNoFragment() {
    }

    public PatrolNoFragment(Context context) {
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_patrol, container, false);
        // Binding must happen before getInstance, whose callback sets the two text views.
        ButterKnife.bind(this, view);
        getInstance();
        return view;

    }


    /**
     * Called through the binding's listener for secu_detail taps.
     */
    @OnClick(R.id.secu_detail)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.secu_detail:
                startActivity(new Intent(getActivity(), PatrolRecordActivity.class));
                break;
        }
    }

    /**
     * 查询当前巡逻统计信息
     */
    private void getInstance() {
        MyAppliction.getmDaoSession().getUserInforDao();
        UserInfor userInfor = GreenDaoUtils.userInfor();
        int dto = (int) (System.currentTimeMillis() / 1000);
        TreeMap<String, String> mapObj = new TreeMap<String, String>();
        mapObj.put("schoolId", userInfor.getSchoolId() + "");
        // currentdayTime repeats the timestamp that is also passed to SignUtils.sign.
        mapObj.put("currentdayTime", dto + "");
        String sign = SignUtils.sign(mapObj, "", dto + "");
        GetDataFromServer.getInstance(getActivity()).getService().statistics(sign, userInfor.getToken(), userInfor.getUserId() + "", dto + "", mapObj).enqueue(new Callback<JSONObject>() {

            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // A null body, or any code other than 200, leaves the views unchanged.
                if (response.body() == null) return;
                Log.e("登录", "@@11=" + response.body().toString());
                switch (response.body().getInteger("code")) {
                    case 200:
                        PatrolBean patrolBean = JSON.parseObject(response.body().toString(), PatrolBean.class);

                        // get(1) needs at least two entries in the data list, or it throws.
                        patrol_num.setText(patrolBean.getData().get(1).getNum() + "");
                        patrol_name.setText(patrolBean.getData().get(1).getSupervisorsStatus() + "");
                        break;

                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                Log.e("登录", "@@22=" + t.getMessage());
            }
        });
    }

}
