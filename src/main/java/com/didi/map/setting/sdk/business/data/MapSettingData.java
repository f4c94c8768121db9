package com.didi.map.setting.sdk.business.data;

/** 页面的地图与导航设置。 */
public class MapSettingData {
    public String version = "1";
    public boolean voiceEnabled = true;
    public boolean muted;
    public int voiceType;
    public boolean nightMode;
    public boolean dayNightAuto = true;
    public boolean followSystem = true;
    public String navigationApp = "";
    public int navigationAppType;
    public boolean autoStart;
    public boolean trafficEnabled = true;
    public boolean overviewEnabled;
    public boolean highwayPreferred;
    public boolean congestionAvoided;
    public boolean tollAvoided;
    public boolean restrictionAvoided;
    public int routeType;
    public boolean screenOn = true;
    public int mapStyle;
    public int zoomLevel = 16;
    public String cityId = "";
    public boolean remoteSynced;
}
