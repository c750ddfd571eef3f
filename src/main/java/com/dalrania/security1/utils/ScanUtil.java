/*
 * Opens the zxing library's scanner screen for a QR scan, with beep and vibration on, no album
 * button, no barcode decoding, app colours and full-screen scanning. The result comes back to the
 * given activity's onActivityResult with request code 1001 when isHome is 1, and 1000 for any
 * other value.
 */
package com.dalrania.security1.utils;

import android.app.Activity;
import android.content.Intent;

import com.dalrania.security1.R;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

public class ScanUtil {

    public static void scan(Activity activity, int isHome) {
        // 请求扫码
        Intent intent = new Intent(activity, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);
        config.setShake(true);
        config.setShowAlbum(false);//是否显示相册
        config.setDecodeBarCode(false);//是否解析条形码
        config.setReactColor(R.color.login_line);
        config.setFrameLineColor(R.color.login_line);
        config.setScanLineColor(R.color.login_7b);
        config.setFullScreenScan(true);//是否全屏扫描
        intent.putExtra("zxingConfig", config);
        if (isHome == 1) {
            activity.startActivityForResult(intent, 1001);
        } else {
            activity.startActivityForResult(intent, 1000);

        }
    }

}
