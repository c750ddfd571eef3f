/*
 * Full-width centred confirmation popup for a scan login. Agree and refuse each post a status
 * string on the RxManager channel "scan_login" plus the type given to the constructor, then close
 * the popup. The image closes it without posting.
 */
package com.dalrania.security1.ui.common.pop;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dalrania.security1.R;
import com.dalrania.security1.weight.baserx.RxManager;

public class ScanLoginPop extends CenterPopupView {

    @BindView(R.id.pop_scan_agree)
    TextView popScanAgree;
    @BindView(R.id.pop_scan_refuse)
    TextView popScanRefuse;
    @BindView(R.id.image_iv)
    ImageView imageIv;
    private Activity activity;
    private String mType;

    /**
     * type only becomes the suffix of the event name, so listeners must subscribe with the same
     * suffix.
     */
    public ScanLoginPop(Activity activity, String type) {
        super(activity);
        this.activity = activity;
        this.mType = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_scan_login;
    }

    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 1.0f);
    }

    private int payType = -1;
    private RxManager rxManager = new RxManager();

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        rxManager.clear();
    }

    @OnClick({R.id.pop_scan_agree, R.id.pop_scan_refuse, R.id.image_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pop_scan_agree:
                // Agree posts "2" and refuse posts "3". The event goes out before dismiss() leads
                // to onDismiss and rxManager.clear(). Example: type "A" posts on "scan_loginA".
                rxManager.post("scan_login" + mType, "2");
                dismiss();
                break;
            case R.id.pop_scan_refuse:
                rxManager.post("scan_login" + mType, "3");
                dismiss();
                break;
            case R.id.image_iv:
                dismiss();
                break;
        }
    }
}
