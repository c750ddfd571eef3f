/*
 * Sets up a titled screen with one name field. Confirming a non-blank trimmed name posts it
 * through mRxManager and finishes. The back button finishes without posting.
 */
package com.dalrania.security1.ui.home.activity.positioning;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.weight.MyTitleView;

/**
 * 添加用户 (opened from UserListActivity's right title button): the typed name is posted on the same
 * "user" channel as a name picked from the list, then the screen closes.
 */
public class AddUserActivity extends BaseActivity {

    private EditText nameEt;

    /**
     * Views are looked up with findViewById here, so this screen needs no separate binding class.
     */
    @Override
    protected void onInitView() {
        super.onInitView();
        MyTitleView topTitle = findViewById(R.id.top_title);
        nameEt = findViewById(R.id.add_user_name);
        TextView sureTv = findViewById(R.id.add_user_sure);
        topTitle.setTitle("添加用户");
        topTitle.setBgColor(3, this);
        topTitle.setLeftButtonVisibility(0);
        topTitle.setLeftBackGround(R.drawable.back_black);
        topTitle.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                hintKbTwo();
                finish();
            }
        });
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameEt.getText().toString().trim();
                // The check runs after trim, so input of only spaces is rejected with a message
                // and the screen stays open.
                if (StringUtil.isNullOrEmpty(name)) {
                    showMessage("请输入用户名称");
                    return;
                }
                hintKbTwo();
                // The name is posted only on this path and never on back, and posting comes before
                // finish().
                mRxManager.post("user", name);
                finish();
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_add_user;
    }
}
