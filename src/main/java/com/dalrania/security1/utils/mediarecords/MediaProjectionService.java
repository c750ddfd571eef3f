package com.dalrania.security1.utils.mediarecords;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

/**
 * 录屏前台服务：用户同意录屏后启动，先进入前台（Android 10 起 MediaProjection 需要它），再把授权交给
 * MediaProjectionHelper 建立投影。停止服务即结束投影。
 */
public class MediaProjectionService extends Service {
    static final String EXTRA_RESULT_CODE = "resultCode";
    static final String EXTRA_RESULT_DATA = "resultData";
    private static final int NOTIFICATION_ID = 1001;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification notification = null;
        MediaProjectionNotificationEngine engine = MediaProjectionHelper.getInstance().getNotificationEngine();
        if (engine != null) {
            notification = engine.getNotification();
        }
        if (notification == null) {
            notification = NotificationHelper.getInstance().createSystem().setContentText("屏幕录制").build();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
        if (intent != null && intent.hasExtra(EXTRA_RESULT_DATA)) {
            MediaProjectionHelper.getInstance().onServiceStarted(this,
                    intent.getIntExtra(EXTRA_RESULT_CODE, 0), (Intent) intent.getParcelableExtra(EXTRA_RESULT_DATA));
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        MediaProjectionHelper.getInstance().release();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
