package com.didi.sdk.business.api;

/**
 * The driver's current city, as the location module last reported it (0 until it does).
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
