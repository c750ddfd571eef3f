/*
 * Opens the ImagePreview library's full-screen image viewer for a list of images, passing it only
 * each image's original URL.
 */
package com.jaldatec.medical.Utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

//大图查看:Java 侧经 INSTANCE 调用,Kotlin 侧直接调用
public class SeePhotoViewUtil {
    /**
     * Shared instance, so that Java callers reach this class the same way Kotlin callers do.
     */
    public static final SeePhotoViewUtil INSTANCE = new SeePhotoViewUtil();

    //按原图地址打开图片列表,从 index 开始
    public static void toPhotoView(Context context, List<ImageInfo> imageInfoList, int index) {
        // Only originUrl is kept, in the same order; index counts into this list, so with three
        // images an index of 2 opens the last one.
        List<String> urls = new ArrayList<>();
        for (ImageInfo info : imageInfoList) {
            urls.add(info.getOriginUrl());
        }
        ImagePreview.getInstance()
                .setContext(context)
                .setIndex(index)
                .setImageList(urls)
                .setShowDownButton(false)
                .start();
    }
}
