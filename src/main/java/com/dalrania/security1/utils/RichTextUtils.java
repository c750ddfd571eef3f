/*
 * Renders HTML into a TextView and fills in images asynchronously. The image getter gives Html an
 * empty LevelListDrawable at once, and Glide loads the bitmap from the address completed by
 * UrlUtil. When the bitmap arrives, it becomes level 1 of that drawable with bounds scaled to the
 * text width. The text is then set again so the layout uses the new size.
 */
package com.dalrania.security1.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 富文本（HTML）显示：文字直接显示，图片按地址异步加载，加载后按控件宽度缩放并刷新。
 */
public class RichTextUtils {

    public static void showRichHtmlWithImageUrl(final TextView textView, String html) {
        textView.setText(Html.fromHtml(html == null ? "" : html, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // Returned empty with zero bounds, so the image takes no space until its bitmap
                // arrives.
                final LevelListDrawable drawable = new LevelListDrawable();
                Glide.with(textView.getContext()).asBitmap().load(UrlUtil.isAll(source)).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        // The usable width excludes padding. Before layout it is 0 or less, and
                        // the bitmap then keeps its own size.
                        int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        if (maxWidth > 0 && width > maxWidth) {
                            // Height follows the same ratio. A 1080x720 bitmap in a 540 px wide
                            // area becomes 540x360.
                            height = height * maxWidth / width;
                            width = maxWidth;
                        }
                        // Level 1 selects the only entry added, which turns the empty placeholder
                        // into the bitmap.
                        drawable.addLevel(1, 1, new BitmapDrawable(textView.getResources(), bitmap));
                        drawable.setBounds(0, 0, width, height);
                        drawable.setLevel(1);
                        // 重新设置文字，让 TextView 按图片的新尺寸排版
                        textView.setText(textView.getText());
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
                return drawable;
            }
        }, null));
    }
}
