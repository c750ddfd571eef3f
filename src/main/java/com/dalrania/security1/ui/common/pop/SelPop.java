/*
 * Bottom-sheet popup with the same three rows as the picture chooser, inflated from its own
 * layout, offering a choice between two values. The camera_tv row posts "1" and the photo_tv row
 * posts "0", both on the "accept" tag, and then the popup closes. Cancel only dismisses. Views are
 * bound in onCreate, so onClick works only once onCreate has run.
 */
package com.dalrania.security1.ui.common.pop;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.dalrania.security1.R;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.weight.baserx.RxManager;

public class SelPop extends BottomPopupView {
    protected Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 4002:
                    NewsResponse response = (NewsResponse) msg.obj;
                    int time = msg.arg1;
                    break;
            }
        }
    };
    @BindView(R.id.camera_tv)
    TextView cameraTv;
    @BindView(R.id.photo_tv)
    TextView photoTv;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    private Activity activity;
    private int payType = -1;
    /**
     * Owned by this popup alone and cleared when it closes, so each new SelPop starts with a fresh
     * one.
     */
    private RxManager rxManager = new RxManager();
    @BindView(R.id.dailog_title)
    TextView dailogTitle;
    private String mType;

    public SelPop(Activity context, String type) {
        super(context);
        this.activity = context;
        this.mType = type;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_sel;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        rxManager.clear();
    }

    @OnClick({R.id.camera_tv, R.id.photo_tv, R.id.cancel_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.camera_tv:
                // Posting before dismiss keeps the send ahead of the rxManager.clear call in
                // onDismiss.
                rxManager.post("accept", "1");
                this.dismiss();
                break;
            case R.id.photo_tv:
                rxManager.post("accept", "0");
                this.dismiss();
                break;
            // Cancel posts nothing on "accept", so a caller waiting on that tag gets no reply for
            // this path.
            case R.id.cancel_tv:
                this.dismiss();
                break;
        }
    }


}
