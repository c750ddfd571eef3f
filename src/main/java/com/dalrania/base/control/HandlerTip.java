/*
 * A singleton that runs a callback after a delay in milliseconds on one shared Handler, and can
 * cancel it.
 */
package com.dalrania.base.control;

import android.os.Handler;

public class HandlerTip {
    /**
     * The no-argument Handler binds to the Looper of the thread that first initializes this class;
     * that thread must have one.
     */
    private Handler handler = new Handler();

    private static HandlerTip mDelayded = new HandlerTip();

    private Runnable runnable;

    public static HandlerTip getInstance() {
        return mDelayded;
    }

    //获取Handler实例
    public Handler getHandler(){
        return handler;
    }

    public interface HandlerCallback{
        void postDelayed();
    }

    public void postDelayed(int delay,HandlerCallback callback) {
        // Each call replaces runnable, so stop removes only the most recently posted callback.
        runnable = new Runnable() {
            @Override
            public void run() {
                callback.postDelayed();
            }
        };
        handler.postDelayed(runnable, delay);

    }

    public void stop() {
        handler.removeCallbacks(runnable);
    }
}
