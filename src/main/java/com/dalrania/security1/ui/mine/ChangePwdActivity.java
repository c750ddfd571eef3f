/*
 * Changes the user's password. onClick validates the three fields. changePwd sends the old
 * password, the new password and the user id in a request tagged 2019. handleMsg handles the
 * reply: on 4001 it shows the server's message, and on 4002 it shows a success notice and closes
 * the screen. Progress is shown before the request and hidden in both reply branches.
 */
package com.dalrania.security1.ui.mine;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.utils.Urls;
import com.dalrania.security1.utils.UserUtil;
import com.dalrania.security1.weight.MyTitleView;

import java.util.TreeMap;

/**
 * 修改密码
 */
public class ChangePwdActivity extends BaseActivity {
    @BindView(R.id.top_title)
    MyTitleView topTitle;
    @BindView(R.id.pass_old)
    EditText passOld;
    @BindView(R.id.pass_new)
    EditText passNew;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.pwd_ed)
    EditText pwdEd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        topTitle.setTitle("修改密码");
        topTitle.setBgColor(3, this);
        topTitle.setLeftButtonVisibility(View.VISIBLE);
        topTitle.setLeftBackGround(R.drawable.back_black);
        // The back button hides the soft keyboard first, then closes the screen.
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });
    }

    @Override
    protected void handleMsg(Message msg) {
        super.handleMsg(msg);
        switch (msg.what) {
            case 4001:
                hideProgress();
                if (msg.obj != null) {
                    try {
                        NewsResponse baseRespose = (NewsResponse) msg.obj;
                        // Any failure while reading the message is caught and only printed.
                        showMessage(baseRespose.getMsg().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4002:
                hideProgress();
                NewsResponse baseRespose = (NewsResponse) msg.obj;
                switch (msg.arg1) {
                    // Only the 2019 reply is acted on; the screen closes right after the notice.
                    case 2019:
                        showMessage("修改成功");
                        finish();
                        break;
                }
                break;
        }
    }

    @OnClick(R.id.tv_sure)
    public void onClick() {
        hideSoftKeyboard();
        // All three inputs are trimmed, so surrounding spaces never reach the checks or the
        // request.
        String oldPwd = passOld.getText().toString().trim();
        String newPwd = passNew.getText().toString().trim();
        String pwd2 = pwdEd.getText().toString().trim();
        // The checks run in order and stop at the first failure: old empty, new empty, confirm
        // empty, then mismatch.
        if (StringUtil.isNullOrEmpty(oldPwd)) {
            showMessage("原密码不能为空");
            return;
        }
        if (StringUtil.isNullOrEmpty(newPwd)) {
            showMessage("新密码不能为空");
            return;
        }
        if (StringUtil.isNullOrEmpty(pwd2)) {
            showMessage("确认密码不能为空");
            return;
        }
        // Example: a new password of abc and a confirmation of abc with a trailing space match
        // after trimming; abc and abd stop here.
        if (!newPwd.equals(pwd2)) {
            showMessage("两次输入的密码不一致");
            return;
        }
        changePwd(oldPwd, newPwd);
    }

    /**
     * 修改密码
     */
    private void changePwd(String oldPwd, String newPwd) {
        // handleMsg hides this progress again in both the 4001 and 4002 branches.
        showProgress("");
        TreeMap<String, String> map = new TreeMap<>();
        map.put("oldPassword", oldPwd);
        map.put("userId", UserUtil.getUserId());
        map.put("newPassword", newPwd);
        UserApi.postMethod(handler, mContext, 2019, 2019, map, Urls.CHANGE_PWD, (BaseActivity) mContext);
    }
}
