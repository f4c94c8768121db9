package com.didi.map.setting.sdk;

import android.content.Context;
import android.content.pm.PackageManager;

import com.didi.map.setting.sdk.business.BusinessSetting;
import com.didi.map.setting.sdk.business.data.MapSettingData;
import com.didi.map.setting.sdk.business.driver.DriverSettingManager;
import com.didi.map.setting.sdk.extrastorage.SettingProvider;
import com.google.gson.Gson;

/**
 * 页面的地图设置，以 JSON 形式存于其 {@link SettingStore}：设置数据与业务数据。
 * 子类负责打开设置页并读取 store 中的 key。
 */
public abstract class BaseSettingStorage implements SettingProvider {
    private static final String TAG = "BaseSettingStorage";
    private static final String KEY_SETTING = "setting_data";
    private static final String KEY_BUSINESS = "business_setting";
    static final String[] NAVIGATION_APPS = {"", "com.autonavi.minimap", "com.baidu.BaiduMap", "com.tencent.map"};
    private static final Gson GSON = new Gson();

    protected Context appContext;
    protected SettingStore settingStore;
    protected DriverSettingManager driverSettingManager;
    protected BusinessSetting businessSetting;
    private MapSettingData settingData;

    protected int getCurrentType() {
        return settingStore == null ? 0 : settingStore.getType();
    }

    @Override
    public BusinessSetting getBusinessSetting() {
        if (businessSetting == null && settingStore != null) {
            String json = settingStore.getString(KEY_BUSINESS);
            if (json != null) {
                businessSetting = GSON.fromJson(json, BusinessSetting.class);
            }
        }
        return businessSetting;
    }

    /** 把设置数据和业务数据写入 store。 */
    protected void save() {
        if (settingStore == null) {
            SettingLog.log(TAG, "save: no store");
            return;
        }
        settingStore.putString(KEY_SETTING, GSON.toJson(getSettingData()));
        if (businessSetting != null) {
            settingStore.putString(KEY_BUSINESS, GSON.toJson(businessSetting));
        }
    }

    @Override
    public MapSettingData getSettingData() {
        if (settingData == null) {
            String json = settingStore == null ? null : settingStore.getString(KEY_SETTING);
            settingData = json == null ? getDefaultSetting() : GSON.fromJson(json, MapSettingData.class);
        }
        return settingData;
    }

    @Override
    public MapSettingData getSetting() { return getSettingData(); }

    @Override
    public MapSettingData getDefaultSetting() { return new MapSettingData(); }

    @Override
    public void saveSetting(MapSettingData data) { applySetting(data); }

    @Override
    public void updateSetting(MapSettingData data) { applySetting(data); }

    @Override
    public void applySetting(MapSettingData data) {
        settingData = data == null ? getDefaultSetting() : data;
        save();
    }

    @Override
    public boolean isInitialized() { return settingStore != null && settingStore.getString(KEY_SETTING) != null; }

    @Override
    public boolean isFirstLaunch() { return !isInitialized(); }

    @Override
    public void clear() {
        settingData = null;
        businessSetting = null;
        if (settingStore != null) settingStore.clear();
    }

    @Override
    public void reset() { applySetting(getDefaultSetting()); }

    @Override
    public String getVersion() { return getSettingData().version; }

    @Override
    public String getString(String key) { return settingStore == null ? null : settingStore.getString(key); }

    @Override
    public void setDriverInfo(DriverSettingManager.DriverInfo driverInfo) {
        if (driverSettingManager != null) driverSettingManager.setDriverInfo(driverInfo);
    }

    @Override
    public boolean isDriverMode() { return driverSettingManager != null && driverSettingManager.isDriver(); }

    @Override
    public void setVoiceEnabled(boolean enabled) { getSettingData().voiceEnabled = enabled; save(); }

    @Override
    public boolean isVoiceEnabled() { return getSettingData().voiceEnabled; }

    @Override
    public void setMuted(boolean muted) { getSettingData().muted = muted; save(); }

    @Override
    public boolean isMuted() { return getSettingData().muted; }

