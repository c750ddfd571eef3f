/*
 * Shows a two-button confirm dialog whose title, two content texts, button labels and a style type
 * come from the fragment arguments. onCreate copies the arguments into fields. onCreateView binds
 * the views with ButterKnife, and onInitView writes the fields into those views. The type then
 * changes which buttons show and how they look. Either button runs its optional listener and then
 * dismisses. The bindings are released in onDestroyView.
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
 * 两个操作按钮弹框
 */

public class OperationDialogFragment extends BaseDialogFragment {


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
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    //jumpType =1时 全屏按钮确认不可叉

    private String title;
    private String content;
    private String content1;
    private String leftBtn;
    private String rightBtn;

    /**
     * Stays -1 when there are no arguments. With arguments but no "type" key, getInt returns 0.
     * Both values fall to the default case.
     */
    private int jumpType = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle=getArguments();
        if(bundle!=null){
            title=bundle.getString("title");
            content=bundle.getString("content");
            content1=bundle.getString("content1");
            leftBtn=bundle.getString("leftBtn");
            rightBtn=bundle.getString("rightBtn");
            // Read with getInt, so the caller must store the type as an int under "type".
            jumpType = bundle.getInt("type");
        }

    }

    @Override
    protected void onInitView() {
        tvTitle.setText(title);
        tvContent.setText(content);
        tvContent1.setText(content1);
        // A null or empty label falls back to 取消 on the left and 确定 on the right.
        btnLeft.setText(!StringUtil.isNullOrEmpty(leftBtn) ? leftBtn:"取消");
        btnRight.setText(!StringUtil.isNullOrEmpty(rightBtn) ? rightBtn:"确定");

        // Type 1 leaves only the confirm button and blocks Back. Type 2 hides the title and
        // colours the confirm text home_blue. Type 3 only colours it. Type 4 colours it and shows
        // the second content line. Any other type keeps the layout as it is.
        switch (jumpType) {
            case 1:
                btnLeft.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                btnRight.setBackground(mContext.getResources().getDrawable(R.drawable.shape_crile_bian_main));
                // Returning true for the Back key consumes it, so Back cannot close the dialog.
                // Every other key is passed on.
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
                tvTitle.setVisibility(View.GONE);
                btnRight.setTextColor(getResources().getColor(R.color.home_blue));
                break;
            case 3:
                btnRight.setTextColor(getResources().getColor(R.color.home_blue));
                break;
            case 4:
                btnRight.setTextColor(getResources().getColor(R.color.home_blue));
                // Only type 4 sets tvContent1 visible. With any other type it keeps the visibility
                // the layout gives it.
                tvContent1.setVisibility(View.VISIBLE);
                break;
            default:
                break;

        }

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_fragment_operation;
    }

    @Override
    protected void handleMsg(Message msg) {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler to this view. No view field
        // may be used before this call.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null, so nothing may touch them once the view is
        // destroyed.
        unbinder.unbind();
    }

    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                // The listener runs before dismiss, so it is still called while the dialog is
                // open.
                if (mOnOperationCancelListen != null) {
                    mOnOperationCancelListen.setOperationCancel();
                }

                dismiss();
                break;
            case R.id.btn_right:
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

    /**
     * Null until set, and then a confirm tap only dismisses.
     */
    private OnOperationConfirmListen mOnOperationConfirmListen;

    public void setOnOperationConfirmListen(OnOperationConfirmListen onOperationConfirmListen) {
        mOnOperationConfirmListen = onOperationConfirmListen;
    }

    //点击取消
    public interface OnOperationCancelListen {
        void setOperationCancel();
    }

    /**
     * Null until set, and then a cancel tap only dismisses.
     */
    private OnOperationCancelListen mOnOperationCancelListen;

    public void setOnOperationCancelListen(OnOperationCancelListen onOperationCancelListen) {
        mOnOperationCancelListen = onOperationCancelListen;
    }

}
