/*
 * Base activity whose onCreate runs in a fixed order: context, RxManager, content view,
 * ButterKnife binding, then onInitView, so subclasses see bound views. Main-thread handler
 * messages reach handleMsg, where code 4005 closes the loading dialog. The getResources override
 * applies the saved font scale. onDestroy drops pending messages, clears both subscription holders
 * and hides the dialog. The remaining methods are standalone helpers for the keyboard,
 * permissions, status bar height and image preview.
 */
package com.dalrania.security1.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import com.dalrania.base.control.ToastUtil;
import com.dalrania.base.widget.AlertProDialog;
import com.dalrania.security1.R;
import com.dalrania.security1.utils.Contents;
import com.dalrania.security1.utils.PreferencesManager;
import com.dalrania.security1.weight.baserx.RxManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 所有页面的基类：布局取自 getLayoutResource()，ButterKnife 绑定后调用 onInitView()；
 * 请求结果经 handler 交给 handleMsg()；应用保存的字体缩放（偏好 fontSize）作用于每个页面。
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    protected RxManager mRxManager;
    protected Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            handleMsg(msg);
        }
    };
    private AlertProDialog mProgressDialog;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Created before setContentView and onInitView, so subclasses may subscribe during
        // onInitView.
        mRxManager = new RxManager();
        setContentView(getLayoutResource());
        // Binding must follow setContentView, since the views have to exist first.
        ButterKnife.bind(this);
        onInitView();
    }

    protected abstract int getLayoutResource();

    /**
     * No-op by default; subclasses override it to set up their views.
     */
    protected void onInitView() {
    }

    /**
     * Subclasses that override this should call super to keep the 4005 behaviour.
     */
    protected void handleMsg(Message msg) {
        // 隐藏加载框
        if (msg.what == 4005) {
            hideProgress();
        }
    }

    /**
     * 字体大小：FontSizeActivity 把缩放比例存在偏好 fontSize 中（默认 1.0）
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // The preference is read on every call. For example, a stored 1.15 against a current 1.0
        // updates the configuration once; later calls find the values equal and skip the update.
        float scale = PreferencesManager.getInstance().getFloat("fontSize", 1.0f);
        // Comparing first avoids rewriting the configuration on every getResources call.
        if (res.getConfiguration().fontScale != scale) {
            // Works on a copy, so the current configuration object is not changed before the
            // update.
            Configuration config = new Configuration(res.getConfiguration());
            config.fontScale = scale;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending messages so handleMsg never runs on a destroyed page.
        handler.removeCallbacksAndMessages(null);
        mRxManager.clear();
        // clear disposes current subscriptions but still accepts later adds, unlike dispose.
        mDisposables.clear();
        hideProgress();
    }

    /**
     * 请求的订阅，页面销毁时一并取消
     */
    public void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    public void showMessage(String msg) {
        ToastUtil.show(msg, this);
    }

    public void showProgress(String msg) {
        // Built lazily on first use and reused afterwards.
        if (mProgressDialog == null) {
            mProgressDialog = new AlertProDialog(this).builder();
        }
        mProgressDialog.show();
    }

    public void hideProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dissmiss();
        }
    }

    /**
     * 隐藏软键盘（当前有焦点的输入框）
     */
    public void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // Without a focused view attached to a window there is no token, so nothing is hidden.
        if (imm != null && imm.isActive() && focus != null && focus.getWindowToken() != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 隐藏软键盘（整个窗口）
     */
    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Falls back to the decor view, so this works even when nothing has focus.
        View view = getCurrentFocus() != null ? getCurrentFocus() : getWindow().getDecorView();
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 验证所有权限是否都已经授权
     */
    public boolean checkPermissionAllGranted(String[] permissions) {
        // Stops at the first permission not granted; an empty array returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取当前屏幕状态栏高度
     */
    public int getStatusBarHeight() {
        Resources resources = getResources();
        // Looks up the platform dimension by name and returns 0 when it is absent.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 大图预览单张图片，index 从 0 开始
     */
    protected void startPreview(String imgUrl, int index) {
        // Previews one image; index selects the position within that single-image list.
        ImagePreview.getInstance()
                .setContext(this)
                .setIndex(index)
                .setImage(imgUrl)
                .setLoadStrategy(ImagePreview.LoadStrategy.NetworkAuto)
                .setFolderName(Contents.TEMP_PIC_PATH)
                .setZoomTransitionDuration(300)
                .setEnableClickClose(true)
                .setEnableDragClose(false)
                .setShowCloseButton(false)
                .setCloseIconResId(R.drawable.ic_action_close)
                .setShowDownButton(false)
                .setDownIconResId(R.drawable.icon_download_new)
                .setShowIndicator(false)
                .setErrorPlaceHolder(R.drawable.load_failed)
                .setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {
                    @Override
                    public void progress(View parentView, int progress) {
                        // These views come from the progress layout chosen by
                        // PROGRESS_THEME_CIRCLE_TEXT and are looked up on every update.
                        ProgressBar progressBar = parentView.findViewById(R.id.sh_progress_view);
                        TextView textView = parentView.findViewById(R.id.sh_progress_text);
                        progressBar.setProgress(progress);
                        // Shows the percentage as text, for example 42 becomes "42%".
                        textView.setText(progress + "%");
                    }

                    @Override
                    public void finish(View parentView) {
                    }
                })
                .start();
    }
}
