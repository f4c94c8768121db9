/*
 * Wraps one private preferences file named "performance" as a lazily created singleton holding a
 * single shared editor. Every setter, remove and clear is committed at once and synchronously, so
 * a later getter sees the write; getters read straight from the preferences object.
 */
package com.didi.tools.performance.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * SharedPreference工具
 */
public class SpeedPrefs {

    public static final String PREFS_NAME = "performance";


    public static final String KEY_PAGE_SPEED_ENABLE = "page_speed_enable";
    public static final String KEY_LAUNCH_SPEED_ENABLE = "launch_speed_enable";
    public static final String KEY_NET_CONFIG = "net_config";



    private Context context;

    private SharedPreferences prefs;

    private SharedPreferences.Editor editor;

    /**
     * volatile so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile SpeedPrefs instance;

    private SpeedPrefs(Context context) {
        super();
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }

    public static SpeedPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (SpeedPrefs.class) {
                if (instance == null) {
                    // The Context from the first call is the one kept; contexts passed on later
                    // calls are ignored.
                    instance = new SpeedPrefs(context);
                }
            }
        }
        return instance;
    }

    /**
     * 储存String类型数据，值为空时移除该key
     */
    public void setString(String key, String value) {
        // TextUtils.isEmpty treats null and "" alike, so setString(key, "") removes the key and a
        // later getString returns the caller's default.
        if (!TextUtils.isEmpty(value)) {
            editor.putString(key, value);
        } else {
            editor.remove(key);
        }
        commit();
    }

    /**
     * 储存boolean类型数据
     */
    public void setBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        commit();
    }

    /**
     * 清除数据
     */
    public void clear() {
        // Removes every key in the file, including the three speed keys, and then commits.
        editor.clear();
        commit();
    }

    /**
     * 提交，保存修改
     */
    private void commit() {
        // commit blocks until the change is written to disk, and its boolean result is discarded
        // here.
        editor.commit();
    }


    /**
     * 判断对象是否存在(包含对象值NULL的情况)
     *
     * @return true-存在，false-不存在
     */
    public boolean contains(String key) {
        return prefs.contains(key);
    }

    /**
     * String类型获取
     */
    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }


    /**
     * 获取Boolean类型数据
     *
     * @param defaultValue 没有数据时的默认返回
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * 保存一个整形的数据
     */
    public void setInt(String key, int value) {
        editor.putInt(key, value);
        commit();
    }

    /**
     * 获取整形的SP数据
     */
    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    /**
     * 保存一个长整形的数据
     */
    public void setLong(String key, long value) {
        editor.putLong(key, value);
        commit();
    }

    /**
     * 获取长整形的SP数据
     */
    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }


}
