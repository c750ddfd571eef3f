package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for LiteAV (video; camera and encoder): the legacy pusher. It keeps the preview view,
 * the settings and the push address; startPusher accepts an rtmp address (0) and refuses
 * anything else (-1). Nothing is captured or sent, there is no torch (turnOnFlashLight answers
 * false), and a snapshot is a drawing of the preview view, handed over on the main thread.
 */
public class TXLivePusher {
    public interface ITXSnapshotListener {
        void onSnapshot(Bitmap bmp);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private TXLivePushConfig config;
    private TXCloudVideoView previewView;
    private boolean mirror, frontCamera = true;
    private int renderRotation;
    private String url;

    public TXLivePusher(Context context) {
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        previewView = view;
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        previewView = null;
    }

    public int startPusher(String url) {
        if (url == null || !url.matches("(?i)rtmp://.+")) {
            return -1;
        }
        this.url = url;
        return 0;
    }

    public void stopPusher() {
        url = null;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public boolean turnOnFlashLight(boolean enable) {
        return false;
    }

    public void snapshot(final ITXSnapshotListener listener) {
        final TXCloudVideoView view = previewView;
        if (view == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
                listener.onSnapshot(bitmap);
            }
        });
    }
}
