/*
 * Glide transformation that applies the parent's center crop, then rounds all four corners with
 * one pixel radius. Equality, hash and disk cache key depend only on the radius, so instances with
 * the same radius share cached results.
 */
package com.dalrania.base.widget.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 变换：居中裁剪后四角圆角，radius 为像素
 */
public class GlideCircleCornersTransform extends CenterCrop {
    private static final byte[] ID = "com.dalrania.base.widget.glide.GlideCircleCornersTransform".getBytes(Charset.forName("UTF-8"));
    private final int radius;

    public GlideCircleCornersTransform(Context context, int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // super.transform performs CenterCrop's crop to outWidth by outHeight before the corners
        // are rounded.
        Bitmap cropped = super.transform(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleCornersTransform && ((GlideCircleCornersTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.length * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
        // Four bytes for the int radius follow the class-name ID.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
