/*
 * Writes a bitmap as a quality-100 JPEG to a single fixed file in the app cache and remembers its
 * absolute path. Each save overwrites the same file, and getFileName reports whichever save last
 * succeeded.
 */
package com.dalrania.security1.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 截图保存：截图（地图轨迹、视频画面）保存为缓存目录下的 screenshot.jpg，getFileName() 返回其路径。
 */
public class CommonUtil {

    private static final String FILE_NAME = "screenshot.jpg";

    /**
     * Set only after compress and flush succeed. A failed save keeps the previous path.
     */
    private static String fileName = "";

    /**
     * 最近一次 saveBitmap2file 保存的文件路径；尚未保存时为 ""。
     */
    public static String getFileName() {
        return fileName;
    }

    public static void saveBitmap2file(Bitmap bitmap, Context context) {
        // The external cache can be unavailable, for example when storage is not mounted, so the
        // internal cache directory is the fallback.
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        File file = new File(dir, FILE_NAME);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            fileName = file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
