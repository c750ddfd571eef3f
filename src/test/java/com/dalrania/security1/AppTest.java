package com.dalrania.security1;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrania.security1.api.UserApi;
import com.dalrania.security1.greendao.DBManager;
import com.dalrania.security1.ui.login.LoginActivity;
import com.dalrania.security1.utils.PreferencesManager;
import com.dalrania.security1.utils.UserUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.Server;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each test: a fresh server replacement on loopback, the app pointed at it through its own setting. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Server server;

    @Before
    public void startServer() throws Exception {
        // These singletons keep the first test's Application, and with it that test's preferences and database.
        Field prefs = PreferencesManager.class.getDeclaredField("instance_");
        prefs.setAccessible(true);
        prefs.set(null, null);
        closeDatabase();
        DBManager.getInstance(RuntimeEnvironment.getApplication());
        server = Server.start(0);
        PreferencesManager.getInstance().putInt("BASE_CHOOSE", 2);
        PreferencesManager.getInstance().putString("BASE_CHOOSE_URL", server.url());
        UserApi.set();
    }

    /** Closes the app's database and forgets it, so that the next DBManager.getInstance opens the file anew. */
    protected static void closeDatabase() throws Exception {
        Field db = DBManager.class.getDeclaredField("mInstance");
        Field helper = DBManager.class.getDeclaredField("openHelper");
        db.setAccessible(true);
        helper.setAccessible(true);
        if (helper.get(null) != null) ((SQLiteOpenHelper) helper.get(null)).close();
        db.set(null, null);
    }

    /** Screens opened through launch(): destroyed after each test, so their event subscriptions end with it. */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> launched =
            new java.util.ArrayList<>();

    @After
    public void stopServer() throws Exception {
        closeAll();
        Field bus = com.dalrania.security1.weight.baserx.RxManager.class.getDeclaredField("BUS");
        bus.setAccessible(true);
        synchronized (bus.get(null)) {
            ((java.util.Map<?, ?>) bus.get(null)).clear();
        }
        server.stop();
    }

    /** Closes every screen opened through launch(), newest first (as a logout or the test's end does). */
    protected static void closeAll() {
        for (int i = launched.size() - 1; i >= 0; i--) {
            if (!launched.get(i).get().isDestroyed()) launched.get(i).pause().stop().destroy();
        }
        launched.clear();
    }

    /** Runs the main looper for about ms milliseconds of real time, so that replies from the server arrive. */
    protected static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while (System.currentTimeMillis() < end);
    }

    protected static <T extends Activity> T launch(Class<T> c) {
        return launch(c, new Intent(RuntimeEnvironment.getApplication(), c));
    }

    /** Opens a screen; screens that finished before are destroyed first, as on a phone. */
    protected static <T extends Activity> T launch(Class<T> c, Intent intent) {
        for (org.robolectric.android.controller.ActivityController<?> ac : launched) {
            if (ac.get().isFinishing() && !ac.get().isDestroyed()) ac.pause().stop().destroy();
        }
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(c, intent).setup();
        launched.add(controller);
        T a = controller.get();
        settle(600);
        return a;
    }

    /** The next screen the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    protected static void tap(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        settle(600);
    }

    /**
     * Logs a user in through LoginActivity as a user would (account, password, consent, 登录); returns
     * the screen the login opened (the screens it started are consumed).
     */
    protected static Intent login(String loginId, String password) {
        LoginActivity a = launch(LoginActivity.class);
        ((EditText) a.findViewById(R.id.login_phone)).setText(loginId);
        ((EditText) a.findViewById(R.id.login_pswd)).setText(password);
        ((CheckBox) a.findViewById(R.id.pass_cb)).setChecked(true);
        PreferencesManager.getInstance().putString("loginId", "");
        tap(a, R.id.tv_login);
        for (int i = 0; i < 40 && UserUtil.getLoginId().isEmpty(); i++) settle(100);
        assertFalse("login failed: " + ShadowToast.getTextOfLatestToast(), UserUtil.getLoginId().isEmpty());
        Intent opened = null;
        for (Intent i; (i = nextStarted()) != null; ) opened = i;
        return opened;
    }

    /** A new user: the open screens close, the previous user's record goes (as logging out does), and login signs in. */
    protected static void signIn(String loginId) {
        closeAll();
        DBManager.deleteAll();
        login(loginId, "123456");
    }

    /** The popup open on the screen (the last view of its window). */
    protected static BasePopupView popup(Activity a) {
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        View last = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(last instanceof BasePopupView);
        return (BasePopupView) last;
    }

    /** Taps the view showing exactly this text inside the given view. */
    protected static void tapText(View in, String text) {
        ArrayList<View> found = new ArrayList<>();
        in.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (((TextView) v).getText().toString().equals(text)) {
                v.performClick();
                settle(800);
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** Taps a text of the popup open on the screen. */
    protected static void tapText(Activity a, String text) {
        tapText(popup(a), text);
    }

    /** Returns a picked image to the screen that opened PictureSelector, as the phone's picker does. */
    protected static void picked(Activity a, String name) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull(started);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media(f)))));
        settle(1000);
    }

    /** The picker's entry for the picked file f (already compressed). */
    static LocalMedia media(File f) {
        LocalMedia m = new LocalMedia();
        m.setPath(f.getAbsolutePath());
        m.setRealPath(f.getAbsolutePath());
        m.setCompressPath(f.getAbsolutePath());
        m.setCompressed(true);
        return m;
    }

    /** A photo slot with camera and storage granted: the source popup, the gallery, and a picked file. */
    protected static void photo(Activity a, int slot, String file) throws Exception {
        phone(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(a, slot);
        tapText(a, "从相册选择");
        picked(a, file);
    }

    /** Confirms the open dialog (its positive button). */
    protected static void choose() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(300);
    }

    /** The phone: these permissions granted, GPS on with a fix at the school. */
    protected static void phone(String... permissions) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(39.916527);
        l.setLongitude(116.397128);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(l);
    }

    /** The laid-out row view at pos (the list as tall as its rows, at least a screen). */
    protected static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, Math.max(rv.getMeasuredHeight(), 1920));
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull(h);
        return h.itemView;
    }

    /** Taps row pos of the list; returns the screen the tap started, or null. */
    protected static Intent tapRow(RecyclerView rv, int pos) {
        row(rv, pos).performClick();
        settle(600);
        return nextStarted();
    }

    /** The list on page i of the screen's viewPager (after the replies arrive). */
    protected static RecyclerView list(FragmentActivity a, int i) {
        return list(a, R.id.viewPager, i);
    }

    protected static RecyclerView list(FragmentActivity a, int pager, int i) {
        settle(600);
        ViewPager vp = a.findViewById(pager);
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(i).getView().findViewById(R.id.recyclerView);
    }

    /** The rows of page i (after the replies arrive). */
    protected static <T> List<T> tab(FragmentActivity a, int i) {
        return tab(a, R.id.viewPager, i);
    }

    @SuppressWarnings("unchecked")
    protected static <T> List<T> tab(FragmentActivity a, int pager, int i) {
        return ((BaseQuickAdapter<T, ?>) list(a, pager, i).getAdapter()).getData();
    }

    /** Picks the person whose row starts with name in the people popup. */
    protected static void pick(Activity a, String name) {
        RecyclerView rv = popup(a).findViewById(R.id.recyclerView);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View v = row(rv, i);
            if (((TextView) v.findViewById(R.id.name_tv)).getText().toString().startsWith(name)) {
                v.performClick();
                settle(300);
                return;
            }
        }
        throw new AssertionError("no " + name);
    }
}
