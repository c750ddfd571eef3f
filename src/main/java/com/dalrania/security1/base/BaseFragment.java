/*
 * Base fragment that ties per-view resources to the view lifecycle and offers shared helpers.
 * onCreateView registers the fragment with the default EventBus, and onDestroyView unregisters it
 * and clears the RxManager that onInitView creates, so subscriptions made by subclasses end with
 * the view. handleMsg hides the progress display for message code 4005. The other helpers read the
 * status bar height, open a full-screen preview of one image URL, and check that a list of
 * permissions is all granted.
 */
package com.dalrania.security1.base;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnBigImageClickListener;
import cc.shinichi.library.view.listener.OnBigImageLongClickListener;
import cc.shinichi.library.view.listener.OnBigImagePageChangeListener;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import com.dalrania.base.base.AbsBaseFragment;
import com.dalrania.base.event.NetworkChangeEvent;
import com.dalrania.security1.R;
import com.dalrania.security1.utils.Contents;
import com.dalrania.security1.utils.PreferencesManager;
import com.dalrania.security1.weight.baserx.RxManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseFragment extends AbsBaseFragment {
    public RxManager mRxManager;
    private PreferencesManager preferencesManager;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected void handleMsg(Message msg) {
        // Only 4005 is handled here and every other what value is ignored, so a subclass that
        // overrides this keeps that behaviour only by calling super.
        switch (msg.what) {
            // 隐藏加载框
            case 4005:
                hideProgress();
                break;

            default:
                break;
        }
    }

    /**
     * 获取当前屏幕状态栏高度
     */
    @Override
    public int getStatusBarHeight() {
        Resources resources = getResources();
        // Looks up the platform's own status_bar_height dimension by name; getIdentifier returns 0
        // when no such resource exists, so the check falls back to 0 pixels instead of using an
        // invalid id.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    @Override
    protected void onInitView() {
        // Created here rather than at the field, so mRxManager stays null until onInitView runs;
        // that is why onDestroyView checks for null.
        mRxManager = new RxManager();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //只要开启了EventBus的分发   就必须开启注册
        EventBus.getDefault().register(this);
        // Paired with the unregister in onDestroyView, so a fragment whose view is recreated
        // registers again without being registered twice.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // EventBus holds registered subscribers until they unregister, so skipping this would keep
        // delivering events to a fragment with no view.
        EventBus.getDefault().unregister(this);
        if (mRxManager != null) {
            mRxManager.clear();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(NetworkChangeEvent event) {
    }

    protected void startPreview(String imgUrl, int index) {
        // Sets options on the ImagePreview instance, and start() opens the preview with them: one
        // image from index, close on click, no drag-close, no buttons or indicator, and
        // load_failed on error.
        ImagePreview.getInstance()
                // 上下文，必须是activity，不需要担心内存泄漏，本框架已经处理好；
                .setContext(mContext)
                // 设置从第几张开始看（索引从0开始）
                .setIndex(index)
                //只有一张图片的情况，可以直接传入这张图片的url
                .setImage(imgUrl)
                // 加载策略
                .setLoadStrategy(ImagePreview.LoadStrategy.NetworkAuto)
                //保存文件夹名
                .setFolderName(Contents.TEMP_PIC_PATH)
                //缩放动画时长，单位ms
                .setZoomTransitionDuration(300)
                //是否启用点击图片关闭。默认启用
                .setEnableClickClose(true)
                //是否启用上拉/下拉关闭。默认不启用
                .setEnableDragClose(false)
                //设置是否显示顶部的关闭按钮和保存按钮，默认不显示
                .setShowCloseButton(false)
                .setCloseIconResId(R.drawable.ic_action_close)
                .setShowDownButton(false)
                .setDownIconResId(R.drawable.icon_download_new)
                // 设置是否显示指示器
                .setShowIndicator(false)
                .setErrorPlaceHolder(R.drawable.load_failed)
                .setBigImageClickListener(new OnBigImageClickListener() {
                    @Override
                    public void onClick(View view, int position) {

                    }
                })
                .setBigImageLongClickListener(new OnBigImageLongClickListener() {
                    @Override
                    public boolean onLongClick(View view, int position) {
                        return false;
                    }
                })
                .setBigImagePageChangeListener(new OnBigImagePageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }
                })
                // 原图加载进度：仅进度文字显示模式，由监听实时更新
                .setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {
                    @Override
                    public void progress(View parentView, int progress) {
                        // Looks up both views on every callback from the layout chosen by
                        // PROGRESS_THEME_CIRCLE_TEXT; a progress of 42 sets the bar to 42 and the
                        // text to "42%".
                        ProgressBar progressBar = parentView.findViewById(R.id.sh_progress_view);
                        TextView textView = parentView.findViewById(R.id.sh_progress_text);
                        progressBar.setProgress(progress);
                        //在这里实时更新进度
                        textView.setText(progress + "%");
                    }

                    @Override
                    public void finish(View parentView) {

                    }
                })
                //执行预览操作
                .start();
    }

    /**
     * 验证所有权限是否都已经授权
     */
    public boolean checkPermissionAllGranted(String[] permissions) {
        // Returns at the first permission not granted; an empty array never enters the loop and so
        // returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                // 只要有一个权限没有被授予, 则直接返回 false
                return false;
            }
        }
        return true;
    }

}
