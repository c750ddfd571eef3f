package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Point;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * Stand-in for the Tencent map SDK (renderer; native): converts between view pixels and
 * coordinates with the Web Mercator projection of the map's current camera (a 256 pixel world at
 * zoom 0, doubling per zoom level).
 */
public class Projection {
    private final TencentMap map;

    Projection(TencentMap map) {
        this.map = map;
    }

    public LatLng fromScreenLocation(Point point) {
        double scale = worldSize(map.zoom);
        double x = worldX(map.target.longitude) * scale + point.x - map.view.getWidth() / 2.0;
        double y = worldY(map.target.latitude) * scale + point.y - map.view.getHeight() / 2.0;
        return fromWorld(x / scale, y / scale);
    }

    public Point toScreenLocation(LatLng latLng) {
        double scale = worldSize(map.zoom);
        double x = (worldX(latLng.longitude) - worldX(map.target.longitude)) * scale + map.view.getWidth() / 2.0;
        double y = (worldY(latLng.latitude) - worldY(map.target.latitude)) * scale + map.view.getHeight() / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    static double worldSize(float zoom) {
        return 256 * Math.pow(2, zoom);
    }

    /** Longitude as a fraction of the world's width, 0 at 180°W. */
    static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Latitude as a fraction of the world's height, 0 at the top. */
    static double worldY(double latitude) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static LatLng fromWorld(double x, double y) {
        double n = Math.PI - 2 * Math.PI * y;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(n))), x * 360 - 180);
    }
}
