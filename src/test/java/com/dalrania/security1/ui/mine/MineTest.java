/*
 * Tests the "mine" tab and the settings screens: profile, avatar and name, ranking, help search,
 * feedback, settings, customer service, password change, logout and account cancellation. Each
 * test logs in with `login()`, launches or reaches the screen, acts on its views, and checks
 * views, toasts, preferences, and the users and feedbacks held in `server.store()`. Screens opened
 * for a result, such as the camera and the gallery, are answered through Robolectric's
 * `shadowOf(...)` instead of running them. The private helpers `confirm()`, `submit()` and
 * `mine()` handle the confirm dialog, the password form, and finding the mine tab's fragment.
 */
package com.dalrania.security1.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrania.security1.AppTest;
import com.dalrania.security1.R;
import com.dalrania.security1.ui.mine.mode.RankBean;
import com.dalrania.security1.ui.TabsActivity;
import com.dalrania.security1.ui.common.SplashActivity;
import com.dalrania.security1.ui.fragment.MineFragment;
import com.dalrania.security1.ui.login.LoginActivity;
import com.dalrania.security1.utils.PreferencesManager;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** "Mine" tab and settings: profile, ranking, help, feedback, customer service, password, logout, cancel. */
public class MineTest extends AppTest {

    /** The mine tab shows the profile from GET_INFO. */
    @Test
    public void mineTabShowsProfile() {
        login("wangwu", "123456");
        TabsActivity tabs = launch(TabsActivity.class);
        tap(tabs, R.id.ll_five);
        // The profile is read from the `MineFragment` inside the tabs, found by `mine()`.
        View mine = mine(tabs).getView();
        assertEquals("王五", ((TextView) mine.findViewById(R.id.nicname)).getText().toString());
        assertEquals("女", ((TextView) mine.findViewById(R.id.mine_sex_tv)).getText().toString());
        assertEquals("示例第一中学", ((TextView) mine.findViewById(R.id.school)).getText().toString());
    }

