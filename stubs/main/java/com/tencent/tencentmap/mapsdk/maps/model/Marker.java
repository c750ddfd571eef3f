package com.tencent.tencentmap.mapsdk.maps.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.tencent.tencentmap.mapsdk.maps.Projection;

/**
 * Stand-in for the Tencent map SDK (renderer; native): a marker on the map, drawn as a red dot.
 */
public class Marker {
    private final LatLng position;

    public Marker(MarkerOptions options) {
        this.position = options.position;
    }

    public void draw(Canvas canvas, Projection projection) {
        Point s = projection.toScreenLocation(position);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xffe53935);
        canvas.drawCircle(s.x, s.y, 12, paint);
    }
}
