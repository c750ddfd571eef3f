/*
 * Broadcast receiver that checks whether the device has a network connection on each broadcast it
 * gets and only logs the result.
 */
package com.dalrania.security1.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dalrania.base.control.NetWorkHelper;

public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = NetWorkHelper.isNetConnected(context);
        Log.d("当前网络", "onReceive: 当前网络 "+connected);
    }

}
