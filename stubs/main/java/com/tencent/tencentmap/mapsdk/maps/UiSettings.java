package com.tencent.tencentmap.mapsdk.maps;

/**
 * Stand-in for the Tencent map SDK (renderer; native): map controls; the switch is kept only.
 */
public class UiSettings {
    private boolean myLocationButtonEnabled;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
