package com.didi.map.setting.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/** 某一页面类型的地图设置，存于 SharedPreferences：int 型 key、各设置类型所选的 index、文案。 */
public class SettingStore {
    private static final String KEY_LEVEL = "level";

    private final SharedPreferences prefs;
    private final int type;

    public SettingStore(Context context, int type) {
        this.prefs = context.getSharedPreferences("map_setting_" + type, Context.MODE_PRIVATE);
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** 已设置的 key 数量。 */
    public int getLevel() {
        return prefs.getInt(KEY_LEVEL, 0);
    }

    public boolean isSet(int key) {
        return prefs.contains("key_" + key);
    }

    public int get(int key, int defaultValue) {
        return prefs.getInt("key_" + key, defaultValue);
    }

    public void put(int key, int value) {
        boolean added = !isSet(key);
        SharedPreferences.Editor editor = prefs.edit().putInt("key_" + key, value);
        if (added) {
            editor.putInt(KEY_LEVEL, getLevel() + 1);
        }
        editor.apply();
    }

    /** 某设置类型所选的 index。 */
    public int getIndex(int settingType) {
        return prefs.getInt("index_" + settingType, 0);
    }

    public void setIndex(int settingType, int index) {
        prefs.edit().putInt("index_" + settingType, index).putBoolean("has_" + settingType + "_" + index, true).apply();
    }

    /** 某设置类型是否选过 index。 */
    public boolean hasKey(int index, int settingType) {
        return prefs.getBoolean("has_" + settingType + "_" + index, false);
    }

    public String getString(String name) {
        return prefs.getString(name, null);
    }

    public void putString(String name, String value) {
        prefs.edit().putString(name, value).apply();
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
