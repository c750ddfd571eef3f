/*
 * Glide bitmap transformation that center-crops to the target size, then rounds selected corners
 * by a pixel radius. The four corner switches are packed into a bit mask, and that mask with the
 * radius drives equals, hashCode and the disk cache key. Glide therefore caches each radius and
 * corner combination separately. All corners start off, which gives a plain crop until
 * setNeedCorner is called.
 */
package com.dalrania.base.widget;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 变换：居中裁剪后按需圆角（四个角可分别开关），radius 为像素
 */
public class RoundedCornersTransform extends BitmapTransformation {
    /**
     * The class name bytes prefix the disk cache key, keeping it apart from other transformations
     * with the same numbers.
     */
    private static final byte[] ID = "com.dalrania.base.widget.RoundedCornersTransform".getBytes(Charset.forName("UTF-8"));
    private final float radius;
    private boolean leftTop, rightTop, leftBottom, rightBottom;

    public RoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * Call this before handing the transform to Glide, since these values feed its cache key.
     */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Glide's roundedCorners takes the radii as top-left, top-right, bottom-right,
        // bottom-left, hence bottom-right before bottom-left here.
        return TransformationUtils.roundedCorners(pool, cropped,
                leftTop ? radius : 0, rightTop ? radius : 0, rightBottom ? radius : 0, leftBottom ? radius : 0);
    }

    private int flags() {
        // One bit per corner; for example, left-top with right-bottom gives 1 | 8 = 9.
        return (leftTop ? 1 : 0) | (rightTop ? 2 : 0) | (leftBottom ? 4 : 0) | (rightBottom ? 8 : 0);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).radius == radius
                && ((RoundedCornersTransform) o).flags() == flags();
    }

    @Override
    public int hashCode() {
        // Combines the radius bits and the mask, so transforms that are equal also hash equal;
        // ID.length is a constant term.
        return ID.length * 31 + Float.floatToIntBits(radius) * 17 + flags();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
        // Eight bytes follow the ID: four for the float radius, then four for the int mask.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(radius).putInt(flags()).array());
    }
}
