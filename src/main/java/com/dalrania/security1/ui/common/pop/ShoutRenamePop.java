/*
 * A centered dialog that prefills an EditText with the record's current file name. On confirm it
 * trims and checks the text, then posts it on "pop_rename". Cancel closes without posting.
 */
package com.dalrania.security1.ui.common.pop;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.lxj.xpopup.core.CenterPopupView;
import com.dalrania.security1.R;
import com.dalrania.security1.ui.home.mode.ShoutRecordBean;
import com.dalrania.security1.weight.baserx.RxManager;

/**
 * 录音重命名弹窗：输入框带出原名，确定后把新名称经 "pop_rename" 交给录音页。
 */
public class ShoutRenamePop extends CenterPopupView {
    private final ShoutRecordBean recordBean;
    private final RxManager rxManager = new RxManager();
    private EditText renameEt;

    public ShoutRenamePop(Activity context, ShoutRecordBean recordBean) {
        super(context);
        this.recordBean = recordBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_shout_rename;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        renameEt = findViewById(R.id.rename_et);
        // Because of the prefill, confirming without edits posts the old name unchanged.
        renameEt.setText(recordBean.getFileName());
        findViewById(R.id.cancel_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.sure_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means "  a b " is sent as "a b", and input of only spaces becomes
                // empty.
                String name = renameEt.getText().toString().trim();
                if (name.isEmpty()) {
                    Toast.makeText(getContext(), "请输入录音名称", Toast.LENGTH_SHORT).show();
                    // Returns without dismissing, so the dialog stays open for another try.
                    return;
                }
                rxManager.post("pop_rename", name);
                dismiss();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Clears this dialog's own RxManager once it has closed.
        rxManager.clear();
    }
}
