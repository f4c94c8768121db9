package com.didi.sdk.business.api;

/**
 * 司机最后已知位置（以定位模块上报为准）及当前城市。
 */
public final class LocationService {

    private static final LocationService INSTANCE = new LocationService();

    private volatile double lat;
    private volatile double lng;

    public static LocationService getInstance() {
        return INSTANCE;
    }

    private LocationService() {
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getCityId() {
        return CityInfo.getInstance().getCityId();
    }

    /** 定位模块每次获得新定位时调用。 */
    public void update(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
