package com.didi.map.setting.sdk.business;

/** 地图设置请求时附带的司机业务数据。 */
public class BusinessSetting {
    public String driverId;
    public int bizType;
    public String phone;
    public String token;
    public int cityId;
    public String appVersion;

    public void setExtraDriverInfo(String driverId, int bizType, String phone, String token, int cityId, String appVersion) {
        this.driverId = driverId;
        this.bizType = bizType;
        this.phone = phone;
        this.token = token;
        this.cityId = cityId;
        this.appVersion = appVersion;
    }
}
