/*
 * Each request becomes a Task kept under its listener in one of two maps, continuous or single. A
 * Task posts itself to its own Handler and rereads the providers on each run. It reposts itself
 * until it is removed, except that a single Task stops after its first report. removeUpdates stops
 * a listener's Task in both maps by removing its pending post.
 */
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Tencent location SDK (device): reports the location that the application's
 * LocationManager holds (the newer of the GPS and network providers' last known fixes) to the
 * registered listener, on the looper the caller names. Continuous requests report at the
 * request's interval, a single request reports once. While the device has no fix nothing is
 * reported and the request keeps waiting for one (looked for once a second). Coordinates are
 * passed on as the device gives them.
 */
public class TencentLocationManager {
    public static final int COORDINATE_TYPE_GCJ02 = 1;

    private static TencentLocationManager instance;

    private Context context;
    private final Map<TencentLocationListener, Task> updates = new HashMap<>();
    private final Map<TencentLocationListener, Task> singles = new HashMap<>();
    private int coordinateType = COORDINATE_TYPE_GCJ02;

    /** The manager reads the application's LocationManager, taken from the latest caller. */
    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    /**
     * Only stored: fixes keep the device's coordinates, while the Tencent SDK converts them to the
     * type set here.
     */
    public void setCoordinateType(int coordinateType) {
        this.coordinateType = coordinateType;
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        start(updates, new Task(request, listener, looper, false));
        return 0;
    }

    /**
     * Reports the last known fix, however old, rather than a newly measured one as the Tencent SDK
     * does.
     */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        start(singles, new Task(request, listener, looper, true));
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        cancel(updates.remove(listener));
        cancel(singles.remove(listener));
    }

    private void start(Map<TencentLocationListener, Task> tasks, Task task) {
        cancel(tasks.put(task.listener, task));
        task.handler.post(task);
    }

    private static void cancel(Task task) {
        if (task != null) {
            task.handler.removeCallbacks(task);
        }
    }

    private Location lastKnown(boolean allowGps) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        String[] providers = allowGps
                ? new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}
                : new String[]{LocationManager.NETWORK_PROVIDER};
        for (String provider : providers) {
            try {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            } catch (RuntimeException e) {
                // provider missing or permission not granted: no fix from it
            }
        }
        return best;
    }

    private class Task implements Runnable {
        final TencentLocationRequest request;
        final TencentLocationListener listener;
        final Handler handler;
        final boolean single;

        Task(TencentLocationRequest request, TencentLocationListener listener, Looper looper, boolean single) {
            this.request = request != null ? request : TencentLocationRequest.create();
            this.listener = listener;
            if (looper == null) {
                looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
            }
            this.handler = new Handler(looper);
            this.single = single;
        }

        @Override
        public void run() {
            Location location = lastKnown(request.allowGps);
            if (location == null) {
                handler.postDelayed(this, 1000);
                return;
            }
            if (single) {
                singles.remove(listener);
            } else {
                handler.postDelayed(this, Math.max(request.interval, 1000));
            }
            listener.onLocationChanged(new Fix(location), TencentLocation.ERROR_OK, "OK");
        }
    }

    private class Fix implements TencentLocation {
        private final Location location;
        private String address;
        private boolean looked;

        Fix(Location location) {
            this.location = location;
        }

        public double getLatitude() {
            return location.getLatitude();
        }

        public double getLongitude() {
            return location.getLongitude();
        }

        public float getAccuracy() {
            return location.getAccuracy();
        }

        public float getBearing() {
            return location.getBearing();
        }

        public String getProvider() {
            return location.getProvider();
        }

        public String getAddress() {
            if (!looked) {
                looked = true;
                try {
                    if (Geocoder.isPresent()) {
                        List<Address> found = new Geocoder(context).getFromLocation(getLatitude(), getLongitude(), 1);
                        if (found != null && !found.isEmpty()) {
                            address = found.get(0).getAddressLine(0);
                        }
                    }
                } catch (Exception e) {
                    // no geocoder answer: no address
                }
                if (address == null || address.isEmpty()) {
                    // 无地址解析时以经纬度文字作为位置描述
                    address = String.format(java.util.Locale.US, "%.6f,%.6f", getLatitude(), getLongitude());
                }
            }
            return address;
        }
    }
}
