package com.dalrania.security1;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.utils.PreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.Server;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app as a phone would. Starts the server replacement on loopback, points
 * the app at it through its own server setting, launches the manifest's launcher activity and then takes a
 * user's commands, one a line, from the file named by -Dcommands (standard input when absent):
 * show | tap ID-OR-TEXT | type ID TEXT | row N | back | wait MS | shot FILE.png | call | hangup
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(shadows = PhoneGeocoder.class, qualifiers = "h1400dp")
public class StartApp {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    @Test
    public void run() throws Exception {
        Server server = Server.start(0);
        PreferencesManager.getInstance().putInt("BASE_CHOOSE", 2);
        PreferencesManager.getInstance().putString("BASE_CHOOSE_URL", server.url());
        UserApi.set();
        phone(server);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment_application().getPackageName());
        launcher.setComponent(RuntimeEnvironment_application().getPackageManager()
                .resolveActivity(launcher, 0).activityInfo.getComponentName());
        open(launcher);
        settle(1500);
        String file = System.getProperty("commands");
        BufferedReader in = new BufferedReader(file == null || file.isEmpty()
                ? new java.io.InputStreamReader(System.in) : new FileReader(file));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            try {
                command(line);
            } catch (Exception e) {
                System.out.println("! " + e);
            }
        }
        server.stop();
    }

    /**
     * The phone's part: the user allows each permission the app asks for (allowAsked), the device has a location
     * fix (-Dlocation=LAT,LNG, by default the first school's point) and its geocoder names an address there.
     */
    private static void phone(Server server) throws Exception {
        android.app.Application app = RuntimeEnvironment_application();
        String[] lngLat = server.store().list("schools").getJSONObject(0).getString("coordinate").split(",");
        String[] latLng = System.getProperty("location", lngLat[1] + "," + lngLat[0]).split(",");
        android.location.LocationManager lm = (android.location.LocationManager)
                app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(Double.parseDouble(latLng[0]));
        fix.setLongitude(Double.parseDouble(latLng[1]));
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
        // The phone's media player knows every file's length (Robolectric's player needs to be told).
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(30000, 0));
        PhoneGeocoder.address = server.store().list("schools").getJSONObject(0).getString("address");
    }

    private static android.app.Application RuntimeEnvironment_application() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    private void command(String line) throws Exception {
        String[] w = line.split("\\s+", 3);
        switch (w[0]) {
            case "show":
                show();
                return;
            case "tap":
                View v = find(line.substring(4).trim());
                if (v == null) throw new IllegalArgumentException("no view " + line.substring(4).trim());
                v.performClick();
                break;
            case "type":
                View e = find(w[1]);
                if (!(e instanceof EditText)) throw new IllegalArgumentException("no field " + w[1]);
                ((EditText) e).setText(w.length > 2 ? w[2] : "");
                break;
            case "row":
                pickRow(Integer.parseInt(w[1]));
                break;
            case "back":
                Dialog d = ShadowDialog.getLatestDialog();
                if (d != null && d.isShowing()) d.dismiss(); else top().onBackPressed();
                break;
            case "wait":
                settle(Long.parseLong(w[1]));
                return;
            case "shot":
                shot(w[1]);
                return;
            case "call":
            case "hangup":
                // the user's call in the phone's dialer: answered (off-hook), then ended (idle)
                shadowOf((android.telephony.TelephonyManager) RuntimeEnvironment_application()
                        .getSystemService(android.content.Context.TELEPHONY_SERVICE)).setCallState(w[0].equals("call")
                        ? android.telephony.TelephonyManager.CALL_STATE_OFFHOOK
                        : android.telephony.TelephonyManager.CALL_STATE_IDLE);
                break;
            default:
                throw new IllegalArgumentException("unknown command " + w[0]);
        }
        settle(1200);
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            System.out.println("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    private android.widget.Toast lastToast;

    private org.robolectric.shadows.ShadowActivity.PermissionsRequest answered;

    /** The user allows the permissions the top screen asks Android for, and the screen gets the answer. */
    private void allowAsked() {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest r = shadowOf(top()).getLastRequestedPermission();
        if (r == null || r == answered) return;
        answered = r;
        shadowOf(RuntimeEnvironment_application()).grantPermissions(r.requestedPermissions);
        System.out.println("permission: " + String.join(", ", r.requestedPermissions) + " allowed");
        int[] allGranted = new int[r.requestedPermissions.length]; // PackageManager.PERMISSION_GRANTED is 0
        top().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, allGranted);
    }

    private Activity top() {
        if (stack.isEmpty()) throw new IllegalStateException("no screen is open");
        return stack.get(stack.size() - 1).get();
    }

    private void open(Intent intent) {
        try {
            Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            stack.add(Robolectric.buildActivity(c, intent).setup());
        } catch (ClassNotFoundException e) {
            System.out.println("! no such screen " + intent.getComponent().getClassName());
        }
    }

    /** Runs the main looper while requests come back, opening started screens and closing finished ones. */
    private void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(25);
            Intent next = shadowOf(RuntimeEnvironment_application()).getNextStartedActivity();
            while (next != null) {
                if (next.getComponent() == null) {
                    System.out.println("system: " + next);
                } else {
                    open(next);
                }
                next = shadowOf(RuntimeEnvironment_application()).getNextStartedActivity();
            }
            if (!stack.isEmpty()) allowAsked();
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing()) {
                    stack.remove(i);
                    if (i > 0 && i == stack.size()) {
                        Activity prev = stack.get(i - 1).get();
                        try {
                            shadowOf(prev).receiveResult(c.get().getIntent(), shadowOf(c.get()).getResultCode(),
                                    shadowOf(c.get()).getResultIntent());
                        } catch (RuntimeException notForResult) {
                            // started without startActivityForResult: no result to hand back
                        }
                    }
                    c.pause().stop().destroy();
                    if (!stack.isEmpty() && i == stack.size()) stack.get(stack.size() - 1).restart().resume();
                }
            }
            if (stack.isEmpty()) {
                System.out.println("(the app has closed)");
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    private List<View> roots() {
        List<View> r = new ArrayList<>();
        r.add(top().getWindow().getDecorView());
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.getWindow() != null) r.add(d.getWindow().getDecorView());
        return r;
    }

    private void show() {
        System.out.println("screen: " + top().getClass().getName());
        for (View root : roots()) walk(root, 1);
    }

    private void walk(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() > 0 ? name(v.getId()) : null;
        String text = v instanceof TextView ? ((TextView) v).getText().toString().trim() : "";
        if (v instanceof EditText && text.isEmpty() && ((EditText) v).getHint() != null) text = "[" + ((EditText) v).getHint() + "]";
        if (id != null || !text.isEmpty()) {
            System.out.println(indent(depth) + v.getClass().getSimpleName() + (id != null ? " #" + id : "")
                    + (text.isEmpty() ? "" : " \"" + text.replace('\n', ' ') + "\""));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) walk(g.getChildAt(i), depth + 1);
        }
    }

    private static String indent(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < Math.min(n, 12); i++) b.append(' ');
        return b.toString();
    }

    private String name(int id) {
        try {
            return top().getResources().getResourceEntryName(id);
        } catch (Exception e) {
            return null;
        }
    }

    private View find(String key) {
        for (View root : reversed(roots())) {
            int id = top().getResources().getIdentifier(key, "id", top().getPackageName());
            View v = id != 0 ? root.findViewById(id) : null;
            if (v == null || !v.isShown()) v = byText(root, key);
            if (v != null) return v;
        }
        return null;
    }

    private static List<View> reversed(List<View> l) {
        List<View> r = new ArrayList<>(l);
        java.util.Collections.reverse(r);
        return r;
    }

    private View byText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && (((TextView) v).getText().toString().trim().equals(text)
                || (v instanceof EditText && ((EditText) v).getHint() != null && ((EditText) v).getHint().toString().equals(text)))) {
            View c = v;
            while (c != null && !c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
            return c != null && c.isClickable() ? c : v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = byText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private void pickRow(int n) {
        for (View root : reversed(roots())) {
            View list = firstList(root);
            if (list instanceof RecyclerView) {
                RecyclerView rv = (RecyclerView) list;
                rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
                rv.layout(0, 0, 1080, rv.getMeasuredHeight());
                RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(n);
                if (h == null) throw new IllegalArgumentException("no row " + n);
                h.itemView.performClick();
                return;
            }
            if (list instanceof AdapterView) {
                AdapterView<?> a = (AdapterView<?>) list;
                a.performItemClick(a.getAdapter().getView(n, null, a), n, a.getAdapter().getItemId(n));
                return;
            }
        }
        throw new IllegalArgumentException("no list on screen");
    }

    private View firstList(View v) {
        if (!v.isShown()) return null;
        if ((v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null
                && ((RecyclerView) v).getAdapter().getItemCount() > 0) || (v instanceof AdapterView
                && ((AdapterView<?>) v).getAdapter() != null && ((AdapterView<?>) v).getAdapter().getCount() > 0)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = firstList(g.getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    private void shot(String file) throws Exception {
        View root = top().getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
