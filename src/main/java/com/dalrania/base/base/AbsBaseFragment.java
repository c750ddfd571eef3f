/*
 * Base for fragments whose view lifecycle runs in a fixed order: inflate the subclass layout, bind
 * views, then call onInitView once the view exists. Messages posted to the main-thread handler
 * reach the subclass's handleMsg only while the view is alive, because onDestroyView drops pending
 * ones and hides any loading dialog. The context saved in onAttach backs both the toast helper and
 * the lazily built progress dialog, so those helpers need the fragment to be attached.
 */
package com.dalrania.base.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.dalrania.base.control.ToastUtil;
import com.dalrania.base.widget.AlertProDialog;

/**
 * Fragment 基类：布局取自 getLayoutResource()，ButterKnife 绑定，视图建好后调用 onInitView()；
 * 请求结果经 handler 交给 handleMsg()。mContext 为所在的 Activity。
 */
public abstract class AbsBaseFragment extends Fragment {
    protected Context mContext;
    protected Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            handleMsg(msg);
        }
    };
    private AlertProDialog mProgressDialog;

    protected abstract int getLayoutResource();

    protected abstract void handleMsg(Message msg);

    protected abstract void onInitView();

    public abstract int getStatusBarHeight();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = getLayoutResource();
        // A layout id of 0 means the subclass supplies no layout: the framework default view is
        // returned and ButterKnife binding is skipped.
        if (layout == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInitView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 视图已销毁，未处理的请求结果不再分发
        handler.removeCallbacksAndMessages(null);
        hideProgress();
    }

    public void showMessage(String msg) {
        ToastUtil.show(msg, mContext);
    }

    /**
     * The dialog is built on the first call with the attached context and reused afterwards, so
     * this needs onAttach to have run.
     */
    public void showProgress(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new AlertProDialog(mContext).builder();
        }
        mProgressDialog.show();
    }

    /**
     * Does nothing if showProgress was never called, which lets onDestroyView call it
     * unconditionally.
     */
    public void hideProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dissmiss();
        }
    }
}
