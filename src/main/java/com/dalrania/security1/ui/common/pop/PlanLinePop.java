/*
 * Bottom popup that shows a list of image URLs in an auto-looping banner and opens a full-screen
 * preview when a "show_line" event arrives on the RxManager. The constructor copies the URL list
 * and onCreate binds it to the banner. onDismiss clears the event subscription, and the close icon
 * just dismisses the popup.
 */
package com.dalrania.security1.ui.common.pop;

import android.app.Activity;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.lxj.xpopup.core.BottomPopupView;
import com.dalrania.security1.R;
import com.dalrania.security1.ui.home.adapter.PlanBannerAdapter;
import com.dalrania.security1.utils.Contents;
import com.dalrania.security1.utils.UrlUtil;
import com.dalrania.security1.weight.baserx.RxManager;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.transformer.ZoomOutPageTransformer;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class PlanLinePop extends BottomPopupView {
    @BindView(R.id.luxian_cancel)
    ImageView luxianCancel;
    @BindView(R.id.banner)
    Banner banner;
    private Activity activity;
    List<String> list = new ArrayList<>();

    /**
     * The caller's list is copied, so later changes to it do not reach the banner; passing a null
     * list throws.
     */
    public PlanLinePop(Activity activity, List<String> type) {
        super(activity);
        this.activity = activity;
        this.list.addAll(type);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_plan_line;
    }

    private int payType = -1;
    private RxManager rxManager = new RxManager();

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);

        setLunBoData(list);
        // Each posted string is normalised by UrlUtil.isAll and previewed as a single image at
        // index 0. The subscription lasts until onDismiss clears it.
        rxManager.on("show_line", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                startPreview(UrlUtil.isAll(s), 0);
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        rxManager.clear();
    }

    @OnClick(R.id.luxian_cancel)
    public void onClick() {
        dismiss();
    }

    private void setLunBoData(List<String> list) {
        PlanBannerAdapter adapter = null;
        adapter = new PlanBannerAdapter(list);
        // The activity must implement LifecycleOwner or this cast throws, and the banner then
        // follows its lifecycle. The loop time is in milliseconds, so pages turn every 50 seconds;
        // the corner radius is 10.
        banner.setAdapter(adapter)
                .addBannerLifecycleObserver((LifecycleOwner) activity)//添加生命周期观察者
                .setBannerRound(10)
                .addPageTransformer(new ZoomOutPageTransformer(0.9f, 0.5f))
                .setLoopTime(50000)
                .setIndicator(new RectangleIndicator(getContext()))
                .start();
    }

    /**
     * Within this class it is called only from the show_line subscriber, with index 0.
     */
    protected void startPreview(String imgUrl, int index) {
        ImagePreview.getInstance()
                // 上下文，必须是activity，不需要担心内存泄漏，本框架已经处理好；
                .setContext(activity)
                // 设置从第几张开始看（索引从0开始）
                .setIndex(index)
                // 只有一张图片的情况，可以直接传入这张图片的url
                .setImage(imgUrl)
                // 加载策略，默认为手动，可传入LoadStrategy.Auto表示自动加载网络原图
                .setLoadStrategy(ImagePreview.LoadStrategy.NetworkAuto)
                // 保存的文件夹名称
                .setFolderName(Contents.TEMP_PIC_PATH)
                // 缩放动画时长，单位ms
                .setZoomTransitionDuration(300)
                // 是否启用点击图片关闭
                .setEnableClickClose(true)
                // 是否启用上拉/下拉关闭，默认不启用
                .setEnableDragClose(false)
                // 是否显示关闭页面按钮，在页面左下角，默认不显示
                .setShowCloseButton(false)
                // 设置关闭按钮图片资源，可不填，默认为库中自带
                .setCloseIconResId(R.drawable.ic_action_close)
                // 是否显示下载按钮，在页面右下角，默认显示
                .setShowDownButton(false)
                // 设置下载按钮图片资源，可不填，默认为库中自带
                .setDownIconResId(R.drawable.icon_download_new)
                // 是否显示顶部的指示器（第几页/总页数），默认显示
                .setShowIndicator(false)
                // 设置加载失败的图片资源，可不填，默认为库中自带
                .setErrorPlaceHolder(R.drawable.load_failed)
                .start();
    }
}
