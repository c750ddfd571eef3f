package com.tencent.map.geolocation;

/**
 * Stand-in for the Tencent location SDK (device): the options of a location request. The
 * interval and the GPS switch are honoured; the rest is kept only.
 */
public class TencentLocationRequest {
    public static final int REQUEST_LEVEL_NAME = 1;

    long interval = 10000;
    boolean allowGps = true;
    int requestLevel;
    boolean allowDirection;
    boolean indoorLocationMode;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    public TencentLocationRequest setAllowGPS(boolean allowGps) {
        this.allowGps = allowGps;
        return this;
    }

    public TencentLocationRequest setAllowDirection(boolean allowDirection) {
        this.allowDirection = allowDirection;
        return this;
    }

    public TencentLocationRequest setIndoorLocationMode(boolean indoorLocationMode) {
        this.indoorLocationMode = indoorLocationMode;
        return this;
    }
}
