/*
 * Binds groups of app shortcuts, each group a titled row holding a four-column grid of child
 * entries. The mode in point is passed to every child grid and decides whether clicks are acted
 * on, and the title list marks matching child entries. A click on a child entry sends a signed
 * permission check for that entry's id, and only when the server grants it does the app open the
 * screen for that id; a refusal or any other answer shows a toast instead.
 */
package com.jaldatec.medical.home.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaldatec.medical.R;
import com.jaldatec.medical.RetrofitHttps.GetDataFromServer;
import com.jaldatec.medical.Utils.GreenDaoUtils;
import com.jaldatec.medical.Utils.SignUtils;
import com.jaldatec.medical.Utils.StringUtil;
import com.jaldatec.medical.base.DataUtils;
import com.jaldatec.medical.bean.UserInfor;
import com.jaldatec.medical.home.bean.MyAppBean;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyAppGridAdapter extends BaseQuickAdapter<MyAppBean, BaseViewHolder> {

    /**
     * Mode shared by all child grids; value 1 makes entry clicks do nothing, and the value is also
     * handed to each child adapter.
     */
    private int point = 0;
    /**
     * Titles of entries to mark; an empty list skips the marking step during binding.
     */
    private List<String> list = new ArrayList<>();

    public MyAppGridAdapter(int layoutResId, List<MyAppBean> data) {
        super(layoutResId, data);
    }

    /**
     * Replacing the title list refreshes every row so the marks are applied on the next bind.
     */
    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    public void setPoint(int point) {
        this.point = point;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAppBean item) {
        Log.e("XBanner", "loadBanner: " + item.getHomeGridBeans().toString());
        helper.setText(R.id.grid_name, item.getTitle());
        RecyclerView recyclerview = helper.getView(com.dalrania.security1.R.id.recyclerview);
        // A new child adapter is built on each bind over the group's own entries, laid out four
        // per row.
        MyChildGridAdapter adapter = new MyChildGridAdapter(R.layout.item_my_app_child, item.getHomeGridBeans());
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerview.setAdapter(adapter);
        adapter.setState(point);
        adapter.notifyDataSetChanged();
        // The click reads point at click time, not at bind time, so a later setPoint call changes
        // click behaviour without rebinding.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (point == 1) {
                    return;
                }
                authority(adapter.getData().get(position).getIds());
            }
        });

        // Each child entry whose title equals any string in the list gets status 1; entries that
        // match nothing are left as they were, so this step only ever sets the mark.
        if (list.size() > 0) {//标记标题在列表中的项
            for (int i = 0; i < adapter.getData().size(); i++) {
                for (String s : list) {
                    if (s.equals(adapter.getData().get(i).getTitle()))
                        adapter.getData().get(i).setStatu(1);
                }


            }
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * Asks the server whether the current user may open the entry with this id, then opens it or
     * explains the refusal.
     */
    private void authority(String levelNumber) {
        SharedPreferences sp = mContext.getSharedPreferences("dalrania", Context.MODE_PRIVATE);
        int roleid = sp.getInt("RoleId", 0);

        UserInfor infor = GreenDaoUtils.userInfor();
        // The request time is in whole seconds and goes both into the signature and into the
        // request, so both must use the same value.
        int times = (int) ((System.currentTimeMillis()) / 1000);
        // A TreeMap keeps keys in sorted order, so genericId comes before userId in what is signed
        // and sent.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("userId", infor.getUserId() + "");
        map.put("genericId", levelNumber + "");

        String sign = SignUtils.sign(map, "", "" + times);
        GetDataFromServer.getInstance(mContext).getService()
                .authority(sign, infor.getToken(), infor.getUserId() + "", times + "", map)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        // A response with no body is ignored without any message to the user.
                        if (response.body() == null) {
                            return;
                        }
                        Log.e("permissionspermissions", "@@11=" + response.body().toString());
                        // Code 200 opens the screen for this id, code 102 shows the no-permission
                        // toast, and any other code shows the server's own message text.
                        if (response.body().getInteger("code") == 200) {

                            DataUtils.StarActivity(mContext, levelNumber + "");
                        } else if (response.body().getInteger("code") == 102) {
                            StringUtil.toast("没有操作权限");
                        } else {
                            StringUtil.toast(response.body().getString("messsage"));
                        }


                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        // A network failure is only logged, so the user sees nothing when the
                        // check cannot be sent.
                        Log.e("登录", "@@22=" + t.getMessage());
                    }

                });
    }
}
