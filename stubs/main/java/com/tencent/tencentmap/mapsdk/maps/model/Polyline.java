package com.tencent.tencentmap.mapsdk.maps.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.Projection;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent map SDK (renderer; native): a line on the map, with the points its
 * options held when it was added.
 */
public class Polyline {
    private final PolylineOptions options;
    private final List<LatLng> points;
    private final List<Polyline> onMap;
    private final View mapView;

    public Polyline(PolylineOptions options, List<Polyline> onMap, View mapView) {
        this.options = options;
        this.points = new ArrayList<>(options.points);
        this.onMap = onMap;
        this.mapView = mapView;
    }

    public void remove() {
        onMap.remove(this);
        mapView.invalidate();
    }

    /** Draws the border first, then the line over it. */
    public void draw(Canvas canvas, Projection projection) {
        if (points.size() < 2) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            Point s = projection.toScreenLocation(points.get(i));
            if (i == 0) {
                path.moveTo(s.x, s.y);
            } else {
                path.lineTo(s.x, s.y);
            }
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(options.lineCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        if (options.borderWidth > 0) {
            paint.setColor(options.borderColor);
            paint.setStrokeWidth(options.width + 2 * options.borderWidth);
            canvas.drawPath(path, paint);
        }
        paint.setColor(options.color);
        paint.setStrokeWidth(options.width);
        canvas.drawPath(path, paint);
    }
}
