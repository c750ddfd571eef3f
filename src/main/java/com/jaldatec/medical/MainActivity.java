/*
 * Hosts the app's four bottom tabs, swapping one container between four reused fragments and
 * repainting each tab's icon and label to match. Tab clicks reach onViewClicked through the
 * ButterKnife binding, and every tab except home checks isLogin() first, opening LoginActivity
 * instead when it fails. At start-up initViews sends one Umeng event with device identifiers, plus
 * name and id when logged in. initData refreshes the stored profile from the server and shows the
 * privacy dialog until it is accepted. addFragment depends on mFragment always holding the
 * fragment currently shown.
 */
package com.jaldatec.medical;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaldatec.medical.RetrofitHttps.GetDataFromServer;
import com.jaldatec.medical.Utils.GreenDaoUtils;
import com.jaldatec.medical.Utils.MyDialog;
import com.jaldatec.medical.Utils.PermissionUtil;
import com.jaldatec.medical.Utils.SignUtils;
import com.jaldatec.medical.Utils.StatusBarUtil;
import com.jaldatec.medical.activity.LoginActivity;
import com.jaldatec.medical.base.BaseActivity;
import com.jaldatec.medical.bean.UserInfor;
import com.jaldatec.medical.fragment.DataFragment;
import com.jaldatec.medical.fragment.HomeFragment;
import com.jaldatec.medical.fragment.MineFragment;
import com.jaldatec.medical.fragment.NewsFragment;
import com.jaldatec.medical.home.bean.UserBean;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity {

    @BindView(R.id.iv_homepage)
    ImageView iv_homepage;
    @BindView(R.id.tv_homepage)
    TextView tv_homepage;

    @BindView(R.id.iv_news)
    ImageView iv_news;
    @BindView(R.id.tv_news)
    TextView tv_news;

    @BindView(R.id.iv_keep)
    ImageView iv_keep;
    @BindView(R.id.tv_keep)
    TextView tv_keep;

    @BindView(R.id.iv_mine)
    ImageView iv_mine;
    @BindView(R.id.tv_mine)
    TextView tv_mine;

    /**
     * Starts as a bare fragment that was never added, so the first addFragment call has a non-null
     * target for hide(); after that it always tracks whichever tab fragment is visible.
     */
    private Fragment mFragment = new Fragment();
    /**
     * Each tab fragment is created once and reused, so returning to a tab shows the same instance
     * with its state rather than building a new one.
     */
    private HomeFragment homeFragment = new HomeFragment();

    private NewsFragment newsFragment = new NewsFragment();

    private DataFragment dataFragment = new DataFragment();

    private MineFragment mineFragment = new MineFragment();

    @Override
    public void setContentView(Bundle savedInstanceState) {
        // Layout must be inflated before ButterKnife.bind below, because the binding looks up
        // every tab view by id in it; request code 100 comes back to this activity's permission
        // callback.
        setContentView(R.layout.activity_main);

        // 申请相册权限
        PermissionUtil.ApplyPermissionAlbum(this, 100);
        // Fails if activity_main lacks any bound id, since the binding uses required lookups.
        ButterKnife.bind(this);
        // Home is the first visible tab; mFragment switches from the placeholder to homeFragment
        // here.
        addFragment(homeFragment);


    }

    //fragment显示方法
    private void addFragment(Fragment f) {
        // Re-selecting the tab already shown builds no transaction at all.
        if (f != mFragment) {
            FragmentManager fManager = getSupportFragmentManager();
            FragmentTransaction fTransaction = fManager.beginTransaction();

            // A fragment is added to contenLayout only on its first visit and merely shown
            // afterwards; in both branches the previous one is hidden, not removed, so its views
            // survive.
            if (!f.isAdded()) {
                fTransaction.hide(mFragment).add(R.id.contenLayout, f).commit();
            } else {
                // commitAllowingStateLoss lets this show/hide go through even after the activity
                // state has been saved, while the first add uses plain commit.
                fTransaction.hide(mFragment).show(f).commitAllowingStateLoss();
            }

            // Updated after committing so the next call hides this fragment.
            mFragment = f;
        }
    }

    //改变状态栏颜色
    @Override
    protected void setStatusBar() {
        // On API 21+ content is laid out behind the status bar and the bar is tinted homecolor; on
        // API 19-20 only the translucent-status flag is set, because setStatusBarColor needs API
        // 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(getResources().getColor(R.color.homecolor));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags
            );
        }
    }

    @Override
    public void ReinitViews() {

    }


    /**
     * A tab that needs login starts LoginActivity and returns before setButtonStatue or
     * addFragment, so the highlighted tab and the visible fragment stay unchanged.
     */
    @OnClick({R.id.ll_homepage, R.id.ll_news, R.id.ll_keep, R.id.ll_mine})
    public void onViewClicked(View view) {
        //改变状态栏颜色
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
            //设置黑色字体
            StatusBarUtil.setLightMode(this);
        }

        switch (view.getId()) {
            case R.id.ll_homepage: //首页

                setStatusBar();
                setButtonStatue(true, false, false,false);

                if (homeFragment != null) {
                    addFragment(homeFragment);
                } else {
                    addFragment(new HomeFragment());
                }

                break;
            case R.id.ll_news: //新闻页
                if (!isLogin()) {//判断登录状态
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                setButtonStatue(false, true, false, false);

                if (newsFragment != null) {
                    addFragment(newsFragment);
                } else {
                    addFragment(new NewsFragment());
                }
                break;
            case R.id.ll_keep: //资料页
                if (!isLogin()) {//判断登录状态
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                setButtonStatue(false, false, true, false);
                if (dataFragment != null) {
                    addFragment(dataFragment);
                } else {
                    addFragment(new DataFragment());
                }

                break;
            case R.id.ll_mine: //我的
                // Logs the login state before the check below uses it again.
                Log.e("isLoginisLogin", "onViewClicked: " + isLogin());
                if (!isLogin()) {//判断登录状态
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                setStatusBar();
                setButtonStatue(false, false, false, true);

                if (mineFragment != null) {
                    addFragment(mineFragment);
                } else {
                    addFragment(new MineFragment());
                }
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    /**
     * Flags map in order to home, news, keep, mine; true picks the _yes icon and homecolor text,
     * false the _no icon and homebuttoncolor, and every caller passes exactly one true.
     */
    public void setButtonStatue(boolean b, boolean b1, boolean b2, boolean b3) {
        iv_homepage.setImageResource(b ? R.mipmap.home_yes : R.mipmap.home_no);
        tv_homepage.setTextColor(b ? getResources().getColor(R.color.homecolor) : getResources().getColor(R.color.homebuttoncolor));
        iv_news.setImageResource(b1 ? R.mipmap.new_yes : R.mipmap.new_no);
        tv_news.setTextColor(b1 ? getResources().getColor(R.color.homecolor) : getResources().getColor(R.color.homebuttoncolor));
        iv_keep.setImageResource(b2 ? R.mipmap.data_yes : R.mipmap.data_no);
        tv_keep.setTextColor(b2 ? getResources().getColor(R.color.homecolor) : getResources().getColor(R.color.homebuttoncolor));
        iv_mine.setImageResource(b3 ? R.mipmap.wode_yes : R.mipmap.wode_no);
        tv_mine.setTextColor(b3 ? getResources().getColor(R.color.homecolor) : getResources().getColor(R.color.homebuttoncolor));
    }

    @Override
    public void initViews() {
        Date date = new Date();
        // hh yields 12-hour values 01-12 and the pattern has no AM/PM field.
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd :hh:mm:ss");
        Map<String, Object> map = new HashMap<>();
        if (isLogin()) {
            MyAppliction.getmDaoSession().getUserInforDao();
            UserInfor userInfor = (UserInfor) GreenDaoUtils.userInfor();
            // Umeng profile id is the user name and phone joined by a colon.
            MobclickAgent.onProfileSignIn(userInfor.getUserName() + ":" + userInfor.getUserPhone());

            map.put("ids", userInfor.getUserId() + "");
            map.put("name", userInfor.getUserName() + "");


            String[] deivce = new String[2];
            deivce[0] = DeviceConfig.getDeviceIdForGeneral(this);//非权限获取设备id
            deivce[1] = DeviceConfig.getMac(this);//获取MAC地址

            TelephonyManager tm = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
            String DEVICE_ID = null;
            // getDeviceId throws SecurityException without the phone-state permission; the empty
            // catch leaves DEVICE_ID null, which the concatenation below writes as the text
            // "null".
            try { DEVICE_ID = tm.getDeviceId(); } catch (SecurityException e) { }

            map.put("DEVICE_ID", "" + DEVICE_ID);

            map.put("deviceInfo", deivce[0] + "--" + deivce[1]);
            // For name A and id 7 the value begins "name_A-ids_7-DEVICE_ID_", followed by the
            // device string and the formatted time.
            map.put("STATUS", "name_" + userInfor.getUserName() + "-ids_" + userInfor.getUserId() + "-DEVICE_ID_" + DEVICE_ID + "-" +
                    "deviceInfo_" + deivce[0] + "--" + deivce[1] + "-" + "时间_" + dateformat.format(date) + "");
            MobclickAgent.onEventObject(this, "SuangAn", map);
        } else {
            String[] deivce = new String[2];
            deivce[0] = DeviceConfig.getDeviceIdForGeneral(this);//非权限获取设备id
            deivce[1] = DeviceConfig.getMac(this);//获取MAC地址
            TelephonyManager tm = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
            String DEVICE_ID = null;
            try { DEVICE_ID = tm.getDeviceId(); } catch (SecurityException e) { }

            map.put("DEVICE_ID", "" + DEVICE_ID);
            map.put("deviceInfo", deivce[0] + "--" + deivce[1]);
            map.put("STATUS", "游客-DEVICE_ID_" + DEVICE_ID + "-" +
                    "deviceInfo_" + deivce[0] + "--" + deivce[1] + "-" + "时间_" + dateformat.format(date) + "");
            MobclickAgent.onEventObject(this, "SuangAn", map);
        }
    }

    @Override
    public void initData() {

        Log.e("Mainactivity资料", "@@11我的=" + isLogin());
        if (isLogin() == false) {//判断登录状态
            return;
        }

        Log.e("Mainactivity资料", "@@11我的=");

        UserInfor userInfor = (UserInfor) GreenDaoUtils.userInfor();
        // Seconds since the epoch; the same string goes into SignUtils.sign and into the request,
        // so both carry one timestamp.
        int time = (int) (System.currentTimeMillis() / 1000);//转换成秒

        // TreeMap keeps the parameters sorted by key, so the map passed to the signer and to the
        // request iterates in a fixed order.
        TreeMap<String, String> maps = new TreeMap<>();
        maps.put("userId", userInfor.getUserId() + "");
        String sign = SignUtils.sign(maps, "", time + "");

        // enqueue is asynchronous, so the privacy dialog further down is shown without waiting for
        // this response.
        GetDataFromServer.getInstance(this).getService().getprofile(sign, userInfor.getToken(), userInfor.getUserId() + "", time + "", maps)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        // Retrofit gives a null body for an unsuccessful HTTP status, so such
                        // responses end here without changing any state.
                        if (response.body() == null) {
                            return;
                        }

                        Log.e("Mainactivity资料", "@@11=" + response.body().toString());
                        Log.e("Mainactivity资料", "@@100=" + response.body().getInteger("code"));
                        if (response.body().getInteger("code") == 200) {
                            UserBean users = JSON.parseObject(response.body().toString(), UserBean.class);
                            // Only the first data entry is used; an empty list leaves the stored
                            // user record as it was.
                            if (users.getData().size() > 0) {
                                UserBean.DataBean dataBean = users.getData().get(0);
                                UserInfor newInfor = new UserInfor();


                                // Token, user id and school id are copied from the stored record
                                // because the response supplies only profile fields; the fixed id
                                // 2 makes each refresh write the same row key.
                                newInfor.setToken(userInfor.getToken());
                                newInfor.setId(2l);
                                newInfor.setUserId(userInfor.getUserId());
                                newInfor.setSchoolId(userInfor.getSchoolId());

                                newInfor.setUserName(dataBean.getUserName());
                                newInfor.setUserPhone(dataBean.getUserPhone());

                                newInfor.setCalls(dataBean.getLandlineNumber());

                                // Avatar address is built by prefixing the returned HeadPortrait
                                // path.
                                newInfor.setImgs("https://school.app.example/uploads/" + dataBean.getHeadPortrait());
                                newInfor.setSchoolName(dataBean.getSchoolName());
                                newInfor.setDepartmentName(dataBean.getDepartmentName());
                                newInfor.setEmail(dataBean.getEmail());

                                // Replaces the existing row with the same key instead of adding a
                                // second user record.
                                GreenDaoUtils.insertOrReplace(newInfor);
                            }
                        } else if (response.body().getInteger("code") == -1) {
                            //登录失效，清除登录状态
                            Log.e("Mainactivity资料", "@@100=");
                            // Code -1 clears the login state; any other non-200 code is ignored.
                            LoginOrOut(false);
                            Log.e("Mainactivity资料", "@@11=" + isLogin());

                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        // Network failure is only logged; the stored profile stays unchanged.
                        Log.e("登录", "@@22=" + t.getMessage());
                    }
                });
        //首次进入弹出的弹框

        //获取本地存储的隐私协议状态

        SharedPreferences sp = getSharedPreferences("UserInfo", MODE_PRIVATE);
        // A missing key reads as false, so the dialog shows until "statu" has been saved as
        // true.
        Boolean statu = Boolean.valueOf(sp.getBoolean("statu", false));
        // Shown once per launch while "statu" is unset or false.
        if (statu==false){
            View view =getLayoutInflater().inflate(R.layout.dialog_yinsi,null);
            MyDialog mMyDialog = new MyDialog(this, view, false, false);
            TextView textView = view.findViewById(R.id.text);

            // Span offsets index the dialog text exactly as the layout defines it, so editing that
            // string shifts what ranges 31-37 and 39-45 cover.
            SpannableString spanableInfo = new SpannableString(textView.getText().toString());
            //协议文字标红并可点击
            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.red));
            ForegroundColorSpan span1 = new ForegroundColorSpan(getResources().getColor(R.color.red));
            // Each range gets both a TextClick and a red ForegroundColorSpan, so both look and act
            // as links.
            spanableInfo.setSpan(new TextClick(), 31, 37, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spanableInfo.setSpan(new TextClick(), 39, 45, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spanableInfo.setSpan(span, 31, 37, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spanableInfo.setSpan(span1, 39, 45, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            textView.setText(spanableInfo);
            // LinkMovementMethod is what delivers taps to the ClickableSpans; without it they
            // would not respond.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // Colour 0 is fully transparent, so tapping a link shows no highlight background.
            textView.setHighlightColor(0);

            // Accepting stores statu=true with commit, which writes synchronously, so later
            // launches skip the dialog.
            view.findViewById(com.dalrania.security1.R.id.sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences sp2 = getSharedPreferences("UserInfo", MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp2.edit();
                    edit.putBoolean("statu",true);
                    edit.commit();
                    mMyDialog.dismiss();
                }
            });

            // Declining closes the activity without saving, so the dialog returns on the next
            // launch.
            view.findViewById(R.id.nosure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            mMyDialog.show();
        }
    }

    //协议跳转
    private class TextClick extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            // Both clickable ranges open the same WebViewActivity.
            startActivity(new Intent(MainActivity.this, WebViewActivity.class));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super applies the standard link colour and underline; only the underline is then
            // switched off.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);  // 去掉下划线
        }
    }
}
