package com.didi.sdk.business.api;

/**
 * 司机当前所在城市，以定位模块最后上报为准（上报前为 0）。
 */
public final class CityInfo {

    private static final CityInfo INSTANCE = new CityInfo();

    private volatile int cityId;

    public static CityInfo getInstance() {
        return INSTANCE;
    }

    private CityInfo() {
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
}
