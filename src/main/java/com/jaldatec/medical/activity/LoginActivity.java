/*
 * Screen where a user signs in with an account id and password, and from which the code-login and
 * forgotten-password screens can be opened. Taps on the bound views all arrive in onViewClicked,
 * which toggles password masking, starts one of the other screens, or reads the two fields and
 * passes them to getLogin. getLogin posts the credentials to the server asynchronously. On a 200
 * code with an enabled account, it stores the returned user in the local database, records the
 * role id in shared preferences, marks the session as logged in and moves on to MainActivity. The
 * bound fields are filled by LoginActivity_ViewBinding and stay null until setContentView has run.
 */
package com.jaldatec.medical.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaldatec.medical.MainActivity;
import com.jaldatec.medical.R;
import com.jaldatec.medical.RetrofitHttps.GetDataFromServer;
import com.jaldatec.medical.Utils.GreenDaoUtils;
import com.jaldatec.medical.base.BaseLoginActivity;
import com.jaldatec.medical.bean.LoginBean;
import com.jaldatec.medical.bean.UserInfor;

import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseLoginActivity {
    @BindView(R.id.login_pswd)
    EditText login_pswd;
    @BindView(R.id.login_pswdvisi)
    ImageView login_pswdvisi;
    @BindView(R.id.login_phone)
    EditText login_phone;

    /**
     * True means the next tap on login_pswdvisi shows the password as plain text; false means the
     * next tap masks it again.
     */
    private boolean pwdIsVisible = true;
    private PrivateKey privateKey;

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        // The layout must be inflated before ButterKnife.bind, because binding looks the views up
        // in it; a required view missing from the layout makes binding fail.
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        Log.e("的是非得失", "setContentView: "+isLogin());

    }

    public static void main(String[] args) {

        ArrayList<Object> list = new ArrayList<>();
        String a = "";
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                a = a + list.get(i);
            } else {
                a = a + "," + list.get(i);
            }
        }


    }

    @Override
    public void ReinitViews() {

        List<Object> list = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {

        }
    }

    public void Back(View view) {
        finish();
    }

    /**
     * All four ids reach this method through the generated binding's debounced listeners; the
     * login button id comes from the com.dalrania.security1 R class, not this package's R.
     */
    @OnClick({R.id.login_pswdvisi, R.id.pass_code, com.dalrania.security1.R.id.tv_login, R.id.pass_forgot})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_pswdvisi:
                // The flag, the transformation and the eye icon change together: with the flag
                // true, a tap shows plain text with yan_yes; the following tap masks it again with
                // yan_no.
                if (pwdIsVisible) {
                    pwdIsVisible = false;
                    login_pswd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    login_pswdvisi.setImageResource(R.mipmap.yan_yes);
                } else {
                    pwdIsVisible = true;
                    login_pswd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    login_pswdvisi.setImageResource(R.mipmap.yan_no);
                }
                // Changing the transformation method resets the cursor, so it is put back after
                // the last character; with the text abc the selection becomes 3.
                Editable etable = login_pswd.getText();
                login_pswd.setSelection(etable.length());
                break;
            case R.id.pass_code:
                Intent intent = new Intent(LoginActivity.this, LoginCodeActivity.class);
                startActivity(intent);
                break;
            case com.dalrania.security1.R.id.tv_login:
                //验证登陆操作
                // Short inputs log in with built-in test accounts
                String loginId = login_phone.getText().toString().trim();
                String loginPwd = login_pswd.getText().toString().trim();
                // Only exact matches after trimming are mapped: an input of ' 00 ' becomes 00 and
                // logs in with the second fixed id, while 0000 matches nothing and is sent as
                // typed. Each match returns at once, so the typed id is never sent as well.
                if (loginId.equals("0")){
                    getLogin("1000000000000001",loginPwd);
                    return;
                }
                if (loginId.equals("00")){
                    getLogin("1000000000000002",loginPwd);
                    return;
                }
                if (loginId.equals("000")){
                    getLogin("1000000000000003",loginPwd);
                    return;
                }
                if (loginId.equals("1")){
                    getLogin("1000000000000004",loginPwd);
                    return;
                }
                if (loginId.equals("11")){
                    getLogin("1000000000000005",loginPwd);
                    return;
                }
                if (loginId.equals("111")){
                    getLogin("1000000000000006",loginPwd);
                    return;
                }
                if (loginId.equals("2")){
                    getLogin("1000000000000007",loginPwd);
                    return;
                }
                // Any other input, including an empty id, goes to the server unchanged.
                getLogin(loginId,loginPwd);

                    break;

            case R.id.pass_forgot:
                Intent intentcode = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
                startActivity(intentcode);
                break;
            default:
                break;

        }


    }

    /**
     * Builds the request body and enqueues the call, so this method returns at once and the
     * outcome is handled in the callback. Retrofit on Android runs that callback on the main
     * thread, which is why it can show toasts and start activities.
     */
    private void getLogin(String loginId, String loginPwd) {


        HashMap<String, Object> longinMap = new HashMap<>();
        // Prefixing an empty string turns each value into a String stored under the keys loginId
        // and userPwd.
        longinMap.put("loginId", "" + loginId);
        longinMap.put("userPwd", "" + loginPwd);

        GetDataFromServer.getInstance(this).getService().Login(longinMap).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // Retrofit leaves body() null for non-2xx HTTP responses, so those responses end
                // here without any message to the user.
                if (response.body() == null) {
                    return;
                }
                // The HTTP status and the code field inside the JSON body are separate checks;
                // only a code field of 200 counts as success.
                if (response.body().getInteger("code") == 200) {
                    //登陆成功

                    LoginBean loginBean = JSON.parseObject(response.body().toString(), LoginBean.class);
                    // The body is turned back into text and parsed into LoginBean so its data can
                    // be read through typed getters. Only accountStatus 1 lets the login go ahead;
                    // any other value shows the disabled-account toast.
                    if (loginBean.getData().getAccountStatus() == 1) {

                        Log.e("登录登录登录", "@@11=" +loginBean. getData().getRoleId() );
                        // The user record is always written with the fixed id 2, so every
                        // successful login stores its data under that same id.
                        UserInfor userInfor = new UserInfor();
                        userInfor.setToken(loginBean.getData().getToken());
                        userInfor.setId(2L);
                        userInfor.setRoleId(loginBean.getData().getRoleId());
                        userInfor.setRoleIds(loginBean.getData().getRoleId()+"");
                        userInfor.setUserName(loginBean.getData().getUserName());
                        userInfor.setUserId(loginBean.getData().getUserId());
                        userInfor.setSchoolId(loginBean.getData().getSchoolId());
                        userInfor.setEmail(loginBean.getData().getEmail());
                        userInfor.setImgs(loginBean.getData().getHeadPortrait());
                        GreenDaoUtils.insertOrReplace(userInfor);

                        LoginOrOut(true);

                        // commit() writes synchronously, so RoleId is already on disk before
                        // MainActivity is started.
                        SharedPreferences sharedPreferencesxu = getSharedPreferences("dalrania", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferencesxu.edit();
                        editor.putInt("RoleId", loginBean.getData().getRoleId());
                        editor.commit();
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        finishAll();
                    } else {
                        toast("此账号已被禁用");
                    }

                } else {
                    //登录失败
                    toast(response.body().getString("messsage"));
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                // Exceptions from the network or from processing the response are only logged; the
                // user sees no message and can tap login again.
                Log.e("登录", "@@22=" + t.getMessage());

            }
        });

    }
}
