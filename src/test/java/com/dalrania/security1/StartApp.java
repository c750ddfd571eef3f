package com.dalrania.security1;

import android.app.Activity;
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
 * show | tap ID-OR-TEXT | type ID TEXT | row [LIST] N | back | wait MS | shot FILE.png | call | hangup
 * | scroll [ID] [down|up|end] | hold ID MS | slide ID FRACTION | wheel N ITEM | enter ID | photo | file NAME | reopen
 * Views are the ones on screen, the topmost window's first; KEY#N takes the Nth match of an id or text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The plain ImageReader (no frame until something draws): Robolectric's native one never runs dry, a capture would spin
@org.robolectric.annotation.Config(shadows = {PhoneGeocoder.class, org.robolectric.shadows.ShadowImageReader.class,
        org.robolectric.shadows.ShadowImageReader.ShadowSurfaceImage.class}, qualifiers = "h1400dp")
public class StartApp {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final java.util.Map<String, org.robolectric.android.controller.ServiceController<?>> services = new java.util.HashMap<>();
    private Intent launcher;
    private Intent chooser;
    private Activity chooserFor;

    @Test
    public void run() throws Exception {
        Server server = Server.start(0);
        PreferencesManager.getInstance().putInt("BASE_CHOOSE", 2);
        PreferencesManager.getInstance().putString("BASE_CHOOSE_URL", server.url());
        UserApi.set();
        phone(server);
        launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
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
     * The phone's part: it is in Asia/Shanghai, the user allows each permission the app asks for (allowAsked) and the
     * screen capture, the device has a location fix (-Dlocation=LAT,LNG, by default the first school's point) and its
     * geocoder names an address there.
     */
    private static void phone(Server server) throws Exception {
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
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

    /** The user picks one picture in the open picker (its gallery or camera screen): a small JPEG in DCIM. */
    private void photo() throws Exception {
        Activity picker = top();
        if (!picker.getClass().getName().startsWith("com.luck.picture.lib.")) throw new IllegalStateException("no picker is open");
        java.io.File dir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        java.io.File f = new java.io.File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(android.graphics.Color.rgb(70, 130, 180));
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        com.luck.picture.lib.entity.LocalMedia m = AppTest.media(f);
        m.setMimeType("image/jpeg");
        picker.setResult(Activity.RESULT_OK, com.luck.picture.lib.PictureSelector.putIntentResult(
                new ArrayList<>(java.util.Collections.singletonList(m))));
        picker.finish();
        System.out.println("picked " + f);
    }

    /** The user picks the file NAME in the open system chooser: a small file in the phone's Download folder. */
    private void file(String name) throws Exception {
        if (chooser == null) throw new IllegalStateException("no chooser is open");
        java.io.File dir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        java.io.File f = new java.io.File(dir, name);
        java.nio.file.Files.write(f.toPath(), ("A file on the phone: " + name + "\n").getBytes("UTF-8"));
        Intent picked = new Intent().setData(android.net.Uri.fromFile(f));
        Intent request = chooser;
        chooser = null;
        shadowOf(chooserFor).receiveResult(request, Activity.RESULT_OK, picked);
    }

    /** The system's screen-capture consent: the user allows it and the system hands back a projection token. */
    private boolean consent(Intent intent) {
        if (!intent.getComponent().getClassName().endsWith(".MediaProjectionPermissionActivity")) return false;
        android.os.Binder token = new android.os.Binder();
        token.attachInterface(new android.media.projection.IMediaProjection.Default(),
                android.media.projection.IMediaProjection.class.getName());
        android.os.Bundle extras = new android.os.Bundle();
        extras.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token);
        System.out.println("system: screen capture allowed");
        shadowOf(top()).receiveResult(intent, Activity.RESULT_OK, new Intent().putExtras(extras));
        return true;
    }

    /** Runs the services the app started (created once, then each start is a command) and ends stopped ones. */
    private void services() {
        android.app.Application app = RuntimeEnvironment_application();
        for (Intent s; (s = shadowOf(app).getNextStartedService()) != null; ) {
            String name = s.getComponent().getClassName();
            org.robolectric.android.controller.ServiceController<?> c = services.get(name);
            if (c == null) {
                try {
                    c = Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class), s).create();
                } catch (ClassNotFoundException e) {
                    System.out.println("! no such service " + name);
                    continue;
                }
                services.put(name, c);
            }
            c.withIntent(s).startCommand(0, 1);
        }
        for (Intent s; (s = shadowOf(app).getNextStoppedService()) != null; ) {
            org.robolectric.android.controller.ServiceController<?> c = services.remove(s.getComponent().getClassName());
            if (c != null) c.destroy();
        }
    }

