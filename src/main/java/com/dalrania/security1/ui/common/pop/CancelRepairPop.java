/*
 * Centered popup that asks for a reason to cancel a repair order. On confirm, the input is trimmed
 * and an empty reason is refused with a toast while the popup stays open. Otherwise the reason is
 * posted under the "cancel_repair" key through the popup's own RxManager and the popup closes. The
 * other button only closes.
 */
package com.dalrania.security1.ui.common.pop;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.dalrania.base.control.ToastUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.weight.baserx.RxManager;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 撤销维修工单：填写撤销原因，确定后以 "cancel_repair" 发出原因文字，由维修详情提交撤销。
 */
public class CancelRepairPop extends CenterPopupView {
    private Activity activity;
    /**
     * Each popup instance creates its own RxManager, used here only to post the event, and any
     * subscriber to "cancel_repair" receives it.
     */
    private RxManager rxManager = new RxManager();

    public CancelRepairPop(Activity context) {
        super(context);
        this.activity = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_cancel_repair;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        final EditText reason = findViewById(R.id.pop_cancel_reason);
        findViewById(R.id.pop_cancel_no).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.pop_cancel_sure).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of the trim, input of only spaces counts as empty and is rejected.
                String text = reason.getText().toString().trim();
                if (text.isEmpty()) {
                    ToastUtil.show("请填写撤销原因", activity);
                    return;
                }
                rxManager.post("cancel_repair", text);
                dismiss();
            }
        });
    }
}
