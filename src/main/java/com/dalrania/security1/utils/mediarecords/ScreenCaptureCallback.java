package com.dalrania.security1.utils.mediarecords;

import android.graphics.Bitmap;

/**
 * 截屏结果回调，按需重写。
 */
public abstract class ScreenCaptureCallback {

    public void onSuccess(Bitmap bitmap) {
    }

    public void onFail() {
    }
}
