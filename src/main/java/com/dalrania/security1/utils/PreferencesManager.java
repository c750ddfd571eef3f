/*
 * Stores app settings in one private SharedPreferences file through a lazily created singleton
 * tied to the application context. Each typed put method writes one key and commits synchronously,
 * returning whether the write reached storage. The get methods return the caller's default when
 * the key is absent. Named flags for first start, the protocol and messages build on the boolean
 * pair and default to true. Search history is kept as a count key plus indexed string keys, which
 * setArray, getArray and clearList all rely on, and clearAll drops that history along with
 * login-related keys.
 */
package com.dalrania.security1.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalrania.security1.AppApplication;
import com.dalrania.security1.model.SearchBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名: PreferencesManager <br/>
 * 功能: 偏好设置管理. <br/>
 */
public class PreferencesManager {

    //单例类的实例
    private static volatile PreferencesManager instance_;
    //上下文环境
    private Context context_;
    //需要加载的配置名称
    private final String PREFERENCE_NAME = "cartoonthinker_pre";

    //构造函数
    private PreferencesManager(Context context) {
        // Only getInstance calls this, passing the application instance, so the singleton holds no
        // Activity.
        this.context_ = context;
    }


    //获取PreferencesManager对象
    public static PreferencesManager getInstance() {

        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both saw null from building two instances; volatile
        // makes the finished object visible to every thread.
        if (null == instance_) {
            synchronized (PreferencesManager.class) {
                if (null == instance_) {
                    //实例化对象
                    instance_ = new PreferencesManager(
                            AppApplication.getInstance());
                }
            }
        }
        return instance_;
    }

    //清理数据
    public void clearData(String key) {
        SharedPreferences sharedPreferences = context_
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        // commit() writes synchronously on the calling thread; removing a key that is not stored
        // changes nothing.
        sharedPreferences.edit().remove(key).commit();
    }

    //-----------INT类型操作-----------

    public boolean putInt(String key, int value) {
        SharedPreferences sharedPreferences = context_
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        // commit() returns true only when the new value reached storage, and each put method below
        // passes on this result the same way.
        return sharedPreferences.edit().putInt(key, value).commit();
    }

    public int getInt(String key, int defaultValue) {
        SharedPreferences sharedPreferences = context_
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        // If the key holds a value of another type, SharedPreferences throws ClassCastException
        // instead of returning the default.
        return sharedPreferences.getInt(key, defaultValue);
    }

    //-----------long类型操作-----------

    public boolean putLong(String key, long value) {
        SharedPreferences sharedPreferences = context_
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.edit().putLong(key, value).commit();
    }

    public long getLong(String key, long defaultValue) {
        SharedPreferences sharedPreferences = context_
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getLong(key, defaultValue);
    }

    //-----------字符串操作-----------

    public boolean putString(String key, String value) {
        SharedPreferences sharedPreferences = context_
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.edit().putString(key, value).commit();
    }

    public String getString(String key, String defaultValue) {
        SharedPreferences sharedPreferences = context_
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, defaultValue);
    }

    //-----------float类型操作-----------

    public boolean putFloat(String key, Float value) {
        SharedPreferences sharedPreferences = context_
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        // The boxed value is unboxed here, so a null value throws NullPointerException.
        return sharedPreferences.edit().putFloat(key, value).commit();
    }

    public Float getFloat(String key, Float defaultValue) {
        SharedPreferences sharedPreferences = context_
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        // The default is unboxed before the lookup, so a null default throws even when the key
        // exists.
        return sharedPreferences.getFloat(key, defaultValue);
    }

    public void setFirstTime(boolean isFirstStart){
        putBoolean("firsttime", isFirstStart);
    }

    public boolean getFirstTime(){
        // Defaults to true, so a fresh install reads as first start until setFirstTime(false) is
        // stored.
        return getBoolean("firsttime", true);
    }

    public void setProtcal(boolean isProtcal){
        putBoolean("protcal", isProtcal);
    }

    public boolean getProtcal(){
        return getBoolean("protcal", true);
    }

    //-----------boolean类型操作-----------

    public boolean putBoolean(String key, boolean value) {
        SharedPreferences sharedPreferences = context_
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.edit().putBoolean(key, value).commit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences sharedPreferences = context_
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public boolean isShowMessage() {
        boolean showMessage = getBoolean("message", true);
        return showMessage;
    }


    /**
     * Everything goes through one editor and one commit, so the count and the names are written
     * together. A two-item list stores historySize=2, history_0 and history_1; keys left from an
     * earlier, longer list stay stored, but getArray never reads past the count.
     */
    public boolean setArray(List<SearchBean> list) {
        //加载配置
        SharedPreferences shared = context_.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        //获取编辑器
        SharedPreferences.Editor editor = shared.edit();
        //保存元素个数
        editor.putInt("historySize", list.size());
        for (int i = 0; i < list.size(); i++) {
            //移除原始数据
            editor.remove("history_" + i);
            //保存新数据
            editor.putString("history_" + i, list.get(i).getName());
        }
        return editor.commit();
    }


    public List<SearchBean> getArray() {

        List<SearchBean> list = new ArrayList<>();
        //加载配置
        SharedPreferences shared = context_.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE);
        //清除集合信息
        list.clear();
        //获取保存的元素个数
        int size = shared.getInt("historySize", 0);
        // With no saved count, the default of 0 skips the loop and an empty list is returned.
        for (int i = 0; i < size; i++) {
            //创建JavaBean对象
            SearchBean item = new SearchBean();
            // A missing indexed key falls back to the given default instead of null.
            item.setName(shared.getString("history_" + i, ""));
            //添加数据
            list.add(item);
        }
        return list;

    }

    public void clearList() {

        SharedPreferences shared = context_.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = shared.edit();
        int size = shared.getInt("historySize", 0);
        // Removes each indexed key up to the stored count and then the count itself, after which
        // getArray returns an empty list.
        for (int i = 0; i < size; i++) {
            editor.remove("history_" + i);
            editor.commit();
        }
        editor.remove("historySize");
        editor.commit();

    }

    /**
     * Reads through the passed context, not context_, but uses the same file name and therefore
     * the same stored data.
     */
    public void clearAll(Context context) {
        clearList();
        //加载配置
        SharedPreferences shared = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        //获取编辑器
        SharedPreferences.Editor editor = shared.edit();

        //清除数据
        editor.remove("isLogin");
        editor.remove("loginUserId");
        editor.remove("userToken");
        editor.remove("shopId");
        //提交数据
        editor.commit();
    }

}
