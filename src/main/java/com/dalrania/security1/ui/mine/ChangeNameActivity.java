/*
 * Lets the user edit one text value in a prefilled field and returns it through an RxManager
 * event. The intent supplies the title, the current text and a type code. On confirm, the trimmed
 * text is posted on the event name that the type selects, and then the screen closes.
 */
package com.dalrania.security1.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;

/**
 * 修改姓名、固定电话、邮箱
 */
public class ChangeNameActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.set_title)
    TextView setTitle;
    @BindView(R.id.set_sure)
    TextView setSure;
    @BindView(R.id.set_name)
    EditText setName;
    @BindView(R.id.set_delet)
    ImageView setDelet;
    private String title;
    private String content;
    private int type;//3、姓名 4、邮箱 5、固话
    private String post;//回传内容所用的事件名

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_change_name;
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        type = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        setTitle.setText(title);
        setName.setText(content);
    }

    @OnClick({R.id.back_iv, R.id.set_sure, R.id.set_delet})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.set_delet:
                // This only clears the field; nothing is posted until the user confirms.
                setName.setText("");
                break;
            case R.id.set_sure:
                // Blank or whitespace-only input shows a prompt and keeps the screen open.
                if (StringUtil.isNullOrEmpty(setName.getText().toString().trim())) {
                    showMessage("请输入内容");
                    return;
                }
                // Example: type 4 posts the text on email, and type 5 posts it on landLine.
                switch (type) {
                    case 3:
                        post = "name";
                        break;
                    case 4:
                        post = "email";
                        break;
                    case 5:
                        post = "landLine";
                        break;
                }
                // The trimmed text is what gets posted, so an input of " a b " arrives as "a b".
                mRxManager.post(post, setName.getText().toString().trim());
                finish();
                break;
        }
    }
}
