package com.dalrania.security1.utils.mediarecords;

import android.app.Notification;

/**
 * 录屏前台服务的通知由调用方提供。
 */
public interface MediaProjectionNotificationEngine {
    Notification getNotification();
}
