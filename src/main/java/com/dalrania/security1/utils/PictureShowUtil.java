/*
 * Opens a full-screen, swipeable preview of a list of images through the ImagePreview singleton.
 * Every option is set in one builder chain on each call, and start() then shows the preview. The
 * click, long-press and page-change callbacks do nothing here. Only the original-image progress
 * callback does work: it writes the percentage into the circular progress layout.
 */
package com.dalrania.security1.utils;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnBigImageClickListener;
import cc.shinichi.library.view.listener.OnBigImageLongClickListener;
import cc.shinichi.library.view.listener.OnBigImagePageChangeListener;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import com.dalrania.security1.R;

import java.util.List;

public class PictureShowUtil {

    /**
     * imageList is handed to the library as it is. index picks which entry of that list is shown
     * first.
     */
    public static void imageShow(Context context, int index, List<String> imageList){
        // Because getInstance returns one shared builder, each call sets every option again before
        // start, so nothing set by an earlier preview carries over.
        ImagePreview.getInstance()
                // 上下文
                .setContext(context)
                // 设置从第几张开始看（索引从 0 开始）
                .setIndex(index)
                //设置需要预览的图片集合
                .setImageList(imageList)
                // 设置加载策略
                .setLoadStrategy(ImagePreview.LoadStrategy.Default)
                // 设置下载文件夹名
                .setFolderName("iDoctor/Download")
                // 设置缩放动画时长，单位 ms
                .setZoomTransitionDuration(300)
                // 设置是否启用点击关闭
                .setEnableClickClose(true)
                //启用下拉关闭功能
                .setEnableDragClose(true)
                // 设置是否显示顶部关闭按钮
                .setShowCloseButton(false)
                // 设置顶部关闭按钮的图标资源
                .setCloseIconResId(R.drawable.ic_action_close)
                // 设置是否显示顶部下载按钮
                .setShowDownButton(false)
                // 设置顶部下载按钮的图标资源
                .setDownIconResId(R.drawable.icon_download_new)
                //设置是否显示下标索引
                .setShowIndicator(true)
                //加载失败占位图
                .setErrorPlaceHolder(R.drawable.load_failed)
                //单击监听
                .setBigImageClickListener(new OnBigImageClickListener() {
                    // The body is empty, so a single tap does nothing beyond the library's own
                    // handling set by setEnableClickClose.
                    @Override
                    public void onClick(View view, int position) {
                    }
                })
                //长按监听
                .setBigImageLongClickListener(new OnBigImageLongClickListener() {
                    @Override
                    public boolean onLongClick(View view, int position) {
                        // Returning false reports the long press as not consumed.
                        return false;
                    }
                })
                .setBigImagePageChangeListener(new OnBigImagePageChangeListener() {
                    // All three page-change callbacks are empty, so paging is not tracked here.
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                })
                // 配置原图圆形进度
                .setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {

                    @Override
                    public void progress(View progressLayoutView, int progress) {

                        // These ids come from the layout picked by PROGRESS_THEME_CIRCLE_TEXT. A
                        // progress value of 45 sets the bar to 45 and the text to "45%".
                        ProgressBar progressBar = progressLayoutView.findViewById(R.id.sh_progress_view);
                        TextView progressText = progressLayoutView.findViewById(R.id.sh_progress_text);

                        //设置自定义圆形进度条...
                        progressBar.setProgress(progress);
                        progressText.setText(progress + "%");
                    }

                    @Override
                    public void finish(View progressLayoutView) {

                    }
                })
                // 开启预览
                .start();
    }
}
