/*
 * Bottom-sheet popup with two picture sources and a cancel row. Tapping a source posts a choice
 * code through its RxManager, then closes the popup. The constructor's type string picks the tag:
 * "2" sends on "selPic2" and any other value on "selPic". The camera row sends "1" and the photo
 * row sends "2". ButterKnife.bind in onCreate wires the three rows to onClick, so the bound fields
 * are set only after onCreate runs.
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

public class SelPicPop extends BottomPopupView {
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
     * Created per popup instance, so whatever it holds is cleared in onDismiss and never carries
     * over to the next popup.
     */
    private RxManager rxManager = new RxManager();
    @BindView(R.id.dailog_title)
    TextView dailogTitle;
    private String mType;

    /**
     * type must be non-null, because onClick calls equals on it for both picture rows.
     */
    public SelPicPop(Activity context, String type) {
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
        return R.layout.pop_sel_pic;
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
                // Example: new SelPicPop(act, "2") and a camera tap posts "1" on "selPic2"; with
                // type "1" the same tap posts "1" on "selPic".
                if (mType.equals("2")) {

                    rxManager.post("selPic2", "1");
                }else {
                    rxManager.post("selPic", "1");
                }
                // The post comes before dismiss, so the value is sent before onDismiss clears
                // rxManager.
                this.dismiss();
                break;
            case R.id.photo_tv:
                if (mType.equals("2")) {
                    rxManager.post("selPic2", "2");
                }else {
                    rxManager.post("selPic", "2");
                }
                this.dismiss();
                break;
            // Cancel posts nothing on either tag, so a caller waiting for a choice gets no
            // message.
            case R.id.cancel_tv:
                this.dismiss();
                break;
        }
    }


}
