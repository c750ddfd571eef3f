package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent map SDK (renderer; native): the map behind a MapView. It keeps the
 * camera (target and zoom), markers, lines and the my-location fix in fields, draws them plainly
 * on the view, activates the code's LocationSource while my-location is on (the first fix
 * centres the camera), and passes the view's touches to the gesture listeners.
 */
public class TencentMap {

    public interface OnSnapshotReadyCallback {
        void onMapSnapshotReady(Bitmap snapshot);
    }

    final MapView view;
    /**
     * The camera holds only a target and a zoom; the SDK's camera also has rotation and tilt,
     * which this stub can neither show nor change.
     */
    LatLng target = new LatLng(39.908823, 116.39747);
    float zoom = 11;
    final List<TencentMapGestureListener> gestureListeners = new ArrayList<>();

    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean sourceActive;
    private Location myLocation;

    private final LocationSource.OnLocationChangedListener locationListener = new LocationSource.OnLocationChangedListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (myLocation == null) {
                target = new LatLng(location.getLatitude(), location.getLongitude());
            }
            myLocation = location;
            view.invalidate();
        }
    };

    TencentMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public void setLocationSource(LocationSource source) {
        if (sourceActive) {
            sourceActive = false;
            locationSource.deactivate();
        }
        locationSource = source;
        updateSource();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        updateSource();
    }

    private void updateSource() {
        boolean wanted = myLocationEnabled && locationSource != null;
        if (wanted && !sourceActive) {
            sourceActive = true;
            locationSource.activate(locationListener);
        } else if (!wanted && sourceActive) {
            sourceActive = false;
            locationSource.deactivate();
        }
    }

    /** Called when the MapView is destroyed. */
    void destroy() {
        myLocationEnabled = false;
        updateSource();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines, view);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    public void clearAllOverlays() {
        markers.clear();
        polylines.clear();
        view.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        LatLngBounds b = update.bounds;
        double x1 = Projection.worldX(b.southwest.longitude), x2 = Projection.worldX(b.northeast.longitude);
        double y1 = Projection.worldY(b.northeast.latitude), y2 = Projection.worldY(b.southwest.latitude);
        target = Projection.fromWorld((x1 + x2) / 2, (y1 + y2) / 2);
        double w = Math.max(view.getWidth() - 2 * update.padding, 1);
        double h = Math.max(view.getHeight() - 2 * update.padding, 1);
        double z = 20;
        if (x2 > x1) {
            z = Math.min(z, log2(w / (256 * (x2 - x1))));
        }
        if (y2 > y1) {
            z = Math.min(z, log2(h / (256 * (y2 - y1))));
        }
        zoom = (float) Math.max(3, z);
        view.invalidate();
    }

    /** Pans the camera by a drag of (dx, dy) pixels. */
    void scrollBy(float dx, float dy) {
        double scale = Projection.worldSize(zoom);
        target = Projection.fromWorld(Projection.worldX(target.longitude) + dx / scale,
                Projection.worldY(target.latitude) + dy / scale);
        view.invalidate();
    }

    /** Hands over a drawing of the map once the current work on the main thread is done. */
    public void snapshot(final OnSnapshotReadyCallback callback, final Bitmap.Config config) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), config);
                view.draw(new Canvas(bitmap));
                callback.onMapSnapshotReady(bitmap);
            }
        });
    }

    public void addTencentMapGestureListener(TencentMapGestureListener listener) {
        gestureListeners.add(listener);
    }

    void draw(Canvas canvas) {
        // A flat fill stands where the SDK draws map tiles, so neither the view nor its snapshots
        // show streets or labels.
        canvas.drawColor(0xfff2efe9);
        for (Polyline polyline : polylines) {
            polyline.draw(canvas, projection);
        }
        for (Marker marker : markers) {
            marker.draw(canvas, projection);
        }
        if (myLocation != null) {
            Point s = projection.toScreenLocation(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(0xff1e88e5);
            // My-location is a plain dot of a fixed 14 pixel radius, with no accuracy circle
            // around it as the SDK draws one.
            canvas.drawCircle(s.x, s.y, 14, paint);
        }
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
