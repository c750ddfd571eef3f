/*
 * Shows the version-update dialog. The title, content, button labels and a style type come from
 * the fragment arguments. onCreate copies the arguments, onCreateView binds the views, and
 * onInitView fills the views and applies the type. Either button runs its optional listener and
 * then dismisses. Bindings are released in onDestroyView.
 */
package com.dalrania.security1.ui.common.choosePop;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.R;
import com.dalrania.security1.base.BaseDialogFragment;

/**
 * 版本更新
 */

public class VersionDialogFragment extends BaseDialogFragment {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_left)
    TextView btnLeft;
    @BindView(R.id.btn_right)
    TextView btnRight;
    @BindView(R.id.line)
    TextView line;
    Unbinder unbinder;

    //jumpType =1时强制更新 不可叉

    private String title;
    private String content;
    private String leftBtn;
    private String rightBtn;

    /**
     * Stays -1 without arguments and becomes 0 when the "type" key is absent. Both fall to the
     * default case.
     */
    private int jumpType = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle=getArguments();
        if(bundle!=null){
            title=bundle.getString("title");
            content=bundle.getString("content");
            leftBtn=bundle.getString("leftBtn");
            rightBtn=bundle.getString("rightBtn");
            jumpType = bundle.getInt("type");
        }

    }

    @Override
    protected void onInitView() {
        tvTitle.setText(title);
        tvContent.setText(content);
        // A null or empty label falls back to 取消 and 确定.
        btnLeft.setText(!StringUtil.isNullOrEmpty(leftBtn) ? leftBtn:"取消");
        btnRight.setText(!StringUtil.isNullOrEmpty(rightBtn) ? rightBtn:"确定");

        // Type 1 leaves only the confirm button and blocks Back. Type 2 colours the confirm text
        // read_dot_bg. Every other value keeps the layout unchanged.
        switch (jumpType) {
            case 1:
                btnLeft.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                btnRight.setBackground(mContext.getResources().getDrawable(R.drawable.shape_crile_bian_main));
                // Consuming the Back key means the dialog can only be left through the right
                // button.
                getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            return true;
                        }
                        return false;
                    }
                });
                break;
            case 2:
                btnRight.setTextColor(getResources().getColor(R.color.read_dot_bg));
                break;
            default:
                break;

        }

    }

    @Override
    protected int getLayoutResource() {
        // Uses the same layout as OperationDialogFragment, but tv_content1 is not bound here and
        // stays as the layout declares it.
        return R.layout.dialog_fragment_operation;
    }

    @Override
    protected void handleMsg(Message msg) {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Must run before onInitView uses any bound field.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the view fields are null.
        unbinder.unbind();
    }

    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                // The cancel listener runs before the dialog is dismissed.
                if (mOnOperationCancelListen != null) {
                    mOnOperationCancelListen.setOperationCancel();
                }

                dismiss();
                break;
            case R.id.btn_right:
                // The confirm listener runs before the dialog is dismissed.
                if (mOnOperationConfirmListen != null) {
                    mOnOperationConfirmListen.setOperationConfirm();
                }
                dismiss();
                break;
        }
    }

    //点击确定
    public interface OnOperationConfirmListen {
        void setOperationConfirm();
    }

    private OnOperationConfirmListen mOnOperationConfirmListen;

    public void setOnOperationConfirmListen(OnOperationConfirmListen onOperationConfirmListen) {
        mOnOperationConfirmListen = onOperationConfirmListen;
    }

    //点击取消
    public interface OnOperationCancelListen {
        void setOperationCancel();
    }

    private OnOperationCancelListen mOnOperationCancelListen;

    public void setOnOperationCancelListen(OnOperationCancelListen onOperationCancelListen) {
        mOnOperationCancelListen = onOperationCancelListen;
    }

}