    /** A new avatar is uploaded and a new name saved through ChangeNameActivity; the mine tab reloads. */
    @Test
    public void editProfileSavesAvatarAndName() throws Exception {
        login("zhangsan", "123456");
        TabsActivity tabs = launch(TabsActivity.class);
        tap(tabs, R.id.ll_five);
        mine(tabs).getView().findViewById(R.id.mine_ll).performClick();
        InfoActivity info = launch(InfoActivity.class, nextStarted());
        // The camera and storage permissions are given to `phone(...)` before the avatar picker is
        // opened.
        phone(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(info, R.id.pro_head_rl);
        tap(info, R.id.camera_tv);
        // The camera screen is started for a result, so its intent is taken from the result queue,
        // not from `nextStarted()`.
        Intent camera = shadowOf(info).getNextStartedActivityForResult().intent;
        // Builds a three-byte photo file and wraps it in a `LocalMedia` whose compress path points
        // at it. It is returned under `EXTRA_RESULT_SELECTION`, the form the picker's result
        // takes.
        File photo = File.createTempFile("head", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        settle(1200);
        // The server keeps the uploaded avatar under a name ending in "_" plus the file name, so
        // only the suffix is compared.
        assertTrue(server.store().user("1").getString("headPortrait").endsWith("_" + photo.getName()));

        tap(info, R.id.pro_name);
        ChangeNameActivity name = launch(ChangeNameActivity.class, nextStarted());
        ((EditText) name.findViewById(R.id.set_name)).setText("张三丰");
        tap(name, R.id.set_sure);
        settle(600);
        assertEquals("张三丰", server.store().user("1").getString("userName"));
        // The new name must show on both the info screen and the already created mine tab, which
        // shows the tab reloaded.
        assertEquals("张三丰", text(info, R.id.my_nicname));
        assertEquals("张三丰", ((TextView) mine(tabs).getView().findViewById(R.id.nicname)).getText().toString());
    }

    /** Photos: the camera still opens after the gallery's screen has closed (the picker then clears its image engine). */
    @Test
    public void cameraOpensAfterTheGalleryCloses() {
        login("zhangsan", "123456");
        // Built with an `ActivityController` so the screen can be paused and resumed the way it
        // would be when returning from the gallery.
        ActivityController<InfoActivity> c = Robolectric.buildActivity(InfoActivity.class).setup();
        InfoActivity info = c.get();
        phone(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(info, R.id.pro_head_rl);
        tap(info, R.id.photo_tv);
        Intent gallery = shadowOf(info).getNextStartedActivityForResult().intent;
        // Starts the gallery from the intent the info screen sent, then closes it with back.
        Robolectric.buildActivity(PictureSelectorActivity.class, gallery).setup().get().onBackPressed();
        // Pause and resume stand for coming back to `InfoActivity` after the gallery closes.
        c.pause().resume();
        tap(info, R.id.pro_head_rl);
        tap(info, R.id.camera_tv);
        // The camera option must still start the picker's camera screen after the gallery has
        // closed.
        assertEquals(PictureSelectorCameraEmptyActivity.class.getName(),
                shadowOf(info).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** The ranking lists the school's users and shows the user's own rank in the header. */
    @Test
    public void rankingShowsOwnRank() {
        login("wangwu", "123456");
        RankNewActivity a = launch(RankNewActivity.class);
        // The ranking lists one row for each stored user of school 1.
        assertEquals(server.store().all("users", "schoolId", "1").size(),
                ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("王五", text(a, R.id.name_tv));
        // `num_tv` holds the 1-based rank, so 1 is taken away to index the adapter's data. For
        // example, "2" gives index 1, and that row must be the logged-in user.
        assertEquals("王五", ((RankBean) ((BaseQuickAdapter) ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter()).getData().get(Integer.parseInt(text(a, R.id.num_tv)) - 1)).getUserName());
    }

    /** Help entries are searched by keyword and one opens in detail. */
    @Test
    public void helpSearchOpensDetail() {
        login("zhangsan", "123456");
        ProblemActivity a = launch(ProblemActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Four help entries are listed before any search.
        assertEquals(4, list.getAdapter().getItemCount());
        EditText search = a.findViewById(R.id.problem_help_et);
        search.setText("头像");
        // The keyboard's search action starts the search; afterwards only one entry matches the
        // keyword.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(600);
        assertEquals(1, list.getAdapter().getItemCount());
        // `tapRow` returns the intent the row click started, which then launches the detail
        // screen.
        ProblemDetailActivity d = launch(ProblemDetailActivity.class, tapRow(list, 0));
        assertEquals("如何修改头像和昵称？", text(d, R.id.problem_details_title));
    }

    /** Feedback is submitted and listed in the record. */
    @Test
    public void feedbackIsSubmittedAndListed() {
        login("zhangsan", "123456");
        FeedBackActivity a = launch(FeedBackActivity.class);
        ((EditText) a.findViewById(R.id.feed_et)).setText("巡查页面加载慢");
        ((EditText) a.findViewById(R.id.feed_tel_et)).setText("13800000001");
        tap(a, R.id.sure_tv);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        FeedbackListActivity list = launch(FeedbackListActivity.class);
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The submitted feedback is stored under user "1" together with the contact number
        // entered.
        JSONObject f = server.store().find("feedbacks", "userId", "1");
        assertEquals("13800000001", f.getString("yourContactInformation"));
    }

    /** Settings show the version, keep the message switch and open the filing site in the browser. */
    @Test
    public void settingsSwitchAndFilingLink() {
        login("zhangsan", "123456");
        SettingActivity a = launch(SettingActivity.class);
        // The version label starts with "V".
        assertTrue(text(a, R.id.version).startsWith("V"));
        tap(a, R.id.sex_tv2);
        // The default 1 differs from the expected 2, so the check passes only if tapping the
        // switch stored the new value.
        assertEquals(2, PreferencesManager.getInstance().getInt("xiaoxi", 1));
        tap(a, R.id.num_ll);
        // The filing row starts a `VIEW` intent whose data is the filing site's address.
        Intent web = nextStarted();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(Uri.parse("https://beian.miit.gov.cn/"), web.getData());
    }

    /** Customer service opens the dialer with the service number. */
    @Test
    public void callCustomerService() {
        login("zhangsan", "123456");
        TabsActivity tabs = launch(TabsActivity.class);
        tap(tabs, R.id.ll_five);
        mine(tabs).getView().findViewById(R.id.phone_ll).performClick();
        settle(300);
        // Tapping the customer-service row shows a panel with the number from
        // `R.string.service_phone`.
        assertEquals(tabs.getString(R.string.service_phone), text(tabs, R.id.call_phone_tv));
        tap(tabs, R.id.call_phone_tv);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Tapping the number opens the dialer with a "tel:" URI for it, not a direct call.
        assertEquals("tel:" + tabs.getString(R.string.service_phone), dial.getData().toString());
    }

    /** The password is changed through account security. */
    @Test
    public void changePassword() {
        login("zhangsan", "123456");
        SafeActivity safe = launch(SafeActivity.class);
        // The account security screen shows the user's phone number.
        assertEquals("13800000001", text(safe, R.id.phone_tv));
        tap(safe, R.id.change_pwd_ll);
        ChangePwdActivity a = launch(ChangePwdActivity.class, nextStarted());
        // `submit()` fills the old, new and confirm fields in that order, then taps the confirm
        // button.
        submit(a, "123456", "654321", "654321");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The server now holds the new password for user "1".
        assertEquals("654321", server.store().user("1").getString("password"));
    }

    /** A wrong old password shows the server's message. */
    @Test
    public void changePasswordWrongOldShowsServerMessage() {
        login("zhangsan", "123456");
        ChangePwdActivity a = launch(ChangePwdActivity.class);
        submit(a, "000000", "654321", "654321");
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        // After the server refuses the old password, the screen stays open so the user can retry.
        assertFalse(a.isFinishing());
    }

    /** Unequal new and confirm passwords are refused before any request (else the wrong old one would show). */
    @Test
    public void changePasswordUnequalIsRefusedLocally() {
        login("zhangsan", "123456");
        ChangePwdActivity a = launch(ChangePwdActivity.class);
        // The old password is also wrong here. The mismatch toast therefore shows the local check
        // runs before any request; otherwise the server's message would win.
        submit(a, "000000", "654321", "654322");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
    }

    /** After logout a restart goes to the login screen. */
    @Test
    public void logoutThenRestartGoesToLogin() {
        PreferencesManager.getInstance().setFirstTime(false); // the welcome pages were seen on the first start
        login("zhangsan", "123456");
        SettingActivity a = launch(SettingActivity.class);
        tap(a, R.id.loginout);
        // `confirm()` clicks the latest dialog's right button, which confirms the logout.
        confirm();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        launch(SplashActivity.class);
        // The splash screen waits before routing, so the test settles for 3500 before reading the
        // next intent.
        settle(3500);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** A cancelled account can't log in again. */
    @Test
    public void cancelledAccountCannotLogIn() {
        login("zhangsan", "123456");
        SettingActivity a = launch(SettingActivity.class);
        tap(a, R.id.zhuxiao_ll);
        // Confirming the cancellation logs the user out to the login screen.
        confirm();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_pswd)).setText("123456");
        ((CheckBox) login.findViewById(R.id.pass_cb)).setChecked(true);
        tap(login, R.id.tv_login);
        assertEquals("该账号已注销", ShadowToast.getTextOfLatestToast());
        // The refused login must not mark the session as logged in.
        assertFalse(PreferencesManager.getInstance().getBoolean("isLogin", false));
    }

    private static void confirm() {
        // Relies on the confirmation being the latest dialog shown, with `btn_right` as its
        // confirm button.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        settle(600);
    }

    private static void submit(ChangePwdActivity a, String old, String pwd, String again) {
        ((EditText) a.findViewById(R.id.pass_old)).setText(old);
        ((EditText) a.findViewById(R.id.pass_new)).setText(pwd);
        ((EditText) a.findViewById(R.id.pwd_ed)).setText(again);
        tap(a, R.id.tv_sure);
    }

    /**
     * Searches the activity's top-level fragments for the `MineFragment`.
     */
    private static Fragment mine(TabsActivity tabs) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f;
        }
        // Fails the test if the mine tab's fragment is not found.
        throw new AssertionError("no MineFragment");
    }
}