    @Override
    public boolean isVoiceBroadcast(boolean defaultValue) {
        return isInitialized() ? isVoiceEnabled() && !isMuted() : defaultValue;
    }

    @Override
    public int getVoiceType() { return getSettingData().voiceType; }

    @Override
    public void setNightMode(boolean nightMode) {
        getSettingData().nightMode = nightMode;
        getSettingData().dayNightAuto = false;
        save();
    }

    @Override
    public boolean isNightMode() { return getSettingData().nightMode; }

    @Override
    public boolean isDayNightAuto() { return getSettingData().dayNightAuto; }

    @Override
    public boolean isDayMode(boolean defaultValue) { return isDayNightAuto() ? defaultValue : !isNightMode(); }

    @Override
    public boolean isFollowSystem() { return getSettingData().followSystem; }

    @Override
    public int getMapStyle() { return getSettingData().mapStyle; }

    @Override
    public int getZoomLevel() { return getSettingData().zoomLevel; }

    @Override
    public void setNavigationApp(String app) {
        MapSettingData data = getSettingData();
        data.navigationApp = app == null ? "" : app;
        data.navigationAppType = 0;
        for (int i = 1; i < NAVIGATION_APPS.length; i++) {
            if (NAVIGATION_APPS[i].equals(data.navigationApp)) data.navigationAppType = i;
        }
        save();
    }

    @Override
    public String getNavigationAppName() { return getSettingData().navigationApp; }

    @Override
    public int getNavigationAppType() { return getSettingData().navigationAppType; }

    @Override
    public boolean isLocalNavigation() { return getNavigationAppType() == 0; }

    @Override
    public boolean isExternalNavigation() { return !isLocalNavigation(); }

    @Override
    public boolean isNavigationEnabled(boolean defaultValue) {
        return isInitialized() ? isAvailable(getNavigationAppType()) : defaultValue;
    }

    @Override
    public boolean isSupported(int type) { return type >= 0 && type < NAVIGATION_APPS.length; }

    @Override
    public boolean isValid(int type) { return isSupported(type); }

    @Override
    public boolean isAppInstalled(int type) {
        if (!isSupported(type) || type == 0 || appContext == null) return false;
        try {
            appContext.getPackageManager().getPackageInfo(NAVIGATION_APPS[type], 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public boolean isAvailable(int type) { return type == 0 || isAppInstalled(type); }

    @Override
    public boolean isEnabled(int type) { return getNavigationAppType() == type; }

    @Override
    public void setAutoStart(boolean autoStart) { getSettingData().autoStart = autoStart; save(); }

    @Override
    public boolean isAutoStart(boolean defaultValue) { return isInitialized() ? getSettingData().autoStart : defaultValue; }

    @Override
    public void setTrafficEnabled(boolean enabled) { getSettingData().trafficEnabled = enabled; save(); }

    @Override
    public boolean isTrafficEnabled() { return getSettingData().trafficEnabled; }

    @Override
    public boolean isOverviewEnabled() { return getSettingData().overviewEnabled; }

    @Override
    public void setHighwayPreferred(boolean preferred) { getSettingData().highwayPreferred = preferred; save(); }

    @Override
    public boolean isHighwayPreferred() { return getSettingData().highwayPreferred; }

    @Override
    public boolean isCongestionAvoided() { return getSettingData().congestionAvoided; }

    @Override
    public boolean isTollAvoided() { return getSettingData().tollAvoided; }

    @Override
    public boolean isRestrictionAvoided() { return getSettingData().restrictionAvoided; }

    @Override
    public int getRouteType() { return getSettingData().routeType; }

    @Override
    public void setScreenOn(boolean screenOn) { getSettingData().screenOn = screenOn; save(); }

    @Override
    public boolean isScreenOn() { return getSettingData().screenOn; }

    @Override
    public void setCityId(String cityId) { getSettingData().cityId = cityId == null ? "" : cityId; save(); }

    @Override
    public String getCityId() { return getSettingData().cityId; }

    @Override
    public boolean isRemoteSynced() { return getSettingData().remoteSynced; }
}
