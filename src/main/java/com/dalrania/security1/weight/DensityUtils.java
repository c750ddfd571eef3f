package com.dalrania.security1.weight;

import android.content.Context;

/**
 * px 与 sp 换算
 */
public class DensityUtils {

    public static int px2sp(Context context, float pxValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }
}
