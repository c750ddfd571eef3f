/*
 * Holds preview settings on one shared instance, and start() copies them into final locals before
 * building the Dialog, so later setter calls or the reset do not change a preview already open.
 * Unlike the library, which opens an activity with a pager, this stub has no zooming, no
 * page-scroll callbacks, no download and no load-strategy handling.
 */
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cc.shinichi.library.view.listener.OnBigImageClickListener;
import cc.shinichi.library.view.listener.OnBigImageLongClickListener;
import cc.shinichi.library.view.listener.OnBigImagePageChangeListener;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

/**
 * Stand-in for BigImageViewPager/ImagePreview (not served): start() shows the image list in a
 * full-screen Dialog (no manifest entry needed), opening at the index, loaded with Glide. A
 * horizontal fling pages (onPageSelected), a tap calls the click listener and closes when
 * enableClickClose, a vertical fling closes when enableDragClose, a long press calls the long-click
 * listener. Originals are loaded directly, so there is no separate original-progress phase and the
 * download button is not offered. Settings are reset when the preview closes, as the library does.
 */
public class ImagePreview {
    public enum LoadStrategy { Default, NetworkAuto }

    public static final int PROGRESS_THEME_CIRCLE_TEXT = 0;
    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private List<String> images = new ArrayList<>();
    private int index;
    private boolean enableClickClose = true, enableDragClose, showCloseButton, showIndicator = true;
    private int closeIconResId = android.R.drawable.ic_menu_close_clear_cancel, errorPlaceHolder;
    private OnBigImageClickListener clickListener;
    private OnBigImageLongClickListener longClickListener;
    private OnBigImagePageChangeListener pageChangeListener;

    public static ImagePreview getInstance() { return INSTANCE; }

    public ImagePreview setContext(Context context) { this.context = context; return this; }

    public ImagePreview setIndex(int index) { this.index = index; return this; }

    public ImagePreview setImage(String image) {
        images = new ArrayList<>(Collections.singletonList(image));
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        images = new ArrayList<>(imageList);
        return this;
    }

    /**
     * Ignored here. In the library it decides whether originals or thumbnails are loaded, with
     * NetworkAuto choosing by network type.
     */
    public ImagePreview setLoadStrategy(LoadStrategy loadStrategy) { return this; }

    /** Used by the download button, which this stand-in does not offer. */
    public ImagePreview setFolderName(String folderName) { return this; }

    /**
     * Ignored here, since nothing zooms. The library uses it for its zoom animation.
     */
    public ImagePreview setZoomTransitionDuration(int zoomTransitionDuration) { return this; }

    public ImagePreview setEnableClickClose(boolean enableClickClose) { this.enableClickClose = enableClickClose; return this; }

    public ImagePreview setEnableDragClose(boolean enableDragClose) { this.enableDragClose = enableDragClose; return this; }

    public ImagePreview setShowCloseButton(boolean showCloseButton) { this.showCloseButton = showCloseButton; return this; }

    public ImagePreview setCloseIconResId(int closeIconResId) { this.closeIconResId = closeIconResId; return this; }

    public ImagePreview setShowDownButton(boolean showDownButton) { return this; }

    public ImagePreview setDownIconResId(int downIconResId) { return this; }

    public ImagePreview setShowIndicator(boolean showIndicator) { this.showIndicator = showIndicator; return this; }

    public ImagePreview setErrorPlaceHolder(int errorPlaceHolderResId) { errorPlaceHolder = errorPlaceHolderResId; return this; }

    public ImagePreview setBigImageClickListener(OnBigImageClickListener l) { clickListener = l; return this; }

    public ImagePreview setBigImageLongClickListener(OnBigImageLongClickListener l) { longClickListener = l; return this; }

    public ImagePreview setBigImagePageChangeListener(OnBigImagePageChangeListener l) { pageChangeListener = l; return this; }

    /**
     * Ignored here, so the listener is never called. The library shows this layout and reports
     * download progress of an original through it.
     */
    public ImagePreview setProgressLayoutId(int progressLayoutId, OnOriginProgressListener l) { return this; }

    private void reset() {
        context = null;
        images = new ArrayList<>();
        index = 0;
        enableClickClose = true;
        enableDragClose = false;
        showCloseButton = false;
        showIndicator = true;
        closeIconResId = android.R.drawable.ic_menu_close_clear_cancel;
        errorPlaceHolder = 0;
        clickListener = null;
        longClickListener = null;
        pageChangeListener = null;
    }

    public void start() {
        if (context == null || images.isEmpty()) return;
        final List<String> list = images;
        final int[] current = {Math.max(0, Math.min(index, list.size() - 1))};
        final OnBigImageClickListener click = clickListener;
        final OnBigImageLongClickListener longClick = longClickListener;
        final OnBigImagePageChangeListener pageChange = pageChangeListener;
        final boolean clickClose = enableClickClose, dragClose = enableDragClose;
        final boolean indicator = showIndicator && list.size() > 1;
        final int error = errorPlaceHolder;
        final Context ctx = context;

        final Dialog dialog = new Dialog(ctx, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(ctx);
        root.setBackgroundColor(Color.BLACK);
        final ImageView image = new ImageView(ctx);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new FrameLayout.LayoutParams(-1, -1));
        final TextView indicatorText = new TextView(ctx);
        indicatorText.setTextColor(Color.WHITE);
        indicatorText.setVisibility(indicator ? View.VISIBLE : View.GONE);
        root.addView(indicatorText, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        if (showCloseButton) {
            ImageView close = new ImageView(ctx);
            close.setImageResource(closeIconResId);
            close.setOnClickListener(v -> dialog.dismiss());
            root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.START));
        }
        final Runnable show = () -> {
            indicatorText.setText((current[0] + 1) + " / " + list.size());
            Glide.with(ctx).load(list.get(current[0])).error(error).into(image);
        };
        final GestureDetector gestures = new GestureDetector(ctx, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (click != null) click.onClick(image, current[0]);
                if (clickClose) dialog.dismiss();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (longClick != null) longClick.onLongClick(image, current[0]);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vy) > Math.abs(vx)) {
                    if (dragClose) dialog.dismiss();
                    return true;
                }
                int next = current[0] + (vx < 0 ? 1 : -1);
                if (next < 0 || next >= list.size()) return true;
                current[0] = next;
                show.run();
                // Only onPageSelected fires, once per fling. The library also passes
                // onPageScrolled and onPageScrollStateChanged on from its pager.
                if (pageChange != null) pageChange.onPageSelected(next);
                return true;
            }
        });
        root.setOnTouchListener((v, event) -> gestures.onTouchEvent(event));
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> {
            if (this.context == ctx) reset();
        });
        show.run();
        dialog.show();
    }
}
