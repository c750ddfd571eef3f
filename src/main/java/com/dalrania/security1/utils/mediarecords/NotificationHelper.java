package com.dalrania.security1.utils.mediarecords;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.dalrania.security1.AppApplication;
import com.dalrania.security1.R;

/**
 * 通知构建：createSystem() 给出“系统通知”渠道上的 Notification.Builder（渠道在 Android 8 起按需创建）。
 */
public class NotificationHelper {
    private static final String CHANNEL_SYSTEM = "system";
    private static NotificationHelper instance;

    public static synchronized NotificationHelper getInstance() {
        if (instance == null) {
            instance = new NotificationHelper();
        }
        return instance;
    }

    public Notification.Builder createSystem() {
        Context context = AppApplication.getInstance();
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager.getNotificationChannel(CHANNEL_SYSTEM) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_SYSTEM, "系统通知",
                        NotificationManager.IMPORTANCE_LOW));
            }
            builder = new Notification.Builder(context, CHANNEL_SYSTEM);
        } else {
            builder = new Notification.Builder(context);
        }
        return builder.setSmallIcon(R.drawable.touxiang)
                .setContentTitle(context.getString(R.string.app_name));
    }
}
