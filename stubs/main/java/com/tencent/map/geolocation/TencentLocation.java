package com.tencent.map.geolocation;

/**
 * Stand-in for the Tencent location SDK (device): one fix, as TencentLocationManager reads it
 * from Android's LocationManager.
 */
public interface TencentLocation {
    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();

    float getAccuracy();

    float getBearing();

    String getProvider();

    /** The first address line Android's Geocoder gives for the fix, else the fix as "lat,lng" text. */
    String getAddress();
}
