/*
 * Shows a patrol summary. After its layout is inflated and bound, the fragment asks the server for
 * statistics for the signed-in user's school. It then fills two text views with the count and
 * supervisor status of the first entry in the reply. A click on the detail view opens the patrol
 * record screen. Binding has to finish before the request is sent, because the callback writes to
 * the bound views.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class PatrolWaitFragment extends Fragment {

    @BindView(R.id.patrol_num)
    TextView patrol_num;
    @BindView(R.id.patrol_name)
    TextView patrol_name;
    private Context context;

    public PatrolWaitFragment() {
    }

    /**
     * Stores the given context in a field. When the system recreates the fragment it uses the
     * no-argument constructor, so in that case this field stays null.
     */
    public PatrolWaitFragment(Context context) {
        this.context=context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_patrol, container,false);
        // Sets patrol_num and patrol_name. This has to run before getInstance, whose callback
        // writes text into both of these fields.
        ButterKnife.bind(this, view);
        getInstance();
        return view;
    }

    @OnClick(R.id.secu_detail)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.secu_detail:
                startActivity(new Intent(getActivity(), PatrolRecordActivity.class));//巡查记录
                break;
        }
    }
    private void getInstance() {
        MyAppliction.getmDaoSession().getUserInforDao();
        UserInfor userInfor =  GreenDaoUtils.userInfor();
        // Seconds since the epoch, cut to an int. For example, 1234567890123 ms becomes
        // 1234567890. The same value goes into the map, the signature and the request.
        int currentTime = (int) (System.currentTimeMillis()/1000);
        // TreeMap keeps its keys in sorted order, so the map passed to sign and to the request
        // lists currentdayTime before schoolId.
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("schoolId", userInfor.getSchoolId() + "");
        treeMap.put("currentdayTime", currentTime+"");
        String sign = SignUtils.sign(treeMap, "", ""+currentTime);//不传入
        // The request is only queued here. On Android, Retrofit runs the callback later on the
        // main thread, so the callback can set the text views directly.
        GetDataFromServer.getInstance(getActivity()).getService().statistics(sign, userInfor.getToken(),userInfor.getUserId()+"",currentTime+"",treeMap).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (response.body() == null)
                    return;
                Log.e("登录","@@11="+response.body().toString());
                // Only a code of 200 updates the screen. Any other code leaves the views unchanged
                // and shows no message.
                if (response.body().getInteger("code") == 200) {
                    PatrolBean patrolBean = JSON.parseObject(response.body().toString(),PatrolBean.class);
                    // Only the first element of data is shown. The rest of the list is never read.
                    patrol_num.setText(patrolBean.getData().get(0).getNum()+"");
                    patrol_name.setText(patrolBean.getData().get(0).getSupervisorsStatus()+"");

                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                Log.e("登录","@@22="+t.getMessage());
            }
        });
    }
}
