/*
 * Shows the outcome of a WeChat payment and reports it to the rest of the app. onCreate builds the
 * WeChat API object and passes it the launching intent, which calls back into onResp. onNewIntent
 * does the same when the activity receives a new intent. onResp reads the pay response's error
 * code, fills the result views, posts an OperatorEvent on EventBus with that code, and finishes
 * the activity in every outcome.
 */
package com.dalrania.security1.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrania.base.event.OperatorEvent;
import com.dalrania.base.util.LogUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.weight.MyTitleView;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 作用:微信支付结果回调的页面
 */

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
    private IWXAPI api;
    private MyTitleView mMyTitleView;
    /**
     * Starts at 10000, which onResp treats the same as ERR_OK; each pay response overwrites it.
     */
    private int error_code = 10000;
    private ImageView iv_succ_or_fail;
    private TextView tv;
    private TextView tv_desc;
    private TextView tv_succ_or_fail;
    private Button btn_operate;
    private String payTypeStr;
    private int pay_type;


    @Override
    protected void onInitView() {
        super.onInitView();
        findViews();
        setListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent dispatches to onReq or onResp, which write to the views bound in findViews,
        // so those views must already be bound.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WXPAY_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    protected void findViews() {

        tv = (TextView) findViewById(R.id.tv_wxpay_result);
        /*调用初始化*/
        mMyTitleView = (MyTitleView) findViewById(R.id.top_title);
        mMyTitleView.setBgColor(2, this);
        mMyTitleView.setVisibility(View.VISIBLE);                   // 设置标题的visibility
        mMyTitleView.setTitle("支付结果");                           // 设置标题栏的标题
        /*设置左上角的点击事件*/
        mMyTitleView.setLeftBtnListener(new MyTitleView.LeftBtnListener() {
            @Override
            public void onLeftBtnClick() {
                finish();
            }
        });
        /*右面的按钮隐藏*/
        mMyTitleView.setLeftBackGround(R.drawable.back_black);
        mMyTitleView.setRightButtonVisibility(View.INVISIBLE);

        iv_succ_or_fail = (ImageView) findViewById(R.id.iv_succ_or_fail);
        tv_succ_or_fail = (TextView) findViewById(R.id.tv_succ_or_fail);
        tv_desc = (TextView) findViewById(R.id.tv_desc);
        btn_operate = (Button) findViewById(R.id.btn_operate);
        // Stays hidden until a failed or cancelled payment puts an explanation in it.
        tv_desc.setVisibility(View.GONE);
    }

    protected void setListeners() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.common_pay_result;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before that intent is handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat are ignored; only responses are handled.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * Only responses of type COMMAND_PAY_BY_WX are handled; any other type leaves the page
     * unchanged.
     */
    @Override
    public void onResp(BaseResp resp) {
        //微信支付的回调
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            error_code = resp.errCode;
            // ERR_OK and the 10000 start value both count as success; anything else is a failure,
            // with -2 handled as a cancel. For example, errCode -1 shows the failure text and
            // posts the event with -1.
            if(error_code != BaseResp.ErrCode.ERR_OK && error_code != 10000) {
                if (error_code == (-2)) {
                    tv_succ_or_fail.setText("支付取消");
                    tv_desc.setText("您的支付取消了，请返回重新支付！");
                    tv_desc.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new OperatorEvent(4009, error_code, null));
                    // Only the cancel path sets result code 5001 before finishing; the other paths
                    // finish without setting a result.
                    setResult(5001);
                    finish();
                } else {
                    tv_desc.setVisibility(View.VISIBLE);
                    tv_desc.setText("sorry!您的支付失败了，可能是由于您的卡内余额不足等原因!请返回选择其他方式进行支付");
                    tv_succ_or_fail.setText("支付失败");
                    EventBus.getDefault().post(new OperatorEvent(4009, error_code, null));
                    finish();
                }
            }else{
                tv_succ_or_fail.setText("支付成功");
                tv_desc.setVisibility(View.GONE);
                iv_succ_or_fail.setBackgroundResource(R.drawable.pay_success);
                // Success posts the same event type as failure, so listeners tell them apart by
                // the code carried in the event.
                EventBus.getDefault().post(new OperatorEvent(4009, error_code, null));

                LogUtil.showLog("支付成功回调", "支付成功回调" + error_code);
                finish();
            }
        }
    }

    private void refreshOrFinish() {
    }

    @Override
    public void finish() {
        super.finish();
    }

}
