/*
 * Declares what a setting store offers callers: reading and changing the navigation app, voice,
 * traffic, route avoidance, day and night mode, screen and start behaviour, plus loading, saving
 * and resetting a whole MapSettingData and attaching driver details. ExtraStorage implements it,
 * overriding openSettingPage, getLevel, isSet, getIndex, hasKey and addExtraDriverInfo itself.
 */
package com.didi.map.setting.sdk.extrastorage;

import android.content.Context;

import com.didi.map.setting.sdk.business.BusinessSetting;
import com.didi.map.setting.sdk.business.data.MapSettingData;
import com.didi.map.setting.sdk.business.driver.DriverSettingManager;

public interface SettingProvider {
    boolean isDayNightAuto();

    String getNavigationAppName();

    int getNavigationAppType();

    String getVersion();

    int getVoiceType();

    boolean isInitialized();

    void setVoiceEnabled(boolean enabled);

    boolean isVoiceEnabled();

    boolean hasKey(int i);

    boolean isNightMode();

    void clear();

    int getIndex();

    /**
     * In ExtraStorage, i == 1 opens the selected-setting page and any other value opens the
     * navigation page; context must then be a FragmentActivity.
     */
    void openSettingPage(Context context, int i);

    void saveSetting(MapSettingData data);

    void setDriverInfo(DriverSettingManager.DriverInfo driverInfo);

    /**
     * ExtraStorage treats str2, str3 and str4 as phone, token and app version, logging and
     * substituting an empty string for each null one before saving.
     */
    void addExtraDriverInfo(String str, int i, String str2, String str3, int i2, String str4);

    void setAutoStart(boolean autoStart);

    boolean isAppInstalled(int type);

    void setTrafficEnabled(boolean enabled);

    boolean isTrafficEnabled();

    boolean isOverviewEnabled();

    MapSettingData getSetting();

    String getString(String key);

    void updateSetting(MapSettingData data);

    boolean isAvailable(int type);

    boolean isAutoStart(boolean defaultValue);

    void setHighwayPreferred(boolean preferred);

    boolean isHighwayPreferred();

    boolean isCongestionAvoided();

    int getRouteType();

    void setMuted(boolean muted);

    boolean isSet(int i);

    boolean isMuted();

    MapSettingData getSettingData();

    void applySetting(MapSettingData data);

    boolean isSupported(int type);

    boolean isDayMode(boolean defaultValue);

    MapSettingData getDefaultSetting();

    void setNavigationApp(String app);

    void setNightMode(boolean nightMode);

    boolean isEnabled(int type);

    int getLevel();

    void reset();

    boolean isVoiceBroadcast(boolean defaultValue);

    boolean isTollAvoided();

    boolean isRestrictionAvoided();

    String getCityId();

    void setScreenOn(boolean screenOn);

    boolean isScreenOn();

    int getMapStyle();

    boolean isLocalNavigation();

    boolean isExternalNavigation();

    boolean isFollowSystem();

    boolean isRemoteSynced();

    boolean isFirstLaunch();

    /**
     * Callers such as ExtraStorage.addExtraDriverInfo handle a null result by creating a new
     * BusinessSetting.
     */
    BusinessSetting getBusinessSetting();

    void setCityId(String cityId);

    boolean isValid(int type);

    boolean isNavigationEnabled(boolean defaultValue);

    boolean isDriverMode();

    int getZoomLevel();
}