    /** The user closes the app (every screen) and opens it again from its icon; the phone keeps its data. */
    private void reopen() throws Exception {
        for (int i = stack.size() - 1; i >= 0; i--) stack.get(i).pause().stop().destroy();
        stack.clear();
        open(launcher);
        settle(1500);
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
                pickRow(w.length > 2 ? w[1] : null, Integer.parseInt(w[w.length - 1]));
                break;
            case "back":
                // the key goes to the topmost window, as the phone sends it: a dialog or popup closes first
                View window = roots().get(0);
                long at = android.os.SystemClock.uptimeMillis();
                window.dispatchKeyEvent(new android.view.KeyEvent(at, at, android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK, 0));
                window.dispatchKeyEvent(new android.view.KeyEvent(at, at, android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK, 0));
                break;
            case "scroll":
                scroll(line.split("\\s+"));
                break;
            case "hold":
                finger(must(w[1]), .5f, .5f, .5f, .5f, Long.parseLong(w[2]));
                break;
            case "slide":
                finger(must(w[1]), Float.parseFloat(w[2]), .5f, Float.parseFloat(w[2]), .5f, 100);
                break;
            case "wheel":
                wheel(Integer.parseInt(w[1]), w[2]);
                break;
            case "enter":
                enter(w[1]);
                break;
            case "wait":
                settle(Long.parseLong(w[1]));
                return;
            case "shot":
                shot(w[1]);
                return;
            case "photo":
                photo();
                break;
            case "file":
                file(w[1]);
                break;
            case "reopen":
                reopen();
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
        // the answer ends the request, as the system's does, so the screen may ask again (PictureSelector: camera)
        org.robolectric.util.ReflectionHelpers.setField(top(), "mHasCurrentPermissionsRequest", false);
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
            if (!consent(intent)) System.out.println("! no such screen " + intent.getComponent().getClassName());
        }
    }

    /** Runs the main looper while requests come back, opening started screens and closing finished ones. */
    private void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (!stack.isEmpty()) frame();
            Thread.sleep(25);
            Intent next = shadowOf(RuntimeEnvironment_application()).getNextStartedActivity();
            while (next != null) {
                if (next.getComponent() == null) {
                    System.out.println("system: " + next);
                    if (Intent.ACTION_CHOOSER.equals(next.getAction())) {
                        chooser = next;
                        chooserFor = top();
                    }
                } else {
                    open(next);
                }
                next = shadowOf(RuntimeEnvironment_application()).getNextStartedActivity();
            }
            if (!stack.isEmpty()) allowAsked();
            services();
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

    private Canvas frame;

    /** A frame the phone draws of each window: scrolls, pages and wheels move on with their animations. */
    private void frame() {
        View screen = top().getWindow().getDecorView();
        if (frame == null) {
            if (screen.getWidth() == 0) return;
            frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        }
        for (View root : roots()) root.draw(frame);
    }

    /** The windows on screen, topmost first: dialogs, pickers and popup windows over the top screen, then its own. */
    private List<View> roots() {
        View decor = top().getWindow().getDecorView();
        List<View> all = android.view.inspector.WindowInspector.getGlobalWindowViews();
        List<View> r = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && all.get(i) != decor; i--) if (all.get(i).isShown()) r.add(all.get(i));
        r.add(decor);
        return r;
    }

    /** Views on screen that p takes, topmost first: by window, in each the views laid over it (popups) first. */
    private List<View> onScreen(java.util.function.Predicate<View> p) {
        List<View> found = new ArrayList<>();
        for (View root : roots()) {
            ViewGroup g = (ViewGroup) root;
            for (int i = g.getChildCount() - 1; i >= 0; i--) collect(g.getChildAt(i), p, found);
        }
        return found;
    }

    private static void collect(View v, java.util.function.Predicate<View> p, List<View> found) {
        if (!v.isShown()) return;
        if (p.test(v) && v.getGlobalVisibleRect(new android.graphics.Rect())) found.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), p, found);
        }
    }

    private void show() {
        System.out.println("screen: " + top().getClass().getName());
        for (View root : reversed(roots())) walk(root, 1);
    }

    private void walk(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new android.graphics.Rect())) return;
        String id = v.getId() > 0 ? name(v.getId()) : null;
        String text = v instanceof TextView ? ((TextView) v).getText().toString().trim()
                : v instanceof android.widget.NumberPicker ? centre(v, "") : "";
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

    /** The view on screen with the id or text KEY (topmost first); KEY#N: the Nth such view. */
    private View find(String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(.+)#(\\d+)").matcher(key);
        String k = m.matches() ? m.group(1) : key;
        int n = m.matches() ? Integer.parseInt(m.group(2)) : 1;
        int id = top().getResources().getIdentifier(k, "id", top().getPackageName());
        List<View> l = onScreen(v -> id != 0 && v.getId() == id);
        if (l.isEmpty()) l = onScreen(v -> v instanceof TextView && (((TextView) v).getText().toString().trim().equals(k)
                || (v instanceof EditText && ((EditText) v).getHint() != null && ((EditText) v).getHint().toString().equals(k))));
        if (l.size() < n) return null;
        View c = l.get(n - 1);
        if (id != 0 && c.getId() == id) return c;
        while (c != null && !c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
        return c != null && c.isClickable() ? c : l.get(n - 1);
    }

    private View must(String key) {
        View v = find(key);
        if (v == null) throw new IllegalArgumentException("no view " + key);
        return v;
    }

    private static List<View> reversed(List<View> l) {
        List<View> r = new ArrayList<>(l);
        java.util.Collections.reverse(r);
        return r;
    }

    /** Row n of the list LIST (an id, LIST#N), else of the first list on screen. */
    private void pickRow(String id, int n) {
        List<View> lists = id != null ? java.util.Collections.singletonList(must(id)) : onScreen(v ->
                (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null
                && ((RecyclerView) v).getAdapter().getItemCount() > 0) || (v instanceof AdapterView
                && ((AdapterView<?>) v).getAdapter() != null && ((AdapterView<?>) v).getAdapter().getCount() > 0));
        for (View list : lists) {
            if (list instanceof RecyclerView) {
                RecyclerView rv = (RecyclerView) list;
                // the finger brings row n into the list's own bounds, as scrolling to it does
                rv.scrollToPosition(n);
                rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
                rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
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

    /**
     * scroll [ID] [down|up|end]: a finger drags the list or scroll view ID (else the first on screen that can go that
     * way, else the first) by 2/3 of its height; at a list's end that is the pull that loads more. end: down until
     * it can go no further.
     */
    private void scroll(String[] a) throws InterruptedException {
        String dir = a[a.length - 1].matches("down|up|end") ? a[a.length - 1] : "down";
        int sign = dir.equals("up") ? -1 : 1;
        List<View> l = a.length > 1 && !a[1].equals(dir) ? java.util.Collections.singletonList(must(a[1]))
                : onScreen(v -> v instanceof RecyclerView || v instanceof android.widget.AbsListView
                || v instanceof android.widget.ScrollView || v instanceof androidx.core.widget.NestedScrollView);
        if (l.isEmpty()) throw new IllegalArgumentException("nothing to scroll");
        View v = l.stream().filter(s -> s.canScrollVertically(sign)).findFirst().orElse(l.get(0));
        for (int i = 0; i < 50 && (i == 0 || (dir.equals("end") && v.canScrollVertically(1))); i++) {
            finger(v, .5f, .5f + sign / 3f, .5f, .5f - sign / 3f, 400);
        }
    }

    /**
     * A finger on v (points as fractions of its part on screen): down at (x0, y0), moved to (x1, y1) over ms, held
     * still and lifted; each event goes to v's window as the phone sends it, the looper running meanwhile.
     */
    private void finger(View v, float x0, float y0, float x1, float y1, long ms) throws InterruptedException {
        android.graphics.Rect r = new android.graphics.Rect();
        v.getGlobalVisibleRect(r);
        long down = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 6; i++) {
            float f = Math.min(1, i / 4f);
            android.view.MotionEvent e = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                    i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 6 ? android.view.MotionEvent.ACTION_UP
                            : android.view.MotionEvent.ACTION_MOVE,
                    r.left + r.width() * (x0 + (x1 - x0) * f), r.top + r.height() * (y0 + (y1 - y0) * f), 0);
            e.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
            v.getRootView().dispatchTouchEvent(e);
            e.recycle();
            if (i < 6) settle(Math.max(1, ms / 5));
        }
        // the frames drawn while what the finger moved settles (a wheel snapping to its row)
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            frame();
        }
    }

    /**
     * wheel N ITEM: the Nth wheel on screen (a time picker's NumberPicker, a WheelView, an options picker's list),
     * dragged a row at a time (forwards, then back) until its current row reads ITEM (or starts so); in a list that
     * row is then tapped.
     */
    private void wheel(int n, String item) throws InterruptedException {
        List<View> l = onScreen(v -> v instanceof android.widget.NumberPicker
                || v instanceof com.dalrania.security1.weight.wheel.WheelView || v instanceof android.widget.ListView);
        if (l.size() < n) throw new IllegalArgumentException("no wheel " + n);
        View w = l.get(n - 1);
        float row = w instanceof android.widget.ListView ? .5f : 1.2f * (w instanceof android.widget.NumberPicker
                ? 1 / 3f : (float) ((ViewGroup) w).getChildAt(((ViewGroup) w).getChildCount() / 2).getHeight() / w.getHeight());
        for (int dir = 1; dir >= -1 && !centre(w, item).startsWith(item); dir -= 2) {
            for (String was = null; !centre(w, item).startsWith(item) && !centre(w, item).equals(was); ) {
                was = centre(w, item);
                finger(w, .5f, .5f + dir * row / 2, .5f, .5f - dir * row / 2, 200);
            }
        }
        if (!centre(w, item).startsWith(item)) throw new IllegalArgumentException("no " + item + " on wheel " + n);
        for (int i = 0; w instanceof android.widget.ListView && i < ((ViewGroup) w).getChildCount(); i++) {
            View c = ((ViewGroup) w).getChildAt(i);
            if (text(c).startsWith(item)) {
                finger(c, .5f, .5f, .5f, .5f, 50);
                return;
            }
        }
    }

    /** The wheel's current row; in a list ITEM when a row shows it, else its first row. */
    private static String centre(View w, String item) {
        if (w instanceof android.widget.NumberPicker) {
            android.widget.NumberPicker p = (android.widget.NumberPicker) w;
            return p.getDisplayedValues() != null ? p.getDisplayedValues()[p.getValue() - p.getMinValue()] : "" + p.getValue();
        }
        ViewGroup g = (ViewGroup) w;
        for (int i = 0; w instanceof android.widget.ListView && i < g.getChildCount(); i++) {
            if (text(g.getChildAt(i)).startsWith(item)) return item;
        }
        return text(g.getChildAt(w instanceof android.widget.ListView ? 0 : g.getChildCount() / 2));
    }

    private static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = text(((ViewGroup) v).getChildAt(i));
            if (!t.isEmpty()) return t;
        }
        return "";
    }

    /** enter ID: the keyboard's action key in the field (search, next, done: as its IME options say). */
    private void enter(String id) {
        View v = must(id);
        android.view.inputmethod.EditorInfo info = new android.view.inputmethod.EditorInfo();
        android.view.inputmethod.InputConnection c = v.onCreateInputConnection(info);
        c.performEditorAction(info.imeOptions & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
    }

    private void shot(String file) throws Exception {
        View screen = top().getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        android.graphics.Rect display = new android.graphics.Rect(0, 0, b.getWidth(), b.getHeight());
        for (View root : reversed(roots())) {
            // each window where the window manager puts it (its gravity and offset), dialogs with the dim behind
            android.view.WindowManager.LayoutParams lp = (android.view.WindowManager.LayoutParams) root.getLayoutParams();
            if ((lp.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(android.graphics.Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            }
            android.graphics.Rect at = new android.graphics.Rect();
            android.view.Gravity.apply(lp.gravity, root.getWidth(), root.getHeight(), display, lp.x, lp.y, at);
            canvas.save();
            canvas.translate(at.left, at.top);
            root.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
