/*
 * Drives the login screens and session handling against the server. Each flow fills fields, taps,
 * and waits with until for the reply. It then checks what the app stored: UserUtil session values,
 * preferences, the local user database and the next started activity. server.open replaces a route
 * so that its reply fails with a code and message, and server.last shows whether any request was
 * sent.
 */
package com.dalrania.security1.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dalrania.security1.AppTest;
import com.dalrania.security1.R;
import com.dalrania.security1.greendao.DBManager;
import com.dalrania.security1.ui.TabsActivity;
import com.dalrania.security1.ui.TabsActivityPolice;
import com.dalrania.security1.ui.logistics.activity.LogisticsManagementActivity;
import com.dalrania.security1.utils.PreferencesManager;
import com.dalrania.security1.utils.UserUtil;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTest {

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /**
     * Sets account, password and the consent box in one step; consent false is used to test
     * refusal.
     */
    private static void fill(Activity a, String account, String password, boolean consent) {
        type(a, R.id.login_phone, account);
        type(a, R.id.login_pswd, password);
        ((CheckBox) a.findViewById(R.id.pass_cb)).setChecked(consent);
    }

    /** The SMS code the server replacement wrote to its log. */
    private String smsCode(String phone) {
        // The first code logged for the phone; get(0) fails if no code was sent, so callers wait
        // for the send first.
        return server.store().all("smsCodes", "phone", phone).get(0).getString("code");
    }

    /** Settles until the condition holds (a reply can be slow to come), at most about 10 s. */
    private static void until(BooleanSupplier condition) {
        // Stops early once the condition holds; after 100 rounds it returns without failing, and
        // the caller's next assertion reports the problem.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) settle(100);
    }

    /**
     * Class name of the next started activity, or null if none was started.
     */
    private static String opened() {
        Intent i = nextStarted();
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * Password login stores user, school, role, the isPs flag "0" and a 32-character token, and
     * saves the user in the local database.
     */
    @Test
    public void passwordLoginStoresTheSessionAndOpensTheTabs() {
        Intent opened = login("zhangsan", "123456");
        assertEquals(TabsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", UserUtil.getUserId());
        assertEquals("1", UserUtil.getSchoolId());
        assertEquals("1", UserUtil.getUserRole());
        assertEquals("0", PreferencesManager.getInstance().getString("isPs", ""));
        assertEquals(32, UserUtil.getUserToken().length());
        assertEquals("张三", DBManager.getUserBean().getUserName());
    }

    /** An update finds the database of an older version (3, fewer user columns): it is migrated before it is read. */
    @Test
    public void olderDatabaseIsMigratedBeforeTheUserIsRead() throws Exception {
        // The app's database is closed before it is deleted, so the file can be replaced by the
        // old-version one.
        closeDatabase();
        Context app = RuntimeEnvironment.getApplication();
        app.deleteDatabase("dalrania_db");
        SQLiteDatabase old = app.openOrCreateDatabase("dalrania_db", 0, null);
        // A version-3 table with only the id, user id and name columns; the current schema has
        // more user columns.
        old.execSQL("CREATE TABLE \"USER_BEAN\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"USER_ID\" TEXT,\"USER_NAME\" TEXT)");
        old.execSQL("INSERT INTO USER_BEAN (USER_ID, USER_NAME) VALUES ('1', '张三')");
        // The open helper compares this stored version with its own to decide whether to run an
        // upgrade.
        old.setVersion(3);
        old.close();
        DBManager.getInstance(app);
        // The row written in the old schema survives the upgrade and reads back as a user.
        assertEquals("张三", DBManager.getUserBean().getUserName());
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStaysOnTheForm() {
        LoginActivity a = launch(LoginActivity.class);
        fill(a, "zhangsan", "654321", true);
        tap(a, R.id.tv_login);
        // The toast shows the reply arrived; the form then stays open, and no session or activity
        // results.
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertFalse(UserUtil.isLogin());
        assertNull(nextStarted());
        // A second tap within the guard's second sends nothing and leaves no progress over the form.
        a.findViewById(R.id.tv_login).performClick();
        settle(300);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void emptyFieldsAndUntickedConsentAreRefusedBeforeAnyRequest() {
        LoginActivity a = launch(LoginActivity.class);
        // Three refusals in turn: unticked consent, then a blank account (a single space counts as
        // blank), then an empty password.
        fill(a, "zhangsan", "123456", false);
        tap(a, R.id.tv_login);
        assertEquals("阅读并同意易行《隐私政策》", ShadowToast.getTextOfLatestToast());
        fill(a, " ", "123456", true);
        tap(a, R.id.tv_login);
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        fill(a, "zhangsan", "", true);
        tap(a, R.id.tv_login);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        // server.last still null means none of the three taps sent a request.
        assertNull(server.last);
    }

    @Test
    public void deregisteredAccountIsRefusedWithoutARequest() {
        // The "zhanghao" preference holds this account, which the app then refuses without a
        // request.
        PreferencesManager.getInstance().putString("zhanghao", "zhangsan");
        LoginActivity a = launch(LoginActivity.class);
        fill(a, "zhangsan", "123456", true);
        tap(a, R.id.tv_login);
        assertEquals("该账号已注销", ShadowToast.getTextOfLatestToast());
        assertNull(server.last);
    }

    @Test
    public void smsCodeLogin() {
        LoginCodeActivity a = launch(LoginCodeActivity.class);
        type(a, R.id.login_phone, "13800000002");
        // Requests a code; the toast confirms the send before the code is read from the store.
        tap(a, R.id.login_verify);
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        type(a, R.id.login_pswd, smsCode("13800000002"));
        ((CheckBox) a.findViewById(R.id.pass_cb)).setChecked(true);
        tap(a, R.id.tv_login);
        until(UserUtil::isLogin);
        assertEquals("lisi", UserUtil.getLoginId());
        assertEquals(TabsActivity.class.getName(), opened());
    }

    @Test
    public void policeLoginSendsJsonAndOpensThePoliceTabs() {
        LoginPoliceActivity a = launch(LoginPoliceActivity.class);
        fill(a, "police01", "123456", true);
        tap(a, R.id.tv_login);
        until(UserUtil::isLogin);
        // The police login posts JSON, so the account is read from the parsed body under
        // accountNumber.
        assertEquals("police01", server.last.json().getString("accountNumber"));
        assertEquals("1", PreferencesManager.getInstance().getString("isPs", ""));
        assertEquals(TabsActivityPolice.class.getName(), opened());
    }

    @Test
    public void logisticsLoginOpensLogisticsAndClosesTheOtherLoginScreens() {
        // An earlier login screen is on the stack so the test can see the logistics login finish
        // it.
        LoginActivity first = launch(LoginActivity.class);
        LoginLogisticsActivity a = launch(LoginLogisticsActivity.class);
        assertEquals("后勤登陆", text(a, R.id.name_tv));
        fill(a, "houqin01", "123456", true);
        tap(a, R.id.tv_login);
        until(UserUtil::isLogin);
        // Logistics login stores role "-2" and a logistics id, and opens the logistics screen
        // instead of the tabs.
        assertEquals("-2", UserUtil.getUserRole());
        assertEquals("1", UserUtil.getLogisticsId());
        assertEquals(LogisticsManagementActivity.class.getName(), opened());
        assertTrue(first.isFinishing());
    }

    @Test
    public void forgotPasswordResetsAndLogsInWithTheNewPassword() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ForgetPasswordActivity.class).putExtra("type", 1);
        ForgetPasswordActivity a = launch(ForgetPasswordActivity.class, i);
        type(a, R.id.forgot_phone, "13800000007");
        tap(a, R.id.forgot_yzm);
        // Waits on the stored code itself rather than on a toast.
        until(() -> !server.store().all("smsCodes", "phone", "13800000007").isEmpty());
        type(a, R.id.forgot_code, smsCode("13800000007"));
        type(a, R.id.forgot_passw, "654321");
        type(a, R.id.forgot_repassw, "654321");
        ((CheckBox) a.findViewById(R.id.pass_cb)).setChecked(true);
        tap(a, R.id.forgot_login);
        until(UserUtil::isLogin);
        // The stored password has changed, and the reset also logs the user in; user 7 lands on
        // the logistics screen.
        assertEquals("654321", server.store().user("7").getString("password"));
        assertEquals("7", UserUtil.getUserId());
        assertEquals(LogisticsManagementActivity.class.getName(), opened());
    }

    @Test
    public void gearOpensTheServerSettingWhichSwitchesServers() {
        // Points the app at a loopback URL that is not the server, then applies it, so only the
        // setting screen can restore access.
        PreferencesManager.getInstance().putString("BASE_CHOOSE_URL", "http://127.0.0.1:9");
        com.dalrania.security1.api.UserApi.set();
        LoginActivity a = launch(LoginActivity.class);
        tap(a, R.id.pass_setting);
        tap(a, R.id.pop_login_config);
        LoginConfigurationActivity c = launch(LoginConfigurationActivity.class, nextStarted());
        type(c, R.id.setting_et, server.url());
        // Saving stores the URL and the values 2 and 1; the defaults passed to getInt differ from
        // these, so a missing write would fail.
        tap(c, R.id.setting_save);
        assertEquals(server.url(), PreferencesManager.getInstance().getString("BASE_CHOOSE_URL", ""));
        assertEquals(2, PreferencesManager.getInstance().getInt("BASE_CHOOSE", 1));
        assertEquals(1, PreferencesManager.getInstance().getInt("settype", 0));
        assertTrue(c.isFinishing());
        // Login succeeds only if requests now go to the saved URL.
        login("zhangsan", "123456");
    }

    @Test
    public void accountNoticeOnALoginScreenIsAOneButtonDialog() {
        // The login route answers with code 1009 and a message instead of a session.
        server.open("/api/user/app/login", r -> {
            throw new Server.Fail(1009, "服务已到期，请联系管理员");
        });
        LoginActivity a = launch(LoginActivity.class);
        fill(a, "zhangsan", "123456", true);
        tap(a, R.id.tv_login);
        until(() -> a.getSupportFragmentManager().findFragmentByTag("operationDialog") != null);
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("operationDialog");
        assertEquals("服务已到期，请联系管理员", ((TextView) d.getView().findViewById(R.id.tv_content)).getText().toString());
        // The left button is hidden, so the notice offers only the confirm button.
        assertEquals(View.GONE, d.getView().findViewById(R.id.btn_left).getVisibility());
        assertFalse(UserUtil.isLogin());
    }

    @Test
    public void replyCode1001EndsTheSession() {
        login("zhangsan", "123456");
        // An unknown token makes the tabs' requests fail; the session is cleared and the tabs
        // close.
        PreferencesManager.getInstance().putString("userToken", "expired");
        TabsActivity t = launch(TabsActivity.class);
        until(() -> !UserUtil.isLogin());
        assertFalse(UserUtil.isLogin());
        assertTrue(t.isFinishing());
    }

    @Test
    public void accountNoticeInTheHostLogsOutOnConfirm() {
        login("zhangsan", "123456");
        // Only the upgrade route fails, with code 1008, so login and the other requests still
        // work.
        server.open("/api/app/upgrade", r -> {
            throw new Server.Fail(1008, "当前版本过低，请升级");
        });
        TabsActivity t = launch(TabsActivity.class);
        until(() -> t.getSupportFragmentManager().findFragmentByTag("operationDialog") != null);
        DialogFragment d = (DialogFragment) t.getSupportFragmentManager().findFragmentByTag("operationDialog");
        assertEquals("当前版本过低，请升级", ((TextView) d.getView().findViewById(R.id.tv_content)).getText().toString());
        // The session stays until the notice is confirmed; confirming logs out and closes the
        // host.
        assertTrue(UserUtil.isLogin());
        d.getView().findViewById(R.id.btn_right).performClick();
        settle(300);
        assertFalse(UserUtil.isLogin());
        assertTrue(t.isFinishing());
    }
}
