/*
 * Shows an account security page with a title bar and back button, the stored user's phone number,
 * and a row that opens ChangePwdActivity. onInitView styles the title bar and reads the user from
 * DBManager. handleMsg handles replies posted to the base handler: both branches hide progress,
 * and the 4001 branch shows the reply's message text.
 */
package com.dalrania.security1.ui.mine;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrania.base.manager.UiManager;
import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.greendao.DBManager;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.model.UserBean;
import com.dalrania.security1.weight.MyTitleView;

import java.util.Map;

public class SafeActivity extends BaseActivity {

    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.phone_ll)
    LinearLayout phoneLl;
    @BindView(R.id.change_pwd_ll)
    LinearLayout changePwdLl;

    private Map map;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_safe;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // The title text and background style 3 go to MyTitleView, and the left button is made
        // visible with a back icon.
        topTitle.setTitle("账户安全");
        topTitle.setBgColor(3, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });
        // If no user is stored, phoneTv keeps its layout text; a stored user with a null or empty
        // phone gets an empty string instead of null.
        UserBean bean= DBManager.getUserBean();
        if(bean!=null){
            String phone="";
            if(!StringUtil.isNullOrEmpty(bean.getUserPhone())){
                phone=bean.getUserPhone();
            }
            phoneTv.setText(phone);
        }
    }

    @OnClick({R.id.change_pwd_ll, R.id.phone_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_pwd_ll:
                UiManager.switcher(mContext,ChangePwdActivity.class);
                break;
        }
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4002:
                hideProgress();
                NewsResponse response = (NewsResponse) msg.obj;
                // In the 4002 branch, only hiding progress happens; the 2020 case takes no further
                // step.
                switch (msg.arg1) {
                    case 2020:
                        break;
                }
                break;
            case 4001:
                hideProgress();
                // If obj is not a NewsResponse or getMsg returns null, the exception is thrown
                // inside try and only logged, so no message is shown.
                if (msg.obj != null) {
                    try {
                        NewsResponse response1 = (NewsResponse) msg.obj;
                        showMessage(response1.getMsg().toString());
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
                break;
        }
    }
}
