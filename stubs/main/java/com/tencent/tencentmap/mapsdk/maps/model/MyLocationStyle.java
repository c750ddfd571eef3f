package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * Stand-in for the Tencent map SDK (renderer; native): the look of the my-location dot. The map
 * draws it as a plain blue dot; the code only declares a field of this type.
 */
public class MyLocationStyle {
}
