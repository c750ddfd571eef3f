package com.tencent.map.geolocation;

import android.location.Location;

/**
 * Stand-in for the Tencent location SDK (device): distances in metres, computed by Android's
 * Location.distanceBetween.
 */
public class TencentLocationUtils {

    public static double distanceBetween(double lat1, double lng1, double lat2, double lng2) {
        float[] result = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, result);
        return result[0];
    }

    public static double distanceBetween(TencentLocation a, TencentLocation b) {
        return distanceBetween(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
    }
}
