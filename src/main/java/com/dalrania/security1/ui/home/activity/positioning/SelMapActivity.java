/*
 * Shows the screen laid out by activity_selmap; onClick closes it on back_iv and opens MapActivity
 * through UiManager when post_lat_ll is tapped.
 */
package com.dalrania.security1.ui.home.activity.positioning;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrania.base.manager.UiManager;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;

import java.util.Map;

public class SelMapActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.send_iv)
    ImageView sendIv;
    @BindView(R.id.post_lat_ll)
    LinearLayout postLatLl;
    @BindView(R.id.room_ll)
    LinearLayout roomLl;
    @BindView(R.id.out_ll)
    LinearLayout outLl;

    Map map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResource() {
        // Every id bound to this class must exist in this layout, or binding fails when the screen
        // starts.
        return R.layout.activity_selmap;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
    }

    /**
     * The binding attaches listeners to all five ids, so a click on any of them reaches this
     * method.
     */
    @OnClick({R.id.back_iv, R.id.send_iv, R.id.post_lat_ll, R.id.room_ll, R.id.out_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;

            case R.id.post_lat_ll:  //坐标点上传
                UiManager.switcher(mContext, MapActivity.class);
                break;
        }

    }
}
